package com.synero.zhongsheng.view.excelview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Pair;
import android.view.ViewGroup;

import com.junmu.zy.R;

import java.util.List;

/**
 * A left-column adapter for the excel panel that hands view creation, binding and data view types
 * to an OnExcelPanelListener. The base RecyclerViewAdapter handles header and footer slots and
 * item counting.
 */
public class LeftRecyclerViewAdapter<L> extends RecyclerViewAdapter<L> {

    private OnExcelPanelListener excelListener;

    public LeftRecyclerViewAdapter(Context context, List<L> items, OnExcelPanelListener listener) {
        super(context, items);
        this.excelListener = listener;
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Without a listener nothing is bound, and the tag is never set.
        if (excelListener != null) {
            excelListener.onBindLeftItem(holder, position);
            // The tag is set before onItemBound, so the listener sees a (row, 0) pair on the item
            // view when that callback runs.
            holder.itemView.setTag(R.id.lib_excel_panel_tag_key, new Pair<>(position, 0));
            excelListener.onItemBound(holder, position);
        }
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // Returns null when no listener was given.
        return excelListener != null ? excelListener.createLeftViewHolder(parent, viewType) : null;
    }


    @Override
    public int getItemViewType(int position) {
        int viewType = super.getItemViewType(position);
        if (viewType == TYPE_DATA) {
            // Only data positions reach the listener. This position is the raw adapter position,
            // while bindItemViewHolder receives it minus the header count.
            viewType = excelListener.getLeftItemViewType(position);
        }
        return viewType;
    }
}
