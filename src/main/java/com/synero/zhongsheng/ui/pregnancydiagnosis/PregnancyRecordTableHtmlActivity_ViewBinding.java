/*
 * Fills and clears the seven view fields of PregnancyRecordTableHtmlActivity: the web view table,
 * the start and end time texts with their containers, the ear-tag view and the count text. The
 * constructor looks each one up by id in the source view and casts it to the field's type. unbind
 * nulls each field once.
 */
package com.synero.zhongsheng.ui.pregnancydiagnosis;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.TableSheepcodeSmallHtmlView;
import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

public class PregnancyRecordTableHtmlActivity_ViewBinding implements Unbinder {
  private PregnancyRecordTableHtmlActivity target;

  public PregnancyRecordTableHtmlActivity_ViewBinding(PregnancyRecordTableHtmlActivity target,
      View source) {
    this.target = target;

    // Each lookup fails when the id is absent from the layout or has a different type, and the
    // quoted string names the field in that failure.
    target.tableHtml = Utils.findRequiredViewAsType(source, R.id.table_html, "field 'tableHtml'", TableSheepcodeSmallHtmlView.class);
    target.startTimeTv = Utils.findRequiredViewAsType(source, R.id.start_time_tv, "field 'startTimeTv'", TextView.class);
    target.startTimeLinear = Utils.findRequiredViewAsType(source, R.id.start_time_linear, "field 'startTimeLinear'", LinearLayout.class);
    target.endTimeTv = Utils.findRequiredViewAsType(source, R.id.end_time_tv, "field 'endTimeTv'", TextView.class);
    target.endTimeLinear = Utils.findRequiredViewAsType(source, R.id.end_time_linear, "field 'endTimeLinear'", LinearLayout.class);
    target.researchEar = Utils.findRequiredViewAsType(source, R.id.research_ear, "field 'researchEar'", EarTagView.class);
    target.numTv = Utils.findRequiredViewAsType(source, R.id.num_tv, "field 'numTv'", TextView.class);
  }

  @Override
  public void unbind() {
    PregnancyRecordTableHtmlActivity target = this.target;
    // The binder's own reference is cleared before the fields, so a second unbind call throws
    // instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to these views after unbinding.
    target.tableHtml = null;
    target.startTimeTv = null;
    target.startTimeLinear = null;
    target.endTimeTv = null;
    target.endTimeLinear = null;
    target.researchEar = null;
    target.numTv = null;
  }
}
