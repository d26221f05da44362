/*
 * Shows one card per fold with a multi-line count per sheep type, an optional alias, a day value,
 * the fold type description and a spacer that alternates between left and right.
 * Supplementary-feeding folds show only their name and type, with the growth text and time block
 * hidden. Row views are looked up once with findViewById when each holder is created. The click
 * listener is read when a click happens, so setOnItemClickedListener also affects rows that are
 * already bound.
 */
package com.synero.zhongsheng.p_whole.ui.LactatingDistribution.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.synero.zhongsheng.constant.SheepFoldStatus;
import com.synero.zhongsheng.ui.charts.growthstatus.model.SheepReportByFoldV2;
import com.synero.zhongsheng.ui.charts.growthstatus.model.SheepReportV2;
import com.synero.zhongsheng.util.SheepGrowthTypeUtil;
import com.junmu.zy.R;

import java.util.List;

public class LactatingFoldViewAdapter extends RecyclerView.Adapter<LactatingFoldViewAdapter.ViewHolder> {
    public interface OnItemClickedListener{
        void onItemClick(SheepReportByFoldV2 foldReportV2);
    }
    private OnItemClickedListener listener;
    private List<SheepReportByFoldV2> items;
    /**
     * This adapter-level field is filled only by LactatingFoldViewAdapter_ViewBinding; rows use
     * the holder's own timeTv.
     */
    @BindView(R.id.time_tv)
    TextView timeTv;
    private LayoutInflater inflater;

    public LactatingFoldViewAdapter(Context context, List<SheepReportByFoldV2> items) {
        this.items=items;
        inflater=LayoutInflater.from(context);
    }
    /**
     * Each view is looked up once here, so binding only sets text and visibility.
     */
    class ViewHolder extends RecyclerView.ViewHolder{
        TextView growthStatusTv;
        TextView tagTv;
        TextView aliasTv;
        private final ImageView growthIv;
        TextView timeTv;
        TextView emptyLeftView;
        TextView emptyRightView;
        private final TextView foldTypeTv;
        private LinearLayout timeLayout;


        public ViewHolder(View itemView) {
            super(itemView);
            growthStatusTv=itemView.findViewById(R.id.item_growth_status_text);
            tagTv=itemView.findViewById(R.id.item_tag_tv);
            aliasTv=itemView.findViewById(R.id.item_alias_tv);
            growthIv=itemView.findViewById(R.id.item_growth_iv);
            timeTv=itemView.findViewById(R.id.time_tv);
            emptyLeftView=itemView.findViewById(R.id.empty_left_view);
            emptyRightView=itemView.findViewById(R.id.empty_right_view);
            foldTypeTv=itemView.findViewById(R.id.item_fold_type_tv);
            timeLayout=(LinearLayout) itemView.findViewById(R.id.time_layout);
        }
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view=inflater.inflate(R.layout.item_lactating_fold_layout,viewGroup,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        final SheepReportByFoldV2 sheepReportByFoldV2 = items.get(i);
        // 设置当前栏杆的羊群状况
        List<SheepReportV2> sheepReportList = sheepReportByFoldV2.getSheepReportList();
        // Each report adds its type label, its count, "只", a space and a newline. For example, two
        // reports with counts 5 and 3 give two lines that end in "5只 " and "3只 ".
        StringBuilder growStatus = new StringBuilder();
        for (SheepReportV2 sheepReportV2 : sheepReportList)
        {
            //设置每种总数
            int amount0 = sheepReportV2.getCounts();
            growStatus.append(SheepGrowthTypeUtil.getBigAndSmallGradeStrByType(sheepReportV2.getSheepBigType(), sheepReportV2.getSheepGrowthType()) + amount0 + "只" + " ");
            growStatus.append("\n");
        }
        if (growStatus.length() > 0)
        {
            // Removes the newline after the last entry; an empty report list leaves the builder
            // empty, so it is skipped.
            growStatus.deleteCharAt(growStatus.length() - 1);
        }
        viewHolder.growthStatusTv.setText(growStatus.toString());
        // The alias is shown in parentheses only when it is non-empty, and hidden otherwise so a
        // recycled row does not keep an old alias.
        if(!TextUtils.isEmpty(sheepReportByFoldV2.getGeneralName())){
            viewHolder.aliasTv.setText("("+sheepReportByFoldV2.getGeneralName()+")");
            viewHolder.aliasTv.setVisibility(View.VISIBLE);
        }else{
            viewHolder.aliasTv.setVisibility(View.GONE);
        }

        // 配置点击事件
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener!=null){
                    listener.onItemClick(sheepReportByFoldV2);
                }
            }
        });
        viewHolder.growthIv.setImageResource(R.drawable.fold_icon);
        // Concatenating with "" makes setText take a CharSequence, not the int resource-id
        // overload.
        viewHolder.timeTv.setText(sheepReportByFoldV2.getDay()+"");
        // Positions 1, 3, 5 … show the left spacer and positions 0, 2, 4 … show the right one. For
        // example, position 0 gives (0+1)%2 = 1, so the right spacer is shown.
        if((i+1)%2==0){
            viewHolder.emptyLeftView.setVisibility(View.VISIBLE);
            viewHolder.emptyRightView.setVisibility(View.GONE);
        }else{
            viewHolder.emptyLeftView.setVisibility(View.GONE);
            viewHolder.emptyRightView.setVisibility(View.VISIBLE);
        }

        // A fold with no type gets "无状态栏" and falls through to the normal layout below.
        if (sheepReportByFoldV2.getFoldType() == null){
            viewHolder.foldTypeTv.setText("无状态栏");
        } else {
            viewHolder.foldTypeTv.setText(SheepFoldStatus.fromCode(sheepReportByFoldV2.getFoldType()).getDescription());
            // For a supplementary-feeding fold, the growth text and time block are hidden and the
            // name is set. The early return skips the lines below that would show them again.
            if (sheepReportByFoldV2.getFoldType() == SheepFoldStatus.SUPPLEMENTARY_FEEDING.getCode()){
                viewHolder.growthStatusTv.setVisibility(View.GONE);
                viewHolder.timeLayout.setVisibility(View.GONE);
                viewHolder.tagTv.setText(sheepReportByFoldV2.getFoldName());
                return;
            }
        }
        // The growth text and time block are made visible again, because a recycled holder may
        // have been hidden by a supplementary-feeding fold.
        viewHolder.tagTv.setText(sheepReportByFoldV2.getFoldName());
        viewHolder.growthStatusTv.setVisibility(View.VISIBLE);
        viewHolder.timeLayout.setVisibility(View.VISIBLE);

    }

    public void setOnItemClickedListener(OnItemClickedListener listener) {
        this.listener=listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
