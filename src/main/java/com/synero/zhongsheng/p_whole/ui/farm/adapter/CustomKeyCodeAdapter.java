/*
 * Shows a list of strings, one per row, and reports taps by row position to an optional listener.
 * The list is stored as passed, with no copy. Row count and row text both read the caller's list
 * directly, so later changes show only after the adapter is notified.
 */
package com.synero.zhongsheng.p_whole.ui.farm.adapter;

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

/**
 * 快捷键盘上的编码列表，点击回传行号
 */
public class CustomKeyCodeAdapter extends RecyclerView.Adapter<CustomKeyCodeAdapter.ViewHolder> {
    private List<String> codes;
    private final LayoutInflater inflater;
    private OnItemClickListener itemClickListener;

    public CustomKeyCodeAdapter(List<String> codes, Context context) {
        this.codes = codes;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_single_text, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // position is the index at bind time. The click handler below rereads the position when
        // the tap happens, so it stays correct after rows move without a rebind.
        holder.itemSingleText.setText(codes.get(position));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    // getAdapterPosition can return RecyclerView.NO_POSITION (-1) while a row is
                    // being removed; the listener receives that value unchanged.
                    itemClickListener.onItemClick(holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return codes.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.itemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_single_text)
        TextView itemSingleText;

        ViewHolder(View itemView) {
            super(itemView);
            // Fills itemSingleText from the inflated row, so the holder is ready before the first
            // bind.
            ButterKnife.bind(this, itemView);
        }
    }
}
