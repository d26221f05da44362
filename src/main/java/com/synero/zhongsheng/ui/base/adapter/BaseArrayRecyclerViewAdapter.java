/*
 * Keeps an in-memory list of items for a RecyclerView and pairs each list change with a matching
 * notify call. onBindViewHolder tags the row with its position and installs a click handler that
 * passes the bound item to an optional listener. It then hands the row to the subclass's
 * onBindItem. getItems returns the live list, and changes made through it are not announced to
 * RecyclerView.
 */
package com.synero.zhongsheng.ui.base.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseArrayRecyclerViewAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    protected LayoutInflater inflater;
    private List<T> items;
    private OnItemSelectedListener<T> listener;

    public BaseArrayRecyclerViewAdapter(Context context) {
        inflater = LayoutInflater.from(context);
        items = new ArrayList<>();
    }

    public void add2(T item) {
        items.add(item);
        // A full data-set change is announced even for a single append, so every visible row is
        // rebound.
        notifyDataSetChanged();
    }

    public void addAll(List<T> items) {
        if (items == null || items.isEmpty()) {
            return;
        }
        int start = this.items.size();
        this.items.addAll(items);
        // Here items.size() is the argument's size, because the parameter shadows the field, and
        // start is the old length; appending 3 items to 5 reports an insert at positions 5 to 7.
        notifyItemRangeInserted(start, items.size());
    }

    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    protected abstract void onBindItem(VH holder, final T item);

    public List<T> getItems() {
        return items;
    }

    public boolean isEmpty() {
        return items.isEmpty();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    public void removeAt(int position) {
        if (items.size() <= position) {
           return;
        }
        items.remove(position);
        notifyItemRemoved(position);
        // Rows after the removed one move up by one, so their positions are refreshed; removing
        // index 2 of 6 leaves 5 items and refreshes positions 2 to 4. This is skipped when the
        // last row was removed.
        if (position != items.size()) {
            notifyItemRangeChanged(position, items.size() - position);
        }

    }

    public void remove2(T item) {
        int position = items.indexOf(item);
        // indexOf finds the first element equal to item, and the loop then replaces that with the
        // last index holding this exact instance, so identity takes priority over equals when both
        // match.
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) == item) {
                position = i;
            }
        }
        if (position < 0) {
            return;
        }
        items.remove(position);
        notifyItemRemoved(position);
        if (position != items.size()) {
            notifyItemRangeChanged(position, items.size() - position);
        }
    }

    public void setOnItemSelectedListener(OnItemSelectedListener<T> listener) {
        this.listener = listener;
    }


    @Override
    public void onBindViewHolder(final VH holder, int position) {
        final T item = items.get(position);
        // The stored tag is refreshed whenever the row is rebound, including by the range-change
        // calls in removeAt and remove2.
        holder.itemView.setTag(position);
        // The click handler captures the item bound now rather than a position, so the listener
        // receives that object.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemSelected2(v, item);
                }
            }
        });
        onBindItem(holder, item);
    }

    public interface OnItemSelectedListener<T> {
        void onItemSelected2(View itemView, T item);
    }
}
