/*
 * Base for recycler adapters whose rows use the sell-sheep message layout. It creates one
 * SellSheepMessgeViewHolder per row and leaves binding an item of type T to subclasses, such as
 * SellSheepMessgeAdapter.onBindItem.
 */
package com.synero.zhongsheng.ui.sell.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.synero.zhongsheng.ui.base.adapter.BaseArrayRecyclerViewAdapter;
import com.junmu.zy.R;

public abstract class AbstractSellSheepMessgeAdapter<T> extends BaseArrayRecyclerViewAdapter<T, SellSheepMessgeViewHolder> {
    private LayoutInflater inflater5;
    public AbstractSellSheepMessgeAdapter(Context context) {
        super(context);
        inflater5 = LayoutInflater.from(context);
    }

    @Override
    public SellSheepMessgeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view=null;
        // Inflated with no parent, so the root element's layout parameters from the XML are not
        // applied to the row.
        view  = inflater5.inflate(R.layout.item_sell_sheep_messge_layout, null);
        SellSheepMessgeViewHolder holder = new SellSheepMessgeViewHolder(view);
        return holder;
    }
}
