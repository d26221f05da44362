/*
 * Binds and releases the BaseSubmitActivity view fields. The constructor looks up each @BindView
 * id in the source view and stores the view, cast to the field's type, in the matching field of
 * target. unbind clears the same fields and the stored target so the views can be released. The
 * binder writes the fields directly, so they must stay non-private and this class must stay in the
 * activity's package. Adding or removing a bound field needs a matching line in both the
 * constructor and unbind.
 */
package com.synero.zhongsheng.ui.base;

import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.FlowRadioGroup;
import com.synero.zhongsheng.view.MyRecyclerview;
import com.synero.zhongsheng.view.eartag.EarTagPickerView;
import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

/**
 * One instance serves one activity. After unbind it holds no target and cannot be reused.
 */
public class BaseSubmitActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run, which is how a second unbind is detected.
   */
  private BaseSubmitActivity target;

  /**
   * source is the view tree searched for every id below.
   */
  public BaseSubmitActivity_ViewBinding(BaseSubmitActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an IllegalStateException naming the quoted field when the id
    // is missing or the view has another type. A mismatched layout therefore fails at bind time
    // rather than later with a null field.
    target.earTagPickerView = Utils.findRequiredViewAsType(source, R.id.submit_ear_tag_picker, "field 'earTagPickerView'", EarTagPickerView.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.submit_btn_submit, "field 'btnSubmit'", Button.class);
    target.etNote = Utils.findRequiredViewAsType(source, R.id.submit_et_note, "field 'etNote'", EditText.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.submit_radio_group, "field 'radioGroup'", RadioGroup.class);
    target.viewGroupRadio = Utils.findRequiredViewAsType(source, R.id.submit_view_group_radio, "field 'viewGroupRadio'", LinearLayout.class);
    target.radioTitle = Utils.findRequiredViewAsType(source, R.id.submit_radio_title, "field 'radioTitle'", TextView.class);
    target.dateLayout = Utils.findRequiredViewAsType(source, R.id.treat_next_time_alyout, "field 'dateLayout'", LinearLayout.class);
    target.dateTv = Utils.findRequiredViewAsType(source, R.id.treat_next_time, "field 'dateTv'", TextView.class);
    target.timeLayout = Utils.findRequiredViewAsType(source, R.id.treat_time_minutes_layout, "field 'timeLayout'", LinearLayout.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.treat_next_time_minutes, "field 'timeTv'", TextView.class);
    target.timeTagTv = Utils.findRequiredViewAsType(source, R.id.time_tag_tv, "field 'timeTagTv'", TextView.class);
    target.submitEtOestrus = Utils.findRequiredViewAsType(source, R.id.submit_et_oestrus, "field 'submitEtOestrus'", EditText.class);
    target.submitOestrus = Utils.findRequiredViewAsType(source, R.id.submit_oestrus, "field 'submitOestrus'", LinearLayout.class);
    target.natural = Utils.findRequiredViewAsType(source, R.id.natural, "field 'natural'", RadioButton.class);
    target.auxiliary = Utils.findRequiredViewAsType(source, R.id.auxiliary, "field 'auxiliary'", RadioButton.class);
    // The layout must declare insemination_cb as a CheckBox or a subclass of it, because
    // initComponent attaches its click listener to this field.
    target.inseminationCb = Utils.findRequiredViewAsType(source, R.id.insemination_cb, "field 'inseminationCb'", CheckBox.class);
    target.inseminationLayout = Utils.findRequiredViewAsType(source, R.id.insemination_layout, "field 'inseminationLayout'", LinearLayout.class);
    // deathCaseGp, abnormalSheepList, earTagPickerView and lastEar use the app's own view classes.
    // Their layout entries must use those classes or subclasses of them.
    target.deathCaseGp = Utils.findRequiredViewAsType(source, R.id.death_case_gp, "field 'deathCaseGp'", FlowRadioGroup.class);
    target.submitDeathCase = Utils.findRequiredViewAsType(source, R.id.submit_death_case, "field 'submitDeathCase'", LinearLayout.class);
    target.sheepFoldContent = Utils.findRequiredViewAsType(source, R.id.sheep_fold_content, "field 'sheepFoldContent'", TextView.class);
    target.selectShedFoldLayout = Utils.findRequiredViewAsType(source, R.id.select_shed_fold_layout, "field 'selectShedFoldLayout'", LinearLayout.class);
    target.sheepLocationLayout = Utils.findRequiredViewAsType(source, R.id.sheep_location_layout, "field 'sheepLocationLayout'", LinearLayout.class);
    target.insuranceSw = Utils.findRequiredViewAsType(source, R.id.insurance_sw, "field 'insuranceSw'", SwitchCompat.class);
    target.caseTagTv = Utils.findRequiredViewAsType(source, R.id.case_tag_tv, "field 'caseTagTv'", TextView.class);
    target.sysResonTv = Utils.findRequiredViewAsType(source, R.id.sys_reson_tv, "field 'sysResonTv'", TextView.class);
    target.abnormalSheepNum = Utils.findRequiredViewAsType(source, R.id.abnormal_sheep_num, "field 'abnormalSheepNum'", TextView.class);
    target.abnormalSheepList = Utils.findRequiredViewAsType(source, R.id.abnormal_sheep_list, "field 'abnormalSheepList'", MyRecyclerview.class);
    target.abnormalLayout = Utils.findRequiredViewAsType(source, R.id.abnormal_layout, "field 'abnormalLayout'", LinearLayout.class);
    target.lastEar = Utils.findRequiredViewAsType(source, R.id.last_ear, "field 'lastEar'", EarTagView.class);
    target.lastOutFarm_earLayout = Utils.findRequiredViewAsType(source, R.id.last_out_farm_ear_layout, "field 'lastOutFarm_earLayout'", LinearLayout.class);
    target.dateTimeLayout = Utils.findRequiredViewAsType(source, R.id.date_time_layout, "field 'dateTimeLayout'", LinearLayout.class);
    target.estrusType = Utils.findRequiredViewAsType(source, R.id.estrus_type, "field 'estrusType'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    // Copying target into a local lets the field be cleared first while the views are still
    // reached through the local.
    BaseSubmitActivity target = this.target;
    // Calling unbind a second time fails here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these lines, every listed field is null, so code that runs later must not touch these
    // views.
    target.earTagPickerView = null;
    target.btnSubmit = null;
    target.etNote = null;
    target.radioGroup = null;
    target.viewGroupRadio = null;
    target.radioTitle = null;
    target.dateLayout = null;
    target.dateTv = null;
    target.timeLayout = null;
    target.timeTv = null;
    target.timeTagTv = null;
    target.submitEtOestrus = null;
    target.submitOestrus = null;
    target.natural = null;
    target.auxiliary = null;
    target.inseminationCb = null;
    target.inseminationLayout = null;
    target.deathCaseGp = null;
    target.submitDeathCase = null;
    target.sheepFoldContent = null;
    target.selectShedFoldLayout = null;
    target.sheepLocationLayout = null;
    target.insuranceSw = null;
    target.caseTagTv = null;
    target.sysResonTv = null;
    target.abnormalSheepNum = null;
    target.abnormalSheepList = null;
    target.abnormalLayout = null;
    target.lastEar = null;
    target.lastOutFarm_earLayout = null;
    target.dateTimeLayout = null;
    target.estrusType = null;
  }
}
