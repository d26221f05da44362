/*
 * Shows a list of plain strings as RecyclerView rows, each in a left-aligned TextView. The list is
 * kept by reference and read on each bind and count call, so changes to it show after a notify
 * call.
 */
package com.synero.zhongsheng.p_whole.ui.home.adapter;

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

public class SaleStasticsRlAdapter extends RecyclerView.Adapter<SaleStasticsRlAdapter.ViewHolder> {
    private List<String> items;
    private LayoutInflater inflater;
    private OnItemClickedListener onItemClickedListener;

    public SaleStasticsRlAdapter(Context context, List<String> items) {
        this.items = items;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Each string is set as it is; a null entry shows as empty text.
        holder.itemSingleText.setText(items.get(position));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap on a row whose adapter position is no longer known is ignored.
                if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) {
                    return;
                }

                if (onItemClickedListener != null) {
                    onItemClickedListener.onItemClicked(holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated with no parent, so it is not attached here; RecyclerView adds it.
        return new ViewHolder(inflater.inflate(R.layout.item_single_text, null));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_single_text)
        TextView itemSingleText;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // This is set once per holder, so every row later bound to it keeps the left
            // alignment.
            itemSingleText.setGravity(Gravity.LEFT);
        }
    }

    public interface OnItemClickedListener {
        void onItemClicked(int pos);
    }
}
