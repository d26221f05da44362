/*
 * Shows a list of sheep as rows with ear tag, category name, pedigree, growth status, sex icon and
 * a delete button. onCreateViewHolder inflates a row and the ViewHolder binds its views.
 * onBindItem then fills them from a SheepWithCategoryName, and displayMode, fixed at construction,
 * decides whether the pedigree is shown. A tap on the delete icon passes the row position and the
 * item to the listener set through setOnDeleteListener, if one is set.
 */
package com.synero.zhongsheng.p_whole.ui.sheepfoldlocationdefinition.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.model.other.SheepWithCategoryName;
import com.synero.zhongsheng.ui.base.adapter.BaseArrayRecyclerViewAdapter;
import com.synero.zhongsheng.util.SheepGrowthTypeUtil;
import com.synero.zhongsheng.view.eartag.EarTag;
import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

public class SheepLocationToBeBreededEweAdapter extends BaseArrayRecyclerViewAdapter<SheepWithCategoryName,SheepLocationToBeBreededEweAdapter.ViewHolder> {
    /**
     * 0 shows the pedigree text; any other value hides it.
     */
    private final int displayMode;
    public SheepLocationToBeBreededEweAdapter(Context context,int displayMode) {
        super(context);
        this.displayMode = displayMode;
    }

    @Override
    protected void onBindItem(ViewHolder holder, final SheepWithCategoryName item) {
        holder.itemView.setBackgroundColor(Color.WHITE);
        String sheepCode = item.getSheepCode();
        holder.itemNaturalBreedingStartEarTag.setEarTag(EarTag.fromString(sheepCode), item.isException());
        holder.itemNaturalBreedingStartEarTag.enableInfoClick();
        if (displayMode==0){
            holder.pedigreeTv.setVisibility(View.VISIBLE);
        }else {
            holder.pedigreeTv.setVisibility(View.GONE);
        }
        // Preset before the growth-type text is applied, so a recycled row does not keep the
        // previous sheep's status.
        holder.itemNaturalBreedingStartGrowthStatus.setText("未知");
        // A null or empty pedigree shows 未知.
        holder.pedigreeTv.setText(TextUtils.isEmpty(item.getPedigree())?"未知":item.getPedigree());
        // Narrowed to byte, so a value outside -128..127 wraps; for example 200 becomes -56.
        byte growthType = (byte) item.getSheepGrowthType();
        SheepGrowthTypeUtil.setSmallGradTextData(holder.itemNaturalBreedingStartGrowthStatus, growthType);
        // Gender 1 gets the ram icon on light gray; every other value gets the ewe icon on white,
        // overriding the earlier white reset.
        if (item.getGender()== 1){
            holder.itemSex.setImageResource(R.drawable.ram);
            holder.itemView.setBackgroundColor(Color.LTGRAY);
        }else {
            holder.itemSex.setImageResource(R.drawable.ewe);
            holder.itemView.setBackgroundColor(Color.WHITE);
        }
        String sheepCategoryName = item.getSheepCategoryName();
        holder.itemNaturalBreedingStartVariety.setText(sheepCategoryName);
        // A new listener is installed on every bind, so the click always refers to the item most
        // recently bound to this row.
        holder.itemDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onDeleteListener!=null){
                    // The position is read from the item view's tag at click time, not at bind
                    // time. The tag must hold an Integer, and a missing tag makes the unboxing
                    // throw.
                    int position = (Integer) holder.itemView.getTag();
                    onDeleteListener.onDelete(position,item);
                }
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // The row is inflated against the parent for its layout params but not attached, as
        // RecyclerView attaches rows itself.
        View v = inflater.inflate(R.layout.item_sheeo_location_layout, parent, false);

        return new ViewHolder(v);
    }


    /**
     * Its fields are filled by ButterKnife.bind in the constructor, so they are usable as soon as
     * the holder exists.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_natural_breeding_start_ear_tag)
        EarTagView itemNaturalBreedingStartEarTag;
        @BindView(R.id.item_natural_breeding_start_variety)
        TextView itemNaturalBreedingStartVariety;
        @BindView(R.id.pedigree_tv)
        TextView pedigreeTv;
        @BindView(R.id.item_sex)
        ImageView itemSex;
        @BindView(R.id.item_natural_breeding_start_growth_status)
        TextView itemNaturalBreedingStartGrowthStatus;
        @BindView(R.id.item_delete)
        ImageView itemDelete;
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }
    }

    /**
     * Null until set; delete taps are ignored while it is null.
     */
    private OnDeleteListener onDeleteListener;

    public void setOnDeleteListener(OnDeleteListener onDeleteListener) {
        this.onDeleteListener = onDeleteListener;
    }

    public interface OnDeleteListener{
        void onDelete(int position,SheepWithCategoryName sheepWithCategoryName);
    }
}
