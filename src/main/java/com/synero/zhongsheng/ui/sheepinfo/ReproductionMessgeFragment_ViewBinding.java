/*
 * Connects ReproductionMessgeFragment's @BindView fields to views found by id in the fragment's
 * root view. The fragment calls unbind from onDestroyView to clear them. A missing view or a wrong
 * type makes the constructor throw, with the field named in the message.
 */
package com.synero.zhongsheng.ui.sheepinfo;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class ReproductionMessgeFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled on the first unbind, which makes any later unbind throw.
   */
  private ReproductionMessgeFragment target;

  public ReproductionMessgeFragment_ViewBinding(ReproductionMessgeFragment target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException when the id is absent under source or the view is
    // not of the given class.
    target.sheepInfoProductInfoRecycler = Utils.findRequiredViewAsType(source, R.id.sheep_info_product_info_recycler, "field 'sheepInfoProductInfoRecycler'", RecyclerView.class);
    target.publicListEmptyIv = Utils.findRequiredViewAsType(source, R.id.public_list_empty_iv, "field 'publicListEmptyIv'", ImageView.class);
    target.publicListEmptyTv = Utils.findRequiredViewAsType(source, R.id.public_list_empty_Tv, "field 'publicListEmptyTv'", TextView.class);
    target.publicEmptyLayout = Utils.findRequiredViewAsType(source, R.id.public_empty_layout, "field 'publicEmptyLayout'", RelativeLayout.class);
    target.parityMessge = Utils.findRequiredViewAsType(source, R.id.parity_messge, "field 'parityMessge'", TextView.class);
  }

  @Override
  public void unbind() {
    ReproductionMessgeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding reads as unbound even if the caller keeps this
    // object.
    this.target = null;

    target.sheepInfoProductInfoRecycler = null;
    target.publicListEmptyIv = null;
    target.publicListEmptyTv = null;
    target.publicEmptyLayout = null;
    target.parityMessge = null;
  }
}
