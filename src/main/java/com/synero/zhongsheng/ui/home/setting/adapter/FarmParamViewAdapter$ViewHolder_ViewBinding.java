/*
 * Binds each view field of a FarmParamViewAdapter.ViewHolder to its child in an inflated settings
 * row, and unbinds by clearing them again. The constructor looks up every view under source by id
 * and casts it to the field's declared type. unbind must run at most once per binding object,
 * because it clears its own target reference and later calls fail.
 */
package com.synero.zhongsheng.ui.home.setting.adapter;

import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

public class FarmParamViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Kept only so unbind can reach the holder, and set to null there to record that the bindings
   * are cleared.
   */
  private FarmParamViewAdapter.ViewHolder target;

  public FarmParamViewAdapter$ViewHolder_ViewBinding(FarmParamViewAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws with the quoted field name if the id is absent under source or the view
    // is not of the given class. A layout missing any of these fourteen ids fails while the holder
    // is being constructed.
    target.name = Utils.findRequiredViewAsType(source, R.id.item_setting_param_name, "field 'name'", TextView.class);
    target.value = Utils.findRequiredViewAsType(source, R.id.item_setting_param_value, "field 'value'", EditText.class);
    target.layoutValue = Utils.findRequiredViewAsType(source, R.id.item_setting_param_layout_value, "field 'layoutValue'", ViewGroup.class);
    target.day = Utils.findRequiredViewAsType(source, R.id.item_setting_param_day, "field 'day'", EditText.class);
    target.layoutTime = Utils.findRequiredViewAsType(source, R.id.item_setting_param_layout_time, "field 'layoutTime'", ViewGroup.class);
    target.unit = Utils.findRequiredViewAsType(source, R.id.item_setting_param_unit, "field 'unit'", TextView.class);
    target.paramExplain = Utils.findRequiredViewAsType(source, R.id.param_des, "field 'paramExplain'", TextView.class);
    target.layoutEarTag = Utils.findRequiredViewAsType(source, R.id.item_setting_param_layout_ear_tag, "field 'layoutEarTag'", ViewGroup.class);
    target.earTag = Utils.findRequiredViewAsType(source, R.id.item_setting_param_ear_tag, "field 'earTag'", EarTagView.class);
    target.boolEarLayout = Utils.findRequiredViewAsType(source, R.id.bool_ear_layout, "field 'boolEarLayout'", LinearLayout.class);
    target.boolEarSw = Utils.findRequiredViewAsType(source, R.id.bool_ear_sw, "field 'boolEarSw'", SwitchCompat.class);
    target.rangeLayout = Utils.findRequiredViewAsType(source, R.id.item_setting_param_layout_range, "field 'rangeLayout'", LinearLayout.class);
    target.startRangeEt = Utils.findRequiredViewAsType(source, R.id.item_setting_param_start_range, "field 'startRangeEt'", EditText.class);
    target.endRangeEt = Utils.findRequiredViewAsType(source, R.id.item_setting_param_end_range, "field 'endRangeEt'", EditText.class);
  }

  @Override
  public void unbind() {
    FarmParamViewAdapter.ViewHolder target = this.target;
    // A second unbind hits this check because the first one already nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the row's views.
    target.name = null;
    target.value = null;
    target.layoutValue = null;
    target.day = null;
    target.layoutTime = null;
    target.unit = null;
    target.paramExplain = null;
    target.layoutEarTag = null;
    target.earTag = null;
    target.boolEarLayout = null;
    target.boolEarSw = null;
    target.rangeLayout = null;
    target.startRangeEt = null;
    target.endRangeEt = null;
  }
}
