/*
 * Single-choice list adapter: it holds the items, remembers one selected item and the index of its
 * row, and marks that row's view as selected during binding. A selection can come from a row click
 * or from select(). Both paths redraw the old and new rows and then report the item to an optional
 * listener. Adding, clearing and removing each announce their change to RecyclerView.
 */
package com.synero.zhongsheng.ui.base.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import com.synero.zhongsheng.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseOneSelectRecyclerViewAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    protected LayoutInflater inflater;
    private List<T> items;
    private OnItemSelectedListener<T> listener;
    private T selectedItem;
    /**
     * Index of the row last drawn as selected, kept so that row can be redrawn when the selection
     * moves; it is 0 before any selection.
     */
    private int selectedPosition;

    public BaseOneSelectRecyclerViewAdapter(Context context) {
        inflater = LayoutInflater.from(context);
        items = new ArrayList<>();
    }

    public void addAll(List<T> items) {
        if (items == null || items.isEmpty()) {
            return;
        }
        int start = this.items.size();
        this.items.addAll(items);
        notifyItemRangeInserted(start, items.size());
    }

    public void clear() {
        // The selection is dropped first. The size is captured before clear because the removal
        // range needs the old count.
        selectedItem = null;
        int size = items.size();
        items.clear();
        notifyItemRangeRemoved(0, size);
    }

    protected abstract void onBindItem(VH holder, final T item);

    @Override
    public int getItemCount() {
        return items.size();
    }

    public List<T> getItems() {
        return items;
    }

    public T getSelectedItem() {
        return selectedItem;
    }

    public void remove(T item) {
        int position = items.indexOf(item);
        if (position < 0) {
            return;
        }
        items.remove(item);
        // A removal above the selected row shifts it up by one, so the stored index follows it:
        // with the selection at 4, removing index 1 moves it to 3.
        if (position < selectedPosition) {
            selectedPosition--;
        }
        notifyItemRemoved(position);
    }

    public void setOnItemSelectedListener(OnItemSelectedListener<T> listener) {
        this.listener = listener;
    }

    public void select(T item) {
        int position = items.indexOf(item);
        if (position < 0) {
            LogUtils.w("传入的item不在列表中");
            return;
        }
        selectedItem = item;
        // The new row and the previous one are both redrawn so binding can highlight one and clear
        // the other; selectedPosition is overwritten only after the old index has been used. The
        // listener gets a null view because no click took place.
        notifyItemChanged(position);
        notifyItemChanged(selectedPosition);
        selectedPosition = position;
        if (listener != null) {
            listener.onItemSelected(null, item);
        }
    }

    @Override
    public void onBindViewHolder(final VH holder, int position) {
        final T item = items.get(position);
        // Selection is judged by identity with selectedItem, not by position, so a rebind after
        // rows move still highlights the right item.
        holder.itemView.setSelected(item == selectedItem);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedItem = item;
                // The holder's current adapter position is read at click time, since the position
                // given at bind time may be outdated after inserts or removals.
                int position = holder.getAdapterPosition();
                notifyItemChanged(position);
                notifyItemChanged(selectedPosition);
                selectedPosition = position;
                if (listener != null) {
                    listener.onItemSelected(v, item);
                }
            }
        });
        onBindItem(holder, item);
    }

    public interface OnItemSelectedListener<T> {
        void onItemSelected(View itemView, T item);
    }
}
