/*
 * Shows SheepWithCategoryName records as rows with ear tag, gender, growth status, breed, pedigree
 * and coefficient, greys rows that fail any of several checks, and offers a delete icon on each
 * row. When a holder is created it captures the layout's original delete icon and coefficient
 * text. onBindItem restores those whenever an item has no icon of its own or a coefficient of -1,
 * so a recycled row does not keep the previous item's values. Delete taps reach the optional
 * OnDeleteListener with the position read from the row's tag.
 */
package com.synero.zhongsheng.p_whole.ui.mating.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.constant.SheepGender;
import com.synero.zhongsheng.constant.SheepGrowthType;
import com.synero.zhongsheng.model.other.SheepWithCategoryName;
import com.synero.zhongsheng.ui.base.adapter.BaseArrayRecyclerViewAdapter;
import com.synero.zhongsheng.view.eartag.EarTag;
import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

public class P_NaturalBreedingStartSheepItemViewAdapter extends BaseArrayRecyclerViewAdapter<SheepWithCategoryName, P_NaturalBreedingStartSheepItemViewAdapter.ViewHolder> {

    /**
     * While null, taps on the delete icon do nothing.
     */
    private OnDeleteListener deleteListener;

    public P_NaturalBreedingStartSheepItemViewAdapter(Context context, boolean hasStableIds) {
        super(context);
    }

    @Override
    protected void onBindItem(ViewHolder holder, SheepWithCategoryName item) {

        // A non-zero resource id replaces the icon; zero restores the icon captured from the
        // layout, so a recycled row drops the previous item's icon.
        if (item.getResouceInt() != 0){
            holder.deleteTv.setImageResource(item.getResouceInt());
        } else {
            holder.deleteTv.setImageDrawable(holder.defaultIcon);
        }

        // White is set first; the checks below may turn the row light grey, and none of them
        // switches it back.
        holder.itemView.setBackgroundColor(Color.WHITE);

        holder.pedigreeTv.setText(TextUtils.isEmpty(item.getPedigree()) ? "未知" : item.getPedigree());

        String sheepCode = item.getSheepCode();

        holder.earTag.setEarTag(EarTag.fromString(sheepCode));
        holder.earTag.enableInfoClick();

        // The unknown text stays when the gender is null or its code matches no SheepGender;
        // otherwise the text is the description with a fixed suffix.
        String genderStr = "未知";
        Byte gender = item.getGender();
        if (gender != null) {
            SheepGender sheepGender = SheepGender.fromCode(gender);
            if (sheepGender != null) {
                genderStr = sheepGender.getDescription() + "羊";
            }
        }
        holder.gender.setText(genderStr);
        // The growth type is cast to byte and boxed, and each comparison below tests it against an
        // enum code.
        Byte growthType = (byte)item.getSheepGrowthType();
        //公羊置灰
        if (growthType != null) {
            // Seven codes are tested here, and a match with any of them greys the row.
            if (SheepGrowthType.RAM_ADULT.getCode() == growthType
                    || SheepGrowthType.RAM_BREEDING_CAN_BREED.getCode() == growthType
                    || SheepGrowthType.RAM_BREEDING_IN_BREED.getCode() == growthType
                    || SheepGrowthType.RAM_BREEDING_TRY.getCode() == growthType
                    || SheepGrowthType.RAM_LAMB.getCode() == growthType
                    || SheepGrowthType.RAM_RESERVE.getCode() == growthType
                    || SheepGrowthType.RAM_YONG.getCode() == growthType) {
                holder.itemView.setBackgroundColor(Color.LTGRAY);
            }
        }
        // A positive coefficient also greys the row; zero and -1 do not.
        if (item.getEweCoefficient() > 0) {
            holder.itemView.setBackgroundColor(Color.LTGRAY);
        }

        if(growthType != null) {
            // Only the two listed ewe codes pass this check, so a row stays white only if its code
            // is one of them and its coefficient is not positive.
            if (growthType != SheepGrowthType.EWE_RESERVE_NO_BREEDING.getCode() && growthType != SheepGrowthType.EWE_BREEDING_STAY_BREED.getCode()) {
                //非后备未配、待配母羊置灰
                holder.itemView.setBackgroundColor(Color.LTGRAY);
            }
        }

        String growthStatusStr = "未知";
        if (growthType != null) {
            // A code with no matching SheepGrowthType keeps the unknown text.
            SheepGrowthType sheepGrowthType = SheepGrowthType.fromCode(growthType);
            if (sheepGrowthType != null) {
                growthStatusStr = sheepGrowthType.getDescription();
            }
        }
        holder.growthStatus.setText(growthStatusStr);
        holder.variety.setText(item.getSheepCategoryName());
        // A coefficient of -1 shows the layout's default text; any other value is shown.
        if (item.getEweCoefficient() != -1){
            holder.inbreedingNum.setText("系数:" + String.valueOf(item.getEweCoefficient()));
        } else {
            // defaultCoefficientText is read once in the constructor, so it is the layout's own
            // text and not a value from an earlier item.
            holder.inbreedingNum.setText(holder.defaultCoefficientText);
        }
        // Made visible on every bind; this holder's constructor does not hide it.
        holder.deleteTv.setVisibility(View.VISIBLE);
        // The listener is replaced on each bind. At click time it unboxes the item view's tag as
        // the position, so the tag must hold an Integer by then.
        holder.deleteTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (deleteListener != null){
                    deleteListener.onDelete(((Integer) holder.itemView.getTag()).intValue(),item);
                }
            }
        });

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = inflater.inflate(R.layout.item_natural_breeding_start_sparate, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Besides the bound widgets, the holder keeps the delete icon drawable and the coefficient
     * text as found right after binding; onBindItem uses them as reset values.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_natural_breeding_start_ear_tag)
        EarTagView earTag;
        @BindView(R.id.item_natural_breeding_start_gender)
        TextView gender;
        @BindView(R.id.item_natural_breeding_start_growth_status)
        TextView growthStatus;
        @BindView(R.id.item_natural_breeding_start_variety)
        TextView variety;
        @BindView(R.id.item_inbreeding_num)
        TextView inbreedingNum;

        @BindView(R.id.pedigree_tv
        )
        TextView pedigreeTv;

        @BindView(R.id.item_delete)
        ImageView deleteTv;

        Drawable defaultIcon;
        CharSequence defaultCoefficientText;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Must run after ButterKnife.bind, because the fields are null before it, and before
            // any item is bound, so the values captured are the layout's own.
            defaultIcon = deleteTv.getDrawable();
            defaultCoefficientText = inbreedingNum.getText();
        }
    }

    public interface OnDeleteListener{
        void onDelete(int position,SheepWithCategoryName sheepWithCategoryName);
    }

    public void setOnDeleteListener(OnDeleteListener deleteListener) {
        this.deleteListener = deleteListener;
    }
}
