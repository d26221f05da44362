/*
 * Lists work tasks as rows showing a title, a count and a unit label, and reports row taps to a
 * listener. Each holder records the unit text from its layout when it is created, so binding can
 * put that text back for task types with no unit of their own. Taps pass the row's current adapter
 * position to OnItemListener, and nothing happens until setOnItemListener has been called.
 */
package com.synero.zhongsheng.ui.newfuction.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.constant.FramType;
import com.synero.zhongsheng.ui.newfuction.model.WorkTaskBean;
import com.junmu.zy.R;

import java.util.List;

public class WorkTaskRecyclerviewAdapter extends RecyclerView.Adapter<WorkTaskRecyclerviewAdapter.ViewHolder> {

    private LayoutInflater inflater;
    private List<WorkTaskBean.Task> tasks;
    /**
     * Stays null until setOnItemListener is called, and taps are ignored while it is null.
     */
    private OnItemListener listener;

    public WorkTaskRecyclerviewAdapter(List<WorkTaskBean.Task> tasks, Context context) {
        this.tasks = tasks;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int i) {
        holder.itemTaskTitle.setText(tasks.get(i).getTaskTitle());
        // Appending "" turns the count into a String, so setText shows it as text; an int on its
        // own would be looked up as a string resource id.
        holder.itemTaskNum.setText(tasks.get(i).getNum() + "");

        // On grouping farms the unit depends on the task type: 1 shows "个栏", 2 shows "个羊". Other
        // types show the layout's default unit text. Other farms always show "例".
        if (FramType.isGroupingFarm()) {

            if (tasks.get(i).getType() == 1) {
                holder.itemTaskUnit.setText("个栏");
            } else if (tasks.get(i).getType() == 2) {
                holder.itemTaskUnit.setText("个羊");
            } else {
                // Holders are reused, so this puts back the layout's own unit text; without it a
                // row could keep "个栏" or "个羊" from an earlier task.
                holder.itemTaskUnit.setText(holder.defaultUnit);
            }
        } else {
            holder.itemTaskUnit.setText("例");
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //如果数组越界是-1，直接return
                if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) return;

                if (listener != null) {
                    // Passes the adapter position at tap time, which can differ from the bind-time
                    // index i after items move.
                    listener.onItemClick(holder.getAdapterPosition());
                }

            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = inflater.inflate(R.layout.item_work_task_layout, viewGroup, false);

        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    public void setOnItemListener(OnItemListener listener) {
        this.listener = listener;
    }

    public int getItemCount() {
        return tasks.size();
    }

    public interface OnItemListener {
        void onItemClick(int position);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_task_title)
        TextView itemTaskTitle;
        @BindView(R.id.item_task_num)
        TextView itemTaskNum;
        @BindView(R.id.item_task_unit)
        TextView itemTaskUnit;
        /**
         * Unit text the layout had before any bind, restored for task types without a unit of
         * their own.
         */
        CharSequence defaultUnit;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Read right after binding and before any onBindViewHolder call changes it, so it
            // holds the text from the layout file.
            defaultUnit = itemTaskUnit.getText();
        }
    }
}
