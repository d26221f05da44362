/*
 * Fills each row of a list of ewes with abnormal pregnancies: ear tag, breeding ratio, reason, and
 * a nested list of that ewe's breeding records. onBindItem sets the views and wires the eliminate,
 * turn-fold and cancel buttons to one listener, which gets the Integer from the row's tag and the
 * bound item. Only the eliminate button can become visible, and only with the recovery-submit
 * permission. Turn-fold and cancel stay hidden, and so does the row click, which depends on cancel
 * being visible.
 */
package com.synero.zhongsheng.p_whole.ui.pregnancy.adapter;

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
import com.synero.zhongsheng.model.other.SheepWithCategoryName;
import com.synero.zhongsheng.ui.base.adapter.BaseArrayRecyclerViewAdapter;
import com.synero.zhongsheng.view.MyRecyclerview;
import com.synero.zhongsheng.view.eartag.EarTag;
import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

public class NoPregnancyAbnormalEweAdapter extends BaseArrayRecyclerViewAdapter<SheepWithCategoryName, NoPregnancyAbnormalEweAdapter.ViewHolder> {
    /**
     * Kept for the permission check and for the nested list's layout manager and adapter.
     */
    private final Context context;
    /**
     * Null until setDeleteListener is called; while it is null, every click handler here does
     * nothing.
     */
    private OnDeleteListener deleteListener;

    public NoPregnancyAbnormalEweAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onBindItem(final ViewHolder holder, final SheepWithCategoryName item) {
        // Reset on every bind because rows are reused.
        holder.itemView.setBackgroundColor(Color.WHITE);

        //羊只耳标
        String earTag = item.getSheepCode();

        holder.itemNaturalBreedingStartEarTag.setEarTag(EarTag.fromString(earTag));
        holder.itemNaturalBreedingStartEarTag.enableInfoClick();

        //系数
        if (item.getBreedingRatio() != null) {
            // Float string conversion turns a ratio of 2 into "2.0". A null ratio clears the text,
            // so a reused row does not show the old value.
            holder.itemNoPregnancyCoefficient.setText(item.getBreedingRatio().floatValue() + "");
        } else {
            holder.itemNoPregnancyCoefficient.setText("");
        }

        //异常原因
        holder.itemNoPregnancyAbnormalReason.setText(item.getReason());

        // Visibility is set in both branches so a reused row never keeps the state from an earlier
        // bind.
        if (ApiPermission.hasPermission(context , ApiPermission.SUBMIT_RECOVERY.getCode())){
            holder.itemAbnormalElimination.setVisibility(View.VISIBLE);
        }else {
            holder.itemAbnormalElimination.setVisibility(View.GONE);
        }
        holder.itemAbnormalTurnFold.setVisibility(View.GONE);
        holder.itemAbnormalCancle.setVisibility(View.GONE);

        // A new layout manager and adapter are created on every bind, so the nested list shows
        // only this item's breeding records.
        holder.breedingList.setLayoutManager(new LinearLayoutManager(context));
        PregnancyExceptionBreedingListAdapter adapter = new PregnancyExceptionBreedingListAdapter(item.getV2pregnancyReasonBreedingMessageVoList(),context);
        holder.breedingList.setAdapter(adapter);

        //淘汰
        holder.itemAbnormalElimination.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (deleteListener != null) {
                    // The position passed is the Integer stored in the row's tag, not
                    // getAdapterPosition.
                    deleteListener.onEliminate((Integer) holder.itemView.getTag(), item);
                }
            }
        });

        //转栏
        holder.itemAbnormalTurnFold.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (deleteListener != null) {
                    deleteListener.onTurnFold((Integer) holder.itemView.getTag(), item);
                }
            }
        });

        //取消异常
        holder.itemAbnormalCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (deleteListener != null) {
                    deleteListener.onCancel((Integer) holder.itemView.getTag(), item);
                }
            }
        });
        // This listener goes on the row itself. Each bind replaces it with one that refers to the
        // item just bound.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel is hidden on every bind above, so this check keeps the row click from
                // reaching onCancel.
                if (deleteListener != null && holder.itemAbnormalCancle.getVisibility() == View.VISIBLE) {
                    deleteListener.onCancel((Integer) holder.itemView.getTag(), item);
                }
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Uses the inflater from the base adapter. It passes false so that RecyclerView attaches
        // the row itself.
        View view = inflater.inflate(R.layout.item_pregnancy_abnormal_layout, parent, false);
        return new ViewHolder(view);
    }

    /**
     * The fields are filled by ButterKnife.bind in the constructor, through the matching
     * ViewBinding class.
     */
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
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Replaces any earlier listener. Rows that are already bound still reach the new one, because
     * each handler reads the field when clicked.
     */
    public void setDeleteListener(OnDeleteListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    /**
     * Each callback receives the row's tag position and the item the row was last bound to.
     */
    public interface OnDeleteListener {
        void onCancel(int position, SheepWithCategoryName item);

        void onTurnFold(int position, SheepWithCategoryName item);

        void onEliminate(int position, SheepWithCategoryName item);
    }

}
