/*
 * Fills the rows of a single-selection list of rams matched for breeding. Each row shows the ram's
 * ear tag, pedigree code, coefficient, quality grade, last breeding date and breed name. When one
 * qualifies, it also shows the ewe with the highest coefficient among the ram's matings. The
 * ViewHolder finds the views once by id, and onBindItem resets and refills them each time a row is
 * bound.
 */
package com.synero.zhongsheng.ui.breed.naturalbreed.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.synero.zhongsheng.constant.RamQuality;
import com.synero.zhongsheng.model.breed.EweMating;
import com.synero.zhongsheng.model.breed.RamMating;
import com.synero.zhongsheng.ui.base.adapter.BaseOneSelectRecyclerViewAdapter;
import com.synero.zhongsheng.util.TimeFormatUtils;
import com.synero.zhongsheng.view.eartag.EarTag;
import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

import java.util.List;
import java.util.Locale;

public class RamRecyclerViewAdapter extends BaseOneSelectRecyclerViewAdapter<RamMating, RamRecyclerViewAdapter.ViewHolder> {

    public RamRecyclerViewAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rootView = inflater.inflate(R.layout.item_matched_ram, parent, false);
        return new ViewHolder(rootView);
    }

    @Override
    protected void onBindItem(ViewHolder holder, RamMating item) {
        // The pedigree number view is hidden on every bind and is never shown here.
        holder.pedigreeNum.setVisibility(View.GONE);
        holder.pedigree.setText(item.getPedigreeCode());
        holder.earTag.setEarTag(EarTag.fromString(item.getSheepCode()));
        holder.earTag.enableInfoClick();

        // The block is hidden first so a reused row does not keep the best-ewe block of a previous
        // ram; it is shown again below only when a best ewe is found.
        holder.maxEweLayout.setVisibility(View.GONE);
        Float ramCoefficient = item.getRamCoefficient();
        // The value is formatted to two decimals with a Chinese locale, so 0.3456 shows as "0.35".
        holder.coefficient.setText(String.format(Locale.CHINA,"%.2f", ramCoefficient));
        if(item.getQualityGrade() == null){
            holder.grade.setText("等级：未知");
        }else{
            holder.grade.setText("等级：" + RamQuality.fromCode(item.getQualityGrade()).getDescription());
        }
        // A missing time prints a fixed unknown text; otherwise the time is formatted as
        // year-month-day.
        if(item.getLastBreedingTime() == null){
            holder.lastMating.setText("上次配种：未知");
        }else{
            holder.lastMating.setText("上次配种：" + TimeFormatUtils.getStrTime(item.getLastBreedingTime(),"yyyy-MM-dd"));
        }
        List<EweMating> eweMatings = item.getEweMatings();
        // The best-ewe block is considered only when the ram itself has a coefficient.
        if(ramCoefficient != null){
            if(eweMatings != null && !eweMatings.isEmpty()){
                EweMating maxEwe = null;
                // Starting at zero means only ewes with a coefficient above zero can win; if every
                // coefficient is null or at most zero, maxEwe stays null and the block stays
                // hidden.
                float maxCoefficient = 0.0f;
                for (EweMating eweMating : eweMatings) {
                    Float eweCoefficient = eweMating.getEweCoefficient();
                    // The strict comparison keeps the first of equal values: for coefficients
                    // 0.12, null, 0.30, 0.30, the third entry wins.
                    if(eweCoefficient != null && eweCoefficient > maxCoefficient){
                        maxCoefficient = eweCoefficient;
                        maxEwe = eweMating;
                    }
                }
                if(maxEwe != null) {
                    holder.maxEweLayout.setVisibility(View.VISIBLE);
                    holder.maxCoefficient.setText(String.format(Locale.CHINA,"%.2f", maxEwe.getEweCoefficient()));
                    holder.maxEarTag.setEarTag(EarTag.fromString(maxEwe.getSheepCode()));
                    holder.maxEarTag.enableInfoClick();
                }
            }
        }
        holder.variety.setText(item.getSheepCategoryName());
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        EarTagView earTag;
        TextView coefficient;
        ViewGroup maxEweLayout;
        EarTagView maxEarTag;
        TextView maxCoefficient;
        TextView variety;
        private final TextView grade;
        private final TextView lastMating;
        TextView pedigree;
        TextView pedigreeNum;

        /**
         * Each id must exist in the inflated row layout; findViewById returns null otherwise, and
         * the first use of that field in onBindItem fails.
         */
        ViewHolder(final View view) {
            super(view);
            earTag = view.findViewById(R.id.item_mr_ear_tag);
            coefficient = view.findViewById(R.id.item_mr_coefficient);
            maxEweLayout = view.findViewById(R.id.item_mr_max_ewe);
            maxEarTag = view.findViewById(R.id.item_mr_max_ear_tag);
            maxCoefficient = view.findViewById(R.id.item_mr_max_coefficient);
            variety = view.findViewById(R.id.item_natural_breeding_start_variety);
            grade = view.findViewById(R.id.item_natural_breeding_grade);
            lastMating = view.findViewById(R.id.item_natural_breeding_last_mating);
            pedigree = view.findViewById(R.id.pedigree_tv);
            pedigreeNum = view.findViewById(R.id.pedigree_num);
        }
    }
}
