/*
 * Shows ewes as rows with an ear tag, a growth type label and the number of lambs with them. Rows
 * whose growth type is set but outside the lactating-ewe group are shown grey.
 * BaseArrayRecyclerViewAdapter supplies the inflater and calls onBindItem with each item, while
 * this class inflates the row layout and binds its views through ButterKnife. A delete tap passes
 * the row position and the bound sheep to the OnDeleteListener.
 */
package com.synero.zhongsheng.p_whole.ui.pregnancy.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.constant.SheepGrowthType;
import com.synero.zhongsheng.model.other.SheepWithCategoryName;
import com.synero.zhongsheng.ui.base.adapter.BaseArrayRecyclerViewAdapter;
import com.synero.zhongsheng.util.SheepGrowthTypeUtil;
import com.synero.zhongsheng.view.eartag.EarTag;
import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

public class EweWeaingAdapter extends BaseArrayRecyclerViewAdapter<SheepWithCategoryName, EweWeaingAdapter.ViewHolder> {
    private OnDeleteListener deleteListener;

    public EweWeaingAdapter(Context context) {
        super(context);
    }

    @Override
    protected void onBindItem(final ViewHolder holder, final SheepWithCategoryName item) {
        // Reset first because holders are recycled; without it, a grey row would stay grey when
        // reused for a lactating ewe.
        holder.itemView.setBackgroundColor(Color.WHITE);
        String sheepCode = item.getSheepCode();
        holder.itemNaturalBreedingStartEarTag.setEarTag(EarTag.fromString(sheepCode));
        holder.itemNaturalBreedingStartEarTag.enableInfoClick();
        // The big type and the growth type are both passed unchanged to SheepGrowthTypeUtil, which
        // builds the combined label.
        String type = SheepGrowthTypeUtil.getBigAndSmallGradeStrByType(item.getSheepBigType(), item.getSheepGrowthType());
        holder.itemNaturalBreedingStartVariety.setText(type);
        int existsLambs = item.getExistsLambs();
        // For existsLambs 2, the text reads 带羔数：2只.
        String lambCountText = "带羔数：" + existsLambs + "只";
        holder.itemState.setText(lambCountText);
        // Holds the growth type narrowed to a byte, not the big type.
        byte sheepGrowthType = (byte)item.getSheepGrowthType();
        // 不是 未知或哺乳期母羊 添加背景
        if (sheepGrowthType != 0 && !SheepGrowthTypeUtil.JudegIsThisType(sheepGrowthType,SheepGrowthType.EWE_BREEDING_IN_LACTATION.getGroup())) {
            // This runs after the white reset, so the grey set here is the row's final colour.
            holder.itemView.setBackgroundColor(0xffcccccc);
        }
        holder.itemDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at click time, so setOnDeleteListener also affects rows
                // that are already shown.
                if (deleteListener != null) {
                    // The position comes from the item view's tag, which this class never sets, so
                    // it relies on the base adapter storing an Integer there; a missing tag fails
                    // on unboxing. The sheep passed is the item captured at bind time.
                    deleteListener.onDelete((Integer) holder.itemView.getTag(), item);
                }
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Uses the base adapter's inflater, with the parent supplying layout params but without
        // attaching the view.
        View view = inflater.inflate(R.layout.item_no_pregnancy_layout, parent, false);
        ViewHolder mViewHolder = new ViewHolder(view);
        return mViewHolder;
    }


    public void setOnDeleteListener(OnDeleteListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_natural_breeding_start_ear_tag)
        EarTagView itemNaturalBreedingStartEarTag;
        @BindView(R.id.item_no_pregnancy_shed)
        TextView itemNoPregnancyShed;
        @BindView(R.id.item_natural_breeding_start_variety)
        TextView itemNaturalBreedingStartVariety;
        @BindView(R.id.item_state)
        TextView itemState;
        @BindView(R.id.item_delete)
        ImageView itemDelete;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface OnDeleteListener {
        void onDelete(int position, SheepWithCategoryName sheep);
    }
}
