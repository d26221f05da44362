/*
 * Binds one lamb awaiting weaning to a selectable row that shows its ear tag and the time left
 * until weaning. A tap toggles the lamb's selection. The tap updates two records of that selection
 * together: the lamb's own selected flag and a set of sheep ids shared with the code that created
 * the binder.
 */
package com.synero.zhongsheng.ui.wean.lamb.viewbinder;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.synero.zhongsheng.model.weanlamb.WaitWeanLamb;
import com.synero.zhongsheng.util.TimeFormatUtils;
import com.synero.zhongsheng.view.eartag.EarTag;
import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

import java.util.Date;
import java.util.Set;

import me.drakeet.multitype.ItemViewBinder;

public class WaitingWeaningLambViewBinder extends ItemViewBinder<WaitWeanLamb, WaitingWeaningLambViewBinder.ViewHolder> {

    /**
     * Kept as passed in, not copied, so clicks change the caller's set directly. It must be a
     * non-null, mutable set.
     */
    private final Set<String> selectedSheepIds;

    public WaitingWeaningLambViewBinder(Set<String> selectedSheepIds) {
        this.selectedSheepIds = selectedSheepIds;
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, WaitWeanLamb sheep) {
        holder.earTagView.setEarTag(EarTag.fromString(sheep.getSheepCode()));
        holder.earTagView.enableInfoClick();

        long daysInMillis = sheep.getTime();
        Date birthDate = sheep.getBirthTime();
        // getTime is an offset added to the birth instant to give the due instant. For example, a
        // birth at 0 with a 30-day offset (2,592,000,000 ms) and now at day 20 leaves 864,000,000
        // ms, which is ten days. Once the lamb is past due, the difference is negative.
        long birthInMillis = daysInMillis + birthDate.getTime();

        long nowInMillis = System.currentTimeMillis();

        long nextTimeInMillis = birthInMillis - nowInMillis;

        holder.daysView.setText(TimeFormatUtils.formatNextTime(nextTimeInMillis, "请断奶"));

        final View itemView = holder.itemView;

        // The highlight is restored from the lamb rather than the view, so a recycled row does not
        // keep the previous lamb's highlight.
        itemView.setSelected(sheep.isSelected());

        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The new state is the inverse of the lamb's flag. Adding an id that is already
                // present, or removing one that is absent, leaves the set unchanged.
                final boolean selected = !sheep.isSelected();
                final Set<String> set = selectedSheepIds;
                final String sheepId = sheep.getSheepId();
                if (selected){
                    set.add(sheepId);
                } else {
                    set.remove(sheepId);
                }
                v.setSelected(selected);
                sheep.setSelected(selected);
            }
        });
    }

    @Override
    protected ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_waiting_weaning_sheep, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        View itemView;

        EarTagView earTagView;
        TextView daysView;

        ViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;

            this.earTagView = itemView.findViewById(R.id.item_wws_ear_tag);
            this.daysView = itemView.findViewById(R.id.item_wws_days);
        }
    }
}
