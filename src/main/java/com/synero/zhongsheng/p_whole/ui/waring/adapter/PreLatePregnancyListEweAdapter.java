/*
 * Shows early and mid pregnancy warning rows, where each row is either a countdown group or a
 * birthing-date group with its sheds listed beneath. onBindItem checks the row object's type,
 * writes a header into foldTotalNum, copies the shed list and builds a fresh
 * ItemPreLatePregnancyListAdapter for the nested list on every bind. A tap on a nested shed goes
 * to the OnItemClickListener with two values: the parent position, read from the row view's tag,
 * and the child position.
 */
package com.synero.zhongsheng.p_whole.ui.waring.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.p_whole.model.V2DateVo;
import com.synero.zhongsheng.p_whole.model.V2ShedVo;
import com.synero.zhongsheng.p_whole.model.V2TimeVo;
import com.synero.zhongsheng.ui.base.adapter.BaseArrayRecyclerViewAdapter;
import com.synero.zhongsheng.view.MyRecyclerview;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.time.DateFormatUtils;

/**
 * 早，中期妊娠待预警列表
 */
public class PreLatePregnancyListEweAdapter extends BaseArrayRecyclerViewAdapter<Object, PreLatePregnancyListEweAdapter.ViewHolder> {

    private OnItemClickListener itemClickListener;
    /**
     * The same context is handed to each nested adapter and its layout manager.
     */
    private final Context context;

    public PreLatePregnancyListEweAdapter(Context context, boolean isEarlyPregnant) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onBindItem(ViewHolder holder, Object object) {
        holder.itemView.setBackgroundColor(Color.WHITE);
        // Each bind gets a new list, so the nested adapter never holds the model's own list. An
        // object of neither type leaves the list empty and does not set the header text.
        List<V2ShedVo> shedVoList = new ArrayList<>();
        if (object instanceof V2TimeVo) {
            shedVoList.clear();
            Long time = ((V2TimeVo) object).getTime();
            StringBuilder stringBuilder = new StringBuilder();
            // A null time shows "时间未知" instead of a countdown.
            // The divisors treat time as milliseconds. Integer division truncates to whole hours,
            // so anything under 25 hours on either side of zero lands here; for example,
            // 86,399,999 ms gives 23.
            if (time == null) {
                stringBuilder.append("时间未知");
            } else if ((Math.abs(time) / (1000 * 60 * 60)) <= 24) {
                stringBuilder.append("24小时后进入后期...");
            } else {
                // Days are truncated. For example, -90,000,000 ms is 25 hours, which is past the
                // 24-hour branch, and 90,000,000 / 86,400,000 gives "超过1天". Positive times read
                // "还剩" instead.
                stringBuilder.append(time > 0 ? "还剩" : "超过").append(Math.abs(time) / (1000 * 60 * 60 * 24) + "天");
            }
            holder.foldTotalNum.setText(stringBuilder);
            if (((V2TimeVo) object).getV2ShedVoList() != null) {
                shedVoList.addAll(((V2TimeVo) object).getV2ShedVoList());
            }
        } else if (object instanceof V2DateVo) {
            shedVoList.clear();
            String start = "未知";
            String end = "未知";
            V2DateVo dateVo = (V2DateVo) object;
            if (dateVo.getStartDate() != null) {
                // Each date is formatted from epoch milliseconds in the default time zone with a
                // trailing space. A missing date stays "未知".
                start = DateFormatUtils.format(dateVo.getStartDate().getTime(), "yyyy-MM-dd ");
            }
            String requent = "未知";
            if (((V2DateVo) object).getDate() != null) {
                requent = DateFormatUtils.format(((V2DateVo) object).getDate().getTime(), "yyyy-MM-dd ");
            }
            if (dateVo.getEndDate() != null) {
                end = DateFormatUtils.format(dateVo.getEndDate().getTime(), "yyyy-MM-dd ");
            }
            // Breeding type 0 shows the start-to-end range. Any other value, or null, shows the
            // single date.
            if (dateVo.getBreedingType() != null && dateVo.getBreedingType().byteValue() == 0) {
                holder.foldTotalNum.setText("接产时间：" + start + "至 " + end);
            } else {
                holder.foldTotalNum.setText("接产时间：" + requent);
            }
            if (((V2DateVo) object).getV2ShedVoList() != null) {
                shedVoList.addAll(((V2DateVo) object).getV2ShedVoList());
            }
        }

        ItemPreLatePregnancyListAdapter itemPreLatePregnancyListAdapter = new ItemPreLatePregnancyListAdapter(context, shedVoList);
        // The adapter is replaced on every bind, so a recycled row drops the sheds of its earlier
        // item.
        holder.itemMyrecycler.setAdapter(itemPreLatePregnancyListAdapter);
        holder.itemMyrecycler.setLayoutManager(new LinearLayoutManager(context));
        itemPreLatePregnancyListAdapter.setOnItemClickedListener(new ItemPreLatePregnancyListAdapter.OnItemClickedListener() {
            @Override
            public void onItemClicked(int position) {
                if (itemClickListener != null) {
                    // The row view's tag must hold an Integer, because this cast unboxes it and
                    // throws on null or any other type. The tag is read when the tap happens, not
                    // at bind time.
                    int adapterPostion = (int) holder.itemView.getTag();
                    itemClickListener.onItemClick(adapterPostion, position);
                }
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_staying_trial_estrus_layout, parent, false);
        return new ViewHolder(view);
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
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

    public interface OnItemClickListener {
        void onItemClick(int parentPosition, int childPosition);
    }


}
