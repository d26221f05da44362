/*
 * Looks up the three tab RadioButtons, their RadioGroup and the ViewPager of a
 * VaccinationListActivity by id and assigns them to its fields, then nulls them again on unbind.
 * Each lookup throws if the view is missing or of another class, and unbind throws if called a
 * second time.
 */
package com.synero.zhongsheng.ui.antiepidemic;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class VaccinationListActivity_ViewBinding implements Unbinder
{
    private VaccinationListActivity target;

    public VaccinationListActivity_ViewBinding(VaccinationListActivity target, View source)
    {
        this.target = target;

        target.selectLeft = Utils.findRequiredViewAsType(source, R.id.select_left, "field 'selectLeft'", RadioButton.class);
        target.selectRight = Utils.findRequiredViewAsType(source, R.id.select_right, "field 'selectRight'", RadioButton.class);
        target.selectCenter = Utils.findRequiredViewAsType(source, R.id.select_center, "field 'selectCenter'", RadioButton.class);
        target.selectGroup = Utils.findRequiredViewAsType(source, R.id.select_group, "field 'selectGroup'", RadioGroup.class);
        target.treatmentViewpager = Utils.findRequiredViewAsType(source, R.id.san_viewpager, "field 'treatmentViewpager'", ViewPager.class);
    }

    @Override
    public void unbind()
    {
        VaccinationListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Forgetting the activity first makes any later unbind fail the null check above.
        this.target = null;

        target.selectLeft = null;
        target.selectRight = null;
        target.selectCenter = null;
        target.selectGroup = null;
        target.treatmentViewpager = null;
    }
}
