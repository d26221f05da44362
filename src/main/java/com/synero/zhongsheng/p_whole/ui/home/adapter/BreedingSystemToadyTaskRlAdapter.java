/*
 * Shows EnumKeyValue entries in a RecyclerView, one TextView per entry, on a rounded-rectangle
 * background. Each label is the entry's value with every colon turned into a line break. A tap
 * reports the row's current adapter position to the listener set through setOnItemClickedListener,
 * and the caller maps that position back to its own list.
 */
package com.synero.zhongsheng.p_whole.ui.home.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.model.base.EnumKeyValue;
import com.junmu.zy.R;

import java.util.List;

public class BreedingSystemToadyTaskRlAdapter extends RecyclerView.Adapter<BreedingSystemToadyTaskRlAdapter.ViewHolder> {
    private List<EnumKeyValue> items;
    private LayoutInflater inflater;
    private Context context;
    private OnItemClickedListener onItemClickedListener;

    public BreedingSystemToadyTaskRlAdapter(Context context, List<EnumKeyValue> items) {
        this.items = items;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // No parent is passed, so the row root's layout params are not resolved against the
        // RecyclerView.
        View view = inflater.inflate(R.layout.item_home_breeding_task_layout, null);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        String taskStr="";
        // A null or empty value gives an empty label, and replace is never called on it. For
        // example, "a:b" becomes a and b on two lines.
        if(!TextUtils.isEmpty(items.get(position).getValue())){
            taskStr=items.get(position).getValue().replace(":","\n");
        }
        holder.homeBbreedingTaskTv.setText(taskStr);
        // The background is set again on every bind, so a recycled row always carries it.
        holder.homeBbreedingTaskTv.setBackground(ContextCompat.getDrawable(context,R.drawable.side_line_roud_rect_shape));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap is ignored while the row has no adapter position, for example just after
                // its item was removed. The position is read when the tap happens rather than
                // captured at bind time, so it stays right after inserts or moves.
                if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) {
                    return;
                }
                if (onItemClickedListener != null) {
                    onItemClickedListener.onItemClicked(holder.getAdapterPosition());
                }
            }
        });
    }

    public void setOnItemClickedListener(OnItemClickedListener onItemClickedListener) {
        this.onItemClickedListener = onItemClickedListener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public interface OnItemClickedListener {
        void onItemClicked(int position);
    }

    /**
     * ButterKnife.bind fills the field below from the item view by its id, so the field cannot be
     * private.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.home_breeding_task_tv)
        TextView homeBbreedingTaskTv;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
