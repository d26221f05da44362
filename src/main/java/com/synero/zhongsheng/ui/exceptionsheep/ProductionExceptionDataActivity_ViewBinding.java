/*
 * Fills the single grid RecyclerView field of ProductionExceptionDataActivity from the root view,
 * and throws if the id is absent or its view has another type. unbind nulls the field, and throws
 * if it is called a second time.
 */
package com.synero.zhongsheng.ui.exceptionsheep;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class ProductionExceptionDataActivity_ViewBinding implements Unbinder {
  private ProductionExceptionDataActivity target;

  public ProductionExceptionDataActivity_ViewBinding(ProductionExceptionDataActivity target,
      View source) {
    this.target = target;

    target.fuctionListRecyclerivew = Utils.findRequiredViewAsType(source, R.id.fuction_list_recyclerivew, "field 'fuctionListRecyclerivew'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ProductionExceptionDataActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fuctionListRecyclerivew = null;
  }
}
