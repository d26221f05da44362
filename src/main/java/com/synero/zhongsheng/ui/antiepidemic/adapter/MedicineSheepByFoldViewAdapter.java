/*
 * Holds sheep for a RecyclerView that shows an ear tag and a time text per row. Items enter
 * through addItem or addItems, which skip any sheep id already present. While removable is set,
 * tapping a row removes that sheep. getItems hands out the live list, so callers see the current
 * contents after any removals.
 */
package com.synero.zhongsheng.ui.antiepidemic.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.synero.zhongsheng.model.antiepidemic.MedicineSheepByFold;
import com.synero.zhongsheng.util.StringUtils;
import com.synero.zhongsheng.util.TimeFormatUtils;
import com.synero.zhongsheng.view.eartag.EarTag;
import com.synero.zhongsheng.view.eartag.EarTagView;
import com.h6ah4i.android.widget.advrecyclerview.utils.RecyclerViewAdapterUtils;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.List;

public class MedicineSheepByFoldViewAdapter extends RecyclerView.Adapter<MedicineSheepByFoldViewAdapter.ViewHolder> {
    private ArrayList<MedicineSheepByFold> items = new ArrayList<>();
    private boolean removable = true;

    public void addItem(MedicineSheepByFold item) {
        // Duplicates are judged by sheep id alone. A second entry with the same id but different
        // other fields is ignored, and no insert is announced.
        if (!containsSheep(item)) {
            items.add(item);
            notifyItemInserted(items.size() - 1);
        }
    }

    public void addItems(List<MedicineSheepByFold> items) {
        // A null or empty list does nothing. Otherwise each element goes through addItem, so ids
        // repeated within the given list are also added only once.
        if (items == null || items.size() <= 0) return;
        for (MedicineSheepByFold afterBuy : items) {
            addItem(afterBuy);
        }
    }

    private boolean containsSheep(MedicineSheepByFold medicineSheepByFold) {
        for (MedicineSheepByFold item : items) {
            if (StringUtils.equals(item.getSheepId(), medicineSheepByFold.getSheepId())) {
                return true;
            }
        }
        return false;
    }

    public ArrayList<MedicineSheepByFold> getItems() {
        return items;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final MedicineSheepByFold item = items.get(position);
        EarTag earTag = EarTag.fromString(item.getSheepCode());
        holder.earTagView.setEarTag(earTag);
        holder.earTagView.enableInfoClick();
        Long time = item.getTime();
        // A missing time is formatted as 0 rather than skipped.
        if (time == null) time = 0L;
        holder.timeView.setText(TimeFormatUtils.formatNextTime(time, "请防疫"));
        if (removable) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RecyclerView.ViewHolder holder = RecyclerViewAdapterUtils.getViewHolder(v);
                    if (holder != null) {
                        // The position is read from the holder at click time, not taken from bind
                        // time, because earlier removals shift rows without rebinding them.
                        // NO_POSITION means the row is already leaving, and the click is ignored.
                        int adapterPosition = holder.getAdapterPosition();
                        if (adapterPosition != RecyclerView.NO_POSITION) {
                            items.remove(item);
                            notifyItemRemoved(adapterPosition);
                        }
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_medicine_sheep, parent, false);
        return new ViewHolder(view);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        EarTagView earTagView;
        TextView timeView;

        ViewHolder(View itemView) {
            super(itemView);
            earTagView = itemView.findViewById(R.id.item_medicine_sheep_ear_tag);
            timeView = itemView.findViewById(R.id.item_medicine_sheep_time);
        }
    }
}
