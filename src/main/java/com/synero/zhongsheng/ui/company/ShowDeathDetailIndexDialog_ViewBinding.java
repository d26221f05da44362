/*
 * Binds the dialog's thirteen annotated view fields to views found by id in the inflated layout,
 * and clears them again on unbind. ButterKnife.bind in the dialog locates this class by its name
 * and returns it as the Unbinder that onDestroyView calls.
 */
package com.synero.zhongsheng.ui.company;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.MyRecyclerview;
import com.junmu.zy.R;

public class ShowDeathDetailIndexDialog_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; unbind sets it to null, which marks the binding as spent.
     */
    private ShowDeathDetailIndexDialog target;

    public ShowDeathDetailIndexDialog_ViewBinding(ShowDeathDetailIndexDialog target, View source) {
        this.target = target;

        // Each lookup is required: a missing id or a view of another type fails here, with the
        // quoted field name in the message, so the layout must contain all thirteen ids.
        target.proIndexTitleTv = Utils.findRequiredViewAsType(source, R.id.pro_index_title_tv, "field 'proIndexTitleTv'", TextView.class);
        target.proIndexTv = Utils.findRequiredViewAsType(source, R.id.pro_index_tv, "field 'proIndexTv'", TextView.class);
        target.monthTagDataTv = Utils.findRequiredViewAsType(source, R.id.month_tag_data_tv, "field 'monthTagDataTv'", TextView.class);
        target.currentDayRateTv = Utils.findRequiredViewAsType(source, R.id.current_day_rate_tv, "field 'currentDayRateTv'", TextView.class);
        target.constratTagRateTv = Utils.findRequiredViewAsType(source, R.id.constrat_tag_rate_tv, "field 'constratTagRateTv'", TextView.class);
        target.budgetIndexRateTv = Utils.findRequiredViewAsType(source, R.id.budget_index_rate_tv, "field 'budgetIndexRateTv'", TextView.class);
        target.proIndexLayout = Utils.findRequiredViewAsType(source, R.id.pro_index_layout, "field 'proIndexLayout'", LinearLayout.class);
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", MyRecyclerview.class);
        target.selectLeft = Utils.findRequiredViewAsType(source, R.id.select_left, "field 'selectLeft'", RadioButton.class);
        target.selectRight = Utils.findRequiredViewAsType(source, R.id.select_right, "field 'selectRight'", RadioButton.class);
        target.selectGroup = Utils.findRequiredViewAsType(source, R.id.select_group, "field 'selectGroup'", RadioGroup.class);
        target.contentViewpager = Utils.findRequiredViewAsType(source, R.id.content_viewpager, "field 'contentViewpager'", ViewPager.class);
        target.proIndexCauseLayout = Utils.findRequiredViewAsType(source, R.id.pro_index_cause_layout, "field 'proIndexCauseLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ShowDeathDetailIndexDialog target = this.target;
        // A second unbind throws, so each bind must be matched by exactly one unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field lets the dialog detect released views, as the loadData callback does
        // by checking proIndexTv.
        target.proIndexTitleTv = null;
        target.proIndexTv = null;
        target.monthTagDataTv = null;
        target.currentDayRateTv = null;
        target.constratTagRateTv = null;
        target.budgetIndexRateTv = null;
        target.proIndexLayout = null;
        target.recyclerview = null;
        target.selectLeft = null;
        target.selectRight = null;
        target.selectGroup = null;
        target.contentViewpager = null;
        target.proIndexCauseLayout = null;
    }
}
