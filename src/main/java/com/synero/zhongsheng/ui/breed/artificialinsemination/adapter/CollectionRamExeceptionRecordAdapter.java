/*
 * Shows one abnormal-sheep record per row, with the record's start time and note, as the nested
 * list inside each CollectionRamExeceptionAdapter row. It extends
 * BaseOneSelectRecyclerViewAdapter, which supplies the inflater and hands each row's
 * AbnormalSheepMessage to onBindItem.
 */
package com.synero.zhongsheng.ui.breed.artificialinsemination.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.model.exceptionsheep.AbnormalSheepMessage;
import com.synero.zhongsheng.ui.base.adapter.BaseOneSelectRecyclerViewAdapter;
import com.junmu.zy.R;

import org.apache.commons.lang3.time.DateFormatUtils;

public class CollectionRamExeceptionRecordAdapter extends BaseOneSelectRecyclerViewAdapter<AbnormalSheepMessage,CollectionRamExeceptionRecordAdapter.ViewHolder> {

    public CollectionRamExeceptionRecordAdapter( Context context) {
        super(context);
    }

    @Override
    protected void onBindItem(ViewHolder holder, AbnormalSheepMessage record) {
        // A missing start time shows as empty text; otherwise the full date and time down to the
        // second is shown.
        String s = record.getStartTime() != null ? DateFormatUtils.format(record.getStartTime(), "yyyy-MM-dd HH:mm:ss") : "";
        holder.oneTv.setText(s);
        holder.towTv.setText(record.getNote());

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = inflater.inflate(R.layout.item_child_collection_ram_exception_layout, parent, false);
        return new ViewHolder(inflate);
    }

    /**
     * ButterKnife fills its three text views from the row layout through the matching
     * ViewHolder_ViewBinding class.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.one_tv)
        TextView oneTv;
        @BindView(R.id.tow_tv)
        TextView towTv;
        @BindView(R.id.three_tv)
        TextView threeTv;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
