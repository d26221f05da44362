/*
 * Shows a list of comma-separated strings in a RecyclerView, one row per string, and splits each
 * string into the row's text columns. onCreateViewHolder inflates a row, and the ViewHolder binds
 * its views and hides the third column. onBindViewHolder then fills the row from items by
 * position. An optional listener receives the tapped row's raw string, but it must be set before
 * the rows are bound, because it is attached only during binding.
 */
package com.synero.zhongsheng.ui.company;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.junmu.zy.R;

import java.util.List;

public class ConstratEliminSheepTypeRlAdapter extends RecyclerView.Adapter<ConstratEliminSheepTypeRlAdapter.ViewHolder> {
    private final LayoutInflater inflater;
    private List<String> items;
    private OnItemClickListen listener;

    /**
     * items is stored by reference and not copied. getItemCount calls size() on it directly, so it
     * must not be null.
     */
    public ConstratEliminSheepTypeRlAdapter(List<String> items,Context context) {
        this.items = items;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        String item = items.get(position);
        // The texts are cleared first because a recycled holder still shows the values of its
        // previous row.
        holder.itemOneText.setText("");
        holder.itemTowText.setText("");
        holder.itemThreeText.setText("");

        // Only an item that splits into exactly three fields is written to the views. For an empty
        // item or any other field count, the texts stay empty.
        if (!TextUtils.isEmpty(item)) {
            // String.split drops trailing empty strings, so "A,B," yields only two fields and the
            // row stays blank.
            String[] split = item.split(",");
            if (split.length==3) {
                holder.itemOneText.setText(split[0]);
                holder.itemTowText.setText(split[1]);
                holder.itemThreeText.setText(split[2]);
            }
        }
        if (listener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The click looks up the position captured at bind time, not the holder's
                    // current adapter position.
                    listener.onItemClick(items.get(position));
                }
            });
        }
    }

    @Override
    public ConstratEliminSheepTypeRlAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.item_elimin_dialog_rl, parent, false);
        return new ConstratEliminSheepTypeRlAdapter.ViewHolder(itemView);
    }

    public void setOnItemClickListener(OnItemClickListen listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public interface OnItemClickListen {
        void onItemClick(String item);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_one_text)
        TextView itemOneText;
        @BindView(R.id.item_tow_text)
        TextView itemTowText;
        @BindView(R.id.item_three_text)
        TextView itemThreeText;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The third column is hidden in every row, so only the first two fields are visible
            // even though onBindViewHolder sets all three.
            itemThreeText.setVisibility(View.GONE);
        }
    }
}
