/*
 * Binds the six views of a BatchGrowthStatusShedViewAdapter card holder from the card's root view,
 * and nulls them again on unbind. Each lookup uses ButterKnife's required-view helper, which fails
 * if the id is missing or has the wrong type, so the card layout must contain every one of these
 * ids. The two nested lists are bound as MyRecyclerview.
 */
package com.synero.zhongsheng.p_whole.ui.sheepshedfolddistribution.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.MyRecyclerview;
import com.junmu.zy.R;

public class BatchGrowthStatusShedViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BatchGrowthStatusShedViewAdapter.ViewHolder target;

  public BatchGrowthStatusShedViewAdapter$ViewHolder_ViewBinding(
      BatchGrowthStatusShedViewAdapter.ViewHolder target, View source) {
    this.target = target;

    target.itemGrowthIv = Utils.findRequiredViewAsType(source, R.id.item_growth_iv, "field 'itemGrowthIv'", ImageView.class);
    target.itemTagTv = Utils.findRequiredViewAsType(source, R.id.item_tag_tv, "field 'itemTagTv'", TextView.class);
    target.itemAliasTv = Utils.findRequiredViewAsType(source, R.id.item_alias_tv, "field 'itemAliasTv'", TextView.class);
    target.headLayout = Utils.findRequiredViewAsType(source, R.id.head_layout, "field 'headLayout'", RelativeLayout.class);
    // The layout id is spelled item_batcn_myrecycler, while the field is itemBatchMyrecycler; both
    // names must stay as written to match the layout and the holder.
    target.itemBatchMyrecycler = Utils.findRequiredViewAsType(source, R.id.item_batcn_myrecycler, "field 'itemBatchMyrecycler'", MyRecyclerview.class);
    target.itemStatusMyrecycler = Utils.findRequiredViewAsType(source, R.id.item_status_myrecycler, "field 'itemStatusMyrecycler'", MyRecyclerview.class);
  }

  @Override
  public void unbind() {
    BatchGrowthStatusShedViewAdapter.ViewHolder target = this.target;
    // Unbind works only once; the target is cleared before the fields are nulled, so a repeat call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemGrowthIv = null;
    target.itemTagTv = null;
    target.itemAliasTv = null;
    target.headLayout = null;
    target.itemBatchMyrecycler = null;
    target.itemStatusMyrecycler = null;
  }
}
