package com.synero.zhongsheng.view.excelview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import java.util.List;

/**
 * An adapter for the top header row of the excel panel. It defers creation, binding and data view
 * types to the OnExcelPanelListener's top-row methods, while the base class manages header and
 * footer slots.
 */
public class TopRecyclerViewAdapter<T> extends RecyclerViewAdapter<T> {

    private OnExcelPanelListener excelListener;

    public TopRecyclerViewAdapter(Context context, List<T> items, OnExcelPanelListener listener) {
        super(context, items);
        this.excelListener = listener;
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        // With no listener, data items stay unbound.
        if (excelListener != null) {
            excelListener.bindTopViewHolder(holder, position);
        }
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // Returns null when no listener was supplied.
        return excelListener != null ? excelListener.createTopViewHolder(parent, viewType) : null;
    }


    @Override
    public int getItemViewType(int position) {
        int viewType = super.getItemViewType(position);
        if (viewType == TYPE_DATA) {
            // Only data positions are passed to the listener, using the raw adapter position
            // including any header offset.
            viewType = excelListener.getTopItemViewType(position);
        }
        return viewType;
    }
}
