/*
 * Fills the group-row holder's name text, arrow image and select-all checkbox from the row view,
 * and nulls them on unbind. Required lookups make a layout without one of these ids fail at bind
 * time.
 */
package com.synero.zhongsheng.ui.sell.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class SellSheepListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SellSheepListAdapter$ViewHolder target;

  public SellSheepListAdapter$ViewHolder_ViewBinding(SellSheepListAdapter$ViewHolder target, View source) {
    this.target = target;

    target.itemExpandablelistNameTag = Utils.findRequiredViewAsType(source, R.id.item_expandablelist_name_tag, "field 'itemExpandablelistNameTag'", TextView.class);
    target.itemExpandablelistArrow = Utils.findRequiredViewAsType(source, R.id.item_expandablelist_arrow, "field 'itemExpandablelistArrow'", ImageView.class);
    // The view at this id must be a CheckBox, or the typed lookup throws with the given
    // description.
    target.allCBox = Utils.findRequiredViewAsType(source, R.id.parent_all_cbox, "field 'allCBox'", CheckBox.class);
  }

  @Override
  public void unbind() {
    SellSheepListAdapter$ViewHolder target = this.target;
    // The target is cleared next, so the bindings can be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemExpandablelistNameTag = null;
    target.itemExpandablelistArrow = null;
    target.allCBox = null;
  }
}
