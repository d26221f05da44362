/*
 * Binds the stock lock record screen's eleven view fields and clears them again. The constructor
 * looks up each view under the given root by resource id and assigns it to the matching field of
 * the target activity. These are the time labels and their layouts, three count text views, the
 * number layout, the table view and the table layout. unbind can only follow the constructor. It
 * drops the target first, so a second call throws, and then nulls every field.
 */
package com.synero.zhongsheng.p_whole.ui.report;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.TableWidthSmallHtmlView;
import com.junmu.zy.R;

public class SheepStockLockRecordActivity_ViewBinding implements Unbinder {
  private SheepStockLockRecordActivity target;

  public SheepStockLockRecordActivity_ViewBinding(SheepStockLockRecordActivity target, View source) {
    this.target = target;

    // Each lookup throws with the quoted field description if the id is missing from source or the
    // view has another class, so the layout has to provide all eleven views.
    target.timeTagTv = Utils.findRequiredViewAsType(source, R.id.time_tag_tv, "field 'timeTagTv'", TextView.class);
    target.startTimeTv = Utils.findRequiredViewAsType(source, R.id.start_time_tv, "field 'startTimeTv'", TextView.class);
    target.startTimeLinear = Utils.findRequiredViewAsType(source, R.id.start_time_linear, "field 'startTimeLinear'", LinearLayout.class);
    target.endTimeTv = Utils.findRequiredViewAsType(source, R.id.end_time_tv, "field 'endTimeTv'", TextView.class);
    target.endTimeLinear = Utils.findRequiredViewAsType(source, R.id.end_time_linear, "field 'endTimeLinear'", LinearLayout.class);
    target.totalTv = Utils.findRequiredViewAsType(source, R.id.total_tv, "field 'totalTv'", TextView.class);
    target.ramNumTv = Utils.findRequiredViewAsType(source, R.id.ram_num_tv, "field 'ramNumTv'", TextView.class);
    target.eweNumTv = Utils.findRequiredViewAsType(source, R.id.ewe_num_tv, "field 'eweNumTv'", TextView.class);
    target.numLayout = Utils.findRequiredViewAsType(source, R.id.num_layout, "field 'numLayout'", LinearLayout.class);
    // The table view is bound as the app's own TableWidthSmallHtmlView class, so the layout must
    // use that class for this id.
    target.tableHtml = Utils.findRequiredViewAsType(source, R.id.table_html, "field 'tableHtml'", TableWidthSmallHtmlView.class);
    target.tableLayout = Utils.findRequiredViewAsType(source, R.id.table_layout, "field 'tableLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SheepStockLockRecordActivity target = this.target;
    // Guards against unbinding twice; after the first call the target is null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field stops the activity from keeping its view hierarchy reachable after
    // unbinding.
    target.timeTagTv = null;
    target.startTimeTv = null;
    target.startTimeLinear = null;
    target.endTimeTv = null;
    target.endTimeLinear = null;
    target.totalTv = null;
    target.ramNumTv = null;
    target.eweNumTv = null;
    target.numLayout = null;
    target.tableHtml = null;
    target.tableLayout = null;
  }
}
