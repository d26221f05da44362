/*
 * Binds each sheep record of the natural-breeding start list into a row showing its ear tag,
 * gender, growth stage, breed name, coefficient and a delete icon. onCreateViewHolder inflates the
 * row layout, and the ViewHolder binds its views and keeps the delete icon's original image.
 * onBindItem then fills every field from the record. When the adapter is built with the highlight
 * flag, rows for ram growth types are greyed and the delete icon is hidden. Taps on the icon go to
 * the listener set through setOnDeleteListener.
 */
package com.synero.zhongsheng.ui.breed.naturalbreed.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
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
import com.synero.zhongsheng.util.SheepGrowthTypeUtil;
import com.synero.zhongsheng.view.eartag.EarTag;
import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

public class NaturalBreedingStartSheepItemViewAdapter extends BaseArrayRecyclerViewAdapter<SheepWithCategoryName, NaturalBreedingStartSheepItemViewAdapter.ViewHolder> {

    /**
     * Set once in the constructor, this flag turns on both the grey background for ram rows and
     * the hiding of the delete icon in onBindItem.
     */
    private boolean highlightRam;

    /**
     * Receives delete taps; while it is null, taps on the icon do nothing.
     */
    private OnDeleteListener listener6;
    private boolean deleteAllowed;

    public NaturalBreedingStartSheepItemViewAdapter(Context context, boolean highlightRam) {
        super(context);
        this.highlightRam = highlightRam;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rootView = inflater.inflate(R.layout.item_natural_breeding_start_sparate, parent, false);
        return new ViewHolder(rootView);
    }

    @Override
    protected void onBindItem(final ViewHolder holder, final SheepWithCategoryName item) {
        // A resource of 0 means no custom icon, so the layout's own image is shown.
        if (item.getResouceInt()!=0){
            holder.deleteTv.setImageResource(item.getResouceInt());
        } else {
            // Restoring the drawable captured when the holder was built keeps a recycled row from
            // showing the custom icon of the item it showed before.
            holder.deleteTv.setImageDrawable(holder.defaultIcon);
        }
        // The background is reset to white on every bind because rows are reused; without this, a
        // row that was greyed for a ram would stay grey for the next item.
        holder.itemView.setBackgroundColor(Color.WHITE);
        String sheepCodeStr = item.getSheepCode();
        EarTag earTag = EarTag.fromString(sheepCodeStr);
        holder.earTag.setEarTag(earTag);
        holder.earTag.enableInfoClick();

        Byte sheepGender = item.getGender();
        // This text is shown when the record has no gender code or the code matches no
        // SheepGender; otherwise the description with the suffix replaces it.
        String genderStr = "未知";
        if(sheepGender != null){
            SheepGender gender = SheepGender.fromCode(sheepGender);
            if(gender != null){
                genderStr = gender.getDescription() + "羊";
            }
        }
        holder.gender.setText(genderStr);

        Byte sheepGrowthTypeCode = (byte)item.getSheepGrowthType();
        // Grey out ram rows when highlighting is enabled
        if(highlightRam && sheepGrowthTypeCode != null &&
                (SheepGrowthType.RAM_YONG.getCode() == sheepGrowthTypeCode
                        || SheepGrowthType.RAM_RESERVE.getCode() == sheepGrowthTypeCode
                        || SheepGrowthType.RAM_LAMB.getCode() == sheepGrowthTypeCode
                        || SheepGrowthType.RAM_BREEDING_TRY.getCode() == sheepGrowthTypeCode
                        || SheepGrowthType.RAM_BREEDING_IN_BREED.getCode() == sheepGrowthTypeCode
                        || SheepGrowthType.RAM_BREEDING_CAN_BREED.getCode() == sheepGrowthTypeCode
                        || SheepGrowthType.RAM_ADULT.getCode() == sheepGrowthTypeCode)) {
            holder.itemView.setBackgroundColor(0xffcccccc);
        }
        // Called for every row, greyed or not, so the growth label always reflects the current
        // item's code.
        SheepGrowthTypeUtil.setSmallGradTextData(holder.growthStatus,sheepGrowthTypeCode);

        holder.variety.setText(item.getSheepCategoryName());

        Float ewe = item.getEweCoefficient();

        // -1 marks "no coefficient". In that case the label is cleared.
        if (ewe != null && ewe != -1) {
            // The Float is appended as is, so a coefficient of 0.25 shows as "系数:0.25".
            holder.inbreedingNum.setText("系数:"+item.getEweCoefficient());
        } else {
            holder.inbreedingNum.setText("");
        }

        if (highlightRam && !deleteAllowed) {
            holder.deleteTv.setVisibility(View.GONE);
        } else {
            holder.deleteTv.setVisibility(View.VISIBLE);
        }
        // A new listener is set on each bind and captures this row's holder and item, so a
        // recycled row reports its current item rather than an older one.
        holder.deleteTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener6!=null){
                    // The position comes from the row view's tag, which must hold an Integer at
                    // click time or the cast and unboxing fail.
                    listener6.onDelete((Integer) holder.itemView.getTag(),item);
                }
            }
        });
    }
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
        @BindView(R.id.item_delete)
        ImageView deleteTv;
        Drawable defaultIcon;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);
            // This is read after ButterKnife.bind so that deleteTv is already assigned; it is the
            // layout's own image that onBindItem falls back to.
            defaultIcon = deleteTv.getDrawable();
        }
    }
    public void setOnDeleteListener(OnDeleteListener listener){
        this.listener6 = listener;
    }
    public interface OnDeleteListener{
        void onDelete(int position, SheepWithCategoryName item);
    }
}
