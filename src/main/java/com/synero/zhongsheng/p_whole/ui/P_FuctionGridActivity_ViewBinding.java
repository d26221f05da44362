/*
 * Assigns P_FuctionGridActivity's RecyclerView field from a view hierarchy and clears it again on
 * unbind.
 */
package com.synero.zhongsheng.p_whole.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class P_FuctionGridActivity_ViewBinding implements Unbinder {
  private P_FuctionGridActivity target;

  public P_FuctionGridActivity_ViewBinding(P_FuctionGridActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or not a RecyclerView; the quoted field name goes into that
    // error.
    target.fuctionListRecyclerivew = Utils.findRequiredViewAsType(source, R.id.fuction_list_recyclerivew, "field 'fuctionListRecyclerivew'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    P_FuctionGridActivity target = this.target;
    // Works only once; target is nulled below, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fuctionListRecyclerivew = null;
  }
}
