/*
 * Connects a WritetOperationDataRlAdapter.ViewHolder to its row layout. The constructor finds the
 * type label, the yesterday and today counts, the editable count field, the view used for the
 * elimination count and the remark icon by id, checks each type and stores it in the holder.
 * unbind clears all six fields.
 */
package com.synero.zhongsheng.ui.economic.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class WritetOperationDataRlAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WritetOperationDataRlAdapter.ViewHolder target;

  public WritetOperationDataRlAdapter$ViewHolder_ViewBinding(
      WritetOperationDataRlAdapter.ViewHolder target, View source) {
    this.target = target;

    target.sheepTypeTv = Utils.findRequiredViewAsType(source, R.id.sheep_type_tv, "field 'sheepTypeTv'", TextView.class);
    target.yesterdayLivestockTv = Utils.findRequiredViewAsType(source, R.id.yesterday_livestock_tv, "field 'yesterdayLivestockTv'", TextView.class);
    target.operationNumEt = Utils.findRequiredViewAsType(source, R.id.operation_num_et, "field 'operationNumEt'", EditText.class);
    // The elimination count is looked up as a plain TextView, matching the holder field it fills.
    target.eliminOperationNumEt = Utils.findRequiredViewAsType(source, R.id.elimin_operation_num_et, "field 'eliminOperationNumEt'", TextView.class);
    target.todayLivestockTv = Utils.findRequiredViewAsType(source, R.id.today_livestock_tv, "field 'todayLivestockTv'", TextView.class);
    target.remarkIconIv = Utils.findRequiredViewAsType(source, R.id.remark_icon_iv, "field 'remarkIconIv'", ImageView.class);
  }

  @Override
  public void unbind() {
    WritetOperationDataRlAdapter.ViewHolder target = this.target;
    // Throws on a repeated unbind, since the target has already been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sheepTypeTv = null;
    target.yesterdayLivestockTv = null;
    target.operationNumEt = null;
    target.eliminOperationNumEt = null;
    target.todayLivestockTv = null;
    target.remarkIconIv = null;
  }
}
