/*
 * Shows a list of strings as single-text rows and passes taps and long presses to an optional
 * listener. A tap sends the tapped string and a long press sends the row index. The list is held
 * by reference, so the row count follows its current size. Handlers are attached only when a
 * listener has been set before the row is bound; rows bound earlier get none until they are
 * rebound.
 */
package com.synero.zhongsheng.ui.bind.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.junmu.zy.R;

import java.util.List;

public class SelectFarmCodeDialogRecyclerviewAdapter extends RecyclerView.Adapter<SelectFarmCodeDialogRecyclerviewAdapter.ViewHolder> {
    private final LayoutInflater inflater;
    /**
     * Checked at bind time, not at click time.
     */
    private OnItemClickListen itemClickListener;
    private List<String> items;

    public SelectFarmCodeDialogRecyclerviewAdapter(List<String> items, Context activity) {
        this.items = items;
        inflater = LayoutInflater.from(activity);
    }

    @Override
    public void onBindViewHolder(SelectFarmCodeDialogRecyclerviewAdapter.ViewHolder holder,
            final int position) {
        // Uses the holder's adapter position instead of the position argument. Both click handlers
        // capture this value at bind time.
        final int adapterPosition = holder.getAdapterPosition();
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
                    // true means the long click is consumed.
                    return true;
                }
            });
        }

    }

    @Override
    public SelectFarmCodeDialogRecyclerviewAdapter.ViewHolder onCreateViewHolder(ViewGroup parent,
            int viewType) {
        // Inflated with the parent but not attached, so the layout's own width and height
        // parameters apply.
        View rootView = inflater.inflate(R.layout.item_single_text, parent, false);
        return new ViewHolder(rootView);
    }

    public void setOnItemClickListener(OnItemClickListen itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getItemCount() {
        // The list must not be null.
        return items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_single_text)
        TextView itemSingleText;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface OnItemClickListen {
        void onItemClick(String view);

        void onItemLongClick(int position);
    }
}
