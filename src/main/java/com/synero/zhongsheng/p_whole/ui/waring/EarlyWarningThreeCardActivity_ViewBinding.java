/*
 * Connects the three-card activity's ten layout views to its fields and releases them again. The
 * constructor finds each view in source by id with a type check and stores it on the activity.
 * unbind clears all ten fields and refuses a second call, because target is set to null first.
 */
package com.synero.zhongsheng.p_whole.ui.waring;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class EarlyWarningThreeCardActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; the null check in unbind relies on this.
   */
  private EarlyWarningThreeCardActivity target;

  public EarlyWarningThreeCardActivity_ViewBinding(EarlyWarningThreeCardActivity target,
      View source) {
    this.target = target;

    // A missing id, or a view of another type, makes the lookup throw, so source must contain all
    // ten ids used below.
    target.allRd = Utils.findRequiredViewAsType(source, R.id.all_rd, "field 'allRd'", RadioButton.class);

    target.firstRd = Utils.findRequiredViewAsType(source, R.id.first_rd, "field 'firstRd'", RadioButton.class);

    target.secondRd = Utils.findRequiredViewAsType(source, R.id.second_rd, "field 'secondRd'", RadioButton.class);

    target.filterRg = Utils.findRequiredViewAsType(source, R.id.filter_rg, "field 'filterRg'", RadioGroup.class);

    target.filterLayout = Utils.findRequiredViewAsType(source, R.id.filter_layout, "field 'filterLayout'", LinearLayout.class);

    target.selectLeft = Utils.findRequiredViewAsType(source, R.id.select_left, "field 'selectLeft'", RadioButton.class);

    target.selectRight = Utils.findRequiredViewAsType(source, R.id.select_right, "field 'selectRight'", RadioButton.class);

    target.selectCenter = Utils.findRequiredViewAsType(source, R.id.select_center, "field 'selectCenter'", RadioButton.class);

    target.selectGroup = Utils.findRequiredViewAsType(source, R.id.select_group, "field 'selectGroup'", RadioGroup.class);

    target.treatmentViewpager = Utils.findRequiredViewAsType(source, R.id.san_viewpager, "field 'treatmentViewpager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    EarlyWarningThreeCardActivity target = this.target;
    // A second unbind fails here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.allRd = null;
    target.firstRd = null;
    target.secondRd = null;
    target.filterRg = null;
    target.filterLayout = null;
    target.selectLeft = null;
    target.selectRight = null;
    target.selectCenter = null;
    target.selectGroup = null;
    target.treatmentViewpager = null;
  }
}
