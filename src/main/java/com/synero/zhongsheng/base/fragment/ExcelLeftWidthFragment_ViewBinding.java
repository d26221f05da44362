/*
 * Attaches ExcelLeftWidthFragment's empty-state image, text and layout from a source view and
 * nulls them on unbind, one cycle per instance.
 */
package com.synero.zhongsheng.base.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class ExcelLeftWidthFragment_ViewBinding implements Unbinder {
  private ExcelLeftWidthFragment target;

  public ExcelLeftWidthFragment_ViewBinding(ExcelLeftWidthFragment target, View source) {
    this.target = target;

    // Throws, naming the field, if the id is absent or the view has a different type.
    target.publicListEmptyIv = Utils.findRequiredViewAsType(source, R.id.public_list_empty_iv, "field 'publicListEmptyIv'", ImageView.class);
    target.publicListEmptyTv = Utils.findRequiredViewAsType(source, R.id.public_list_empty_Tv, "field 'publicListEmptyTv'", TextView.class);
    target.publicEmptyLayout = Utils.findRequiredViewAsType(source, R.id.public_empty_layout, "field 'publicEmptyLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ExcelLeftWidthFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulling target before the fields means a repeated unbind fails the check above instead of
    // running twice.
    this.target = null;

    target.publicListEmptyIv = null;
    target.publicListEmptyTv = null;
    target.publicEmptyLayout = null;
  }
}
