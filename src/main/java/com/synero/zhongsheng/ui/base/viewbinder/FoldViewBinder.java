/*
 * Binds SheepFold items into a MultiType list row that shows the fold name, an optional head count
 * and a time text. onBindViewHolder fills ViewHolder's text views. It sends taps to
 * foldClickListener together with the tapped view, but only for taps on contentLayout, not on the
 * whole row. setDefaultTip changes the tip string given to TimeFormatUtils for rows bound after
 * the call.
 */
package com.synero.zhongsheng.ui.base.viewbinder;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.synero.zhongsheng.util.TimeFormatUtils;
import com.synero.zhongsheng.vo.base.SheepFold;
import com.junmu.zy.R;

import me.drakeet.multitype.ItemViewBinder;

// 展示羊栏
public class FoldViewBinder extends ItemViewBinder<SheepFold, FoldViewBinder.ViewHolder> {

    private OnFoldClickListener foldClickListener;

    /**
     * Passed as the second argument to TimeFormatUtils.formatNextTime; a new value affects only
     * rows bound afterwards.
     */
    private String defaultTip = "到时";

    @Override
    protected ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_fold_count, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, final SheepFold fold) {
        holder.foldText.setText(fold.getFoldName());
        // Null and zero both hide the count, so a fold with no sheep shows no count; a count of 5
        // reads "5只". Visibility is set in both branches because a recycled holder may still carry
        // the other state.
        if (fold.getCount() == null || fold.getCount() == 0) {
            holder.countText.setVisibility(View.GONE);
        } else {
            holder.countText.setVisibility(View.VISIBLE);
            holder.countText.setText(fold.getCount() + "只");
        }
        Long time = fold.getTime();
        // A missing time shows a fixed unknown-time text and never reaches the formatter.
        if (time == null) {
            holder.timeText.setText("时间未知");
        } else {
            holder.timeText.setText(TimeFormatUtils.formatNextTime(time, defaultTip));
        }
        // Replaced on each bind so the captured fold always matches the row now shown; while no
        // listener is set, taps are ignored.
        holder.contentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (foldClickListener != null) {
                    foldClickListener.onFoldClick(v, fold);
                }
            }
        });
    }

    public void setFoldClickListener(OnFoldClickListener listener) {
        this.foldClickListener = listener;
    }

    public void setDefaultTip(String defaultTip) {
        this.defaultTip = defaultTip;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final RelativeLayout contentLayout;
        TextView foldText;
        TextView countText;
        public TextView timeText;

        ViewHolder(View itemView) {
            super(itemView);
            contentLayout = (RelativeLayout) itemView.findViewById(R.id.content_item_layout);
            foldText = (TextView) itemView.findViewById(R.id.item_fold_count_fold);
            countText = (TextView) itemView.findViewById(R.id.item_fold_count_count);
            timeText = (TextView) itemView.findViewById(R.id.item_fold_count_time);
        }
    }

    public interface OnFoldClickListener {

        void onFoldClick(View view, SheepFold fold);

    }
}
