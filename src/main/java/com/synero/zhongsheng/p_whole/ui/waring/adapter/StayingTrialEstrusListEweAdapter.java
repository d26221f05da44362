/*
 * Shows in-fold heat-trial rows. Each row has a countdown header and a two-column grid of its
 * sheds, built by a new ItemItemStayingTrialEstrusAdapter on every bind. Unlike the other lists
 * here, it takes no click listener and has no unknown-time case.
 */
package com.synero.zhongsheng.p_whole.ui.waring.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.p_whole.model.V2TimeVo;
import com.synero.zhongsheng.ui.base.adapter.BaseArrayRecyclerViewAdapter;
import com.synero.zhongsheng.view.MyRecyclerview;
import com.junmu.zy.R;

public class StayingTrialEstrusListEweAdapter extends BaseArrayRecyclerViewAdapter<V2TimeVo, StayingTrialEstrusListEweAdapter.ViewHolder> {

    private final Context context;

    public StayingTrialEstrusListEweAdapter(Context context) {
        super(context);
        this.context = context;
    }


    @Override
    protected void onBindItem(ViewHolder holder, V2TimeVo v2TimeVo) {
        holder.itemView.setBackgroundColor(Color.WHITE);
        long time = v2TimeVo.getTime();
        StringBuilder stringBuilder = new StringBuilder();
        // Under 25 whole hours on either side of zero, the trial counts as in progress.
        if ((Math.abs(time) / (1000 * 60 * 60)) <= 24) {
            stringBuilder.append("正在试情中...");
        } else {
            // Positive times count down with "还剩", and negative ones read "已试情". For example,
            // -259,200,000 ms is 72 hours, and 259,200,000 / 86,400,000 gives "已试情3天".
            stringBuilder.append(time > 0 ? "还剩" : "已试情").append(Math.abs(time) / (1000 * 60 * 60 * 24) + "天");
        }

        holder.foldTotalNum.setText(stringBuilder.toString());
        if (v2TimeVo.getV2ShedVoList() != null) {
            ItemItemStayingTrialEstrusAdapter itemItemStayingPregnancyAdapter = new ItemItemStayingTrialEstrusAdapter(context, v2TimeVo.getV2ShedVoList());
            holder.itemMyrecycler.setAdapter(itemItemStayingPregnancyAdapter);
            holder.itemMyrecycler.setLayoutManager(new GridLayoutManager(context, 2));
        } else {
            // A null shed list clears the adapter, so a recycled row shows no sheds from an
            // earlier item.
            holder.itemMyrecycler.setAdapter(null);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Uses the same row layout as PreLatePregnancyListEweAdapter, whose ids match this
        // ViewHolder's two fields.
        View view = inflater.inflate(R.layout.item_staying_trial_estrus_layout, parent, false);
        return new ViewHolder(view);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.fold_total_num)
        TextView foldTotalNum;
        @BindView(R.id.item_myrecycler)
        MyRecyclerview itemMyrecycler;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
