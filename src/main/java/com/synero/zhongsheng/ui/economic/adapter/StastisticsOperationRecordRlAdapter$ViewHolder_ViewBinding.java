/*
 * Connects a StastisticsOperationRecordRlAdapter.ViewHolder to its row layout. The constructor
 * looks up the operation text, the shed tag and the remark icon by resource id, checks each one's
 * type and stores it in the holder, and unbind later clears those three references.
 */
package com.synero.zhongsheng.ui.economic.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class StastisticsOperationRecordRlAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StastisticsOperationRecordRlAdapter.ViewHolder target;

  public StastisticsOperationRecordRlAdapter$ViewHolder_ViewBinding(
      StastisticsOperationRecordRlAdapter.ViewHolder target, View source) {
    this.target = target;

    target.itemSingleText = Utils.findRequiredViewAsType(source, R.id.item_single_text, "field 'itemSingleText'", TextView.class);
    target.sheTvTag = Utils.findRequiredViewAsType(source, R.id.shed_tv_tag, "field 'sheTvTag'", TextView.class);
    target.remarkIv = Utils.findRequiredViewAsType(source, R.id.remark_iv, "field 'remarkIv'", ImageView.class);
  }

  @Override
  public void unbind() {
    StastisticsOperationRecordRlAdapter.ViewHolder target = this.target;
    // A second unbind call finds the target already null and fails instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemSingleText = null;
    target.sheTvTag = null;
    target.remarkIv = null;
  }
}
