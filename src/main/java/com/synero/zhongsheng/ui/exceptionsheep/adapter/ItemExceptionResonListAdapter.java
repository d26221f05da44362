/*
 * Lists a sheep's abnormal-history messages, one row per message, with the note on the left and
 * the start time formatted as yyyy-MM-dd on the right. ExceptionSheepRecyclerViewAdapter creates
 * one on each bind that has a non-null message list.
 */
package com.synero.zhongsheng.ui.exceptionsheep.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.model.exceptionsheep.AbnormalSheepMessage;
import com.junmu.zy.R;

import java.util.List;

import org.apache.commons.lang3.time.DateFormatUtils;

public class ItemExceptionResonListAdapter extends
        RecyclerView.Adapter<ItemExceptionResonListAdapter.ViewHolder> {
    private LayoutInflater inflater;
    private List<AbnormalSheepMessage> list;

    public ItemExceptionResonListAdapter(Context context, List<AbnormalSheepMessage> list) {
        inflater = LayoutInflater.from(context);
        this.list = list;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_left_right_text, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int i) {
        AbnormalSheepMessage history = list.get(i);
        // A null entry leaves the row untouched, so a recycled holder keeps the texts of the
        // message it showed before.
        if (history != null) {
            holder.itemLeftText.setText(history.getNote());
            holder.itemRightText.setText(DateFormatUtils.format(history.getStartTime(), "yyyy-MM-dd"));
        }
    }

    @Override
    public int getItemCount() {
        // There is no null check, so the list must not be null; the sheep adapter creates this
        // adapter only when the list is non-null.
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_left_text)
        TextView itemLeftText;

        @BindView(R.id.item_right_text)
        TextView itemRightText;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
