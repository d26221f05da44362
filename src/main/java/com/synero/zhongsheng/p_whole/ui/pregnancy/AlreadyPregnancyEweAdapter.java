/*
 * Turns a list of sheep records into rows showing an ear tag and a delete icon, greying rows whose
 * growth status is set but is neither waiting-delivery nor waiting-pregnancy-diagnosis. The base
 * adapter builds holders through onCreateViewHolder and hands each item to onBindItem. A tap on
 * the delete icon is passed out through the single OnDeleteListener set by the caller, with the
 * Integer stored in the row view's tag as the position.
 */
package com.synero.zhongsheng.p_whole.ui.pregnancy;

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

public class AlreadyPregnancyEweAdapter extends BaseArrayRecyclerViewAdapter<SheepWithCategoryName,AlreadyPregnancyEweAdapter.ViewHolder> {

    /**
     * Null until setOnDeleteListener is called; delete taps are ignored while it is null.
     */
    private OnDeleteListener onDeleteListener;

    public AlreadyPregnancyEweAdapter(Context context) {
        super(context);
    }

    @Override
    protected void onBindItem(final ViewHolder holder, final SheepWithCategoryName item) {

        // Rows are recycled, so the colour is reset to white before the status check; otherwise a
        // holder greyed for an earlier item would stay grey when rebound to a waiting ewe.
        holder.itemView.setBackgroundColor(Color.WHITE);

        //  耳标号
        String sheepCode = item.getSheepCode();
        holder.itemNaturalBreedingStartEarTag.setEarTag(EarTag.fromString(sheepCode), item.isException());
        holder.itemNaturalBreedingStartEarTag.enableInfoClick();

        // 非待产、非待孕检的羊只以灰色背景显示
        Byte growthStatus = item.getGrowthStatus();
        // A null status keeps the row white; only a known code other than the two waiting codes
        // turns it grey, e.g. the waiting-delivery code stays white while any other code gives
        // light grey.
        if (growthStatus != null
                && growthStatus.byteValue() != SheepGrowthStatus.EWE_WAITING_DELIVERY.getCode()
                && growthStatus.byteValue() != SheepGrowthStatus.EWE_WAITING_PREGNANCY_DIAGNOSIS.getCode()) {
            holder.itemView.setBackgroundColor(Color.LTGRAY);
        }

        //  删除
        holder.itemDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onDeleteListener != null) {
                    // The row tag must hold a non-null Integer, since it is cast and unboxed into
                    // the int position.
                    onDeleteListener.onDelete((Integer) holder.itemView.getTag(), item);
                }
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so the RecyclerView adds the row itself, while the parent still
        // supplies the layout params.
        View itemView = inflater.inflate(R.layout.item_no_pregnancy_layout, parent, false);
        return new ViewHolder(itemView);
    }

    public void setOnDeleteListener(OnDeleteListener onDeleteListener) {
        this.onDeleteListener = onDeleteListener;
    }

    /**
     * Its fields are filled by ButterKnife in the constructor and stay valid for every later bind
     * of this holder.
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

    /**
     * Receives the position taken from the row tag and the item whose delete icon was tapped.
     */
    public interface OnDeleteListener{
        void onDelete(int position ,SheepWithCategoryName item);
    }
}
