/*
 * RecyclerView adapter over a list it keeps by reference; the item count is that list's size, and
 * each item's id is its position. On each bind, subclasses fill the holder through bindItem, and a
 * click on the row is passed to itemClickListener with that position.
 */
package com.synero.zhongsheng.base;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.util.List;

public abstract class BaseBindingAdapter<VH extends RecyclerView.ViewHolder, M>
        extends RecyclerView.Adapter<VH> implements BaseAdapterInterface<VH> {
    private List<M> items;

    /**
     * Read at click time, so a listener set after binding still receives clicks; while it is null,
     * clicks are ignored.
     */
    public OnItemClickListener itemClickListener;

    public BaseBindingAdapter(List<M> items, Context context) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    //绑定数据并设置点击监听
    @Override
    public void onBindViewHolder(VH holder, int i) {
        // Uses the holder's adapter position rather than the passed index. The value is kept in a
        // final local for the click listener, so a click reports the position from the last bind.
        final int position = holder.getAdapterPosition();

        bindItem(holder, position);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(position);
                }
            }
        });
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
