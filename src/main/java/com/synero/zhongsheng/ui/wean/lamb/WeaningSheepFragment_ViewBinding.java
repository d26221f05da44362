/*
 * Wires WeaningSheepFragment to its layout. The constructor looks up each view in the given root
 * by resource id, casts it to the field's type and stores it on the fragment. It also attaches
 * click handlers to four of those views, and each handler calls back into the fragment. unbind
 * reverses this: it clears every fragment field and detaches the handlers. The constructor must
 * run after the layout is inflated and before the fragment reads any of these fields, and unbind
 * may be called only once per instance.
 */
package com.synero.zhongsheng.ui.wean.lamb;

import android.support.v7.widget.AppCompatSpinner;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.MyRecyclerview;
import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

public class WeaningSheepFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled in. unbind sets it to null, which is how a repeated unbind is
   * detected.
   */
  private WeaningSheepFragment target;

  /**
   * Each view that receives a click listener is also kept here, so unbind can still remove the
   * listener after the matching fragment field has been set to null.
   */
  private View selectShedFoldView;

  private View notAntiepidemicView;

  private View antiepidemicView;

  private View addAntiepidemicView;

  /**
   * Every lookup is required, so a layout that lacks any of these ids fails here instead of
   * leaving a null field. The quoted description only appears in that failure message.
   */
  public WeaningSheepFragment_ViewBinding(final WeaningSheepFragment target, View source) {
    this.target = target;

    target.earTagView = Utils.findRequiredViewAsType(source, R.id.weaning_form_ear_tag, "field 'earTagView'", EarTagView.class);
    target.edWeight =Utils.findRequiredViewAsType(source, R.id.weaning_form_weight, "field 'edWeight'", EditText.class);
    target.edWarnWeight =Utils.findRequiredViewAsType(source, R.id.weaning_form_stand_weight, "field 'edWarnWeight'", TextView.class);
    target.edLastWeight =Utils.findRequiredViewAsType(source, R.id.weaning_form_last_weight, "field 'edLastWeight'", TextView.class);
    target.btDate =Utils.findRequiredViewAsType(source, R.id.btn_date, "field 'btDate'", TextView.class);
    target.btSuccsee =Utils.findRequiredViewAsType(source, R.id.weaning_form_btn_success, "field 'btSuccsee'", Button.class);
    target.btFailed =Utils.findRequiredViewAsType(source, R.id.weaning_form_btn_failed, "field 'btFailed'", Button.class);
    target.foreWeaning =Utils.findRequiredViewAsType(source, R.id.fore_weaning, "field 'foreWeaning'", Button.class);
    target.weaningActionLayout =Utils.findRequiredViewAsType(source, R.id.weaning_action_layout, "field 'weaningActionLayout'", LinearLayout.class);
    target.warningLayout =Utils.findRequiredViewAsType(source, R.id.warning_layout, "field 'warningLayout'", LinearLayout.class);
    target.smallWeight =Utils.findRequiredViewAsType(source, R.id.small_weight, "field 'smallWeight'", TextView.class);
    target.mediumWeight =Utils.findRequiredViewAsType(source, R.id.medium_weight, "field 'mediumWeight'", TextView.class);
    target.bigWeight =Utils.findRequiredViewAsType(source, R.id.big_weight, "field 'bigWeight'", TextView.class);
    target.weaningFormWarning =Utils.findRequiredViewAsType(source, R.id.weaning_form_warning, "field 'weaningFormWarning'", TextView.class);
    target.tvDate =Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.textView3 =Utils.findRequiredViewAsType(source, R.id.textView3, "field 'textView3'", TextView.class);
    target.sheepFoldContent =Utils.findRequiredViewAsType(source, R.id.sheep_fold_content, "field 'sheepFoldContent'", TextView.class);
    View view;
    // A view that also carries a click handler is first fetched as a plain View. The same object
    // is then cast for the fragment field and kept for later listener removal.
    view = Utils.findRequiredView(source, R.id.select_shed_fold_layout, "field 'selectShedFoldLayout' and method 'selectShedData'");
    target.selectShedFoldLayout = Utils.castView(view, R.id.select_shed_fold_layout, "field 'selectShedFoldLayout'", LinearLayout.class);
    selectShedFoldView = view;
    // The debouncing listener drops repeat taps that arrive too close together, so the shed and
    // fold picker is not opened several times by one quick burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectShedData();
      }
    });

    target.weaningAppriasalSp =Utils.findRequiredViewAsType(source, R.id.weaning_appriasal_sp, "field 'weaningAppriasalSp'", AppCompatSpinner.class);
    view = Utils.findRequiredView(source, R.id.not_antiepidemic_rbtn, "field 'notAntiepidemicRbtn' and method 'onRadioButton'");
    target.notAntiepidemicRbtn = Utils.castView(view, R.id.not_antiepidemic_rbtn, "field 'notAntiepidemicRbtn'", RadioButton.class);
    notAntiepidemicView = view;
    // Both radio buttons call onRadioButton and pass the clicked view, so the fragment must tell
    // the two apart by that argument, for example by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRadioButton(p0);
      }
    });

    view = Utils.findRequiredView(source, R.id.antiepidemic_rbtn, "field 'antiepidemicRbtn' and method 'onRadioButton'");
    target.antiepidemicRbtn = Utils.castView(view, R.id.antiepidemic_rbtn, "field 'antiepidemicRbtn'", RadioButton.class);
    antiepidemicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRadioButton(p0);
      }
    });

    target.antiepidemicList =Utils.findRequiredViewAsType(source, R.id.antiepidemic_list, "field 'antiepidemicList'", MyRecyclerview.class);
    view = Utils.findRequiredView(source, R.id.add_antiepidemic, "field 'addAntiepidemic' and method 'onViewClicked'");
    target.addAntiepidemic = Utils.castView(view, R.id.add_antiepidemic, "field 'addAntiepidemic'", TextView.class);
    addAntiepidemicView = view;
    // Unlike the radio buttons, the add control's handler receives no view argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });

    target.epidemicWeaningLayout =Utils.findRequiredViewAsType(source, R.id.epidemic_weaning_layout, "field 'epidemicWeaningLayout'", LinearLayout.class);
    target.weaningAppriasal =Utils.findRequiredViewAsType(source, R.id.weaning_appriasal, "field 'weaningAppriasal'", TextView.class);
    target.weaningTurnFoldLayout =Utils.findRequiredViewAsType(source, R.id.weaning_turn_fold_layout, "field 'weaningTurnFoldLayout'", LinearLayout.class);
    target.waningWeightTop =Utils.findRequiredViewAsType(source, R.id.waning_weight_top, "field 'waningWeightTop'", LinearLayout.class);
    target.waningWeightBottom =Utils.findRequiredViewAsType(source, R.id.waning_weight_bottom, "field 'waningWeightBottom'", LinearLayout.class);
    target.weaningEpidemic =Utils.findRequiredViewAsType(source, R.id.weaning_epidemic, "field 'weaningEpidemic'", LinearLayout.class);
    target.standardLayout =Utils.findRequiredViewAsType(source, R.id.standard_layout, "field 'standardLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    WeaningSheepFragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice. Because
    // target is cleared before the fields, that check holds even if a later step throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.earTagView = null;
    target.edWeight = null;
    target.edWarnWeight = null;
    target.edLastWeight = null;
    target.btDate = null;
    target.btSuccsee = null;
    target.btFailed = null;
    target.foreWeaning = null;
    target.weaningActionLayout = null;
    target.warningLayout = null;
    target.smallWeight = null;
    target.mediumWeight = null;
    target.bigWeight = null;
    target.weaningFormWarning = null;
    target.tvDate = null;
    target.textView3 = null;
    target.sheepFoldContent = null;
    target.selectShedFoldLayout = null;
    target.weaningAppriasalSp = null;
    target.notAntiepidemicRbtn = null;
    target.antiepidemicRbtn = null;
    target.antiepidemicList = null;
    target.addAntiepidemic = null;
    target.epidemicWeaningLayout = null;
    target.weaningAppriasal = null;
    target.weaningTurnFoldLayout = null;
    target.waningWeightTop = null;
    target.waningWeightBottom = null;
    target.weaningEpidemic = null;
    target.standardLayout = null;

    // Listeners are removed before the stored views are dropped, so the views no longer hold
    // handlers that reference the fragment.
    selectShedFoldView.setOnClickListener(null);
    selectShedFoldView = null;
    notAntiepidemicView.setOnClickListener(null);
    notAntiepidemicView = null;
    antiepidemicView.setOnClickListener(null);
    antiepidemicView = null;
    addAntiepidemicView.setOnClickListener(null);
    addAntiepidemicView = null;
  }
}
