/*
 * Renders one tile per fold from a list of V2BatchFoldNumber. Each tile has a tinted background,
 * the fold name, either the batch name or an alternate layout, a stage tag for a few fold-type
 * codes, and a nested list of growth-status lines. Alternate tiles show a spacer on the left or on
 * the right, depending on whether the position is odd or even. Unlike the shed adapter, this
 * adapter sets no click handling. Every part of the tile is set on each bind, so a recycled holder
 * never keeps text or visibility from an earlier fold.
 */
package com.synero.zhongsheng.p_whole.ui.sheepshedfolddistribution.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.constant.SheepFoldStatus;
import com.synero.zhongsheng.ui.charts.growthstatus.model.SheepReportV2;
import com.synero.zhongsheng.ui.charts.growthstatus.model.V2BatchFoldNumber;
import com.synero.zhongsheng.util.SheepGrowthTypeUtil;
import com.synero.zhongsheng.view.MyRecyclerview;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.List;

public class BatchStatusFoldViewAdapter extends RecyclerView.Adapter<BatchStatusFoldViewAdapter.ViewHolder>{

    private LayoutInflater inflater;
    private List<V2BatchFoldNumber> foldNumbers;
    private final Context context;

    public BatchStatusFoldViewAdapter(Context context, List<V2BatchFoldNumber> foldNumbers) {
        this.foldNumbers = foldNumbers;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The background drawable is mutated so that setColor tints only this tile instead of
        // every user of the shared resource. The cast needs the resource to be a GradientDrawable
        // shape. A color of 0 falls back to white.
        V2BatchFoldNumber foldNumber = foldNumbers.get(position);
        //背景图设置
        Drawable background = ContextCompat.getDrawable(context, R.drawable.bg_more_color_bootstrap).mutate();
        ((GradientDrawable) background).setColor(foldNumber.getColor() != 0 ? foldNumber.getColor() : Color.WHITE);
        holder.leftConstraint.setBackground(background);
        //栏位名称logo
        holder.itemTagTv.setText(foldNumber.getFoldName());

        // The batch name view is hidden when the name is null or empty, and shown with the name
        // otherwise.
        if (TextUtils.isEmpty(foldNumber.getBatchName())) {
            holder.foldBatchNumber.setVisibility(View.GONE);
        } else {
            holder.foldBatchNumber.setVisibility(View.VISIBLE);
            holder.foldBatchNumber.setText(TextUtils.isEmpty(foldNumber.getBatchName()) ? "" : foldNumber.getBatchName());
        }

        //栏位类型
        if (foldNumber.getFoldType() != null && (foldNumber.getFoldType().byteValue() == 6 ||
                foldNumber.getFoldType().byteValue() == 17 ||
                foldNumber.getFoldType().byteValue() == 21 ||
                foldNumber.getFoldType().byteValue() == 22)) {
            // Only fold types 6, 17, 21 and 22 show the stage tag, with its text taken from
            // SheepFoldStatus.fromCode; a null type or any other code hides it.
            holder.stageTagTv.setVisibility(View.VISIBLE);
            holder.stageTagTv.setText(SheepFoldStatus.fromCode(foldNumber.getFoldType().byteValue()).getDescription());
        } else {
            holder.stageTagTv.setVisibility(View.GONE);
        }

        // A null or empty report list clears the nested adapter, so a recycled tile does not show
        // lines from an earlier fold.
        List<SheepReportV2> sheepReportList = foldNumber.getSheepReportList();

        if (sheepReportList != null && sheepReportList.size() != 0) {
            List<String> statusList = new ArrayList<>();
            for (SheepReportV2 report : sheepReportList) {
                // Lines are built the same way as in the shed adapter: grade text, count and unit,
                // for example "X5只 ".
                statusList.add(SheepGrowthTypeUtil.getBigAndSmallGradeStrByType(report.getSheepBigType(),report.getSheepGrowthType()) + report.getCounts() + "只 ");
            }
            // This adapter passes 2 as the third argument to SattusDisListAdapter, whereas the
            // shed adapter passes 1.
            SattusDisListAdapter statusListAdapter = new SattusDisListAdapter(statusList,context, 2);
            holder.sheepNumRl.setAdapter(statusListAdapter);
        } else {
            holder.sheepNumRl.setAdapter(null);
        }

        // The alternate layout is the inverse of the batch name view: it is visible exactly when
        // the batch name is empty.
        if (!TextUtils.isEmpty(foldNumber.getBatchName())) {
            holder.otherTypeLayout.setVisibility(View.GONE);
        } else {
            holder.otherTypeLayout.setVisibility(View.VISIBLE);
        }

        //根据布局填充规则设置空view的显示与隐藏
        if ((position + 1) % 2 == 0) {
            // Position 1 gives (1+1)%2 == 0, so the left spacer shows and the right one is hidden.
            // Position 0 gives 1, so the right spacer shows instead.
            holder.emptyLeftView.setVisibility(View.VISIBLE);
            holder.emptyRightView.setVisibility(View.GONE);
        } else {
            holder.emptyLeftView.setVisibility(View.GONE);
            holder.emptyRightView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_batch_fold_growth_layout,parent,false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public int getItemCount() {
        // The fold list is read without a null check, so it must not be null.
        return foldNumbers.size();
    }

    /**
     * The holder is an inner class because its constructor uses the adapter's context.
     */
    class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.item_growth_iv)
        ImageView itemGrowthIv;
        @BindView(R.id.item_tag_tv)
        TextView itemTagTv;
        //别名
        @BindView(R.id.item_alias_tv)
        TextView itemAliasTv;
        @BindView(R.id.head_layout)
        RelativeLayout headLayout;

        @BindView(R.id.fold_batch_number)
        TextView foldBatchNumber;
        @BindView(R.id.stage_tag_tv)
        TextView stageTagTv;
        @BindView(R.id.empty_right_view)
        TextView emptyRightView;
        @BindView(R.id.empty_left_view)
        TextView emptyLeftView;
        @BindView(R.id.other_type_layout)
        RelativeLayout otherTypeLayout;
        @BindView(R.id.left_constraint)
        ConstraintLayout leftConstraint;
        @BindView(R.id.sheep_num_rl)
        MyRecyclerview sheepNumRl;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            // The vertical layout manager is set once when the holder is created, and reused
            // holders keep it.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
            sheepNumRl.setLayoutManager(linearLayoutManager);
        }
    }
}
