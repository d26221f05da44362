/*
 * Shows a list of strings as single-text rows and passes taps and long presses to an optional
 * listener. The list is held by reference, so the row count follows its current size. Each
 * holder's text view is made flush left with no padding once, when the holder is created. Click
 * handlers are attached only if a listener was set before the row is bound.
 */
package com.synero.zhongsheng.ui.bind.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.junmu.zy.R;

import java.util.List;

public class ItemSingleTextRecyclerviewAdapter extends RecyclerView.Adapter<ItemSingleTextRecyclerviewAdapter.ViewHolder> {
    private final LayoutInflater inflater;
    /**
     * Null until setOnItemClickListener is called. It is checked at bind time, so setting it later
     * affects only rows bound after that.
     */
    private OnItemClickListen itemClickListener;
    private List<String> items;

    public ItemSingleTextRecyclerviewAdapter(List<String> items, Context activity) {
        this.items = items;
        inflater = LayoutInflater.from(activity);
    }

    public void setOnItemClickListener(OnItemClickListen itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void onBindViewHolder(ItemSingleTextRecyclerviewAdapter.ViewHolder holder,
                                 final int position) {
        // The row index comes from the holder's adapter position instead of the position argument.
        // Both click handlers below capture this value at bind time.
        final int adapterPosition = holder.getAdapterPosition();
        holder.itemSingleText.setText(items.get(adapterPosition));
        holder.itemSingleText.setText(items.get(adapterPosition));
        // Every bind resets the background to opaque white.
        holder.itemView.setBackgroundColor(0xffffffff);
        if (itemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    itemClickListener.onItemClick(items.get(adapterPosition));
                }
            });

            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    itemClickListener.onItemLongClick(adapterPosition);
                    // Returning false leaves the long press unconsumed.
                    return false;
                }
            });
        }

    }

    @Override
    public ItemSingleTextRecyclerviewAdapter.ViewHolder onCreateViewHolder(ViewGroup parent,
            int viewType) {
        View rootView = inflater.inflate(R.layout.item_single_text, parent, false);
        return new ViewHolder(rootView);
    }

    @Override
    public int getItemCount() {
        // The list given to the constructor must not be null; its size is read directly.
        return items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_single_text)
        TextView itemSingleText;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Runs once per holder rather than per bind, and overrides the padding and gravity set
            // in the layout.
            itemSingleText.setPadding(0, 0, 0, 0);
            itemSingleText.setGravity(Gravity.LEFT);
        }
    }

    public interface OnItemClickListen {
        void onItemClick(String view);

        void onItemLongClick(int position);
    }
}
