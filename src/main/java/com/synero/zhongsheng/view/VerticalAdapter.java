/*
 * Adapter for a RecyclerView of strings. Each row's TextView is set to a fixed pixel height given
 * at construction, and row clicks are reported by adapter position through OnItemClickListen.
 */
package com.synero.zhongsheng.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.junmu.zy.R;

import java.util.List;

public class VerticalAdapter extends RecyclerView.Adapter<VerticalAdapter.ViewHolder> {

    private List<String> items;
    /**
     * Pixel height that ViewHolder gives to every row's TextView.
     */
    private final int itemHeight;
    private LayoutInflater inflater;
    private OnItemClickListen itemClickListener;

    public VerticalAdapter(List<String> items, Context context, int itemHeight) {
        this.items = items;
        this.itemHeight = itemHeight;
        inflater = LayoutInflater.from(context);

    }

    public void setOnItemClickListener(OnItemClickListen itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final String item = items.get(position);
        holder.textView.setText(item);
        if (itemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition reports where the row is now rather than the position it
                    // was bound at, so inserts or removals after binding do not shift the reported
                    // index; it can be RecyclerView.NO_POSITION while the layout is updating.
                    itemClickListener.onItemClick(holder.getAdapterPosition());
                }
            });
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent without attaching gives the row layout params from the
        // RecyclerView.
        View view = inflater.inflate(R.layout.item_vertical_layout, parent, false);
        ViewHolder viewHolder = new ViewHolder(view, itemHeight);
        return viewHolder;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView textView;

        /**
         * Overrides the text view's height with the given value; this relies on the view already
         * having layout params from the inflated layout.
         */
        ViewHolder(View itemView, int height) {
            super(itemView);
            textView = (TextView) itemView.findViewById(R.id.item_horizontal_tv);
            ViewGroup.LayoutParams params = textView.getLayoutParams();
            params.height = height;
            textView.setLayoutParams(params);
        }
    }

    public interface OnItemClickListen {
        void onItemClick(int position);
    }

}
