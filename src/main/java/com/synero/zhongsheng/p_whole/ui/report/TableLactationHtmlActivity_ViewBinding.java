/*
 * Links the activity's five view fields to views under a given root, and clears those fields again
 * on unbind. The constructor looks up each id and fails if a view is missing or has the wrong
 * type. unbind nulls the stored target before clearing the fields, so a second call throws an
 * IllegalStateException instead of running twice.
 */
package com.synero.zhongsheng.p_whole.ui.report;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.TableLactationHtmlView;
import com.junmu.zy.R;

public class TableLactationHtmlActivity_ViewBinding implements Unbinder {
  private TableLactationHtmlActivity target;

  public TableLactationHtmlActivity_ViewBinding(TableLactationHtmlActivity target, View source) {
    this.target = target;

    // The description string names the field in the error raised when the id is missing or the
    // view is not a TableLactationHtmlView.
    target.tableHtml = Utils.findRequiredViewAsType(source, R.id.table_html, "field 'tableHtml'", TableLactationHtmlView.class);
    target.startTimeTv = Utils.findRequiredViewAsType(source, R.id.start_time_tv, "field 'startTimeTv'", TextView.class);
    target.startTimeLinear = Utils.findRequiredViewAsType(source, R.id.start_time_linear, "field 'startTimeLinear'", LinearLayout.class);
    target.endTimeTv = Utils.findRequiredViewAsType(source, R.id.end_time_tv, "field 'endTimeTv'", TextView.class);
    target.endTimeLinear = Utils.findRequiredViewAsType(source, R.id.end_time_linear, "field 'endTimeLinear'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TableLactationHtmlActivity target = this.target;
    // Reading target into a local and nulling the field before clearing the views makes a repeat
    // unbind throw at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tableHtml = null;
    target.startTimeTv = null;
    target.startTimeLinear = null;
    target.endTimeTv = null;
    target.endTimeLinear = null;
  }
}
