/*
 * Lists ram breeding analysis records, one row each: ear tag, breeding time, shed and fold, ewe
 * count, and pregnancy and delivery rates. Unlike ItemRamFGenerRlAdapter, the rates here are
 * passed straight to DoubleUtil.mul without string parsing or a "-" fallback. The time is
 * formatted with Commons Lang DateFormatUtils. A row click hands the whole record to
 * OnItemClickedListener when one is present at bind time.
 */
package com.synero.zhongsheng.ui.charts.breed.adapter;

import android.content.Context;
import android.support.constraint.Guideline;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.model.breed.BreedingRamAnalyse;
import com.synero.zhongsheng.util.DoubleUtil;
import com.synero.zhongsheng.view.eartag.EarTag;
import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

import java.util.List;

import org.apache.commons.lang3.time.DateFormatUtils;

public class RamBreedingRateRecyclerViewAdapter extends RecyclerView.Adapter<RamBreedingRateRecyclerViewAdapter.ViewHolder> {

    private LayoutInflater inflater;
    /**
     * Kept by reference as passed in; its size is the item count.
     */
    private List<BreedingRamAnalyse> analyses;

    public RamBreedingRateRecyclerViewAdapter(Context context, List<BreedingRamAnalyse> analyses) {
        this.inflater = LayoutInflater.from(context);
        this.analyses = analyses;
    }

    @Override
    public RamBreedingRateRecyclerViewAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_ram_breeding_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RamBreedingRateRecyclerViewAdapter.ViewHolder holder, int position) {
        // Declared final so the click callback can capture it; a click reports the record from the
        // bind that installed the listener.
        final BreedingRamAnalyse analyse = analyses.get(position);
        holder.itemRamBreedingEartag.setTextClickable();
        holder.itemRamBreedingEartag.setEarTag(EarTag.fromString(analyse.getSheepCode()));
        // DateFormatUtils formats to minute resolution in the default time zone.
        holder.breedingTime.setText(DateFormatUtils.format(analyse.getBreedingTime(), "yyyy-MM-dd HH:mm"));
        holder.breedingEwe.setText(analyse.getEweSheepNum() + "只");
        // A null or empty shed or fold name becomes "", so "null" is never shown; the two names
        // are joined with no separator.
        String shedname = TextUtils.isEmpty(analyse.getBreedShedName()) ? "" : analyse.getBreedShedName();
        String foldname = TextUtils.isEmpty(analyse.getBreedFoldName()) ? "" : analyse.getBreedFoldName();
        holder.breedingFold.setText(shedname + foldname);
        // The rates are fractions scaled by 100, with 2 passed as DoubleUtil.mul's last argument,
        // and then shown with "%".
        holder.breedingPregnancyRate.setText(DoubleUtil.mul(analyse.getPregnancyRate(), 100.0d, 2) + "%");
        holder.breedingDeliveryRate.setText(DoubleUtil.mul(analyse.getDeliveryLambRate(), 100.0d, 2) + "%");
        // The click listener is installed only if a listener exists when the row is bound; it is
        // not removed when none exists.
        if (itemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClickListener.onItemClicked(analyse);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return analyses.size();
    }

    /**
     * ButterKnife.bind in the constructor fills every annotated field from the inflated row.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_ram_breeding_eartag)
        EarTagView itemRamBreedingEartag;
        @BindView(R.id.breeding_time_tag)
        TextView breedingTimeTag;
        @BindView(R.id.breeding_time)
        TextView breedingTime;
        @BindView(R.id.breeding_fold_tag)
        TextView breedingFoldTag;
        @BindView(R.id.breeding_fold)
        TextView breedingFold;
        @BindView(R.id.breeding_pregnancy_rate_tag)
        TextView breedingPregnancyRateTag;
        @BindView(R.id.breeding_pregnancy_rate)
        TextView breedingPregnancyRate;
        @BindView(R.id.center_line)
        Guideline centerLine;
        @BindView(R.id.breeding_ewe_tag)
        TextView breedingEweTag;
        @BindView(R.id.breeding_ewe)
        TextView breedingEwe;
        @BindView(R.id.breeding_delivery_rate_tag)
        TextView breedingDeliveryRateTag;
        @BindView(R.id.breeding_delivery_rate)
        TextView breedingDeliveryRate;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Null by default; it is checked on each bind before a row click handler is installed.
     */
    private OnItemClickedListener itemClickListener;

    /**
     * Receives the full record of the clicked row, not its position.
     */
    public interface OnItemClickedListener {
        void onItemClicked(BreedingRamAnalyse analyse);
    }
}
