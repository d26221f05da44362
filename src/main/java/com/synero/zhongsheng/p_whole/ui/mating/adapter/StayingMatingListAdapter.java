/*
 * Lists breeding groups that are waiting to be mated, one row per V2BreedingVo. Each row shows the
 * shed and fold, the breed, the ewe count, a due or overdue time built from the stay time, and a
 * tag that says whether a mating time has been entered. A tap on a row goes to an optional
 * listener along with the row's position.
 */
package com.synero.zhongsheng.p_whole.ui.mating.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.p_whole.model.V2BreedingVo;
import com.junmu.zy.R;

import java.util.List;

public class StayingMatingListAdapter extends RecyclerView.Adapter<StayingMatingListAdapter.ViewHolder> {

    private List<V2BreedingVo> dataList;
    private LayoutInflater inflater;
    private ViewHolder lastViewHolder;
    /**
     * Receives row taps, and while it is null taps are ignored. It can be set directly or through
     * setOnItemClickListener.
     */
    public OnItemClickListener onItemClickListener;

    public StayingMatingListAdapter(List<V2BreedingVo> dataList, Context context) {
        this.dataList = dataList;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public StayingMatingListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        lastViewHolder = new ViewHolder(inflater.inflate(R.layout.item_staying_mating_layout, parent, false));
        return lastViewHolder;
    }

    @Override
    public void onBindViewHolder(StayingMatingListAdapter.ViewHolder holder, final int position) {

        V2BreedingVo breedingVo = dataList.get(position);

        // An empty or null shed or fold name falls back to a placeholder, so the row always shows
        // two parts joined by a dash.
        String shedName = !TextUtils.isEmpty(breedingVo.getShedName()) ? breedingVo.getShedName() : "未知";
        String foldName = !TextUtils.isEmpty(breedingVo.getFoldName()) ? breedingVo.getFoldName() : "未知";
        holder.shedFoldTv.setText(shedName+"-"+foldName);

        holder.sheepVarietiesTv.setText(breedingVo.getSheepCategoryName());//品种

        holder.sheepNumTv.setText("母羊 "+breedingVo.getEweCount()+"只");
        StringBuilder builder = new StringBuilder();
        long remainDay = breedingVo.getStayTime();  // 正数为剩余、负数为超过的毫秒数
        // This is the distance from the due time in whole hours, ignoring the sign. Integer
        // division truncates, so 24 h 59 min gives 24 and the group still counts as due.
        long l = Math.abs(remainDay) / (60 * 60 * 1000);
        if (l <= 24){//相差不超过24小时
            builder.append("请配种");
        }else{
            // Days also truncate. A stay time of -3.5 days is -302,400,000 ms, which is 84 hours,
            // more than 24, so the row shows the overdue prefix and 3 days. A distance of 25 hours
            // shows as 1 day.
            String host = remainDay>0 ? "还剩" : "超过";
            builder.append(host+Math.abs(remainDay)/(24 * 60 * 60 * 1000)+"天");
        }

        holder.timeTv.setText(builder.toString());

        // Any non-null plan time, whatever its value, switches the tag to the planned background
        // and text.
        if (breedingVo.getPlanTime() != null){//是否已填写配种时间
            holder.tagTv.setBackgroundResource(R.drawable.plan_already_shape);
            holder.tagTv.setText(R.string.already_plan_tag);
        }else {
            holder.tagTv.setBackgroundResource(R.drawable.plan_no_shape);
            holder.tagTv.setText(R.string.no_plan_tag);
        }

        // The click handler keeps the position passed to this bind and looks up the listener only
        // at click time, so the listener can be set after rows are bound.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener!=null) {
                    onItemClickListener.onItemClick(position);
                }
            }
        });
    }

    public void  setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.shed_fold_tv)
        TextView shedFoldTv;
        @BindView(R.id.sheep_num_tv)
        TextView sheepNumTv;
        @BindView(R.id.sheep_varieties_tv)
        TextView sheepVarietiesTv;
        @BindView(R.id.time_tv)
        TextView timeTv;
        @BindView(R.id.content_layout)
        LinearLayout contentLayout;
        @BindView(R.id.tag_tv)
        TextView tagTv;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


    public interface OnItemClickListener{
        void onItemClick(int position);
    }
}
