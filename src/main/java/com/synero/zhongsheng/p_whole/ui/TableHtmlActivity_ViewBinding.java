/*
 * Binds TableHtmlActivity's seven view fields to views under source with ButterKnife: a
 * TableHtmlView, the start and end time rows and the contrast section. Any missing id or wrong
 * type throws at construction. No click handlers are bound, so unbind only nulls the fields, and
 * it throws IllegalStateException if the bindings were already cleared.
 */
package com.synero.zhongsheng.p_whole.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.TableHtmlView;
import com.junmu.zy.R;

public class TableHtmlActivity_ViewBinding implements Unbinder {
  private TableHtmlActivity target;

  public TableHtmlActivity_ViewBinding(TableHtmlActivity target, View source) {
    this.target = target;

    target.tableHtml = Utils.findRequiredViewAsType(source, R.id.table_html, "field 'tableHtml'", TableHtmlView.class);
    target.startTimeTv = Utils.findRequiredViewAsType(source, R.id.start_time_tv, "field 'startTimeTv'", TextView.class);
    target.startTimeLinear = Utils.findRequiredViewAsType(source, R.id.start_time_linear, "field 'startTimeLinear'", LinearLayout.class);
    target.endTimeTv = Utils.findRequiredViewAsType(source, R.id.end_time_tv, "field 'endTimeTv'", TextView.class);
    target.endTimeLinear = Utils.findRequiredViewAsType(source, R.id.end_time_linear, "field 'endTimeLinear'", LinearLayout.class);
    target.contrastContentTv = Utils.findRequiredViewAsType(source, R.id.contrast_content_tv, "field 'contrastContentTv'", TextView.class);
    target.customConstrast = Utils.findRequiredViewAsType(source, R.id.custom_constrast, "field 'customConstrast'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // this.target is nulled before the fields are cleared, so a second call fails at the check
    // instead of clearing twice.
    TableHtmlActivity target = this.target;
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
