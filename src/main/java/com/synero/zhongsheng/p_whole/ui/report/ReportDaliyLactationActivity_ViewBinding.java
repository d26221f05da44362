/*
 * Binds the daily lactation report screen's view fields and clears them again. The constructor
 * looks up eleven views under the given root by resource id and assigns each to the matching field
 * of the target activity. The eleven fields are a date text and its layout, four edit boxes for
 * morning and afternoon count and weight, two buttons, and three total text views. unbind can only
 * follow the constructor. It drops the target reference first and then nulls every field, so the
 * activity no longer holds the views.
 */
package com.synero.zhongsheng.p_whole.ui.report;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class ReportDaliyLactationActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; a null value here marks the binding as already cleared.
   */
  private ReportDaliyLactationActivity target;

  public ReportDaliyLactationActivity_ViewBinding(ReportDaliyLactationActivity target,
      View source) {
    this.target = target;

    // Each findRequiredViewAsType call throws with the quoted field description if the id is
    // missing from source or the view is not of the stated class. Because of that, the layout has
    // to contain all eleven views with these types.
    target.publicSingleDateSelectContetTime = Utils.findRequiredViewAsType(source, R.id.public_single_date_select_contet_time, "field 'publicSingleDateSelectContetTime'", TextView.class);
    target.publicSingleDateSelectLayout = Utils.findRequiredViewAsType(source, R.id.public_single_date_select_layout, "field 'publicSingleDateSelectLayout'", LinearLayout.class);
    target.morningNumEt = Utils.findRequiredViewAsType(source, R.id.morning_num_et, "field 'morningNumEt'", EditText.class);
    target.morningWeightEt = Utils.findRequiredViewAsType(source, R.id.morning_weight_et, "field 'morningWeightEt'", EditText.class);
    target.afternoonNumEt = Utils.findRequiredViewAsType(source, R.id.afternoon_num_et, "field 'afternoonNumEt'", EditText.class);
    target.afternoonWeightEt = Utils.findRequiredViewAsType(source, R.id.afternoon_weight_et, "field 'afternoonWeightEt'", EditText.class);
    target.myButtonBlue = Utils.findRequiredViewAsType(source, R.id.myButtonBlue, "field 'myButtonBlue'", Button.class);
    target.deleteBtn = Utils.findRequiredViewAsType(source, R.id.delete_btn, "field 'deleteBtn'", Button.class);
    target.totalNumTv = Utils.findRequiredViewAsType(source, R.id.total_num_tv, "field 'totalNumTv'", TextView.class);
    target.totalWeightTv = Utils.findRequiredViewAsType(source, R.id.total_weight_tv, "field 'totalWeightTv'", TextView.class);
    target.totalSingleAverageTv = Utils.findRequiredViewAsType(source, R.id.total_single_average_tv, "field 'totalSingleAverageTv'", TextView.class);
  }

  @Override
  public void unbind() {
    ReportDaliyLactationActivity target = this.target;
    // A second unbind call fails here instead of silently nulling fields on an activity that is no
    // longer tracked.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the view references so the activity does not keep its old layout
    // alive after unbinding.
    target.publicSingleDateSelectContetTime = null;
    target.publicSingleDateSelectLayout = null;
    target.morningNumEt = null;
    target.morningWeightEt = null;
    target.afternoonNumEt = null;
    target.afternoonWeightEt = null;
    target.myButtonBlue = null;
    target.deleteBtn = null;
    target.totalNumTv = null;
    target.totalWeightTv = null;
    target.totalSingleAverageTv = null;
  }
}
