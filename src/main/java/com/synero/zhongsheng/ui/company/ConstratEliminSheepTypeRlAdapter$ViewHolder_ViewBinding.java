/*
 * Binds the three text views of a ConstratEliminSheepTypeRlAdapter row to its ViewHolder's fields
 * when constructed, and clears them again in unbind, which may run only once.
 */
package com.synero.zhongsheng.ui.company;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class ConstratEliminSheepTypeRlAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ConstratEliminSheepTypeRlAdapter.ViewHolder target;

  public ConstratEliminSheepTypeRlAdapter$ViewHolder_ViewBinding(
      ConstratEliminSheepTypeRlAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if source has no view with this id or the view is not a
    // TextView, so the row layout must contain all three ids.
    target.itemOneText = Utils.findRequiredViewAsType(source, R.id.item_one_text, "field 'itemOneText'", TextView.class);
    target.itemTowText = Utils.findRequiredViewAsType(source, R.id.item_tow_text, "field 'itemTowText'", TextView.class);
    target.itemThreeText = Utils.findRequiredViewAsType(source, R.id.item_three_text, "field 'itemThreeText'", TextView.class);
  }

  @Override
  public void unbind() {
    ConstratEliminSheepTypeRlAdapter.ViewHolder target = this.target;
    // A second unbind call fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemOneText = null;
    target.itemTowText = null;
    target.itemThreeText = null;
  }
}
