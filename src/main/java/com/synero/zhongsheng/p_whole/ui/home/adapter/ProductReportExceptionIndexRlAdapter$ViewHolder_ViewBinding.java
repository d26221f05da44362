/*
 * Fills the exception row holder's text field from the row view and clears it again on unbind.
 * findRequiredViewAsType throws if the id is absent or the view has another type.
 */
package com.synero.zhongsheng.p_whole.ui.home.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class ProductReportExceptionIndexRlAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ProductReportExceptionIndexRlAdapter.ViewHolder target;

  public ProductReportExceptionIndexRlAdapter$ViewHolder_ViewBinding(ProductReportExceptionIndexRlAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.exceptionContentTv = Utils.findRequiredViewAsType(source, R.id.exception_content_tv, "field 'exceptionContentTv'", TextView.class);
  }

  @Override
  public void unbind() {
    ProductReportExceptionIndexRlAdapter.ViewHolder target = this.target;
    // A second unbind call fails here, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.exceptionContentTv = null;
  }
}
