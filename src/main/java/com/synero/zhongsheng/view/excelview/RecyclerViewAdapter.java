package com.synero.zhongsheng.view.excelview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerViewAdapter class is an extension of RecyclerView.Adapter which
 * enables you to deal with Header and Footer items easily.
 *
 * @param <T> The items type to bind to the RecyclerView.
 */
public abstract class RecyclerViewAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type of the header item.
     */
    public static final int TYPE_HEADER = 0;

    /**
     * View type of the footer item.
     */
    public static final int TYPE_FOOTER = 1;

    /**
     * View type of the data items.
     */
    public static final int TYPE_DATA = 2;

    /**
     * Items are passed through this list.
     */
    protected List<T> items;

    /**
     * Header view associated with the first position.
     */
    protected View headerView;

    /**
     * Footer view associated with the last position.
     */
    protected View footerView;

    /**
     * Constructor expects context argument which is being used to inflate the layout.
     *
     * @param context Context argument.
     */
    public RecyclerViewAdapter(Context context) {
        // Items start as null, so the adapter shows only header and footer until setItems.
        this(context, null);
    }

    /**
     * Constructor expects two arguments to initialize.
     *
     * @param context Context of the adapter.
     * @param items   Items to populate the adapter.
     */
    public RecyclerViewAdapter(Context context, List<T> items) {
        // A non-null list is copied, so later changes to the caller's list don't reach the adapter
        // until setItems.
        this.items = items;
        if (this.items != null) {
            this.items = new ArrayList<>(this.items);
        }
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * ViewHolder class to hold a header or footer views.
     */
    static class HeaderFooterHolder extends RecyclerView.ViewHolder {
        public HeaderFooterHolder(View view) {
            super(view);
        }
    }

    /**
     * Each list item must have an associated binding to action.
     *
     * @param holder   The ViewHolder to bind.
     * @param position Position of the item in the list.
     */
    public abstract void bindItemViewHolder(RecyclerView.ViewHolder holder, int position);

    /**
     * Each list item must have an associated ViewHolder to cache its contents.
     *
     * @param parent   The parent of the view to be created.
     * @param viewType Type of the view to create.
     * @return The RecyclerView.ViewHolder object created.
     */
    public abstract RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType);

    /**
     * Set items
     *
     * @param items
     */
    public void setItems(List<T> items) {
        // Same copy rule as the constructor; null means no data items, only header and footer.
        if (items == null) {
            this.items = null;
        } else {
            this.items = new ArrayList<>(items);
        }
        notifyDataSetChanged();
    }

    /**
     * Sets a view that will be represented in the last data item of dataset. The shown view item does not
     * correspond to any data item in the original dataset.
     *
     * @param view The view to act as footer.
     */
    public void setFooterView(View view) {
        // On removal getItemCount already excludes the footer, so it equals the footer's old
        // index. Example: 2 items plus footer, count drops to 2, index 2 is removed.
        if (view == null) {
            if (footerView != null) {
                footerView = null;
                notifyItemRemoved(getItemCount());
            }
            return;
        }
        if (footerView != null) {
            if (footerView != view) {
                footerView = view;
                notifyItemChanged(getItemCount() - 1);
            }
        } else {
            footerView = view;
            notifyItemInserted(getItemCount() - 1);
        }
    }

    /**
     * Sets a view that will be represented in the first data item of dataset. The shown view item does not
     * correspond to any data item in the original dataset.
     *
     * @param view The view to act as header.
     */
    public void setHeaderView(View view) {
        // The header always sits at position 0, so insert, change and removal all notify index 0.
        if (view == null) {
            if (headerView != null) {
                headerView = null;
                notifyItemRemoved(0);
            }
            return;
        }
        if (headerView != null) {
            if (headerView != view) {
                headerView = view;
                notifyItemChanged(0);
            }
        } else {
            headerView = view;
            notifyItemInserted(0);
        }

    }

    /**
     * Number of header items.
     *
     * @return 1 if a header view is set, otherwise 0.
     */
    public int getHeaderCount() {
        return headerView == null ? 0 : 1;
    }

    /**
     * Number of footer items.
     *
     * @return 1 if a footer view is set, otherwise 0.
     */
    public int getFooterCount() {
        return footerView == null ? 0 : 1;
    }

    /**
     * Returns the total item count.
     *
     * @return Total item count.
     */
    public int getItemCount() {
        // Header and footer each count at most 1; null items count as 0.
        int n = getHeaderCount() + getFooterCount();
        if (items != null) {
            n += items.size();
        }
        return n;
    }

    /**
     * Return the view type of the item at position for the purposes of view recycling.
     *
     * @param position Position to query.
     * @return integer value identifying the type of the view needed to represent the item at position.
     */
    @Override
    public int getItemViewType(int position) {
        // The header check wins at position 0; with no items and only a footer, position 0 is the
        // footer.
        if (headerView != null && position == 0) {
            return TYPE_HEADER;
        }
        if (footerView != null && position == getItemCount() - 1) {
            return TYPE_FOOTER;
        }
        return TYPE_DATA;
    }

    /**
     * Called by RecyclerView to display the data item at the given position.
     *
     * @param holder   The ViewHolder which should be updated to represent the contents of the item
     *                 at the given position in the data set.
     * @param position The position of an item in the dataset.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Header and footer rows bind nothing here; data positions are shifted by the header
        // count. Example: with a header, adapter position 3 binds item 2.
        if (getItemViewType(position) == TYPE_DATA) {
            bindItemViewHolder(holder, position - getHeaderCount());
        }
    }

    /**
     * Called when RecyclerView needs a new ViewHolder of the given type to represent an item.
     *
     * @param parent   The ViewGroup into which the holder's view will be added after it is bound
     *                 to an adapter position.
     * @param viewType The view type of the new item.
     * @return A new ViewHolder that holds a View of the given view type.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Header and footer holders wrap the stored view instance itself; types 0 and 1 never
        // reach createItemViewHolder.
        if (viewType == TYPE_HEADER) {
            return new HeaderFooterHolder(headerView);
        } else if (viewType == TYPE_FOOTER) {
            return new HeaderFooterHolder(footerView);
        } else {
            return createItemViewHolder(parent, viewType);
        }
    }

}
