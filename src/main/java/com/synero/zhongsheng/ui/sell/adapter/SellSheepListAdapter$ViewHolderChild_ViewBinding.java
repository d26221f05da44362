/*
 * Fills the child-row holder's ear-tag view and nested expandable list from the row view, and
 * nulls both on unbind. Both lookups are required, so a layout without either id fails at bind
 * time.
 */
package com.synero.zhongsheng.ui.sell.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.CustomExpandableListView;
import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

public class SellSheepListAdapter$ViewHolderChild_ViewBinding implements Unbinder {
  private SellSheepListAdapter$ViewHolderChild target;

  public SellSheepListAdapter$ViewHolderChild_ViewBinding(SellSheepListAdapter$ViewHolderChild target, View source) {
    this.target = target;

    // Fails with this description if the id is absent or the view is not an EarTagView.
    target.itemExpandblelistContentTv = Utils.findRequiredViewAsType(source, R.id.item_expandblelist_content_tv, "field 'itemExpandblelistContentTv'", EarTagView.class);
    target.childEcpandablelist = Utils.findRequiredViewAsType(source, R.id.child_ecpandablelist, "field 'childEcpandablelist'", CustomExpandableListView.class);
  }

  @Override
  public void unbind() {
    SellSheepListAdapter$ViewHolderChild target = this.target;
    // A second unbind throws, because the target is cleared next.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemExpandblelistContentTv = null;
    target.childEcpandablelist = null;
  }
}
