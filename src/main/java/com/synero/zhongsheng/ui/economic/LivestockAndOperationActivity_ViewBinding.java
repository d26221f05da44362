/*
 * Connects the views of the livestock and operation activity's layout to that activity's fields,
 * and later disconnects them. The constructor finds ten views by resource id in the given root and
 * casts each to its field type, failing with the quoted field name if a view is missing or has
 * another type. unbind sets all ten fields back to null and clears its own reference, so a second
 * call throws.
 */
package com.synero.zhongsheng.ui.economic;

import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class LivestockAndOperationActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind.
   */
  private LivestockAndOperationActivity target;

  public LivestockAndOperationActivity_ViewBinding(LivestockAndOperationActivity target,
      View source) {
    this.target = target;

    target.filterTitleTv = Utils.findRequiredViewAsType(source, R.id.filter_title_tv, "field 'filterTitleTv'", TextView.class);
    target.filterSp = Utils.findRequiredViewAsType(source, R.id.filter_sp, "field 'filterSp'", AppCompatSpinner.class);
    target.publicSingleDateSelectContetTime = Utils.findRequiredViewAsType(source, R.id.public_single_date_select_contet_time, "field 'publicSingleDateSelectContetTime'", TextView.class);
    target.publicSingleDateSelectLayout = Utils.findRequiredViewAsType(source, R.id.public_single_date_select_layout, "field 'publicSingleDateSelectLayout'", LinearLayout.class);
    target.selectTimeLayout = Utils.findRequiredViewAsType(source, R.id.select_time_layout, "field 'selectTimeLayout'", LinearLayout.class);
    target.livestockRl = Utils.findRequiredViewAsType(source, R.id.livestock_rl, "field 'livestockRl'", RecyclerView.class);
    target.livestockLayout = Utils.findRequiredViewAsType(source, R.id.livestock_layout, "field 'livestockLayout'", LinearLayout.class);
    target.operationRecordRl = Utils.findRequiredViewAsType(source, R.id.operation_record_rl, "field 'operationRecordRl'", RecyclerView.class);
    target.operationRecordLayout = Utils.findRequiredViewAsType(source, R.id.operation_record_layout, "field 'operationRecordLayout'", LinearLayout.class);
    // The lookup uses only the resource id; the field name and the description string play no part
    // in finding the view.
    target.publicSelectBindShedLayout = Utils.findRequiredViewAsType(source, R.id.public_selct_bind_shed_layout, "field 'publicSelectBindShedLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    LivestockAndOperationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Because the reference is cleared before the fields are nulled, a repeated unbind stops at
    // the check above instead of touching the activity again.
    this.target = null;

    target.filterTitleTv = null;
    target.filterSp = null;
    target.publicSingleDateSelectContetTime = null;
    target.publicSingleDateSelectLayout = null;
    target.selectTimeLayout = null;
    target.livestockRl = null;
    target.livestockLayout = null;
    target.operationRecordRl = null;
    target.operationRecordLayout = null;
    target.publicSelectBindShedLayout = null;
  }
}
