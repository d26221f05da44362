/*
 * Lists semen groups for spare rams in rows that reuse the waiting-collection layout. Each row
 * shows the ram's ear tag, and the group's collection total goes in the shed-fold text view. The
 * holder hides the time view as soon as it is built, so no row of this list shows it. The base
 * adapter hands each group to onBindItem, which then fills in the tag and the total.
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
import com.synero.zhongsheng.ui.breed.artificialinsemination.model.SpermGroup;
import com.synero.zhongsheng.view.eartag.EarTag;
import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

public class WaitingSpareRamSpermRecyclerViewAdapter extends BaseOneSelectRecyclerViewAdapter<SpermGroup, WaitingSpareRamSpermRecyclerViewAdapter.ViewHolder> {

    public WaitingSpareRamSpermRecyclerViewAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    protected void onBindItem(ViewHolder holder, SpermGroup item) {
        // The ear tag is set from the sheep code on every bind, so a recycled row never keeps the
        // previous ram's tag.
        holder.itemCollSpermEarTag.setEarTag(EarTag.fromString(item.getSheepCode()));
        holder.itemCollSpermEarTag.enableInfoClick();

        // The total is shown only when both the log and its total are present, for example 12
        // becomes "12". Otherwise the text is cleared.
        if (null != item.getSemenCollectionLog() && null != item.getSemenCollectionLog().getTotal()){
            holder.itemCollSpermShedFold.setText(item.getSemenCollectionLog().getTotal()+"");
        } else {
            holder.itemCollSpermShedFold.setText("");
        }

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

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Hiding here runs once per holder, and onBindItem never makes this view visible
            // again, so recycled rows keep it hidden.
            itemCollSpermState.setVisibility(View.GONE);
        }
    }
}
