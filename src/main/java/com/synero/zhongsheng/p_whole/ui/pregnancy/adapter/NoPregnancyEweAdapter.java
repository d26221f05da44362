/*
 * Fills each row of a list of ewes with the ear tag, days since breeding, shed and fold names, and
 * category. onBindItem also turns a row grey when its growth status is neither waiting for
 * delivery nor waiting for a pregnancy check. It routes the delete icon to one listener, passing
 * the row's tag position and the item.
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

import com.synero.zhongsheng.constant.SheepGrowthStatus;
import com.synero.zhongsheng.model.other.SheepWithCategoryName;
import com.synero.zhongsheng.ui.base.adapter.BaseArrayRecyclerViewAdapter;
import com.synero.zhongsheng.view.eartag.EarTag;
import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

public class NoPregnancyEweAdapter extends BaseArrayRecyclerViewAdapter<SheepWithCategoryName, NoPregnancyEweAdapter.ViewHolder> {
    /**
     * Null until setDeleteListener runs; until then the delete click does nothing.
     */
    private OnDeleteListener deleteListener;

    public NoPregnancyEweAdapter(Context context) {
        super(context);
    }

    @Override
    protected void onBindItem(final ViewHolder holder, final SheepWithCategoryName item) {
        // White is set first, so the grey check below needs only one branch, and a reused row goes
        // back to white when its new item does not qualify.
        holder.itemView.setBackgroundColor(Color.WHITE);

        //羊只耳标
        String earTag = item.getSheepCode();

        holder.itemNaturalBreedingStartEarTag.setEarTag(EarTag.fromString(earTag));
        holder.itemNaturalBreedingStartEarTag.enableInfoClick();

        //状态
        holder.itemState.setText("已配：" + item.getBreedingDay() + "天");

        //栏舍
        holder.itemNoPregnancyShed.setText(item.getShedName() + item.getFoldName());

        //类别
        holder.itemNaturalBreedingStartVariety.setText(item.getSheepCategoryName());

        //既非待产也非待孕检的羊背景色变灰
        Byte growthStatus = item.getGrowthStatus();
        // A null status leaves the row white.
        if (growthStatus != null) {
            if (growthStatus.byteValue() != SheepGrowthStatus.EWE_WAITING_DELIVERY.getCode() && growthStatus.byteValue() != SheepGrowthStatus.EWE_WAITING_PREGNANCY_DIAGNOSIS.getCode()) {
                holder.itemView.setBackgroundColor(Color.LTGRAY);
            }
        }

        //删除
        holder.itemDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (deleteListener != null) {
                    // The position comes from the Integer stored in the row's tag.
                    deleteListener.onDelete((Integer) holder.itemView.getTag(), item);
                }
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without attaching; RecyclerView adds the row itself.
        View view = inflater.inflate(R.layout.item_no_pregnancy_layout, parent, false);
        return new ViewHolder(view);
    }

    /**
     * The fields are filled by ButterKnife.bind through the matching ViewBinding class.
     */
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

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setDeleteListener(OnDeleteListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    public interface OnDeleteListener {
        /**
         * Receives the tagged position and the bound item. Removing the item from the data is left
         * to the implementer.
         */
        void onDelete(int position, SheepWithCategoryName item);
    }

}
