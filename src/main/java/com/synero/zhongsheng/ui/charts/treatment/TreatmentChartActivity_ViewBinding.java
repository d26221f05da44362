/*
 * Wires the ten views of TreatmentChartActivity by resource id, including the two public count
 * TextViews, and clears them again in unbind. Every lookup is required, so the constructor must
 * run on a layout that contains all ten ids. unbind works only once because it nulls its stored
 * target first.
 */
package com.synero.zhongsheng.ui.charts.treatment;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class TreatmentChartActivity_ViewBinding implements Unbinder {
  private TreatmentChartActivity target;

  public TreatmentChartActivity_ViewBinding(TreatmentChartActivity target, View source) {
    this.target = target;

    // Each call throws if source lacks the id or the view is not of the given class, and the
    // quoted field name appears in the message.
    target.selectLeft = Utils.findRequiredViewAsType(source, R.id.select_left, "field 'selectLeft'", RadioButton.class);
    target.selectRight = Utils.findRequiredViewAsType(source, R.id.select_right, "field 'selectRight'", RadioButton.class);
    target.selectGroup = Utils.findRequiredViewAsType(source, R.id.select_group, "field 'selectGroup'", RadioGroup.class);
    target.treatmentViewpager = Utils.findRequiredViewAsType(source, R.id.treatment_viewpager, "field 'treatmentViewpager'", ViewPager.class);
    target.recoverrNum = Utils.findRequiredViewAsType(source, R.id.recoverr_num, "field 'recoverrNum'", TextView.class);
    target.treatmentNum = Utils.findRequiredViewAsType(source, R.id.treatment_num, "field 'treatmentNum'", TextView.class);
    target.startTimeTv = Utils.findRequiredViewAsType(source, R.id.start_time_tv, "field 'startTimeTv'", TextView.class);
    target.startTimeLinear = Utils.findRequiredViewAsType(source, R.id.start_time_linear, "field 'startTimeLinear'", LinearLayout.class);
    target.endTimeTv = Utils.findRequiredViewAsType(source, R.id.end_time_tv, "field 'endTimeTv'", TextView.class);
    target.endTimeLinear = Utils.findRequiredViewAsType(source, R.id.end_time_linear, "field 'endTimeLinear'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TreatmentChartActivity target = this.target;
    // Guards against a second call, after which the activity's fields are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to these views once unbinding is done.
    target.selectLeft = null;
    target.selectRight = null;
    target.selectGroup = null;
    target.treatmentViewpager = null;
    target.recoverrNum = null;
    target.treatmentNum = null;
    target.startTimeTv = null;
    target.startTimeLinear = null;
    target.endTimeTv = null;
    target.endTimeLinear = null;
  }
}
