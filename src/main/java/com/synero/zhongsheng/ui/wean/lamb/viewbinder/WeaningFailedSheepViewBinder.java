/*
 * Binds a lamb that failed weaning to the same selectable row layout used for lambs awaiting
 * weaning, and adds a line with the weight from its last weaning record. The ear tag, the time
 * left until weaning and the tap-to-select behaviour match the waiting binder. A tap flips the
 * lamb's selected flag, highlights the row, and adds or removes the lamb's sheep id in a set
 * shared with the binder's creator. The extra weight line is shown only when the lamb has a
 * weaning record.
 */
package com.synero.zhongsheng.ui.wean.lamb.viewbinder;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.synero.zhongsheng.model.Weaning;
import com.synero.zhongsheng.model.weanlamb.WaitWeanLamb;
import com.synero.zhongsheng.util.TimeFormatUtils;
import com.synero.zhongsheng.view.eartag.EarTag;
import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

import java.util.Date;
import java.util.Locale;
import java.util.Set;

import me.drakeet.multitype.ItemViewBinder;

/**
 * 断奶不合格的羊
 */
public class WeaningFailedSheepViewBinder extends ItemViewBinder<WaitWeanLamb, WeaningFailedSheepViewBinder.ViewHolder> {

    /**
     * This is the same set the caller passes in, and clicks change it directly, so it must be
     * non-null and mutable.
     */
    private final Set<String> selectedSheepIds;

    public WeaningFailedSheepViewBinder(Set<String> selectedSheepIds) {
        this.selectedSheepIds = selectedSheepIds;
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, WaitWeanLamb sheep) {
        holder.earTagView.setEarTag(EarTag.fromString(sheep.getSheepCode()));
        holder.earTagView.enableInfoClick();

        long daysInMillis = sheep.getTime();
        Date birthDate = sheep.getBirthTime();
        long birthInMillis = daysInMillis + birthDate.getTime();

        long nowInMillis = System.currentTimeMillis();

        // The due instant is the birth time plus the lamb's offset. Subtracting now gives the
        // remaining milliseconds, which are negative once the lamb is past due.
        long nextTimeInMillis = birthInMillis - nowInMillis;

        holder.daysView.setText(TimeFormatUtils.formatNextTime(nextTimeInMillis, "请断奶"));

        final View itemView = holder.itemView;

        // The highlight follows the lamb's stored flag, so a row reused for another lamb shows
        // that lamb's state.
        itemView.setSelected(sheep.isSelected());

        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toggle starts from the lamb's flag, not the view's state, so the set, the
                // flag and the highlight stay in step.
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

        // The waiting-lamb binders use the same layout and never touch this view. Here it is
        // made visible, and hidden again below when there is no weaning record.
        holder.lastWeightView.setVisibility(View.VISIBLE);
        Weaning weaning = sheep.getWeaning();
        // Without a weaning record the view is hidden, so a recycled row shows no old weight.
        if (weaning == null) {
            holder.lastWeightView.setVisibility(View.GONE);
        } else {
            // The stored weight is divided by 1000 and shown with three decimals in a fixed
            // Chinese locale, so 25500 is shown as "上次断奶重：25.500kg".
            holder.lastWeightView.setText(String.format(Locale.CHINA,
                    "上次断奶重：%.3fkg", weaning.getWeaningWeight().floatValue() / 1000.0f));
        }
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
        TextView lastWeightView;

        ViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;

            this.earTagView = itemView.findViewById(R.id.item_wws_ear_tag);
            this.daysView = itemView.findViewById(R.id.item_wws_days);
            this.lastWeightView = itemView.findViewById(R.id.item_wws_last_weight);
        }
    }
}
