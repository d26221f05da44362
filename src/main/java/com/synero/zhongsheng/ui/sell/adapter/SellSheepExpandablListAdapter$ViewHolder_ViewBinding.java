/*
 * Fills the group-row holder's name text, arrow image and select-all checkbox from the row view,
 * and nulls them on unbind. Each lookup is required and typed, so a missing or differently typed
 * view fails at bind time.
 */
package com.synero.zhongsheng.ui.sell.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class SellSheepExpandablListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SellSheepExpandablListAdapter$ViewHolder target;

  public SellSheepExpandablListAdapter$ViewHolder_ViewBinding(SellSheepExpandablListAdapter$ViewHolder target,
      View source) {
    this.target = target;

    target.itemExpandablelistNameTag = Utils.findRequiredViewAsType(source, R.id.item_expandablelist_name_tag, "field 'itemExpandablelistNameTag'", TextView.class);
    target.itemExpandablelistArrow = Utils.findRequiredViewAsType(source, R.id.item_expandablelist_arrow, "field 'itemExpandablelistArrow'", ImageView.class);
    // The group row needs a real CheckBox at this id; unlike the child holder's TextView field,
    // another TextView would fail the type check.
    target.allCBox = Utils.findRequiredViewAsType(source, R.id.parent_all_cbox, "field 'allCBox'", CheckBox.class);
  }

  @Override
  public void unbind() {
    SellSheepExpandablListAdapter$ViewHolder target = this.target;
    // Binding is one-shot: the target is cleared next, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemExpandablelistNameTag = null;
    target.itemExpandablelistArrow = null;
    target.allCBox = null;
  }
}
