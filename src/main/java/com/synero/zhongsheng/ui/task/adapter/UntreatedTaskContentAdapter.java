/*
 * Backs the nested list inside each UntreatedTaskAdapter row: one row per WorkTaskVo in the list
 * it is given, inflated from item_item_untreated_layout. The row count follows that list's size,
 * and onBindViewHolder fills the row's text views. Taps are passed on by adapter position when
 * itemClickListener is set.
 */
package com.synero.zhongsheng.ui.task.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.ui.home.model.WorkTaskVoResult;
import com.junmu.zy.R;

import java.util.List;

/**
 * UntreatedTaskAdapter makes each instance for one group, and the instance keeps the copied list
 * it is handed.
 */
public class UntreatedTaskContentAdapter extends RecyclerView.Adapter<UntreatedTaskContentAdapter.ViewHolder> {
    private LayoutInflater inflater;
    private OnItemListener itemClickListener;
    private List<WorkTaskVoResult.WorkTaskVo> tasks;

    public UntreatedTaskContentAdapter(List<WorkTaskVoResult.WorkTaskVo> tasks, Context context) {
        this.tasks = tasks;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.itemTask.setText("未配种16例");
        holder.itemTaskUserAction.setText("王小明");
        holder.itemRepairTv.setText("3例 赵建国 19.01.06");
        holder.itemRemnantTv.setText("3例 赵建国 19.01.06");

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read at tap time, since the bind-time position goes stale when rows move.
                // NO_POSITION drops the tap.
                int layoutPosition = holder.getAdapterPosition();
                if (layoutPosition == RecyclerView.NO_POSITION) {
                    return;
                }
                // With no listener set, the tap does nothing.
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflaterView = this.inflater.inflate(R.layout.item_item_untreated_layout, parent, false);
        ViewHolder viewHolder = new ViewHolder(inflaterView);
        return viewHolder;
    }

    @Override
    public int getItemCount() {
        // The row count is the list size, so an empty group shows no rows.
        return tasks.size();
    }

    /**
     * item-点击事件回调接口
     */
    public interface OnItemListener {
        void onItemClick(int pos);
    }

    /**
     * Holder for one inner row. ButterKnife.bind fills its eight view fields through
     * UntreatedTaskContentAdapter$ViewHolder_ViewBinding.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_task)
        TextView itemTask;
        @BindView(R.id.item_task_user_action)
        TextView itemTaskUserAction;
        @BindView(R.id.repair_icon_tv)
        TextView repairIconTv;
        @BindView(R.id.item_repair_tv)
        TextView itemRepairTv;
        @BindView(R.id.remnant_icon_tv)
        TextView remnantIconTv;
        @BindView(R.id.item_remnant_tv)
        TextView itemRemnantTv;
        @BindView(R.id.repair_layout)
        RelativeLayout repairLayout;
        @BindView(R.id.remnant_layout)
        RelativeLayout remnantLayout;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
