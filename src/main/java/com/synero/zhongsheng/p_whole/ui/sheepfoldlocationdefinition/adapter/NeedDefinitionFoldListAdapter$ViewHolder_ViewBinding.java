/*
 * Fills and clears the single text field of the fold list holder by resource id. A second unbind
 * throws IllegalStateException, and a missing or wrongly typed view fails while binding.
 */
package com.synero.zhongsheng.p_whole.ui.sheepfoldlocationdefinition.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class NeedDefinitionFoldListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NeedDefinitionFoldListAdapter.ViewHolder target;

  public NeedDefinitionFoldListAdapter$ViewHolder_ViewBinding(
      NeedDefinitionFoldListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.itemSingleText = Utils.findRequiredViewAsType(source, R.id.item_single_text, "field 'itemSingleText'", TextView.class);
  }

  @Override
  public void unbind() {
    NeedDefinitionFoldListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemSingleText = null;
  }
}
