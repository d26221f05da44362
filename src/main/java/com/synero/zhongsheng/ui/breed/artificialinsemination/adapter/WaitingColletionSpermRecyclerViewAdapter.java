/*
 * Lists rams waiting for semen collection, one row per record, showing the ear tag, the last
 * collection time, the shed and fold, and an again-collection marker. The base adapter calls
 * onBindItem for each record, which fills the row and installs fresh click handlers on it. Those
 * handlers pass the record and its current adapter position to the single listener set through
 * setListener. Until a listener is set, taps and long presses reach no callback.
 */
package com.synero.zhongsheng.ui.breed.artificialinsemination.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.ui.base.adapter.BaseOneSelectRecyclerViewAdapter;
import com.synero.zhongsheng.ui.breed.artificialinsemination.model.WaitingCollectionSperm;
import com.synero.zhongsheng.view.eartag.EarTag;
import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

import org.apache.commons.lang3.time.DateFormatUtils;

public class WaitingColletionSpermRecyclerViewAdapter extends BaseOneSelectRecyclerViewAdapter<WaitingCollectionSperm.SheepCodeWithShedFoldListBean, WaitingColletionSpermRecyclerViewAdapter.ViewHolder> {

    /**
     * Only one listener is held at a time. A later setListener call replaces it, and passing null
     * turns row callbacks off.
     */
    private OnClickListener listener5;

    public WaitingColletionSpermRecyclerViewAdapter(Context context) {
        super(context);
    }

    @Override
    protected void onBindItem(ViewHolder holder, WaitingCollectionSperm.SheepCodeWithShedFoldListBean item) {
        holder.itemCollSpermEarTag.setEarTag(EarTag.fromString(item.getSheepCode()));
        holder.itemCollSpermEarTag.enableInfoClick();
        // Type -1 shows the again-collection marker and 1 hides it. Other values keep the
        // visibility left from the previous item on a recycled row.
        if (item.getSemenType() == -1){
            holder.againCollectionTv.setVisibility(View.VISIBLE);
        }else if (item.getSemenType() == 1){
            holder.againCollectionTv.setVisibility(View.GONE);
        }
        // A time of 0 counts as unknown and shows the unknown text. Any other value is formatted
        // as month-day hour:minute.
        if (item.getSpermTime() != 0) {
            holder.itemCollSpermState.setText(DateFormatUtils.format(item.getSpermTime(), "MM-dd HH:mm"));
        } else {
            holder.itemCollSpermState.setText("未知");
        }
        String shedName = item.getShedName();
        if (shedName == null) {
            shedName = "未知";
        }
        String foldName = item.getFoldName();
        if (foldName == null) {
            foldName = "未知";
        }
        // Shed and fold are joined with no separator, so shed "A" with a missing fold shows "A"
        // followed by the unknown text.
        holder.itemCollSpermShedFold.setText(shedName + foldName);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener5 != null) {
                    // The position is read when the row is clicked rather than when it is bound,
                    // so it follows moves of the row. It can be RecyclerView.NO_POSITION while a
                    // layout update is pending.
                    listener5.onItemClick(item, holder.getAdapterPosition());
                }
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (listener5 != null) {
                    listener5.onItemLongClick(item, holder.getAdapterPosition());
                }
                // Returning true consumes the long press even when no listener is set, so the same
                // press never also fires the plain click.
                return true;
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_waiting_collection_sperm, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);

        return viewHolder;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_coll_sperm_ear_tag)
        EarTagView itemCollSpermEarTag;
        @BindView(R.id.item_coll_sperm_state)
        TextView itemCollSpermState;
        @BindView(R.id.item_coll_sperm_shed_fold)
        TextView itemCollSpermShedFold;
        @BindView(R.id.item_collection_sperm_action)
        TextView itemCollectionSpermAction;
        @BindView(R.id.item_collection_sperm_again)
        TextView againCollectionTv;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setListener(OnClickListener listener) {
        this.listener5 = listener;
    }

    public interface OnClickListener {
        void onItemClick(WaitingCollectionSperm.SheepCodeWithShedFoldListBean bean, int position);

        void onItemLongClick(WaitingCollectionSperm.SheepCodeWithShedFoldListBean bean, int position);
    }
}
