/*
 * Wires the three views of a breeding-chart row holder to their layout ids and clears them again.
 * ButterKnife.bind(this, itemView) in the holder's constructor finds this class by the holder's
 * binary name, so the class name must stay matched to the nested ViewHolder.
 */
package com.synero.zhongsheng.ui.charts.breed.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.MyRecyclerview;
import com.junmu.zy.R;

public class BreededEweUpdateRecyclerViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BreededEweUpdateRecyclerViewAdapter.ViewHolder target;

  /**
   * Each lookup throws if the id is missing from the row layout or the view has another type, so a
   * layout mismatch fails as soon as the holder is created.
   */
  public BreededEweUpdateRecyclerViewAdapter$ViewHolder_ViewBinding(BreededEweUpdateRecyclerViewAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.sheepCategoryTv = Utils.findRequiredViewAsType(source, R.id.sheep_category_tv, "field 'sheepCategoryTv'", TextView.class);
    target.sheepNumTv = Utils.findRequiredViewAsType(source, R.id.sheep_num_tv, "field 'sheepNumTv'", TextView.class);
    target.breedingList = Utils.findRequiredViewAsType(source, R.id.breeding_list, "field 'breedingList'", MyRecyclerview.class);
  }

  @Override
  public void unbind() {
    BreededEweUpdateRecyclerViewAdapter.ViewHolder target = this.target;
    // A second unbind fails fast, and the target reference is dropped before the fields are
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sheepCategoryTv = null;
    target.sheepNumTv = null;
    target.breedingList = null;
  }
}
