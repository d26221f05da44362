/*
 * Fills a shed header holder with its name label, fold-count label and arrow image, each found by
 * id in the header layout, and empties those fields again on unbind. Only one unbind is allowed;
 * the second finds the target already cleared and throws.
 */
package com.synero.zhongsheng.p_whole.ui.sheepshedfolddistribution.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class FoldStateDisParentExpanlListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FoldStateDisParentExpanlListAdapter.ViewHolder target;

  public FoldStateDisParentExpanlListAdapter$ViewHolder_ViewBinding(FoldStateDisParentExpanlListAdapter.ViewHolder target, View source) {
    this.target = target;
    target.itemExpandablelistNameTag = Utils.findRequiredViewAsType(source, R.id.item_expandablelist_name_tag, "field 'itemExpandablelistNameTag'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.item_expandblelist_time_tv, "field 'timeTv'", TextView.class);
    target.itemExpandablelistArrow = Utils.findRequiredViewAsType(source, R.id.item_expandablelist_arrow, "field 'itemExpandablelistArrow'", ImageView.class);
  }
  
  @Override
  public void unbind() {
    FoldStateDisParentExpanlListAdapter.ViewHolder viewHolder = this.target;
    if (viewHolder != null) {
      // The target reference is dropped before the fields, so a repeat call reaches the throw
      // below instead of touching the holder again.
      this.target = null;
      viewHolder.itemExpandablelistNameTag = null;
      viewHolder.timeTv = null;
      viewHolder.itemExpandablelistArrow = null;
      return;
    } 
    throw new IllegalStateException("Bindings already cleared.");
  }
}
