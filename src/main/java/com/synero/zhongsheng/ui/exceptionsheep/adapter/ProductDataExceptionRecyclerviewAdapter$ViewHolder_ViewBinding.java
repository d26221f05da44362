/*
 * Finds the image and text views of one icon-and-label row by id in the inflated row and stores
 * them in the holder's fields. The unbind method nulls those fields and the stored holder.
 */
package com.synero.zhongsheng.ui.exceptionsheep.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class ProductDataExceptionRecyclerviewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ProductDataExceptionRecyclerviewAdapter.ViewHolder target;

  public ProductDataExceptionRecyclerviewAdapter$ViewHolder_ViewBinding(
      ProductDataExceptionRecyclerviewAdapter.ViewHolder target, View source) {
    this.target = target;

    // Construction fails if an id is missing or its view has another class. The quoted text names
    // the field in that error.
    target.newHomeContentIv = Utils.findRequiredViewAsType(source, R.id.new_home_content_iv, "field 'newHomeContentIv'", ImageView.class);
    target.newHomeContentTv = Utils.findRequiredViewAsType(source, R.id.new_home_content_tv, "field 'newHomeContentTv'", TextView.class);
  }

  @Override
  public void unbind() {
    ProductDataExceptionRecyclerviewAdapter.ViewHolder target = this.target;
    // A second unbind throws, since the first call clears the held holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.newHomeContentIv = null;
    target.newHomeContentTv = null;
  }
}
