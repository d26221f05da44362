/*
 * Screen for creating a company: the user enters name, contact, phone, fixed phone and two
 * addresses and picks a type in selectCompanyType. Tapping save runs saveCompany. That method
 * validates the input and sends it through HttpMethods.createCompany behind a ProgressSubscriber.
 * On success the screen sets RESULT_OK and closes. The spinner listener registered in
 * initComponent keeps selectedType equal to the chosen position.
 */
package com.synero.zhongsheng.ui.bind;

import android.os.Bundle;
import android.support.v7.widget.AppCompatSpinner;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.synero.zhongsheng.base.BaseActivity;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.junmu.zy.R;

public class AddCompanyActivity extends BaseActivity {
    @BindView(R.id.product_company_name_et)
    EditText productCompanyNameEt;
    @BindView(R.id.product_contacts_name_et)
    EditText productContactsNameEt;
    @BindView(R.id.product_phone_et)
    EditText productPhoneEt;
    @BindView(R.id.product_fixed_phone_et)
    EditText productFixedPhoneEt;
    @BindView(R.id.product_phone_address)
    EditText productPhoneAddress;
    @BindView(R.id.product_phone_contanct_address)
    EditText contanctAddress;
    @BindView(R.id.select_company_type)
    AppCompatSpinner selectCompanyType;
    @BindView(R.id.save_new_company)
    TextView saveNewCompany;

    /**
     * The spinner position itself, sent unchanged as the company type; 0 counts as no type chosen,
     * so the first spinner entry can never be submitted.
     */
    private int selectedType;

    private void saveCompany() {
        String name = productCompanyNameEt.getText().toString();
        String contacts = productContactsNameEt.getText().toString();
        String phone = productPhoneEt.getText().toString();
        String fixedPhone = productFixedPhoneEt.getText().toString();
        String address = productPhoneAddress.getText().toString();
        String contactAddress = contanctAddress.getText().toString();

        // Checks run in this order and stop at the first failure with a single toast. Fixed phone
        // and both addresses are optional and may be sent as empty strings.
        if (selectedType == 0) {
            showToast("请选择公司类型");
            return;
        }

        if (TextUtils.isEmpty(name)) {
            showToast("请填写公司名字");
            return;
        }

        if (TextUtils.isEmpty(contacts)) {
            showToast("请填写联系人");
            return;
        }

        if (TextUtils.isEmpty(phone)) {
            showToast("请填写联系电话");
            return;
        }

        HttpMethods.getInstance().createCompany(name, selectedType, contacts, address, phone, fixedPhone, contactAddress, new ProgressSubscriber<>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String result) {
                // The success toast appears only for an empty result, but any result that reaches
                // onNext still reports RESULT_OK and closes the screen.
                if (TextUtils.isEmpty(result)) {
                    showToast("保存成功");
                }

                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onError(ApiException e) {
                // On error the message is shown and the screen stays open with the input intact,
                // so the user can retry.
                showToast(e.message);
            }
        }, context));
    }

    @Override
    public void initData() {

    }

    @Override
    public int getContentViewId() {
        return R.layout.add_new_company_layout;
    }

    @Override
    public void initUI() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind fills the @BindView fields from the activity's content view and wires
        // the save click. selectCompanyType stays null until this has run, and initComponent
        // depends on it.
        ButterKnife.bind(this);
    }

    @Override
    public void initComponent() {
        selectCompanyType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Stores the raw position: choosing the third entry, for example, makes
                // selectedType 2.
                selectedType = position;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    @OnClick(R.id.save_new_company)
    public void onViewClicked() {
        saveCompany();
    }
}
