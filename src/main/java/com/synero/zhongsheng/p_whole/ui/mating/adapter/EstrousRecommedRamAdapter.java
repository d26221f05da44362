/*
 * Fills each row for a recommended ram with its ear tag, pedigree code, breed, coefficient,
 * quality grade and last breeding date. It also shows the paired ewe with the highest positive
 * coefficient, when there is one. The base BaseOneSelectRecyclerViewAdapter supplies the inflater,
 * and onBindItem receives each holder with its RamMating. The sperm-collection button reports its
 * row through a separate OnActionListener set with setOnActionListener.
 */
package com.synero.zhongsheng.p_whole.ui.mating.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

/**
 * 发情推荐公羊列表的适配器<br>
 */
public class EstrousRecommedRamAdapter extends
        BaseOneSelectRecyclerViewAdapter<RamMating, EstrousRecommedRamAdapter.ViewHolder> {

    public EstrousRecommedRamAdapter(Context context){
        super(context);
    }

    @Override
    protected void onBindItem(final ViewHolder holder, RamMating ram){
        // Both branches set the button's background and label. A recycled row therefore never
        // keeps the other semen state.
        if(ram.isSemenRam()){
            holder.spermCollBtn.setBackgroundResource(R.drawable.bg_red_round_rect_shape);
            holder.spermCollBtn.setText("已采");
        } else {
            holder.spermCollBtn.setBackgroundResource(R.drawable.bg_theme_round_rect_shape);
            holder.spermCollBtn.setText("采");
        }
        // The pedigree number and the best-ewe block are hidden on every bind. The block is shown
        // again further down only when a best ewe is found, so a recycled row shows no leftover
        // ewe.
        holder.pedigreeNumTv.setVisibility(View.GONE);
        holder.pedigreeTv.setText(ram.getPedigreeCode());
        holder.earTagView.setEarTag(EarTag.fromString(ram.getSheepCode()));
        holder.earTagView.enableInfoClick();
        holder.maxEweLayout.setVisibility(View.GONE);
        // 系数
        final Float coefficient = ram.getRamCoefficient();
        // Locale.CHINA fixes the decimal point, so a coefficient of 1.5 shows as "1.50". A null
        // coefficient is formatted as "null".
        holder.coefficientTv.setText(String.format(Locale.CHINA,"%.2f", coefficient));
        // 等级
        if(ram.getQualityGrade() == null) {
            holder.gradeTv.setText("等级：未知");
        } else {
            // The grade code goes through RamQuality.fromCode, and its description is shown after
            // the label.
            holder.gradeTv.setText("等级："+RamQuality.fromCode(ram.getQualityGrade()).getDescription());
        }
        //上次配种
        if(ram.getLastBreedingTime() == null){
            holder.lastMatingTv.setText("上次配种：未知");
        }else{
            // The stored time is shown as year-month-day through TimeFormatUtils.getStrTime.
            holder.lastMatingTv.setText("上次配种："+TimeFormatUtils.getStrTime(ram.getLastBreedingTime(),"yyyy-MM-dd"));
        }

        // 显示配种能力最好的母羊
        final List<EweMating> eweList = ram.getEweMatings();
        // The search starts at 0 and uses a strict comparison, so only ewes with a positive
        // coefficient qualify and the earlier ewe wins a tie. For coefficients 0.8, 1.2, 1.2, the
        // second ewe is picked.
        float maxEwe = 0.0f;
        EweMating maxEweEweMating=null;
        // The search runs only when the ram's own coefficient is known and it has paired ewes.
        // Otherwise the block stays hidden.
        if(coefficient != null && eweList != null && !eweList.isEmpty()){
            for (EweMating eweMating : eweList) {
                Float eCoeff = eweMating.getEweCoefficient();
                if (eCoeff!=null && eCoeff > maxEwe) {
                    maxEwe = eCoeff;
                    maxEweEweMating = eweMating;
                }
            }
            if (maxEweEweMating!=null){
                holder.maxEweLayout.setVisibility(View.VISIBLE);
                holder.maxCoefficientTv.setText(String.format(Locale.CHINA, "%.2f", maxEweEweMating.getEweCoefficient()));
                holder.maxEarTagView.setEarTag(EarTag.fromString(maxEweEweMating.getSheepCode()));
                holder.maxEarTagView.enableInfoClick();
            }
        }

        //品种
        holder.varietyTv.setText(ram.getSheepCategoryName());
        // 采精按钮
        holder.spermCollBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener2 != null){
                    listener2.onAction(holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // inflater is inherited from the base adapter.
        View view = inflater.inflate(R.layout.item_estrous_recommed_ram, parent, false);
        return new ViewHolder(view);
    }

    /**
     * 按钮事件的监听器接口
     */
    public interface OnActionListener{
        void onAction(int position);
    }

    /**
     * Each view is found by id once here and reused on every bind of this holder.
     */
    static class ViewHolder extends RecyclerView.ViewHolder{
        ViewHolder(View view){
            super(view);
            spermCollBtn = view.findViewById(R.id.sperm_coll_btn);
            earTagView = view.findViewById(R.id.item_mr_ear_tag);
            coefficientTv = view.findViewById(R.id.item_mr_coefficient);
            maxEweLayout = view.findViewById(R.id.item_mr_max_ewe);
            maxEarTagView = view.findViewById(R.id.item_mr_max_ear_tag);
            maxCoefficientTv = view.findViewById(R.id.item_mr_max_coefficient);
            varietyTv = view.findViewById(R.id.item_natural_breeding_start_variety);
            gradeTv = view.findViewById(R.id.item_natural_breeding_grade);
            lastMatingTv = view.findViewById(R.id.item_natural_breeding_last_mating);
            pedigreeTv = view.findViewById(R.id.pedigree_tv);
            pedigreeNumTv = view.findViewById(R.id.pedigree_num);
        }


        EarTagView earTagView;
        TextView coefficientTv;
        ViewGroup maxEweLayout;
        EarTagView maxEarTagView;
        TextView maxCoefficientTv;
        TextView varietyTv;
        private final TextView gradeTv;
        private final TextView lastMatingTv;
        Button spermCollBtn;
        TextView pedigreeTv;
        TextView pedigreeNumTv;
    }

    public void setOnActionListener(OnActionListener listener2){
        this.listener2 = listener2;
    }

    /**
     * Clicks on the sperm-collection button are ignored while this is null.
     */
    private OnActionListener listener2;
}
