/*
 * Fills the child-row holder's ear tag, time text, parent_all_cbox view and nested expandable list
 * from the row view, and nulls all four on unbind. Every lookup is required, so a row layout
 * missing any of these ids fails when binding rather than leaving a null field.
 */
package com.synero.zhongsheng.ui.sell.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.CustomExpandableListView;
import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

public class SellSheepExpandablListAdapter$ViewHolderChild_ViewBinding implements Unbinder {
  private SellSheepExpandablListAdapter$ViewHolderChild target;

  public SellSheepExpandablListAdapter$ViewHolderChild_ViewBinding(SellSheepExpandablListAdapter$ViewHolderChild target,
      View source) {
    this.target = target;

    target.itemExpandblelistContentTv = Utils.findRequiredViewAsType(source, R.id.item_expandblelist_content_tv, "field 'itemExpandblelistContentTv'", EarTagView.class);
    target.itemTimeTv = Utils.findRequiredViewAsType(source, R.id.item_expandblelist_time_tv, "field 'itemTimeTv'", TextView.class);
    // Asked for as a TextView, so the lookup also succeeds when the layout puts a CheckBox at this
    // id.
    target.cbox = Utils.findRequiredViewAsType(source, R.id.parent_all_cbox, "field 'cbox'", TextView.class);
    target.childEcpandablelist = Utils.findRequiredViewAsType(source, R.id.child_ecpandablelist, "field 'childEcpandablelist'", CustomExpandableListView.class);
  }

  @Override
  public void unbind() {
    SellSheepExpandablListAdapter$ViewHolderChild target = this.target;
    // The target is cleared next, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemExpandblelistContentTv = null;
    target.itemTimeTv = null;
    target.cbox = null;
    target.childEcpandablelist = null;
  }
}
