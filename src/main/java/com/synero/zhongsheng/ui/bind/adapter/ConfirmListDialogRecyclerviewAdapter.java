/*
 * Shows the sheep chosen for confirmation as rows with an ear tag, a growth-stage text and an
 * eliminated-status text. Each row has a delete icon whose tap reports the row's index to an
 * optional listener. Binding reads the holder's adapter position, not the position argument, and
 * uses it for every lookup in the row. The item list is held by reference and may be null, which
 * gives zero rows.
 */
package com.synero.zhongsheng.ui.bind.adapter;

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

import com.synero.zhongsheng.constant.SheepEliminateStatus;
import com.synero.zhongsheng.model.other.SheepWithCategoryName;
import com.synero.zhongsheng.util.SheepGrowthTypeUtil;
import com.synero.zhongsheng.view.eartag.EarTag;
import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

import java.util.List;

public class ConfirmListDialogRecyclerviewAdapter extends RecyclerView.Adapter<ConfirmListDialogRecyclerviewAdapter.ViewHolder> {

    private OnItemClickListen listener;
    private List<SheepWithCategoryName> items;
    private final LayoutInflater inflater;

    public ConfirmListDialogRecyclerviewAdapter(List<SheepWithCategoryName> items, Context context) {
        this.items = items;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // Captured once here and reused by the delete callback below, so the callback reports the
        // index the holder had at this bind.
        final int adapterPosition = holder.getAdapterPosition();
        // Stays empty unless the sheep is marked eliminated, so a recycled row's status text is
        // overwritten with nothing rather than kept.
        String statusText = "";

        holder.itemEarTag.enableInfoClick();
        // The tag is set only for a non-empty code; otherwise the view is hidden so a recycled
        // row does not show the previous tag.
        if (!TextUtils.isEmpty(items.get(adapterPosition).getSheepCode())) {
            holder.itemEarTag.setVisibility(View.VISIBLE);
            holder.itemEarTag.setEarTag(EarTag.fromString(items.get(adapterPosition).getSheepCode()));
        } else {
            holder.itemEarTag.setVisibility(View.INVISIBLE);
        }

        if (items.get(adapterPosition).getEliminateStatus() != null){
            // A null status is treated the same as not eliminated.
            if (items.get(adapterPosition).getEliminateStatus() == SheepEliminateStatus.SHEEP_ELIMINATE.getCode()){
                statusText="已淘汰";
            }
        }

        // Both type values are narrowed to byte, which keeps only their low 8 bits, before the
        // util sets the growth text from the big type and the growth type.
        byte sheepGrowthType = (byte) items.get(adapterPosition).getSheepGrowthType();
        byte bigType = (byte) items.get(adapterPosition).getSheepBigType();
        SheepGrowthTypeUtil.setBigAndSmallGradTextData(holder.itemGrowthStatus, bigType, sheepGrowthType);
        holder.itemTowTv.setText(statusText);
        // The delete handler is attached only when a listener was set before binding. The inner
        // check covers a listener that is later set to null.
        if (listener !=null){

            holder.itemDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onDeleteClick(adapterPosition);
                    }

                }
            });

        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public ConfirmListDialogRecyclerviewAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ConfirmListDialogRecyclerviewAdapter.ViewHolder(inflater.inflate(R.layout.item_confirm_list_dialog_layout, parent, false));
    }

    public void setOnItemClickListen(final OnItemClickListen listener) {
        this.listener = listener;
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
        }

    }

    public interface OnItemClickListen {

        void onDeleteClick(int position);


    }

}
