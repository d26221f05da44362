/*
 * Lists sheep in a RecyclerView, one row per sheep, showing its ear tag, category and growth
 * grade. onCreateViewHolder inflates a row, and onBindViewHolder fills it from the sheep at that
 * position. WaitChildExpandablListAdapter creates a new instance of this adapter for each fold's
 * child row, over a copy of that fold's sheep.
 */
package com.synero.zhongsheng.ui.sell.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.constant.SheepEliminateStatus;
import com.synero.zhongsheng.ui.sell.model.SaleSheep;
import com.synero.zhongsheng.util.LogUtils;
import com.synero.zhongsheng.util.SheepGrowthTypeUtil;
import com.synero.zhongsheng.util.StringUtils;
import com.synero.zhongsheng.view.eartag.EarTag;
import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

import java.util.List;

public class WaitSaleSheepseRecyclerviewAdapter extends RecyclerView.Adapter<WaitSaleSheepseRecyclerviewAdapter.ViewHolder> {

    private List<SaleSheep> sheeps;
    private final LayoutInflater inflater;

    public WaitSaleSheepseRecyclerviewAdapter(List<SaleSheep> sheeps,Context context) {
        this.sheeps = sheeps;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public WaitSaleSheepseRecyclerviewAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder holder;
        // Inflating with parent but without attaching lets the row take its layout params from the
        // RecyclerView, while the RecyclerView adds the row itself.
        holder = new ViewHolder(inflater.inflate(R.layout.item_wait_sale_layout,parent,false));
        return holder;
    }

    @Override
    public void onBindViewHolder(WaitSaleSheepseRecyclerviewAdapter.ViewHolder holder, int position) {
        // Info clicks are enabled again on every bind, so a recycled row has them whichever sheep
        // it showed before.
        holder.eartagView.enableInfoClick();
        LogUtils.i("--耳标=="+sheeps.get(position).getSheepCode());
        SaleSheep sheep  = sheeps.get(position);
        holder.eartagView.setEarTag(EarTag.fromString(sheep.getSheepCode()));

        String categoryStr = sheep.getSheepCategoryName();
        // A blank category name shows the placeholder 未知 instead of an empty label.
        if (StringUtils.isBlank(categoryStr)){
            categoryStr = "未知";
        }
        holder.itemWssCategory.setText(categoryStr);

        sheep.getGrowthStatus();
        String growthTypeStr = SheepGrowthTypeUtil.getBigAndSmallGradeStrByType(sheep.getSheepBigType(),sheep.getSheepGrowthType());
        // The eliminate status is a nullable code. Null leaves the grade text as it is, and only
        // SHEEP_ELIMINATE adds the 已淘汰 suffix; for example, a grade string G becomes G(已淘汰).
        Byte aByte = sheep.getEliminateStatus();
        if (aByte != null){
            if (SheepEliminateStatus.fromCode(aByte) == SheepEliminateStatus.SHEEP_ELIMINATE){
                growthTypeStr = growthTypeStr + "(已淘汰)";
            }
        }
        holder.itemWssStatus.setText(growthTypeStr);
    }


    @Override
    public int getItemCount() {
        return sheeps.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.single_ear_tag_view)
        EarTagView eartagView;

        @BindView(R.id.item_wss_category)
        TextView itemWssCategory;

        @BindView(R.id.item_wss_status)
        TextView itemWssStatus;

        ViewHolder(View view){
            super(view);
            ButterKnife.bind(this,view);
        }
    }
}
