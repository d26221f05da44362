/*
 * Connects a StastisticsOperationShedRecordRlAdapter.ViewHolder to its row layout. The constructor
 * finds the operation label, the count label and the nested MyRecyclerview by id, checks their
 * types and stores them in the holder before the holder's own constructor configures that list.
 * unbind clears the three fields and fails if called a second time.
 */
package com.synero.zhongsheng.ui.economic.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.MyRecyclerview;
import com.junmu.zy.R;

public class StastisticsOperationShedRecordRlAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StastisticsOperationShedRecordRlAdapter.ViewHolder target;

  public StastisticsOperationShedRecordRlAdapter$ViewHolder_ViewBinding(
      StastisticsOperationShedRecordRlAdapter.ViewHolder target, View source) {
    this.target = target;

    target.opreationTvTag = Utils.findRequiredViewAsType(source, R.id.opreation_tv_tag, "field 'opreationTvTag'", TextView.class);
    target.numTvTag = Utils.findRequiredViewAsType(source, R.id.num_tv_tag, "field 'numTvTag'", TextView.class);
    target.operationMrl = Utils.findRequiredViewAsType(source, R.id.operation_mrl, "field 'operationMrl'", MyRecyclerview.class);
  }

  @Override
  public void unbind() {
    StastisticsOperationShedRecordRlAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.opreationTvTag = null;
    target.numTvTag = null;
    target.operationMrl = null;
  }
}
