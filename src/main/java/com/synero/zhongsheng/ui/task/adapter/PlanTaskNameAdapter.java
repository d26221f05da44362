/*
 * Shows one text row per WorkTaskVo in the list given to the constructor, and reports row taps to
 * an optional listener by adapter position. WeekMonthYearPlanTaskAdapter uses it as the inner list
 * of each period row. The list is kept by reference, so later changes to it need the usual
 * RecyclerView notify calls before they show. Each row is inflated from item_single_text, its
 * holder binds the text view by id, and onBindViewHolder then styles and fills it.
 */
package com.synero.zhongsheng.ui.task.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.ui.home.model.WorkTaskVoResult;
import com.junmu.zy.R;

import java.util.List;

/**
 * 计划任务 name列表适配器
 */
public class PlanTaskNameAdapter extends RecyclerView.Adapter<PlanTaskNameAdapter.ViewHolder> {
    private LayoutInflater inflater;
    private OnItemListener itemClickListener;
    private List<WorkTaskVoResult.WorkTaskVo> tasks;

    public PlanTaskNameAdapter(List<WorkTaskVoResult.WorkTaskVo> tasks, Context context) {
        this.tasks = tasks;
        this.inflater = LayoutInflater.from(context);
    }

    public void setOnItemClickListener(OnItemListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Size and gravity are set on every bind, so a reused row always carries 15sp, vertically
        // centred text whatever happened to it before.
        holder.itemSingleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        holder.itemSingleText.setGravity(Gravity.CENTER_VERTICAL);
        // The placeholder name 暂无计划 is shown alone, and any other name gets its count and 例
        // appended. For example, name "A" with num 3 gives "A3例". A null name does not equal the
        // placeholder, so it prints as "null" before the count.
        holder.itemSingleText.setText(TextUtils.equals(tasks.get(position).getName(), "暂无计划") ? tasks.get(position).getName() : tasks.get(position).getName() + tasks.get(position).getNum() + "例");

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Position is read at tap time instead of using the bind-time position, which goes
                // stale after rows move. NO_POSITION means the row is being removed or the data
                // changed before the next layout, so the tap is dropped.
                int layoutPosition = holder.getAdapterPosition();
                if (layoutPosition == RecyclerView.NO_POSITION) {
                    return;
                }
                // With no listener set, taps are ignored.
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflaterView = this.inflater.inflate(R.layout.item_single_text, parent, false);
        ViewHolder viewHolder = new ViewHolder(inflaterView);
        return viewHolder;
    }

    @Override
    public int getItemCount() {
        return tasks.size();
    }

    /**
     * item-点击事件回调接口
     */
    public interface OnItemListener {
        void onItemClick(int pos);
    }

    /**
     * Holds the row's single text view. ButterKnife.bind fills it through
     * PlanTaskNameAdapter$ViewHolder_ViewBinding, which throws if the id is missing.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_single_text)
        TextView itemSingleText;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
