/*
 * Shows one card per shed: a one-line growth summary, a title with the shed name and total sheep
 * count, counts of lactation and feeding folds, start and end days and an optional alias. Each
 * holder finds its views once and makes the fold-count block visible when it is created. The click
 * listener is read when a click happens, so setting it later also applies to bound rows.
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

import com.synero.zhongsheng.ui.charts.growthstatus.model.SheepReportByShedV2;
import com.synero.zhongsheng.ui.charts.growthstatus.model.SheepReportV2;
import com.synero.zhongsheng.util.SheepGrowthTypeUtil;
import com.junmu.zy.R;

import java.util.List;

public class LactatingShedViewAdapter extends RecyclerView.Adapter<LactatingShedViewAdapter.ViewHolder> {


    private List<SheepReportByShedV2> items;
    private LayoutInflater inflater;

    public LactatingShedViewAdapter(Context context, List<SheepReportByShedV2> items) {
        this.items = items;
        inflater = LayoutInflater.from(context);
    }


    public interface OnItemClickedListener {
        void onItemClick(SheepReportByShedV2 foldReportV2);
    }

    private OnItemClickedListener listener;

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView growthStatusTv;
        TextView tagTv;
        TextView aliasTv;
        private final ImageView growthIv;
        private final TextView startTimeTv;
        private final TextView endTimeTv;
        private LinearLayout foldShedLayout;
        private TextView foldNumTv;

        public ViewHolder(View itemView) {
            super(itemView);
            growthStatusTv = itemView.findViewById(R.id.item_growth_status_text);
            tagTv = itemView.findViewById(R.id.item_tag_tv);
            aliasTv = itemView.findViewById(R.id.item_alias_tv);
            growthIv = itemView.findViewById(R.id.item_growth_iv);
            startTimeTv = itemView.findViewById(R.id.start_time_tv);
            endTimeTv = itemView.findViewById(R.id.end_time_tv);
            foldShedLayout = (LinearLayout) itemView.findViewById(R.id.fold_shed_layout);
            foldNumTv = (TextView) itemView.findViewById(R.id.fold_num_tv);
            // The fold-count block is shown once here and is never hidden during binding.
            foldShedLayout.setVisibility(View.VISIBLE);


        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = inflater.inflate(R.layout.item_lactating_she_layout, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int i) {
        final SheepReportByShedV2 sheepReportByShedV2 = items.get(i);
        // 设置当前栏杆的羊群状况
        List<SheepReportV2> sheepReportList = sheepReportByShedV2.getSheepReportList();
        StringBuilder growStatus = new StringBuilder();
        // Sums the counts of all reports for the title. For example, counts 4 and 6 give "<10只>"
        // after the shed name.
        int amounts = 0;
        for (SheepReportV2 sheepReportV2 : sheepReportList) {
            //设置每种总数
            Integer amount0 = sheepReportV2.getCounts();
            amounts += amount0;
            growStatus.append(SheepGrowthTypeUtil.getBigAndSmallGradeStrByType(sheepReportV2.getSheepBigType(), sheepReportV2.getSheepGrowthType()) + amount0 + "只" + " ");
            // Each entry ends with one space plus four more. The trim below removes only one
            // character, so the text still ends in four spaces.
            growStatus.append("    ");
        }
        if (growStatus.length() > 0) {
            growStatus.deleteCharAt(growStatus.length() - 1);
        }
        holder.growthIv.setImageResource(R.drawable.she_icon);
        holder.growthStatusTv.setText(growStatus.toString());
            // Shows the number of lactation folds and the number of feeding folds in the shed.
            holder.foldNumTv.setText("哺乳栏：" + sheepReportByShedV2.getLactationCount() + "个 补饲栏：" + sheepReportByShedV2.getFeedingCount() + "个");
        holder.tagTv.setText(sheepReportByShedV2.getShedName() + " <" + amounts + "只>");
        // Concatenating with "" picks the CharSequence overload of setText, not the resource-id
        // one.
        holder.startTimeTv.setText(sheepReportByShedV2.getStartDay() + "");
        holder.endTimeTv.setText(sheepReportByShedV2.getEndDay() + "");
        // The alias is shown in parentheses only when non-empty, and hidden otherwise so recycled
        // cards do not keep an old alias.
        if (!TextUtils.isEmpty(sheepReportByShedV2.getGeneralName())) {
            holder.aliasTv.setText("(" + sheepReportByShedV2.getGeneralName() + ")");
            holder.aliasTv.setVisibility(View.VISIBLE);
        } else {
            holder.aliasTv.setVisibility(View.GONE);
        }

        // 配置点击事件
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(sheepReportByShedV2);
                }
            }
        });
    }

    public void setOnItemClickedListener(OnItemClickedListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
