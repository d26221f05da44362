/*
 * Binds the two views of a TagTextRecyclerviewAdapter row onto its ViewHolder fields, and unbind
 * clears them again. The held target also acts as a flag, so a second unbind throws.
 */
package com.synero.zhongsheng.ui.bind.adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.MyRecyclerview;
import com.junmu.zy.R;

public class TagTextRecyclerviewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TagTextRecyclerviewAdapter.ViewHolder target;

  @UiThread
  public TagTextRecyclerviewAdapter$ViewHolder_ViewBinding(TagTextRecyclerviewAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view has another type, so the item
    // layout must hold both views.
    target.itemSingleText = Utils.findRequiredViewAsType(source, R.id.item_single_text, "field 'itemSingleText'", TextView.class);
    target.resons_rlist = Utils.findRequiredViewAsType(source, R.id.resons_rlist, "field 'resons_rlist'", MyRecyclerview.class);
  }

  @Override
  public void unbind() {
    TagTextRecyclerviewAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemSingleText = null;
    target.resons_rlist = null;
  }
}
