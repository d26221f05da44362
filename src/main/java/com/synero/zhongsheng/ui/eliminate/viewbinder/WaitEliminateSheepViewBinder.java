/*
 * Renders an elimination record as a selectable row for a multitype list and keeps selection in
 * two places: the record's own selected flag and a set of sheep ids shared with the caller through
 * the constructor. Each click flips the record's flag, adds or removes its sheep id in the set,
 * updates the row's selected look and then notifies the optional listener, so the listener sees
 * the already updated set.
 */
package com.synero.zhongsheng.ui.eliminate.viewbinder;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.synero.zhongsheng.model.eliminate.EliminateWithSheepCode;
import com.synero.zhongsheng.view.eartag.EarTag;
import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

import java.util.Date;
import java.util.Set;

import me.drakeet.multitype.ItemViewBinder;

import org.apache.commons.lang3.time.DateFormatUtils;

public class WaitEliminateSheepViewBinder
        extends ItemViewBinder<EliminateWithSheepCode, WaitEliminateSheepViewBinder.ViewHolder> {

    /**
     * Same set instance the caller passed in; changes made here are visible to the caller, and the
     * caller's changes are visible here.
     */
    private final Set<String> selectedSheepIds;
    private OnItemClickedListener listener;

    public WaitEliminateSheepViewBinder(Set<String> selectedSheepIds) {
        this.selectedSheepIds = selectedSheepIds;
    }

    @Override
    protected ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        final View view = inflater.inflate(R.layout.item_waiting_eliminate_sheep, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, final EliminateWithSheepCode sheep) {
        holder.earTagView.setEarTag(EarTag.fromString(sheep.getSheepCode()));
        holder.earTagView.refreshTagView();
        Date eliminateTime = sheep.getEliminateTime();
        String eliminateTimeText;
        if (null != eliminateTime) {
            eliminateTimeText = DateFormatUtils.format(eliminateTime, "yy-MM-dd HH:mm");
        } else {
            eliminateTimeText = "未知";
        }
        holder.timeText.setText(eliminateTimeText);
        holder.reasonText.setText(sheep.getReason());
        // Restores the selected look from the record, because a recycled row may still show
        // another record's state.
        holder.itemView.setSelected(sheep.isSelected());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggle selection and keep the shared id set in sync
                boolean newState = !sheep.isSelected();

                // Adding an id that is already present, or removing one that is absent, leaves the
                // set unchanged.
                if (newState) selectedSheepIds.add(sheep.getSheepId());
                else selectedSheepIds.remove(sheep.getSheepId());

                v.setSelected(newState);
                sheep.setSelected(newState);
                if (listener != null) {
                    listener.onItemClick(sheep);
                }
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        EarTagView earTagView;
        TextView timeText;
        TextView reasonText;
        /**
         * Looks up only the ear tag, time and reason views; the shared row layout's other views
         * are left untouched.
         */
        ViewHolder(View itemView) {
            super(itemView);
            earTagView = itemView.findViewById(R.id.item_wes_ear_tag);
            timeText = itemView.findViewById(R.id.item_wes_time);
            reasonText = itemView.findViewById(R.id.item_wes_reason);
        }
    }

    public interface OnItemClickedListener {
        void onItemClick(EliminateWithSheepCode sheep);
    }
}
