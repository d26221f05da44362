/*
 * Binds the single text view of a folded shed row into the holder's itemSingleText field and nulls
 * it in unbind. A missing view makes construction fail with the field name, and a second unbind
 * throws IllegalStateException.
 */
package com.synero.zhongsheng.ui.setting.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class DistrictShedFoldRecyclerviewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DistrictShedFoldRecyclerviewAdapter.ViewHolder target;

  public DistrictShedFoldRecyclerviewAdapter$ViewHolder_ViewBinding(
      DistrictShedFoldRecyclerviewAdapter.ViewHolder target, View source) {
    this.target = target;

    target.itemSingleText = Utils.findRequiredViewAsType(source, R.id.item_single_text, "field 'itemSingleText'", TextView.class);
  }

  @Override
  public void unbind() {
    DistrictShedFoldRecyclerviewAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemSingleText = null;
  }
}
