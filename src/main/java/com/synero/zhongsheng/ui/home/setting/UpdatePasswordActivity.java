/*
 * A screen for changing the password that checks three input fields locally and then sends the old
 * and new passwords through HttpMethods, wrapped in a progress subscriber. An error message from
 * the request is shown as a toast. A null success message logs the user out and opens the login
 * screen.
 */
package com.synero.zhongsheng.ui.home.setting;

import android.text.TextUtils;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.synero.zhongsheng.base.BaseActivity;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.ui.login.LoginActivity;
import com.junmu.zy.R;

public class UpdatePasswordActivity extends BaseActivity {

    @BindView(R.id.old_psd_et)
    EditText oldPsdEt;
    @BindView(R.id.new_psd_et)
    EditText newPsdEt;
    @BindView(R.id.confirm_new_psd_et)
    EditText confirmNewPsdEt;

    @OnClick(R.id.button)
    public void updatePassword() {
        String oldPsd = oldPsdEt.getText().toString();
        String newPsd = newPsdEt.getText().toString();
        String confirmNewPsd = confirmNewPsdEt.getText().toString();


        // The checks run in this order, so the first failing one chooses the toast: if both the
        // new and old fields are empty, only the empty-new-password message appears.
        if (TextUtils.isEmpty(newPsd)) {
            showToast("新密码不能为空！");
            return;
        }

        // Compares the two new-password entries by content, so they must match exactly, including
        // case and spaces.
        if (!TextUtils.equals(newPsd, confirmNewPsd)) {
            showToast("新密码不一致");
            return;
        }

        if (TextUtils.isEmpty(oldPsd)) {
            showToast("旧密码不能为空");
            return;
        }

        // Only the new password's length is checked: "abc12" (5 characters) is rejected and
        // "abc123" (6 characters) passes.
        if (newPsd.length() < 6) {
            showToast("密码必须大于或等于6个字符！");
            return;
        }

        HttpMethods.getInstance().updatePassword(oldPsd, newPsd, new ProgressSubscriber<String>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String message) {
                // Only a null message leads to logout; a non-null message produces no action in
                // this code.
                if (message == null) {
                    LoginActivity.logoutAndShowLogin();
                }
            }

            @Override
            public void onError(ApiException e) {
                // An error with an empty message shows no toast.
                if (!TextUtils.isEmpty(e.message)) {
                    UpdatePasswordActivity.this.showToast(e.message);
                }
            }
        }, context));
    }

    @Override
    public int getContentViewId() {
        return R.layout.setting_update_psd_layout;
    }

    /**
     * Left empty; this screen needs no setup beyond its layout and field bindings.
     */
    @Override
    public void initComponent() {

    }

    @Override
    public void initUI() {

    }

    @Override
    public void initData() {

    }
}
