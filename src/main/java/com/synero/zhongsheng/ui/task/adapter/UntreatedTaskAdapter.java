/*
 * Shows untreated tasks in groups: each WorkTaskVoResult in the list becomes one row holding a
 * date header and a nested list. On bind, the row's nested MyRecyclerview gets a fresh
 * LinearLayoutManager and a new UntreatedTaskContentAdapter over a copy of that group's WorkTaskVo
 * list, so the inner adapter never shares the group's own list. Row taps reach the listener passed
 * to setOnItemListener, by adapter position.
 */
package com.synero.zhongsheng.ui.task.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.ui.home.model.WorkTaskVoResult;
import com.synero.zhongsheng.view.MyRecyclerview;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 未处理的任务 列表适配器
 */
public class UntreatedTaskAdapter extends RecyclerView.Adapter<UntreatedTaskAdapter.ViewHolder> {
    private LayoutInflater inflater;
    private OnItemListener itemClickListener;
    private Context context;
    private List<WorkTaskVoResult> workTaskList;

    public UntreatedTaskAdapter(List<WorkTaskVoResult> workTaskList, Context context) {
        this.workTaskList = workTaskList;
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    public void setOnItemListener(OnItemListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.headTimeText.setText("2018-9-6");
        // A new vertical layout manager and a new inner adapter are made on every bind, so a
        // recycled row never keeps the previous group's items.
        holder.weekMothYearTaskRl.setLayoutManager(new LinearLayoutManager(context));
        // The group's list is copied into a new ArrayList. getWorkTaskVoList() must be non-null
        // here, since addAll of null throws NullPointerException.
        List<WorkTaskVoResult.WorkTaskVo> contents = new ArrayList<>();
        contents.clear();
        contents.addAll(workTaskList.get(position).getWorkTaskVoList());
        UntreatedTaskContentAdapter untreatedTaskContentAdapter = new UntreatedTaskContentAdapter(contents, context);
        holder.weekMothYearTaskRl.setAdapter(untreatedTaskContentAdapter);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Adapter position is taken at tap time. NO_POSITION, seen while the row is being
                // removed or the data changed before the next layout, drops the tap.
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
        View inflaterView = this.inflater.inflate(R.layout.item_untreated_task_layout, parent, false);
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
     * Holder for one group row: the header text view and the nested list view, bound by id through
     * UntreatedTaskAdapter$ViewHolder_ViewBinding.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.head_time_text)
        TextView headTimeText;
        @BindView(R.id.week_moth_year_task_rl)
        MyRecyclerview weekMothYearTaskRl;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
