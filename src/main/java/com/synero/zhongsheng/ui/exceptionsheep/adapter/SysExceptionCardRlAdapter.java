/*
 * Shows exception records grouped by date as cards, each with a formatted date and a nested list
 * of sheep rows from SysCaculExceptionListRecyclerviewAdapter. Cards are bound one at a time in
 * onBindItem, an override of the BaseArrayRecyclerViewAdapter hook. Row taps in a nested list are
 * passed up to listener8 together with the card's date group, so a handler gets both the row
 * position and its group.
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

import com.synero.zhongsheng.model.SysExceptionGbyDate;
import com.synero.zhongsheng.ui.base.adapter.BaseArrayRecyclerViewAdapter;
import com.junmu.zy.R;

import org.apache.commons.lang3.time.DateFormatUtils;

public class SysExceptionCardRlAdapter extends BaseArrayRecyclerViewAdapter<SysExceptionGbyDate, SysExceptionCardRlAdapter.ViewHolder> {
    private final Context context;
    private SysCaculExceptionListRecyclerviewAdapter sheepAdapter;

    private OnItemCliclListener listener8;

    public SysExceptionCardRlAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onBindItem(ViewHolder holder, SysExceptionGbyDate item) {
        // Set on every bind so recycled cards keep a white background.
        holder.itemView.setBackgroundColor(Color.WHITE);

        // Dates print as a four-digit year, month and day joined by dashes, in the default time
        // zone.
        holder.dateTv.setText(DateFormatUtils.format(item.getDate(), "yyyy-MM-dd"));

        // With a null or empty message list the nested list is cleared.
        if (item.getExceptionMessageList() != null && item.getExceptionMessageList().size() >0){
            // The nested adapter and layout manager are rebuilt on every bind, so a recycled card
            // shows only this date's sheep.
            sheepAdapter = new SysCaculExceptionListRecyclerviewAdapter(item.getExceptionMessageList(), context);

            holder.carRl.setAdapter(sheepAdapter);
            holder.carRl.setLayoutManager(new LinearLayoutManager(context));
            // Positions from the nested list index into this card's message list, and item is the
            // date group captured for this bind.
            sheepAdapter.setOnItemClickListener(new SysCaculExceptionListRecyclerviewAdapter.OnItemClickListen() {
                @Override
                public void onItemClick(int position) {
                    if(listener8!=null){
                        listener8.onItemClick(position,item);
                    }
                }

                @Override
                public void onItemLongClick(int position) {
                    if(listener8!=null){
                        listener8.onItemLongClick(position,item);
                    }
                }
            });
        } else {
            holder.carRl.setAdapter(null);
        }


    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // inflater comes from the base class; rows are inflated unattached for RecyclerView to
        // add.
        View view = inflater.inflate(R.layout.item_sys_exception_card_layout, viewGroup, false);
        return new ViewHolder(view);
    }

    public void setOnItemClickListener(OnItemCliclListener listener) {
        this.listener8 = listener;
    }

    /**
     * Both callbacks receive the row position within the date group and the group itself.
     */
    public interface OnItemCliclListener {
        void onItemClick(int position, SysExceptionGbyDate sheepMessage);
        void onItemLongClick(int position, SysExceptionGbyDate sheepMessage);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.date_tv)
        TextView dateTv;
        @BindView(R.id.car_rl)
        RecyclerView carRl;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);


        }
    }


}
