/*
 * Fills each row of a list of SystemExceptionSheep items with the ewe's ear tag, breeding ratio
 * and reason text, plus a nested list of her breed records shown through
 * SystemExceptionBreedingListAdapter. onCreateViewHolder inflates the row, ViewHolder finds its
 * widgets through ButterKnife, and onBindItem fills them and wires the click handlers. Clicks go
 * to the one OnDeleteListener set by the caller, with the row position kept in the item view's tag
 * and the bound item.
 */
package com.synero.zhongsheng.ui.exceptionsheep.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.model.exceptionsheep.SystemExceptionSheep;
import com.synero.zhongsheng.p_whole.ui.pregnancy.adapter.SystemExceptionBreedingListAdapter;
import com.synero.zhongsheng.ui.base.adapter.BaseArrayRecyclerViewAdapter;
import com.synero.zhongsheng.view.MyRecyclerview;
import com.synero.zhongsheng.view.eartag.EarTag;
import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

public class SystemAbnormalEweAdapter extends BaseArrayRecyclerViewAdapter<SystemExceptionSheep, SystemAbnormalEweAdapter.ViewHolder> {

    /**
     * Kept for the permission check and for the nested list's layout manager, both done on every
     * bind.
     */
    private final Context context;

    /**
     * May stay null; every click handler checks it and then does nothing.
     */
    private OnDeleteListener deleteListener;

    public void setOnDeleteListener(OnDeleteListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    /**
     * Each callback gets the row position and the item that row was bound to.
     */
    public interface OnDeleteListener {
        void onTurnFold(int position, SystemExceptionSheep breed);
        void onCancel(int position, SystemExceptionSheep breed);
        void onEliminate(int position, SystemExceptionSheep breed);
    }

    public SystemAbnormalEweAdapter(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Runs on every bind, recycled rows included, so each widget state is set afresh. The
     * elimination button's visibility is set in both branches of the permission check, and the
     * turn-fold and cancel buttons are hidden every time, so no row keeps the state of its
     * previous item.
     */
    @Override
    protected void onBindItem(ViewHolder holder, SystemExceptionSheep breed) {
        holder.itemView.setBackgroundColor(Color.WHITE);
        //母羊耳号
        String eweSheepCode = breed.getSheepCode();
        holder.itemNaturalBreedingStartEarTag.setEarTag(EarTag.fromString(eweSheepCode));
        holder.itemNaturalBreedingStartEarTag.setTextClickable();

        //系数
        if(breed.getBreedingRatio() != null){
            // The ratio is printed through floatValue, so a ratio of 2 shows as "2.0". When the
            // ratio is null, this view is cleared.
            holder.itemNoPregnancyCoefficient.setText(""+breed.getBreedingRatio().floatValue());
        }else{
            holder.itemNoPregnancyCoefficient.setText("");
        }

        //原因
        holder.itemNoPregnancyAbnormalReason.setText(breed.getReason());

        //如果有权限
        if(ApiPermission.hasPermission(context, ApiPermission.SUBMIT_RECOVERY.getCode())){
            //淘汰
            holder.itemAbnormalElimination.setVisibility(View.VISIBLE);
        }else{
            //淘汰
            holder.itemAbnormalElimination.setVisibility(View.GONE);
        }
        //转栏
        holder.itemAbnormalTurnFold.setVisibility(View.GONE);
        //取消
        holder.itemAbnormalCancle.setVisibility(View.GONE);

        //繁殖记录
        holder.breedingList.setLayoutManager(new LinearLayoutManager(context));
        // A new adapter and LinearLayoutManager are made on each bind, so the nested list always
        // shows exactly the records of the item now bound.
        SystemExceptionBreedingListAdapter adapter = new SystemExceptionBreedingListAdapter(breed.getBreedRecords(), context);
        holder.breedingList.setAdapter(adapter);



        // Listeners are replaced on each bind. The captured breed is the current item, while the
        // position is read from the item view's tag only at click time, so that tag must hold an
        // Integer by then or the cast fails.
        holder.itemAbnormalElimination.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (deleteListener != null) {
                    deleteListener.onEliminate((Integer)holder.itemView.getTag(), breed);
                }
            }
        });

        holder.itemAbnormalTurnFold.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (deleteListener != null) {
                    deleteListener.onTurnFold((Integer) holder.itemView.getTag(), breed);
                }
            }
        });

        holder.itemAbnormalCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (deleteListener != null) {
                    deleteListener.onCancel((Integer) holder.itemView.getTag(), breed);
                }
            }
        });

        // Tapping anywhere on the row reports onCancel, the same callback as the cancel button,
        // even while that button is hidden.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (deleteListener != null) {
                    deleteListener.onCancel((Integer) holder.itemView.getTag(), breed);
                }
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is passed
        // only so the layout params are built for it.
        View view = inflater.inflate(R.layout.item_pregnancy_abnormal_layout, parent, false);
        return new ViewHolder(view);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_natural_breeding_start_ear_tag)
        EarTagView itemNaturalBreedingStartEarTag;
        @BindView(R.id.item_no_pregnancy_abnormal_reason)
        TextView itemNoPregnancyAbnormalReason;
        @BindView(R.id.item_no_pregnancy_coefficient)
        TextView itemNoPregnancyCoefficient;
        @BindView(R.id.item_abnormal_elimination)
        TextView itemAbnormalElimination;
        @BindView(R.id.item_abnormal_turn_fold)
        TextView itemAbnormalTurnFold;
        @BindView(R.id.item_abnormal_cancle)
        TextView itemAbnormalCancle;
        @BindView(R.id.breding_list)
        MyRecyclerview breedingList;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields through SystemAbnormalEweAdapter$ViewHolder_ViewBinding.
            // The fields are package-visible so that class can assign them directly.
            ButterKnife.bind(this,itemView);
        }
    }
}
