/*
 * Shows plan tasks grouped by period: each WorkTaskVoResult becomes one row. The row's header
 * shows the group's time tag, and its nested MyRecyclerview lists that period's tasks through a
 * PlanTaskNameAdapter. The nested adapter gets a copy of the group's WorkTaskVo list, made on each
 * bind, plus a fresh vertical LinearLayoutManager, so recycled rows carry nothing over. Row taps
 * are passed on by adapter position when itemClickListener is set.
 */
package com.synero.zhongsheng.ui.task.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.ui.home.model.WorkTaskVoResult;
import com.synero.zhongsheng.view.MyRecyclerview;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 计划任务 列表适配器
 */
public class WeekMonthYearPlanTaskAdapter extends RecyclerView.Adapter<WeekMonthYearPlanTaskAdapter.ViewHolder> {
    private LayoutInflater inflater;
    private OnItemListener itemClickListener;
    private Context context;
    private List<WorkTaskVoResult> workTaskList;

    public WeekMonthYearPlanTaskAdapter(List<WorkTaskVoResult> workTaskList, Context context) {
        this.workTaskList = workTaskList;
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.headTimeText.setText(workTaskList.get(position).getTimeTag());
        List<WorkTaskVoResult.WorkTaskVo> workTaskVoList = new ArrayList<>();
        // A null task list is allowed and gives an empty copy, so that period's row shows its
        // header with no names. Otherwise the copy keeps the inner adapter apart from the group's
        // own list.
        if (workTaskList.get(position).getWorkTaskVoList() != null)
            workTaskVoList.addAll(workTaskList.get(position).getWorkTaskVoList());
        // A new LinearLayoutManager, vertical by default, is set on every bind and replaces the
        // one from the row's previous use.
        holder.weekMothYearTaskRl.setLayoutManager(new LinearLayoutManager(context));
        PlanTaskNameAdapter mPlanTaskNameAdapter = new PlanTaskNameAdapter(workTaskVoList, context);
        holder.weekMothYearTaskRl.setAdapter(mPlanTaskNameAdapter);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Position is read at tap time. NO_POSITION means the row is leaving or the data
                // changed before layout, so nothing is reported.
                int layoutPosition = holder.getAdapterPosition();
                if (layoutPosition == RecyclerView.NO_POSITION) {
                    return;
                }
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflaterView = this.inflater.inflate(R.layout.item_week_month_year_plan_layout, parent, false);
        ViewHolder viewHolder = new ViewHolder(inflaterView);
        return viewHolder;
    }

    @Override
    public int getItemCount() {
        return workTaskList.size();
    }

    /**
     * item-点击事件回调接口
     */
    public interface OnItemListener {
        void onItemClick(int pos);
    }

    /**
     * Holder for a period row, bound by id through
     * WeekMonthYearPlanTaskAdapter$ViewHolder_ViewBinding.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.head_time_text)
        TextView headTimeText;
        @BindView(R.id.center_iv)
        ImageView centerIv;
        @BindView(R.id.week_moth_year_task_rl)
        MyRecyclerview weekMothYearTaskRl;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
