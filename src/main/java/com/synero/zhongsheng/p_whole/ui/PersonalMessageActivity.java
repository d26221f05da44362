/*
 * Shows and edits the logged-in user's real name, phone number and sex, and sends changes to the
 * server. initUI fills the form from LoginUtils.getUser() and picks a view state: read-only with
 * an update link if a real name is stored, editable otherwise. Tapping the update layout makes the
 * form editable. The submit button runs submitMessage, which validates the input and sends it
 * through HttpMethods; on an empty reply it stores the new values locally, marks the result OK and
 * finishes.
 */
package com.synero.zhongsheng.p_whole.ui;

import android.os.Bundle;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatSpinner;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.synero.zhongsheng.base.BaseActivity;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.model.User;
import com.synero.zhongsheng.util.LoginUtils;
import com.synero.zhongsheng.util.PhoneUtil;
import com.junmu.zy.R;

public class PersonalMessageActivity extends BaseActivity {

    @BindView(R.id.truly_name_et)
    EditText trulyNameEt;
    @BindView(R.id.man_cb)
    AppCompatCheckBox manCb;
    @BindView(R.id.women_cb)
    AppCompatCheckBox womenCb;
    @BindView(R.id.department_sp)
    AppCompatSpinner departmentSp;
    @BindView(R.id.telephone_number_et)
    EditText telephoneNumberEt;
    @BindView(R.id.submit_btn)
    Button submitBtn;
    @BindView(R.id.update_layout)
    RelativeLayout updateLayout;
    /**
     * 1 for the man box and 0 otherwise; set in submitMessage and read again in the success
     * callback to build the stored User.
     */
    private int sex;


    /**
     * Bound by PersonalMessageActivity_ViewBinding to the update layout; switches the form to
     * editable mode.
     */
    @OnClick(R.id.update_layout)
    public void onViewClicked() {
        setViewState(3);
    }

    /**
     * Modes 1 and 3 both enable the name, sex and phone inputs, hide the update layout and show
     * the submit button; they differ only in the button's label. Mode 2 reverses that to a
     * read-only form. Any other value changes nothing, and departmentSp is not touched in any
     * mode.
     */
    private void setViewState(int type) {
        switch (type) {
            case 1://未修改状态
                trulyNameEt.setEnabled(true);
                womenCb.setEnabled(true);
                manCb.setEnabled(true);
                telephoneNumberEt.setEnabled(true);
                updateLayout.setVisibility(View.GONE);
                submitBtn.setVisibility(View.VISIBLE);
                submitBtn.setText("提交");
                break;
            case 2://已修改状态
                updateLayout.setVisibility(View.VISIBLE);
                submitBtn.setVisibility(View.GONE);
                trulyNameEt.setEnabled(false);
                womenCb.setEnabled(false);
                manCb.setEnabled(false);
                telephoneNumberEt.setEnabled(false);
                break;
            case 3://点击修改状态
                trulyNameEt.setEnabled(true);
                womenCb.setEnabled(true);
                manCb.setEnabled(true);
                telephoneNumberEt.setEnabled(true);
                updateLayout.setVisibility(View.GONE);
                submitBtn.setVisibility(View.VISIBLE);
                submitBtn.setText("修改");
                break;


        }

    }

    @Override
    public void initComponent() {

    }

    @Override
    public int getContentViewId() {
        return R.layout.personal_message_layout;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initUI() {
        // With no stored user, no mode is set and the form stays as the layout defines it.
        User user = LoginUtils.getUser();
        if (user != null) {
            if (!TextUtils.isEmpty(user.getRealname())) {
                trulyNameEt.setText(user.getRealname());
                setViewState(2);
            } else {
                setViewState(1);
            }
            if (!TextUtils.isEmpty(user.getPhone())) {
                telephoneNumberEt.setText(user.getPhone());
            }
            // 0 checks the women box and 1 the man box; any other value leaves both boxes as the
            // layout set them.
            if ((user.getSex()).byteValue() == (byte) 0) {
                womenCb.setChecked(true);
                manCb.setChecked(false);
            } else if ((user.getSex()).byteValue() == (byte) 1) {
                womenCb.setChecked(false);
                manCb.setChecked(true);
            }
        }
        // A click on either box sets the other box to the opposite state, so after any click
        // exactly one is checked: tapping a checked man box unchecks it and checks women.
        manCb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (manCb.isChecked()) {
                    womenCb.setChecked(false);
                } else {
                    womenCb.setChecked(true);
                }
            }
        });
        womenCb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (womenCb.isChecked()) {
                    manCb.setChecked(false);
                } else {
                    manCb.setChecked(true);
                }
            }
        });

        submitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitMessage();
            }
        });
    }

    private void submitMessage() {
        // Checks run in order and stop at the first failure: empty name, then empty phone, then
        // PhoneUtil.isMobileNO. Only the last one marks the field with an error instead of showing
        // a toast.
        if (TextUtils.isEmpty(trulyNameEt.getText().toString())) {
            showToast("真实姓名不能问为空");
            return;
        }
        if (TextUtils.isEmpty(telephoneNumberEt.getText().toString())) {
            showToast("电话号码不能为空");
            return;
        }
        if (!PhoneUtil.isMobileNO(telephoneNumberEt.getText().toString())) {
            telephoneNumberEt.setError(getString(R.string.illegal_tel));
            return;
        }
        // Only the man box is read, so if neither box is checked, sex is sent as 0.
        sex = 0;
        if (manCb.isChecked()) {
            sex = 1;

        } else {
            sex = 0;
        }
        HttpMethods.getInstance().updateUserInfo(telephoneNumberEt.getText().toString()
                , trulyNameEt.getText().toString(), "email", sex,
                new ProgressSubscriber<>(new SubscriberOnNextListener<String>() {
                    @Override
                    public void onNext(String s) {
                        // Only an empty response counts as success, and any other string changes
                        // nothing.
                        if (TextUtils.isEmpty(s)) {
                            setResult(RESULT_OK);
                            showToast("成功");
                            setViewState(2);
                            // A fresh User holding only name, phone and sex is handed to
                            // LoginUtils.updateUserMessage, which decides how it combines with the
                            // stored user.
                            User user = new User();
                            user.setRealname(trulyNameEt.getText().toString());
                            user.setPhone(telephoneNumberEt.getText().toString());
                            user.setSex((byte) sex);
                            LoginUtils.updateUserMessage(user);
                            finish();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        // On failure the state is not changed, so the submit button stays visible
                        // for another try.
                        showToast(e.message);
                    }
                }, context));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Binding fills the @BindView fields that initUI, setViewState and submitMessage
        // dereference.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
