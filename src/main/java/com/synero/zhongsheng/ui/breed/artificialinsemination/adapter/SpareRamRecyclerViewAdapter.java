/*
 * Shows each spare-ram record as one list row, with the ram's ear tag and a label saying whether
 * it is the main or the spare ram. Rows are inflated from one layout, and their views are bound by
 * annotation in the holder. The base adapter calls onBindItem for each record to fill a row.
 */
package com.synero.zhongsheng.ui.breed.artificialinsemination.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.ui.base.adapter.BaseOneSelectRecyclerViewAdapter;
import com.synero.zhongsheng.ui.breed.artificialinsemination.model.MainSpareRam;
import com.synero.zhongsheng.view.eartag.EarTag;
import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

public class SpareRamRecyclerViewAdapter extends BaseOneSelectRecyclerViewAdapter<MainSpareRam, SpareRamRecyclerViewAdapter.ViewHolder> {

    public SpareRamRecyclerViewAdapter(Context context) {
        super(context);
    }

    @Override
    protected void onBindItem(ViewHolder holder, MainSpareRam item) {
        holder.ramEarTag.setEarTag(EarTag.fromString(item.getSheepCode()));
        holder.ramEarTag.enableInfoClick();

        // State 1 gives the main-ram label and 2 the spare-ram label. Any other state leaves the
        // text as it was, which on a recycled row is the previous item's label.
        if (item.getState() == 1) {
            holder.itemMainSpareTag.setText("主配公羊：");
        } else if (item.getState() == 2) {
            holder.itemMainSpareTag.setText("备用公羊：");
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_main_spare_layout, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_main_spare_tag)
        TextView itemMainSpareTag;
        @BindView(R.id.ram_ear_tag)
        EarTagView ramEarTag;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
