/*
 * Connects a SellSheepMessgeViewHolder to the views of one inflated row. The constructor finds
 * five child views by id in source and stores each one, cast to its field type, on the holder.
 * unbind later nulls those same fields, so the holder no longer references the row.
 */
package com.synero.zhongsheng.ui.sell.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

public class SellSheepMessgeViewHolder_ViewBinding implements Unbinder {
  private SellSheepMessgeViewHolder target;

  public SellSheepMessgeViewHolder_ViewBinding(SellSheepMessgeViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if source has no view with that id, or if the view found is not of the
    // requested class, so the row layout must contain all five ids.
    target.itemWssEarTag = Utils.findRequiredViewAsType(source, R.id.item_wss_ear_tag, "field 'itemWssEarTag'", EarTagView.class);
    target.itemWssCategory = Utils.findRequiredViewAsType(source, R.id.item_wss_category, "field 'itemWssCategory'", TextView.class);
    target.itemWssStatus = Utils.findRequiredViewAsType(source, R.id.item_wss_status, "field 'itemWssStatus'", TextView.class);
    target.itemWssPriceEt = Utils.findRequiredViewAsType(source, R.id.item_wss_price_et, "field 'itemWssPriceEt'", EditText.class);
    target.itemSellPriceLayout = Utils.findRequiredViewAsType(source, R.id.item_sell_price_layout, "field 'itemSellPriceLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SellSheepMessgeViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemWssEarTag = null;
    target.itemWssCategory = null;
    target.itemWssStatus = null;
    target.itemWssPriceEt = null;
    target.itemSellPriceLayout = null;
  }
}
