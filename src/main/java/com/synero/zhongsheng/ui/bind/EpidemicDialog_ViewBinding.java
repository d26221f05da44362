/*
 * Connects EpidemicDialog's annotated view fields and its cancel and confirmBtn methods to its
 * layout, and undoes this in unbind. The constructor resolves each id in the inflated view and
 * casts it to the field's declared type. It puts debounced listeners on the two clickable views
 * and keeps those views in viewSource and viewSource1. unbind nulls all fifteen bound fields and
 * removes those two listeners; calling it a second time throws.
 */
package com.synero.zhongsheng.ui.bind;

import android.support.v7.widget.AppCompatSpinner;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class EpidemicDialog_ViewBinding implements Unbinder {
  private EpidemicDialog target;

  private View viewSource;

  private View viewSource1;

  public EpidemicDialog_ViewBinding(final EpidemicDialog target, View source) {
    this.target = target;

    View view;
    // A missing id throws with the quoted field and method names, so the layout must keep every id
    // used here.
    view = Utils.findRequiredView(source, R.id.left_tv_cancle, "field 'leftTvCancle' and method 'cancel'");
    target.leftTvCancle = Utils.castView(view, R.id.left_tv_cancle, "field 'leftTvCancle'", TextView.class);
    viewSource = view;
    // The debouncing listener ignores a click that arrives too soon after the previous one, which
    // limits repeated confirmBtn runs on quick taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.cancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.rioght_tv_cancle, "field 'rioghtTvCancle' and method 'confirmBtn'");
    target.rioghtTvCancle = Utils.castView(view, R.id.rioght_tv_cancle, "field 'rioghtTvCancle'", TextView.class);
    viewSource1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.confirmBtn();
      }
    });
    // findRequiredViewAsType also fails when the view's type differs from the field's, e.g. if
    // treat_form_prescription_title were no longer an EditText.
    target.dialogTitle = Utils.findRequiredViewAsType(source, R.id.dialog_title, "field 'dialogTitle'", TextView.class);
    target.treatFormPrescriptionTitle = Utils.findRequiredViewAsType(source, R.id.treat_form_prescription_title, "field 'treatFormPrescriptionTitle'", EditText.class);
    target.drugSp = Utils.findRequiredViewAsType(source, R.id.epidemic_drug_sp, "field 'drugSp'", AppCompatSpinner.class);
    target.dialogAddMaterialBottomLayout = Utils.findRequiredViewAsType(source, R.id.dialog_add_material_bottom_layout, "field 'dialogAddMaterialBottomLayout'", LinearLayout.class);
    target.antiepidemicUnit = Utils.findRequiredViewAsType(source, R.id.antiepidemic_unit, "field 'antiepidemicUnit'", AppCompatSpinner.class);
    target.treatNextTimeAlyout = Utils.findRequiredViewAsType(source, R.id.treat_next_time_alyout, "field 'treatNextTimeAlyout'", LinearLayout.class);
    target.dateTv = Utils.findRequiredViewAsType(source, R.id.treat_next_time, "field 'dateTv'", TextView.class);
    target.timeLayout = Utils.findRequiredViewAsType(source, R.id.treat_time_minutes_layout, "field 'timeLayout'", LinearLayout.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.treat_next_time_minutes, "field 'timeTv'", TextView.class);
    target.timeTagTv = Utils.findRequiredViewAsType(source, R.id.time_tag_tv, "field 'timeTagTv'", TextView.class);
    target.usageEt = Utils.findRequiredViewAsType(source, R.id.empicdemic_input_usage_content, "field 'usageEt'", EditText.class);
    // parentLayout is typed as a plain View, so only its presence is checked, not its type.
    target.parentLayout = Utils.findRequiredView(source, R.id.epidemic_dialog_layout, "field 'parentLayout'");
    target.dateTimeLayout = Utils.findRequiredViewAsType(source, R.id.date_time_layout, "field 'dateTimeLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    EpidemicDialog target = this.target;
    // A second unbind throws, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftTvCancle = null;
    target.rioghtTvCancle = null;
    target.dialogTitle = null;
    target.treatFormPrescriptionTitle = null;
    target.drugSp = null;
    target.dialogAddMaterialBottomLayout = null;
    target.antiepidemicUnit = null;
    target.treatNextTimeAlyout = null;
    target.dateTv = null;
    target.timeLayout = null;
    target.timeTv = null;
    target.timeTagTv = null;
    target.usageEt = null;
    target.parentLayout = null;
    target.dateTimeLayout = null;

    // Removing the listeners stops these views from calling into the dialog after its fields are
    // cleared.
    viewSource.setOnClickListener(null);
    viewSource = null;
    viewSource1.setOnClickListener(null);
    viewSource1 = null;
  }
}
