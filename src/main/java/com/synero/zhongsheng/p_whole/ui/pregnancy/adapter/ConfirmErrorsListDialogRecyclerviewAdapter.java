/*
 * Lists delivered lambs in a dialog, one row per DeliveryLamb, showing the ear tag, a sex icon,
 * the neck tag and the body condition. Rows are inflated from the confirm-list dialog layout and
 * filled in onBindViewHolder by reading the lamb at the bound position. Each ViewHolder binds its
 * views through ButterKnife and hides the delete icon when it is created. A delete click listener
 * is attached only if an OnItemClickListen was set before the row was bound.
 */
package com.synero.zhongsheng.p_whole.ui.pregnancy.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.model.delivery.json.DeliveryLamb;
import com.synero.zhongsheng.view.eartag.EarTag;
import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

import java.util.List;

public class ConfirmErrorsListDialogRecyclerviewAdapter extends RecyclerView.Adapter<ConfirmErrorsListDialogRecyclerviewAdapter.ViewHolder>{
    /**
     * Kept by reference and may be null. In that case getItemCount reports zero rows, so
     * onBindViewHolder is never called.
     */
    private List<DeliveryLamb> deliveryLambs;
    private final LayoutInflater inflater;
    /**
     * Read at bind time, so rows bound before setOnItemClickListener get no delete listener until
     * they are bound again.
     */
    private OnItemClickListen listener;

    public ConfirmErrorsListDialogRecyclerviewAdapter(List<DeliveryLamb> deliveryLambs, Context mContext) {
        this.deliveryLambs = deliveryLambs;
        this.inflater = LayoutInflater.from(mContext);
    }

    public interface OnItemClickListen{
        void onItemClick(int position);
    }

    @Override
    public ConfirmErrorsListDialogRecyclerviewAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_confirm_list_dialog_layout, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ConfirmErrorsListDialogRecyclerviewAdapter.ViewHolder holder, int position) {
        // All fields below are read at this position; the delete click reports the holder's
        // position at the time of the click.
        final int adapterPosition = position;
        holder.itemEarTag.setTextClickable();
        //判断展示公母
        if (deliveryLambs.get(adapterPosition).getGender() != null && deliveryLambs.get(adapterPosition).getGender().byteValue() == 1) {
            holder.itemSex.setImageResource(R.drawable.ram);
        } else {
            holder.itemSex.setImageResource(R.drawable.ewe);
        }
        //判断展示耳标
        if (!TextUtils.isEmpty(deliveryLambs.get(adapterPosition).getSheepCode())) {
            holder.itemEarTag.setEarTag(EarTag.fromString(deliveryLambs.get(adapterPosition).getSheepCode()));
        } else {
            holder.itemEarTag.setEarTag(EarTag.fromString(""));
        }
        //展示脖子耳标
        String tag = "无";
        if (!TextUtils.isEmpty(deliveryLambs.get(adapterPosition).getTagUid())) {
            tag = deliveryLambs.get(adapterPosition).getTagUid();
        }

        holder.itemTowTv.setText(tag);

        //判断体况展示
        String str_bodyStatus = "体况：未知";
        // A null status shows the unknown text; 1 shows "强羔", and any other value, for example 2,
        // shows "弱羔".
        if (deliveryLambs.get(adapterPosition).getBodyStatus() != null) {
            str_bodyStatus = deliveryLambs.get(adapterPosition).getBodyStatus().byteValue() == 1 ? "强羔" : "弱羔";
        }
        holder.itemGrowthStatus.setText(str_bodyStatus);


        // When no listener is set, a recycled row keeps whatever click listener its delete view
        // already had.
        if (listener != null) {
            holder.itemDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int currentPosition = holder.getAdapterPosition();
                    if (listener != null && currentPosition != RecyclerView.NO_POSITION) {
                        listener.onItemClick(currentPosition);
                    }
                }
            });
        }
    }

    public void setOnItemClickListener(OnItemClickListen listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return deliveryLambs == null ? 0 : deliveryLambs.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_ear_tag)
        EarTagView itemEarTag;

        @BindView(R.id.item_sex)
        ImageView itemSex;
        @BindView(R.id.item_growth_status)
        TextView itemGrowthStatus;
        @BindView(R.id.item_delete)
        ImageView itemDelete;
        @BindView(R.id.item_tow_tv)
        TextView itemTowTv;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Every row starts with the delete icon gone, and nothing in this adapter makes it
            // visible again.
            itemDelete.setVisibility(View.GONE);
        }
    }
}
