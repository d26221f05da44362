/*
 * Wires the two views of a spare-ram row into its view holder and detaches them again. The
 * constructor looks each view up by id inside the row and fails at once if one is absent or of
 * another type, and unbind then nulls both fields.
 */
package com.synero.zhongsheng.ui.breed.artificialinsemination.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

public class SpareRamRecyclerViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SpareRamRecyclerViewAdapter.ViewHolder target;

  public SpareRamRecyclerViewAdapter$ViewHolder_ViewBinding(SpareRamRecyclerViewAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.itemMainSpareTag = Utils.findRequiredViewAsType(source, R.id.item_main_spare_tag, "field 'itemMainSpareTag'", TextView.class);
    target.ramEarTag = Utils.findRequiredViewAsType(source, R.id.ram_ear_tag, "field 'ramEarTag'", EarTagView.class);
  }

  @Override
  public void unbind() {
    SpareRamRecyclerViewAdapter.ViewHolder target = this.target;
    // A second unbind finds the target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemMainSpareTag = null;
    target.ramEarTag = null;
  }
}
