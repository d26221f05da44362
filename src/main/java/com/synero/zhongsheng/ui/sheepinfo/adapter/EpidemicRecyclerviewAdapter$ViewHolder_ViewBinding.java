/*
 * Binds the four text views of one epidemic-prevention list row into the row's ViewHolder fields,
 * and clears those fields again in unbind.
 */
package com.synero.zhongsheng.ui.sheepinfo.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

/**
 * Used by ButterKnife.bind inside the adapter's ViewHolder constructor, with the inflated row as
 * the source.
 */
public class EpidemicRecyclerviewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private EpidemicRecyclerviewAdapter.ViewHolder target;

  public EpidemicRecyclerviewAdapter$ViewHolder_ViewBinding(EpidemicRecyclerviewAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view that is not a TextView makes the lookup throw, so the holder never
    // gets a null field from binding.
    target.itemSheepInfoName = Utils.findRequiredViewAsType(source, R.id.item_sheep_info_name, "field 'itemSheepInfoName'", TextView.class);
    target.itemSheepInfoTime = Utils.findRequiredViewAsType(source, R.id.item_sheep_info_time, "field 'itemSheepInfoTime'", TextView.class);
    target.itemSheepInfoExecutor = Utils.findRequiredViewAsType(source, R.id.item_sheep_info_executor, "field 'itemSheepInfoExecutor'", TextView.class);
    target.itemSheepInfoUsage = Utils.findRequiredViewAsType(source, R.id.item_sheep_info_usage, "field 'itemSheepInfoUsage'", TextView.class);
  }

  @Override
  public void unbind() {
    EpidemicRecyclerviewAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first call cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemSheepInfoName = null;
    target.itemSheepInfoTime = null;
    target.itemSheepInfoExecutor = null;
    target.itemSheepInfoUsage = null;
  }
}
