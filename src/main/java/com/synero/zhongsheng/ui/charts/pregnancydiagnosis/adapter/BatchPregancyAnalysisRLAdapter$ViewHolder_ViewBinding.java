/*
 * Wires the row views of one pregnancy-analysis list item into the adapter's ViewHolder, then
 * clears them again. The constructor looks up each required view by id inside the inflated row and
 * casts it to its field type, so a layout that lacks one of these ids fails at construction.
 * unbind nulls the same fields and may run only once.
 */
package com.synero.zhongsheng.ui.charts.pregnancydiagnosis.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class BatchPregancyAnalysisRLAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled; unbind sets this to null, which is how a second unbind is
   * detected.
   */
  private BatchPregancyAnalysisRLAdapter.ViewHolder target;

  /**
   * source is the row root view and every lookup below searches its subtree; the quoted string
   * names the field in the error raised when an id is missing or the view has another type.
   */
  public BatchPregancyAnalysisRLAdapter$ViewHolder_ViewBinding(
      BatchPregancyAnalysisRLAdapter.ViewHolder target, View source) {
    this.target = target;

    target.batchCodeTv = Utils.findRequiredViewAsType(source, R.id.batch_code_tv, "field 'batchCodeTv'", TextView.class);
    target.totalNum = Utils.findRequiredViewAsType(source, R.id.total_num, "field 'totalNum'", TextView.class);
    target.noPreNumTv = Utils.findRequiredViewAsType(source, R.id.no_pre_num_tv, "field 'noPreNumTv'", TextView.class);
    target.rateTv = Utils.findRequiredViewAsType(source, R.id.rate_tv, "field 'rateTv'", TextView.class);
    target.backRate = Utils.findRequiredViewAsType(source, R.id.back_rate, "field 'backRate'", TextView.class);
    target.backRight = Utils.findRequiredViewAsType(source, R.id.back_right, "field 'backRight'", TextView.class);
    target.oneRate = Utils.findRequiredViewAsType(source, R.id.one_rate, "field 'oneRate'", TextView.class);
    target.oneRight = Utils.findRequiredViewAsType(source, R.id.one_right, "field 'oneRight'", TextView.class);
    target.towRate = Utils.findRequiredViewAsType(source, R.id.tow_rate, "field 'towRate'", TextView.class);
    target.towRight = Utils.findRequiredViewAsType(source, R.id.tow_right, "field 'towRight'", TextView.class);
    // This is the only lookup cast to LinearLayout; every other field is a TextView.
    target.moreRateLayout = Utils.findRequiredViewAsType(source, R.id.more_rate_layout, "field 'moreRateLayout'", LinearLayout.class);
    target.backNum = Utils.findRequiredViewAsType(source, R.id.back_num, "field 'backNum'", TextView.class);
    target.oneNum = Utils.findRequiredViewAsType(source, R.id.one_num, "field 'oneNum'", TextView.class);
    target.towNum = Utils.findRequiredViewAsType(source, R.id.tow_num, "field 'towNum'", TextView.class);
  }

  @Override
  public void unbind() {
    BatchPregancyAnalysisRLAdapter.ViewHolder target = this.target;
    // A second unbind is rejected because the first one already dropped the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to the row views.
    target.batchCodeTv = null;
    target.totalNum = null;
    target.noPreNumTv = null;
    target.rateTv = null;
    target.backRate = null;
    target.backRight = null;
    target.oneRate = null;
    target.oneRight = null;
    target.towRate = null;
    target.towRight = null;
    target.moreRateLayout = null;
    target.backNum = null;
    target.oneNum = null;
    target.towNum = null;
  }
}
