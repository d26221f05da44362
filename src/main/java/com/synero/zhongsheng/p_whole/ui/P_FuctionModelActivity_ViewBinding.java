/*
 * Assigns P_FuctionModelActivity's fuctionList RecyclerView from a view hierarchy and clears it on
 * unbind.
 */
package com.synero.zhongsheng.p_whole.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class P_FuctionModelActivity_ViewBinding implements Unbinder {
  private P_FuctionModelActivity target;

  public P_FuctionModelActivity_ViewBinding(P_FuctionModelActivity target, View source) {
    this.target = target;

    // Looks up the fuction_list id and throws if it is missing or not a RecyclerView.
    target.fuctionList = Utils.findRequiredViewAsType(source, R.id.fuction_list, "field 'fuctionList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    P_FuctionModelActivity target = this.target;
    // Guards against a second unbind once target has been nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fuctionList = null;
  }
}
