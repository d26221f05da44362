/*
 * Shows one row per shed restock remark: a shed name, two livestock counts and a nested vertical
 * list of operation records. onCreateViewHolder inflates the row, and the ViewHolder constructor
 * binds its views and gives the nested list a layout manager and a divider once. onBindViewHolder
 * then fills the texts, attaches a fresh OpretionRecordRlTextAdapter for the remark's data, and
 * wires clicks. Touches on the nested list are passed to the row, and row clicks reach the
 * optional ClickItemListener with the bound position.
 */
package com.synero.zhongsheng.ui.economic.adapter;

import android.content.Context;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.model.other.ShedRestockRemark;
import com.synero.zhongsheng.view.MyRecyclerview;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.List;

public class ReportShedRLAdapter extends RecyclerView.Adapter<ReportShedRLAdapter.ViewHolder> {

    /**
     * Replaced by the constructor argument, and getItemCount calls size on it, so a null list
     * passed in fails on the first count.
     */
    private List<ShedRestockRemark> remarks = new ArrayList<>();
    private Context context;
    private LayoutInflater inflater;
    private ViewHolder viewHolder;
    private ClickItemListener clickItemListener;

    public ReportShedRLAdapter(Context context, List<ShedRestockRemark> remarks) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.remarks = remarks;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final ShedRestockRemark remark = remarks.get(position);

        // A null or empty shed name shows a fixed placeholder label instead.
        holder.shedNameTv.setText(TextUtils.isEmpty(remark.getShedName()) ? "未知舍":remark.getShedName());
        // The view held in todayLivestockTv gets the yesterday label and yesterday's count, and a
        // null count is shown as 0.
        holder.todayLivestockTv.setText("昨日:" + (remark.getYesterdayNumber() == null ? 0 : remark.getYesterdayNumber()));
        // Today's count falls back to yesterday's when null, then to 0: today null and yesterday
        // 12 shows 12, and both null shows 0.
        holder.yesterdayLivestockTv.setText("今日:" + (remark.getTodayNumber() == null ? (remark.getYesterdayNumber() == null ? 0 :remark.getYesterdayNumber() ) : remark.getTodayNumber()));
        // A new inner adapter is built on every bind, so a recycled holder never keeps the
        // previous remark's records.
        OpretionRecordRlTextAdapter adapter = new OpretionRecordRlTextAdapter(context, remark.getDatas());
        holder.operationRecordRl.setAdapter(adapter);
        // Forward touches on the inner list to the item view so the whole row stays clickable
        holder.operationRecordRl.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning the row's own result means the nested list consumes the event exactly
                // when the row does.
                return holder.itemView.onTouchEvent(event);
            }
        });


        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickItemListener != null) {
                    // position is the value captured at bind time, not read again when the click
                    // happens.
                    clickItemListener.onItemClick(position);
                }
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        viewHolder = new ViewHolder(inflater.inflate(R.layout.item_report_shed_layout, parent, false), context);
        return viewHolder;
    }

    public void setClickItemListener(ClickItemListener clickItemListener) {
        this.clickItemListener = clickItemListener;
    }

    @Override
    public int getItemCount() {
        return remarks.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.shed_name_tv)
        TextView shedNameTv;
        @BindView(R.id.today_livestock_tv)
        TextView todayLivestockTv;
        @BindView(R.id.yesterday_livestock_tv)
        TextView yesterdayLivestockTv;
        @BindView(R.id.livestock_layout)
        LinearLayout livestockLayout;
        @BindView(R.id.operation_record_rl)
        MyRecyclerview operationRecordRl;
        @BindView(R.id.operation_record_layout)
        LinearLayout operationRecordLayout;

        ViewHolder(View view, Context context) {
            super(view);
            ButterKnife.bind(this, view);
            // Done once per holder rather than per bind, so recycling a holder does not stack
            // another divider each time.
            operationRecordRl.setLayoutManager(new LinearLayoutManager(context));
            operationRecordRl.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        }
    }

    public interface ClickItemListener {
        public void onItemClick(int position);
    }
}
