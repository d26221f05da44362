/*
 * Binds each MedicineSheep item in a MultiType RecyclerView list. onCreateViewHolder inflates the
 * row, and the ViewHolder looks up the ear tag and time views once per inflation. onBindViewHolder
 * then fills those views from the item and installs a click handler that passes the item to
 * itemClickedListener.
 */
package com.synero.zhongsheng.ui.antiepidemic.viewbinder;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.synero.zhongsheng.model.antiepidemic.MedicineSheep;
import com.synero.zhongsheng.util.TimeFormatUtils;
import com.synero.zhongsheng.view.eartag.EarTag;
import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

import me.drakeet.multitype.ItemViewBinder;

public class MedicineSheepViewBinder extends ItemViewBinder<MedicineSheep, MedicineSheepViewBinder.ViewHolder> {


    /**
     * Receives the bound MedicineSheep when a row is clicked; while it is null, clicks are
     * ignored.
     */
    private OnItemClickedListener itemClickedListener;

    static class ViewHolder extends RecyclerView.ViewHolder {
        EarTagView earTagView;
        TextView timeView;

        ViewHolder(View itemView) {
            super(itemView);
            earTagView = (EarTagView) itemView.findViewById(R.id.item_medicine_sheep_ear_tag);
            timeView = (TextView) itemView.findViewById(R.id.item_medicine_sheep_time);
        }
    }


    @Override
    protected void onBindViewHolder(ViewHolder holder, final MedicineSheep medicineSheep) {
        holder.earTagView.setEarTag(EarTag.fromString(medicineSheep.getSheepCode()));
        holder.earTagView.enableInfoClick();


        // A missing time is replaced by 0, so formatNextTime never receives null.
        Long time = medicineSheep.getTime();
        if (time == null) {
            time = 0L;
        }
        holder.timeView.setText(TimeFormatUtils.formatNextTime(time, "请防疫"));
        // A new listener is set on every bind so that a click reports the item currently bound,
        // not one from an earlier use of the recycled row.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemClickedListener != null) {
                    itemClickedListener.onItemClicked(medicineSheep);
                }
            }
        });
    }

    @Override
    protected ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is still
        // passed so the item layout's params are resolved against it.
        View root = inflater.inflate(R.layout.item_medicine_sheep, parent, false);
        return new ViewHolder(root);
    }

    public interface OnItemClickedListener {
        void onItemClicked(MedicineSheep medicineSheep);
    }
}
