/*
 * Binds the ear tag view, category label and status label of one sheep row to its holder, looking
 * each one up by id in the row view. unbind nulls them so the holder drops the row's views.
 */
package com.synero.zhongsheng.ui.sell.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

public class WaitSaleSheepseRecyclerviewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WaitSaleSheepseRecyclerviewAdapter.ViewHolder target;

  public WaitSaleSheepseRecyclerviewAdapter$ViewHolder_ViewBinding(
      WaitSaleSheepseRecyclerviewAdapter.ViewHolder target, View source) {
    this.target = target;

    target.eartagView = Utils.findRequiredViewAsType(source, R.id.single_ear_tag_view, "field 'eartagView'", EarTagView.class);
    target.itemWssCategory = Utils.findRequiredViewAsType(source, R.id.item_wss_category, "field 'itemWssCategory'", TextView.class);
    target.itemWssStatus = Utils.findRequiredViewAsType(source, R.id.item_wss_status, "field 'itemWssStatus'", TextView.class);
  }

  @Override
  public void unbind() {
    WaitSaleSheepseRecyclerviewAdapter.ViewHolder target = this.target;
    // Unbind works only once: target is cleared before the fields, so a repeated call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.eartagView = null;
    target.itemWssCategory = null;
    target.itemWssStatus = null;
  }
}
