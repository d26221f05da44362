/*
 * Renders SheepFold items in a MultiType RecyclerView list using the item_fold_count layout.
 * onCreateViewHolder inflates the row and caches its text views. onBindViewHolder fills in the
 * fold name, count and a formatted time, and row clicks go to an optional OnFoldClickListener.
 */
package com.synero.zhongsheng.ui.sanyang.pergnancy.model;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.synero.zhongsheng.util.TimeFormatUtils;
import com.synero.zhongsheng.vo.base.SheepFold;
import com.junmu.zy.R;

import me.drakeet.multitype.ItemViewBinder;

public class SanFoldViewBinder extends ItemViewBinder<SheepFold, SanFoldViewBinder.ViewHolder> {

    private OnFoldClickListener listener;
    /**
     * This value is the second argument to TimeFormatUtils.formatNextTime. The one-argument
     * constructor or setDefaultTip replaces it, and a change only affects rows bound afterwards.
     */
    private String defaultTip = "到时";
    public SanFoldViewBinder() {
    }

    public SanFoldViewBinder(String tip) {
        this.defaultTip = tip;
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull SheepFold sheepFold) {
        holder.fold.setText(sheepFold.getFoldName());
        holder.count.setText(sheepFold.getCount() + "只");
        Long time = sheepFold.getTime();
        // When time is null, the formatter is skipped and a fixed fallback text is shown.
        if (time == null) {
            holder.time.setText("时间未知");
        } else {
            holder.time.setText(TimeFormatUtils.formatNextTime(time, defaultTip));
        }
        // A new click handler is set on every bind so that it captures the fold now shown in this
        // recycled row. The listener field is read at click time, so a listener set after binding
        // still fires, and clicks do nothing while it is null.
        holder.root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onFoldClick(view, sheepFold);
                }
            }
        });
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        // attachToRoot is false because RecyclerView attaches the row itself. The parent is still
        // passed so that the layout params are applied.
        View root = layoutInflater.inflate(R.layout.item_fold_count, viewGroup, false);
        return new ViewHolder(root);
    }

    public void setDefaultTip(String mDefaultTip) {
        this.defaultTip =mDefaultTip;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        View root;
        TextView fold;
        TextView count;
        public TextView time;
        ViewHolder(View itemView) {
            super(itemView);
            this.root = itemView;
            this.fold = itemView.findViewById(R.id.item_fold_count_fold);
            this.count = itemView.findViewById(R.id.item_fold_count_count);
            this.time = itemView.findViewById(R.id.item_fold_count_time);
        }
    }

    public void setOnFoldClickListener(OnFoldClickListener listener) {
        this.listener = listener;
    }
    public interface OnFoldClickListener {
        void onFoldClick(View view, SheepFold fold);
    }
}
