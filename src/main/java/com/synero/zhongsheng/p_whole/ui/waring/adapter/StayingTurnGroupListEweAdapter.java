/*
 * Shows in-fold regrouping warning rows from V2TimeStateVo items, each with a countdown header, a
 * state tag and a three-column grid of sheds. When a fold state is set, the tag text comes from it
 * through SheepFoldStatus; otherwise the adjustment state decides the tag. The tag's background
 * marks empty young ewes apart from every other state. Each bind builds a new
 * ItemItemStayingTurnGroupAdapter for the grid.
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

import com.synero.zhongsheng.constant.SheepFoldStatus;
import com.synero.zhongsheng.p_whole.model.V2TimeStateVo;
import com.synero.zhongsheng.ui.base.adapter.BaseArrayRecyclerViewAdapter;
import com.synero.zhongsheng.view.MyRecyclerview;
import com.junmu.zy.R;

/**
 * 在栏待调群列表
 */
public class StayingTurnGroupListEweAdapter extends BaseArrayRecyclerViewAdapter<V2TimeStateVo, StayingTurnGroupListEweAdapter.ViewHolder> {

    private final Context context;

    public StayingTurnGroupListEweAdapter(Context context) {
        super(context);
        this.context = context;
    }


    @Override
    protected void onBindItem(ViewHolder holder, V2TimeStateVo v2TimeVo) {
        holder.itemView.setBackgroundColor(Color.WHITE);

        // The time is taken as a long, with no unknown-time branch, unlike the pregnancy lists.
        long time = v2TimeVo.getTime();
        StringBuilder stringBuilder = new StringBuilder();
        // Under 25 whole hours on either side of zero, the row asks for regrouping now.
        if ((Math.abs(time) / (1000 * 60 * 60)) <= 24) {
            stringBuilder.append("请调群");
        } else {
            // Days are truncated, and the suffix follows the sign. For example, -172,800,000 ms is
            // 48 hours and gives "超过2天未调群", while +172,800,000 gives "还剩2天需调群".
            stringBuilder.append(time > 0 ? "还剩" : "超过").append(Math.abs(time) / (1000 * 60 * 60 * 24) + (time > 0 ? "天需调群" : "天未调群"));
        }

        holder.foldTotalNum.setText(stringBuilder.toString());
        // Without a fold state, the tag is set only when the adjustment state is 0; otherwise its
        // text and background are cleared.
        if (v2TimeVo.getFoldState() == null) {
            if (v2TimeVo.getAdjustmentFoldState() != null && v2TimeVo.getAdjustmentFoldState().byteValue() == 0) {
                holder.itemMatingPlanTimeTag.setText("孕检后待调群");
                holder.itemMatingPlanTimeTag.setBackgroundResource(R.drawable.item_staying_pregnancy_turn_group_tag_shape);
            } else {
                holder.itemMatingPlanTimeTag.setText("");
                // Resource id 0 removes the background, so a recycled row loses the shape left
                // from its earlier item.
                holder.itemMatingPlanTimeTag.setBackgroundResource(0);
            }

        } else {
            // EMPTY_YOUTH_EWE gets the default tag shape and every other state gets the green one.
            // Both show the description that fromCode returns for the same code.
            if (v2TimeVo.getFoldState().byteValue() == SheepFoldStatus.EMPTY_YOUTH_EWE.getCode()) {
                holder.itemMatingPlanTimeTag.setText(SheepFoldStatus.fromCode(v2TimeVo.getFoldState().byteValue()).getDescription());
                holder.itemMatingPlanTimeTag.setBackgroundResource(R.drawable.item_staying_turn_group_tag_shape);
            } else {
                holder.itemMatingPlanTimeTag.setText(SheepFoldStatus.fromCode(v2TimeVo.getFoldState().byteValue()).getDescription());
                holder.itemMatingPlanTimeTag.setBackgroundResource(R.drawable.item_staying_turn_group_tag_green_shape);
            }
        }

        if (v2TimeVo.getV2ShedVoList() != null) {
            ItemItemStayingTurnGroupAdapter itemItemStayingPregnancyAdapter = new ItemItemStayingTurnGroupAdapter(context, v2TimeVo.getV2ShedVoList());
            holder.itemMyrecycler.setAdapter(itemItemStayingPregnancyAdapter);
            // This grid uses three columns, against two in the in-fold pregnancy and heat-trial
            // lists.
            holder.itemMyrecycler.setLayoutManager(new GridLayoutManager(context, 3));


        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_staying_turn_group_layuot, parent, false);
        return new ViewHolder(view);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_mating_plan_time_tag)
        TextView itemMatingPlanTimeTag;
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
