/*
 * Links WeaningParentAdapter$ViewHolder's three fields to views found under the source view,
 * checking the type of each. unbind nulls all three and may be called only once, since it throws
 * when the holder is already cleared.
 */
package com.synero.zhongsheng.p_whole.ui.weaning.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.MyRecyclerview;
import com.junmu.zy.R;

public class WeaningParentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WeaningParentAdapter$ViewHolder target;

  public WeaningParentAdapter$ViewHolder_ViewBinding(WeaningParentAdapter$ViewHolder target, View source) {
    this.target = target;

    // Each lookup fails, naming the quoted field, if the id is absent or the view has a different
    // class.
    target.itemTagTv = Utils.findRequiredViewAsType(source, R.id.item_tag_tv, "field 'itemTagTv'", TextView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
    target.itemMyrecycler = Utils.findRequiredViewAsType(source, R.id.item_myrecycler, "field 'itemMyrecycler'", MyRecyclerview.class);
  }

  @Override
  public void unbind() {
    // The target is cleared before its fields, so a repeated call finds null and throws.
    WeaningParentAdapter$ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemTagTv = null;
    target.rightTv = null;
    target.itemMyrecycler = null;
  }
}
