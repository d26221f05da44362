/*
 * Binds the widgets of one parameter row to the fields of SheepCategoryParamViewAdapter.ViewHolder
 * and releases them later. The constructor looks up each view in the row by resource id, casts it
 * to the declared widget type and stores it on the holder. unbind sets those same fields back to
 * null. The single target reference records whether the bindings are live, so unbind must follow
 * construction exactly once.
 */
package com.synero.zhongsheng.ui.home.setting.adapter;

import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

public class SheepCategoryParamViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled. unbind sets it to null, which is how a second unbind is
   * detected.
   */
  private SheepCategoryParamViewAdapter.ViewHolder target;

  public SheepCategoryParamViewAdapter$ViewHolder_ViewBinding(
      SheepCategoryParamViewAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if source has no view with this id or the view is not of the
    // given class, and the quoted field text names the failing field in that error. The layout and
    // the holder fields therefore have to stay in step. A missing id fails here, when the row is
    // created, rather than later when the field is used.
    target.name = Utils.findRequiredViewAsType(source, R.id.item_setting_param_name, "field 'name'", TextView.class);
    target.value = Utils.findRequiredViewAsType(source, R.id.item_setting_param_value, "field 'value'", EditText.class);
    target.layoutValue = Utils.findRequiredViewAsType(source, R.id.item_setting_param_layout_value, "field 'layoutValue'", ViewGroup.class);
    target.day = Utils.findRequiredViewAsType(source, R.id.item_setting_param_day, "field 'day'", EditText.class);
    target.layoutTime = Utils.findRequiredViewAsType(source, R.id.item_setting_param_layout_time, "field 'layoutTime'", ViewGroup.class);
    target.unit = Utils.findRequiredViewAsType(source, R.id.item_setting_param_unit, "field 'unit'", TextView.class);
    target.layoutEarTag = Utils.findRequiredViewAsType(source, R.id.item_setting_param_layout_ear_tag, "field 'layoutEarTag'", ViewGroup.class);
    // EarTagView is a project widget. It is bound here the same way as the platform widgets: by
    // id, then cast to its class.
    target.earTag = Utils.findRequiredViewAsType(source, R.id.item_setting_param_ear_tag, "field 'earTag'", EarTagView.class);
    target.CheckBox = Utils.findRequiredViewAsType(source, R.id.rb_item_setting_param_sele, "field 'CheckBox'", CheckBox.class);
    target.doubCheckBox = Utils.findRequiredViewAsType(source, R.id.rb_item_setting_param_double, "field 'doubCheckBox'", CheckBox.class);
    target.districtCheckBox = Utils.findRequiredViewAsType(source, R.id.rb_item_setting_param_district, "field 'districtCheckBox'", CheckBox.class);
    target.spinnerNum = Utils.findRequiredViewAsType(source, R.id.sp_item_setting_param_num, "field 'spinnerNum'", Spinner.class);
    target.paramExplain = Utils.findRequiredViewAsType(source, R.id.param_des, "field 'paramExplain'", TextView.class);
    target.boolEarSw = Utils.findRequiredViewAsType(source, R.id.bool_ear_sw, "field 'boolEarSw'", SwitchCompat.class);
    target.boolEarLayout = Utils.findRequiredViewAsType(source, R.id.bool_ear_layout, "field 'boolEarLayout'", LinearLayout.class);
    // Both of these ear tag views are required, so the row layout must contain them even for rows
    // that never show them.
    target.itemSettingParamCoreEarTag = Utils.findRequiredViewAsType(source, R.id.item_setting_param_core_ear_tag, "field 'itemSettingParamCoreEarTag'", EarTagView.class);
    target.coreEarTagTv = Utils.findRequiredViewAsType(source, R.id.core_ear_tag_tv, "field 'coreEarTagTv'", TextView.class);
    target.itemSettingParamMeasureEarTag = Utils.findRequiredViewAsType(source, R.id.item_setting_param_measure_ear_tag, "field 'itemSettingParamMeasureEarTag'", EarTagView.class);
    target.measureEarTagTv = Utils.findRequiredViewAsType(source, R.id.measure_ear_tag_tv, "field 'measureEarTagTv'", TextView.class);
    // The range section needs all three EditTexts, including the middle one that the adapter hides
    // for most range keys.
    target.rangeLayout = Utils.findRequiredViewAsType(source, R.id.item_setting_param_layout_range, "field 'rangeLayout'", LinearLayout.class);
    target.startRangeEt = Utils.findRequiredViewAsType(source, R.id.item_setting_param_start_range, "field 'startRangeEt'", EditText.class);
    target.endRangeEt = Utils.findRequiredViewAsType(source, R.id.item_setting_param_end_range, "field 'endRangeEt'", EditText.class);
    target.itemSettingParamValueRange = Utils.findRequiredViewAsType(source, R.id.item_setting_param_value_range, "field 'itemSettingParamValueRange'", EditText.class);
    target.rangeTagTv = Utils.findRequiredViewAsType(source, R.id.range_tag_tv, "field 'rangeTagTv'", TextView.class);
  }

  @Override
  public void unbind() {
    // The reference is copied to a local first so the fields below can still be cleared after
    // this.target is nulled.
    SheepCategoryParamViewAdapter.ViewHolder target = this.target;
    // A second unbind, or unbind before construction finished, fails loudly here instead of
    // silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so the guard above already holds
    // once the clearing starts.
    this.target = null;

    // After this the holder's fields no longer reference the row's views; any use of them after
    // unbind sees null.
    target.name = null;
    target.value = null;
    target.layoutValue = null;
    target.day = null;
    target.layoutTime = null;
    target.unit = null;
    target.layoutEarTag = null;
    target.earTag = null;
    target.CheckBox = null;
    target.doubCheckBox = null;
    target.districtCheckBox = null;
    target.spinnerNum = null;
    target.paramExplain = null;
    target.boolEarSw = null;
    target.boolEarLayout = null;
    target.itemSettingParamCoreEarTag = null;
    target.coreEarTagTv = null;
    target.itemSettingParamMeasureEarTag = null;
    target.measureEarTagTv = null;
    target.rangeLayout = null;
    target.startRangeEt = null;
    target.endRangeEt = null;
    target.itemSettingParamValueRange = null;
    target.rangeTagTv = null;
  }
}
