/*
 * Binds AntiepidemicSheep items into a RecyclerView grid handled by the MultiType library.
 * onCreateViewHolder inflates the ear-tag grid cell and caches its EarTagView in ViewHolder.
 * onBindViewHolder parses the sheep code into an EarTag, enables the tag's info click, and
 * forwards a tap on the whole cell to itemClickedListener.
 */
package com.synero.zhongsheng.ui.base.viewbinder;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.synero.zhongsheng.model.charts.antiepidemic.AntiepidemicSheep;
import com.synero.zhongsheng.view.eartag.EarTag;
import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

import me.drakeet.multitype.ItemViewBinder;

public class AntiepidemicSheepViewBinder extends ItemViewBinder<AntiepidemicSheep, AntiepidemicSheepViewBinder.ViewHolder> {
    /**
     * The listener is read when the tap happens, not at bind time, so while it is null a tap does
     * nothing.
     */
    private OnItemClickedListener itemClickedListener;

    @Override
    protected ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.grid_item_ear_tag, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, final AntiepidemicSheep sheep) {
        holder.earTagView.setEarTag(EarTag.fromString(sheep.getSheepCode()));
        holder.earTagView.enableInfoClick();
        // A new listener is set on every bind because holders are recycled, and the captured final
        // sheep ties each tap to the item the cell now shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickedListener != null) {
                    itemClickedListener.onItemClicked(sheep);
                }
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        EarTagView earTagView;
        ViewHolder(View itemView) {
            super(itemView);
            earTagView = (EarTagView) itemView.findViewById(R.id.grid_item_ear_tag);
        }
    }


    public interface OnItemClickedListener {
        void onItemClicked(AntiepidemicSheep sheepCode);
    }

}
