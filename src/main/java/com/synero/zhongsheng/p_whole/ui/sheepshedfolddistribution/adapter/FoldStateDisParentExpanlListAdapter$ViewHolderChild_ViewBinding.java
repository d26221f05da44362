/*
 * Connects a child-row holder of the expandable shed list to its layout: the constructor looks up
 * the nested list and the group container by id and stores them on the holder, and unbind later
 * clears them. Calling unbind a second time throws.
 */
package com.synero.zhongsheng.p_whole.ui.sheepshedfolddistribution.adapter;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.MyRecyclerview;
import com.junmu.zy.R;

public class FoldStateDisParentExpanlListAdapter$ViewHolderChild_ViewBinding implements Unbinder {
  private FoldStateDisParentExpanlListAdapter.ViewHolderChild target;

  public FoldStateDisParentExpanlListAdapter$ViewHolderChild_ViewBinding(
      FoldStateDisParentExpanlListAdapter.ViewHolderChild target, View source) {
    this.target = target;
    // Each lookup throws if the id is missing or the view has another type, so the child layout
    // must contain both views.
    target.childRecyervliew = Utils.findRequiredViewAsType(source, R.id.fold_state_recyclerview, "field 'childRecyervliew'", MyRecyclerview.class);
    target.groupLayout = Utils.findRequiredViewAsType(source, R.id.group_layout, "field 'groupLayout'", LinearLayout.class);
  }
  
  @Override
  public void unbind() {
    FoldStateDisParentExpanlListAdapter.ViewHolderChild viewHolderChild = this.target;
    if (viewHolderChild != null) {
      this.target = null;
      viewHolderChild.childRecyervliew = null;
      viewHolderChild.groupLayout = null;
      return;
    } 
    throw new IllegalStateException("Bindings already cleared.");
  }
}
