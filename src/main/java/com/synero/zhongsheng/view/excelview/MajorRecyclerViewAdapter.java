package com.synero.zhongsheng.view.excelview;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * The panel's main area, where every item is a vertical RecyclerView holding one column of content
 * cells. setItems treats the first element of its list as the column data and uses the list's size
 * for the number of cells per column, stored as empty labels. bindItemViewHolder gives each nested
 * RecyclerView a new ContentRecyclerAdapter for its column, re-attaches the shared scroll listener
 * and scrolls it to syncPosition. Both values come from setScrollListener and setSyncPosition and
 * are read at bind time.
 */
public class MajorRecyclerViewAdapter<M> extends RecyclerViewAdapter<M> {

    private OnExcelPanelListener excelListener;

    private List<String> labels;

    private List<RecyclerView.Adapter> contentAdapters;

    protected RecyclerView.OnScrollListener scrollListener;

    private Context context;

    protected int syncPosition = 0;

    public MajorRecyclerViewAdapter(Context context, List<M> items, OnExcelPanelListener listener) {
        // Items given here skip setItems, so labels stays null and columns show no cells until
        // setItems is called.
        super(context, items);
        this.context = context;
        contentAdapters = new ArrayList<>();
        this.excelListener = listener;
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof RecyclerViewViewHolder) {
            RecyclerViewViewHolder recyclerViewHolder = (RecyclerViewViewHolder) holder;
            RecyclerViewAdapter adapter = new ContentRecyclerAdapter(context, position, excelListener);
            // Drops the adapter the recycled holder used before, so the list grows only when a
            // holder is bound for the first time.
            contentAdapters.remove(recyclerViewHolder.recyclerView.getAdapter());
            contentAdapters.add(adapter);
            // Each column gets the shared labels list as its items, so every column has exactly
            // labels.size() cells.
            adapter.setItems(labels);
            recyclerViewHolder.recyclerView.setAdapter(adapter);

            // Removing before adding keeps a rebound holder from registering the same listener
            // twice.
            recyclerViewHolder.recyclerView.removeOnScrollListener(scrollListener);
            recyclerViewHolder.recyclerView.addOnScrollListener(scrollListener);
            // Brings the newly bound column to the current sync position so it lines up with the
            // columns already on screen.
            ExcelPanel.syncScroll(syncPosition, recyclerViewHolder.recyclerView);
        }
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // Item views are plain RecyclerViews built in code; RecyclerViewViewHolder casts the item
        // view back to reach them.
        RecyclerView recyclerView = new RecyclerView(context);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        return new RecyclerViewViewHolder(recyclerView);
    }

    /**
     * Set items.
     *
     * @param items
     */
    @Override
    public void setItems(List<M> items) {
        // The first element must itself be a List. For example, 3 rows of 5 values give 5 column
        // items here and 3 labels below.
        super.setItems(items == null ? null : (List<M>) items.get(0));
        if (items != null) {
            // The labels list is rebuilt when there is none or it would not grow. When it grows,
            // existing entries are kept. For example, 3 labels with 5 rows appends 2.
            if (labels == null || labels.size() >= items.size()) {
                labels = new ArrayList<>();
            }
            for (int i = labels.size(), n = items.size(); i < n; i++) {
                labels.add("");
            }
        } else {
            // With null items the columns get null labels and show zero cells.
            labels = null;
        }
    }

    public void setSyncPosition(int position) {
        this.syncPosition = position;
    }

    public void setScrollListener(RecyclerView.OnScrollListener listener) {
        this.scrollListener = listener;
    }

    /**
     * An adapter for one content column. The column index is fixed at construction and passed to
     * the listener together with each row position.
     */
    static class ContentRecyclerAdapter<C> extends RecyclerViewAdapter<C> {
        private int column;

        private OnExcelPanelListener excelListener;

        public ContentRecyclerAdapter(Context context, int column, OnExcelPanelListener listener) {
            super(context);
            this.column = column;
            this.excelListener = listener;
        }

        @Override
        public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
            if (excelListener != null) {
                excelListener.bindContentViewHolder(holder, position, column);
            }
        }

        @Override
        public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
            return excelListener != null ? excelListener.createContentViewHolder(parent, viewType) : null;
        }


        @Override
        public int getItemViewType(int position) {
            int viewType = super.getItemViewType(position);
            if (viewType == TYPE_DATA) {
                // Passes the raw adapter position, which includes any header offset.
                viewType = excelListener.getContentItemViewType(position, column);
            }
            return viewType;
        }
    }

    /**
     * Holds the RecyclerView that serves as an item view. The item view must be a RecyclerView, or
     * the cast fails.
     */
    static class RecyclerViewViewHolder extends RecyclerView.ViewHolder {

        public final RecyclerView recyclerView;

        public RecyclerViewViewHolder(View itemView) {
            super(itemView);
            recyclerView = (RecyclerView) itemView;
        }
    }
}
