/*
 * Binds the eleven views of a BatchStatusFoldViewAdapter tile holder from the tile's root view,
 * and clears them on unbind. Every lookup is a required-view lookup, so the tile layout must
 * contain each id with the matching view type, or binding fails when the holder is created. The
 * fields cover the name and alias texts, the batch and stage tags, the two spacer views, the
 * alternate layout, the tinted left container and the nested list of sheep counts.
 */
package com.synero.zhongsheng.p_whole.ui.sheepshedfolddistribution.adapter;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.MyRecyclerview;
import com.junmu.zy.R;

public class BatchStatusFoldViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BatchStatusFoldViewAdapter.ViewHolder target;

  public BatchStatusFoldViewAdapter$ViewHolder_ViewBinding(
      BatchStatusFoldViewAdapter.ViewHolder target, View source) {
    this.target = target;

    target.itemGrowthIv = Utils.findRequiredViewAsType(source, R.id.item_growth_iv, "field 'itemGrowthIv'", ImageView.class);
    target.itemTagTv = Utils.findRequiredViewAsType(source, R.id.item_tag_tv, "field 'itemTagTv'", TextView.class);
    target.itemAliasTv = Utils.findRequiredViewAsType(source, R.id.item_alias_tv, "field 'itemAliasTv'", TextView.class);
    target.headLayout = Utils.findRequiredViewAsType(source, R.id.head_layout, "field 'headLayout'", RelativeLayout.class);
    // The batch name view uses the fold_batch_number id, the same id the batch list row layout
    // uses for its batch number.
    target.foldBatchNumber = Utils.findRequiredViewAsType(source, R.id.fold_batch_number, "field 'foldBatchNumber'", TextView.class);
    target.stageTagTv = Utils.findRequiredViewAsType(source, R.id.stage_tag_tv, "field 'stageTagTv'", TextView.class);
    // The two spacer views are bound as TextView; the adapter only toggles their visibility.
    target.emptyRightView = Utils.findRequiredViewAsType(source, R.id.empty_right_view, "field 'emptyRightView'", TextView.class);
    target.emptyLeftView = Utils.findRequiredViewAsType(source, R.id.empty_left_view, "field 'emptyLeftView'", TextView.class);
    target.otherTypeLayout = Utils.findRequiredViewAsType(source, R.id.other_type_layout, "field 'otherTypeLayout'", RelativeLayout.class);
    target.leftConstraint = Utils.findRequiredViewAsType(source, R.id.left_constraint, "field 'leftConstraint'", ConstraintLayout.class);
    // The nested count list is a MyRecyclerview, and the holder constructor gives it its layout
    // manager.
    target.sheepNumRl = Utils.findRequiredViewAsType(source, R.id.sheep_num_rl, "field 'sheepNumRl'", MyRecyclerview.class);
  }

  @Override
  public void unbind() {
    BatchStatusFoldViewAdapter.ViewHolder target = this.target;
    // A second unbind finds the target already null and throws, so each binding may be released
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemGrowthIv = null;
    target.itemTagTv = null;
    target.itemAliasTv = null;
    target.headLayout = null;
    target.foldBatchNumber = null;
    target.stageTagTv = null;
    target.emptyRightView = null;
    target.emptyLeftView = null;
    target.otherTypeLayout = null;
    target.leftConstraint = null;
    target.sheepNumRl = null;
  }
}
