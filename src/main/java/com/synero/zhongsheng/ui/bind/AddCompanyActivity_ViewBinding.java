/*
 * ButterKnife binding for AddCompanyActivity. The constructor looks up each annotated view in
 * source, casts it and stores it in the activity's fields, and it hooks the save button to
 * onViewClicked through a debouncing listener. unbind undoes this exactly once, clearing the
 * fields and the click listener so the activity's views are no longer referenced through them.
 */
package com.synero.zhongsheng.ui.bind;

import android.support.v7.widget.AppCompatSpinner;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class AddCompanyActivity_ViewBinding implements Unbinder {
    private AddCompanyActivity target;

    /**
     * Kept apart from the target's field so unbind can still remove the click listener after those
     * fields are cleared.
     */
    private View saveCompanyView;

    public AddCompanyActivity_ViewBinding(final AddCompanyActivity target, View source) {
        this.target = target;

        // Each lookup is required: a missing id, or a view of another type, throws, and the quoted
        // field name appears in the message.
        target.productCompanyNameEt = Utils.findRequiredViewAsType(source, R.id.product_company_name_et,
                "field 'productCompanyNameEt'", EditText.class);
        target.productContactsNameEt = Utils.findRequiredViewAsType(source, R.id.product_contacts_name_et,
                "field 'productContactsNameEt'", EditText.class);
        target.productPhoneEt = Utils.findRequiredViewAsType(source, R.id.product_phone_et,
                "field 'productPhoneEt'", EditText.class);
        target.productFixedPhoneEt = Utils.findRequiredViewAsType(source, R.id.product_fixed_phone_et,
                "field 'productFixedPhoneEt'", EditText.class);
        target.productPhoneAddress = Utils.findRequiredViewAsType(source, R.id.product_phone_address,
                "field 'productPhoneAddress'", EditText.class);
        target.contanctAddress = Utils.findRequiredViewAsType(source, R.id.product_phone_contanct_address,
                "field 'contanctAddress'", EditText.class);
        target.selectCompanyType = Utils.findRequiredViewAsType(source, R.id.select_company_type,
                "field 'selectCompanyType'", AppCompatSpinner.class);
        View view = Utils.findRequiredView(source, R.id.save_new_company, "field 'saveNewCompany' and method 'onViewClicked'");
        target.saveNewCompany = Utils.castView(view, R.id.save_new_company, "field 'saveNewCompany'", TextView.class);
        saveCompanyView = view;
        // DebouncingOnClickListener drops further clicks that arrive in quick succession, so a
        // fast double tap on save calls onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        AddCompanyActivity target = this.target;
        // A second unbind fails here, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;
        target.productCompanyNameEt = null;
        target.productContactsNameEt = null;
        target.productPhoneEt = null;
        target.productFixedPhoneEt = null;
        target.productPhoneAddress = null;
        target.contanctAddress = null;
        target.selectCompanyType = null;
        target.saveNewCompany = null;

        // Clearing the listener drops the anonymous class, which keeps a reference to the
        // activity, from the view.
        saveCompanyView.setOnClickListener(null);
        saveCompanyView = null;
    }
}
