/*
 * Lists the sheep assigned to a location. Each row shows an ear tag, breed name, sex icon and
 * growth status, and has a delete icon whose taps go to an optional listener. The base array
 * adapter supplies the items and the inflater, and this class fills each row in onBindItem. Gender
 * decides the row background: light gray for gender 1 and white for all others.
 */
package com.synero.zhongsheng.p_whole.ui.sheepfoldlocationdefinition.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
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

public class SheepLocationEweAdapter extends BaseArrayRecyclerViewAdapter<SheepWithCategoryName, SheepLocationEweAdapter.ViewHolder> {


    private OnDeleteListener deleteListener;

    public SheepLocationEweAdapter(Context context) {
        super(context);
    }

    @Override
    protected void onBindItem(final ViewHolder holder, final SheepWithCategoryName item) {

        // This white is always replaced by the gender branch below, which sets the final
        // background color.
        holder.itemView.setBackgroundColor(Color.WHITE);
        String sheepNumber = item.getSheepCode();
        // Besides the parsed tag, the item's exception flag is passed to the ear tag view.
        holder.itemNaturalBreedingStartEarTag.setEarTag(EarTag.fromString(sheepNumber),item.isException());
        holder.itemNaturalBreedingStartEarTag.enableInfoClick();

        // The default text is set first, so the row shows it whenever setSmallGradTextData leaves
        // the text unchanged for this growth type, rather than keeping text from a recycled row.
        holder.itemNaturalBreedingStartGrowthStatus.setText("未知");
        byte growthType = (byte) item.getSheepGrowthType();
        SheepGrowthTypeUtil.setSmallGradTextData(holder.itemNaturalBreedingStartGrowthStatus, growthType);
        // gender 1 is a ram
        if (item.getGender().byteValue() == 1) {
            // byteValue unboxes the gender, so a null gender fails before either branch runs.
            holder.itemSex.setImageResource(R.drawable.ram);
            holder.itemView.setBackgroundColor(Color.LTGRAY);
        } else {
            holder.itemSex.setImageResource(R.drawable.ewe);
            holder.itemView.setBackgroundColor(Color.WHITE);
        }

        // The breed text is set on every bind, so a recycled row never shows a previous sheep's
        // breed.
        holder.itemNaturalBreedingStartVariety.setText(item.getSheepCategoryName());

        holder.itemDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (deleteListener != null) {
                    // The position comes from the row view's tag and is cast to Integer, so that
                    // tag must hold the position before a tap. The item passed is the one captured
                    // at bind time.
                    deleteListener.onDelete((Integer) holder.itemView.getTag(), item);
                }
            }
        });

    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without attaching, so RecyclerView adds the row itself.
        View view = inflater.inflate(R.layout.item_sheeo_location_layout, parent, false);
        return new ViewHolder(view);
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_natural_breeding_start_ear_tag)
        EarTagView itemNaturalBreedingStartEarTag;
        @BindView(R.id.item_natural_breeding_start_variety)
        TextView itemNaturalBreedingStartVariety;
        @BindView(R.id.item_sex)
        ImageView itemSex;
        @BindView(R.id.item_natural_breeding_start_growth_status)
        TextView itemNaturalBreedingStartGrowthStatus;
        @BindView(R.id.item_delete)
        ImageView itemDelete;
        @BindView(R.id.pedigree_tv)
        TextView pedigreeTv;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // The pedigree text is hidden once, when the holder is created, and nothing in this
            // adapter shows it again.
            pedigreeTv.setVisibility(View.GONE);
        }
    }

    public void setOnDeleteListener(OnDeleteListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    public interface OnDeleteListener {
        /**
         * The listener receives the bind-time position from the row's tag together with the sheep
         * object, so it does not need to look the item up again.
         */
        void onDelete(int position, SheepWithCategoryName sheep);
    }
}
