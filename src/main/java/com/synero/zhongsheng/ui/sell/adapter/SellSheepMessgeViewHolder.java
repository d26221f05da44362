/*
 * Row holder for the sell-sheep message layout, binding its five views in the constructor through
 * ButterKnife. AbstractSellSheepMessgeAdapter creates it and SellSheepMessgeAdapter fills it per
 * sheep.
 */
package com.synero.zhongsheng.ui.sell.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

public class SellSheepMessgeViewHolder  extends RecyclerView.ViewHolder {
    @BindView(R.id.item_wss_ear_tag)
    EarTagView itemWssEarTag;
    @BindView(R.id.item_wss_category)
    TextView itemWssCategory;
    @BindView(R.id.item_wss_status)
    TextView itemWssStatus;
    @BindView(R.id.item_wss_price_et)
    EditText itemWssPriceEt;
    @BindView(R.id.item_sell_price_layout)
    LinearLayout itemSellPriceLayout;

    public SellSheepMessgeViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }
}
