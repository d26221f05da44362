/*
 * Shows in-fold pregnancy warning rows, one per V2TimeVo. Each row has a header with the shed
 * count and a countdown, a notice taken from the first shed, and a two-column grid of its sheds.
 * Every bind builds a new ItemItemStayingPregnancyAdapter for the grid and sends a tap on a grid
 * cell to the OnDeleteListener with the row position and the cell position. checkMode only decides
 * which prompt appears once the time is within 24 hours.
 */
package com.synero.zhongsheng.p_whole.ui.waring.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.p_whole.model.V2ShedVo;
import com.synero.zhongsheng.p_whole.model.V2TimeVo;
import com.synero.zhongsheng.ui.base.adapter.BaseArrayRecyclerViewAdapter;
import com.synero.zhongsheng.view.MyRecyclerview;
import com.junmu.zy.R;

/**
 * 在栏妊娠待预警列表
 */
public class StayingPregnancyListEweAdapter extends BaseArrayRecyclerViewAdapter<V2TimeVo, StayingPregnancyListEweAdapter.ViewHolder> {

    private final Context context;
    private OnDeleteListener deleteListener;
    /**
     * Null or empty shows the pregnancy-check prompt "请孕检", and any other text shows "请防疫".
     */
    private final String checkMode;

    public StayingPregnancyListEweAdapter(Context context, String checkMode) {
        super(context);
        this.context = context;
        this.checkMode = checkMode;
    }


    @Override
    protected void onBindItem(ViewHolder holder, V2TimeVo v2TimeVo) {
        // The time tag is hidden on every bind, so it never shows in this list.
        holder.timeTagTv.setVisibility(View.GONE);
        holder.itemView.setBackgroundColor(Color.WHITE);
        // Everything below needs the shed list. With null, the texts and the shed grid are
        // cleared.
        if (v2TimeVo.getV2ShedVoList() != null) {
            int size = v2TimeVo.getV2ShedVoList().size();
            StringBuilder stringBuilder = new StringBuilder();
            if (v2TimeVo.getTime() != null) {
                long time = v2TimeVo.getTime();
                if ((Math.abs(time) / (1000 * 60 * 60)) <= 24) {
                    stringBuilder.append(TextUtils.isEmpty(checkMode) ? "请孕检" : "请防疫");
                } else {
                    stringBuilder.append(time > 0 ? "还剩" : "超过").append(Math.abs(time) / (1000 * 60 * 60 * 24) + "天");
                }
            } else {
                stringBuilder.append("时间未知");
            }
            if (v2TimeVo.getV2ShedVoList() != null && v2TimeVo.getV2ShedVoList().size() != 0) {
                // Only the first shed's parm2 is shown, and with an empty list the tag is not
                // written.
                holder.stateNoticeTag.setText(v2TimeVo.getV2ShedVoList().get(0).getParm2());
            }
            // For example, with 3 sheds and a time of 200,000,000 ms, that is 55 hours, which
            // takes the day branch. 200,000,000 / 86,400,000 gives 2, so the text is "共3栏  还剩2天".
            holder.foldTotalNum.setText("共" + size + "栏" + "  " + stringBuilder.toString());
            ItemItemStayingPregnancyAdapter itemItemStayingPregnancyAdapter = new ItemItemStayingPregnancyAdapter(context, v2TimeVo.getV2ShedVoList());
            holder.itemMyrecycler.setAdapter(itemItemStayingPregnancyAdapter);
            holder.itemMyrecycler.setLayoutManager(new GridLayoutManager(context, 2));
            itemItemStayingPregnancyAdapter.setOnItemClickedListener(new ItemItemStayingPregnancyAdapter.OnItemClickedListener() {
                @Override
                public void onItemClicked(int position) {
                    if (deleteListener != null) {
                        // getAdapterPosition is read when the cell is tapped, so the row position
                        // stays current after items move. It can be RecyclerView.NO_POSITION while
                        // the row is being removed.
                        deleteListener.onDelete(holder.getAdapterPosition(), position);
                    }
                }
            });

        } else {
            holder.stateNoticeTag.setText("");
            holder.foldTotalNum.setText("");
            // Clearing the adapter stops a recycled row from showing another group's sheds.
            holder.itemMyrecycler.setAdapter(null);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_staying_turn_group_layuot, parent, false);
        return new ViewHolder(view);
    }

    public void setOnDeleteListener(OnDeleteListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.fold_total_num)
        TextView foldTotalNum;
        @BindView(R.id.item_myrecycler)
        MyRecyclerview itemMyrecycler;
        @BindView(R.id.item_mating_plan_time_tag)
        TextView timeTagTv;
        @BindView(R.id.state_notice_tag)
        TextView stateNoticeTag;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnDeleteListener {
        void onDelete(int parentPosition, int chidPosition);

    }
}
