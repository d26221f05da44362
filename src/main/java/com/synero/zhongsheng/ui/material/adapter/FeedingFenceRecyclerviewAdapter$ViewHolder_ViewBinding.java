/*
 * Binds the three fence text views of one RecyclerView row into its holder and clears them again.
 * The constructor looks up each required view by id; unbind nulls the same fields and throws on a
 * second call.
 */
package com.synero.zhongsheng.ui.material.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class FeedingFenceRecyclerviewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FeedingFenceRecyclerviewAdapter$ViewHolder target;

  /**
   * Each lookup throws if the id is missing from source or the view is not a TextView.
   */
  public FeedingFenceRecyclerviewAdapter$ViewHolder_ViewBinding(FeedingFenceRecyclerviewAdapter$ViewHolder target, View source) {
    this.target = target;

    target.fenceName = Utils.findRequiredViewAsType(source, R.id.fence_name, "field 'fenceName'", TextView.class);
    target.fenceSheepNum = Utils.findRequiredViewAsType(source, R.id.fence_sheep_num, "field 'fenceSheepNum'", TextView.class);
    target.fenceMaterialNum = Utils.findRequiredViewAsType(source, R.id.fence_material_num, "field 'fenceMaterialNum'", TextView.class);
  }

  @Override
  public void unbind() {
    FeedingFenceRecyclerviewAdapter$ViewHolder target = this.target;
    // target is nulled right after this check, so only the first unbind gets past it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fenceName = null;
    target.fenceSheepNum = null;
    target.fenceMaterialNum = null;
  }
}
