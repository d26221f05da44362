/*
 * Connects the activity's three @BindView fields to views in an inflated layout and later clears
 * them. The constructor looks up each id in source, casts the view to the field's type and fails
 * if the view is missing. unbind nulls the fields and drops the target, so a second unbind throws
 * IllegalStateException.
 */
package com.synero.zhongsheng.p_whole.ui.weaning;

import android.support.v4.view.PagerTabStrip;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class LambWaitingWeaning_PActivity_ViewBinding implements Unbinder {
    private LambWaitingWeaning_PActivity target;

    public LambWaitingWeaning_PActivity_ViewBinding(LambWaitingWeaning_PActivity target, View source) {
        this.target = target;

        // Each lookup passes the field's name, so a missing or wrongly typed view reports which
        // binding failed.
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.lamb_weaning_list_view_pager, "field 'viewPager'", ViewPager.class);
        target.pagerTabStrip = Utils.findRequiredViewAsType(source, R.id.lamb_weaning_list_pager_tab_strip, "field 'pagerTabStrip'", PagerTabStrip.class);
        target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.lamb_weaning_list_btn_submit, "field 'btnSubmit'", Button.class);
    }

    @Override
    public void unbind() {
        LambWaitingWeaning_PActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewPager = null;
        target.pagerTabStrip = null;
        target.btnSubmit = null;
    }
}
