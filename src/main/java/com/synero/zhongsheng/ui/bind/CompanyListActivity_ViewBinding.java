/*
 * Binds CompanyListActivity's list, empty-state views and add-company text to views found by id in
 * a source view. Debounced clicks on the add-company text go to onViewClicked. unbind nulls those
 * fields and removes the click listener. It may be called only once; a second call throws
 * IllegalStateException.
 */
package com.synero.zhongsheng.ui.bind;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.junmu.zy.R;

/**
 * butter knife 黄油刀绑定
 */
public class CompanyListActivity_ViewBinding implements Unbinder {

    private CompanyListActivity target;

    /**
     * Kept so unbind can detach the listener after the activity's field is nulled.
     */
    private View viewNewAddCompanyMessge;

    public CompanyListActivity_ViewBinding(final CompanyListActivity target, View source) {
        this.target = target;

        View view;
        target.companyList = Utils.findRequiredViewAsType(source, R.id.company_list, "field 'companyList'", RecyclerView.class);
        target.publicListEmptyIv = Utils.findRequiredViewAsType(source, R.id.public_list_empty_iv, "field 'publicListEmptyIv'", ImageView.class);
        target.publicListEmptyTv = Utils.findRequiredViewAsType(source, R.id.public_list_empty_Tv, "field 'publicListEmptyTv'", TextView.class);
        target.publicEmptyLayout = Utils.findRequiredViewAsType(source, R.id.public_empty_layout, "field 'publicEmptyLayout'", RelativeLayout.class);
        // Fetched untyped so the same reference can both be cast into the field and take the
        // listener; a missing id throws with the quoted description.
        view = Utils.findRequiredView(source, R.id.new_add_company_messge, "field 'newAddCompanyMessge' and method 'onViewClicked'");
        target.newAddCompanyMessge = Utils.castView(view, R.id.new_add_company_messge, "field 'newAddCompanyMessge'", TextView.class);
        viewNewAddCompanyMessge = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        CompanyListActivity target = this.target;
        // A null target means unbind already ran.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.companyList = null;
        target.publicListEmptyIv = null;
        target.publicListEmptyTv = null;
        target.publicEmptyLayout = null;
        target.newAddCompanyMessge = null;

        // Removing the listener drops the view's reference to the activity held by the anonymous
        // listener.
        viewNewAddCompanyMessge.setOnClickListener(null);
        viewNewAddCompanyMessge = null;
    }
}
