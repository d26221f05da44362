/*
 * Links the RecyclerView field of FuctionGridActivity to its view in the layout, and clears both
 * that field and its own activity reference on unbind.
 */
package com.synero.zhongsheng.ui.newfuction;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class FuctionGridActivity_ViewBinding implements Unbinder {
  private FuctionGridActivity target;

  public FuctionGridActivity_ViewBinding(FuctionGridActivity target, View source) {
    this.target = target;

    target.fuctionListRecyclerivew = Utils.findRequiredViewAsType(source, R.id.fuction_list_recyclerivew, "field 'fuctionListRecyclerivew'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FuctionGridActivity target = this.target;
    // A second unbind throws, because the target reference was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fuctionListRecyclerivew = null;
  }
}
