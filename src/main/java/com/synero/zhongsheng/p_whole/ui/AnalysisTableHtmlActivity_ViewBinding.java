/*
 * Connects the view fields of AnalysisTableHtmlActivity to views found in a given layout view, and
 * disconnects them again. The constructor looks up each id, demands that the view exists and has
 * the expected class, and stores it in the matching field. unbind clears every one of those fields
 * and drops the target reference.
 */
package com.synero.zhongsheng.p_whole.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.excelview.TableSmallHtmlView;
import com.junmu.zy.R;

public class AnalysisTableHtmlActivity_ViewBinding implements Unbinder {
  private AnalysisTableHtmlActivity target;

  public AnalysisTableHtmlActivity_ViewBinding(AnalysisTableHtmlActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another class. The
    // quoted field name is what appears in that error, which helps trace a layout mismatch.
    target.tableHtml = Utils.findRequiredViewAsType(source, R.id.table_html, "field 'tableHtml'", TableSmallHtmlView.class);
    target.startTimeTv = Utils.findRequiredViewAsType(source, R.id.start_time_tv, "field 'startTimeTv'", TextView.class);
    target.startTimeLinear = Utils.findRequiredViewAsType(source, R.id.start_time_linear, "field 'startTimeLinear'", LinearLayout.class);
    target.endTimeTv = Utils.findRequiredViewAsType(source, R.id.end_time_tv, "field 'endTimeTv'", TextView.class);
    target.endTimeLinear = Utils.findRequiredViewAsType(source, R.id.end_time_linear, "field 'endTimeLinear'", LinearLayout.class);
    target.contrastContentTv = Utils.findRequiredViewAsType(source, R.id.contrast_content_tv, "field 'contrastContentTv'", TextView.class);
    target.customConstrast = Utils.findRequiredViewAsType(source, R.id.custom_constrast, "field 'customConstrast'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AnalysisTableHtmlActivity target = this.target;
    // A second call finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tableHtml = null;
    target.startTimeTv = null;
    target.startTimeLinear = null;
    target.endTimeTv = null;
    target.endTimeLinear = null;
    target.contrastContentTv = null;
    target.customConstrast = null;
  }
}
