/*
 * Binds the fragment's single recyclerview field from the given root view and nulls it on
 * unbind(). A second unbind() throws IllegalStateException because the stored fragment is cleared
 * on the first call.
 */
package com.synero.zhongsheng.p_whole;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class ProductionIndexDeathCaseFragment_ViewBinding implements Unbinder {
  private ProductionIndexDeathCaseFragment target;

  public ProductionIndexDeathCaseFragment_ViewBinding(
      ProductionIndexDeathCaseFragment target, View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ProductionIndexDeathCaseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
  }
}
