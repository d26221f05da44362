/*
 * ButterKnife binding for ArtificialInseminationActivity. The constructor finds the ViewPager and
 * the PagerTabStrip by id in the source view and assigns them, failing with the field name if
 * either is missing or of the wrong type. unbind nulls both fields and the stored target.
 */
package com.synero.zhongsheng.ui.breed.artificialinsemination;

import android.support.v4.view.PagerTabStrip;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class ArtificialInseminationActivity_ViewBinding implements Unbinder {
    private ArtificialInseminationActivity target;

    public ArtificialInseminationActivity_ViewBinding(ArtificialInseminationActivity target, View source) {
        this.target = target;

        target.viewPager = Utils.findRequiredViewAsType(source, R.id.artificial_insemination_view_pager, "field 'viewPager'", ViewPager.class);
        target.pagerTabStrip = Utils.findRequiredViewAsType(source, R.id.artificial_insemination_pager_tab_strip, "field 'pagerTabStrip'", PagerTabStrip.class);
    }

    @Override
    public void unbind() {
        ArtificialInseminationActivity target = this.target;
        // The first unbind clears the target reference, so a second call throws instead of
        // clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewPager = null;
        target.pagerTabStrip = null;
    }
}
