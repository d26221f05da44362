/*
 * Lists comma-separated strings in a RecyclerView, spreading each item's three parts over three
 * text views. The full string of a tapped row goes to an optional listener. The list is held by
 * reference and only read.
 */
package com.synero.zhongsheng.ui.economic.adapter;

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

public class EliminSheepTypeRlAdapter extends RecyclerView.Adapter<EliminSheepTypeRlAdapter.ViewHolder> {

    private final LayoutInflater inflater;
    private List<String> items;

    public EliminSheepTypeRlAdapter(List<String> items, Context context) {
        this.items = items;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        String item = items.get(position);
        // These are cleared first because holders are recycled; without this, an item that doesn't
        // split into three parts would show the previous row's text.
        holder.itemOneText.setText("");
        holder.itemTowText.setText("");
        holder.itemThreeText.setText("");
        if (!TextUtils.isEmpty(item)) {
            String[] split = item.split(",");
            // Only exactly three parts fill the views; any other item leaves the texts empty.
            // split drops trailing empty parts, so "a,b," gives two parts.
            if (split.length == 3) {
                holder.itemOneText.setText(split[0]);
                holder.itemTowText.setText(split[1]);
                holder.itemThreeText.setText(split[2]);
            }
        }
        if (listener != null) {
            // This is registered only if a listener is set before binding; the click reads the
            // list again at the position captured here.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onSheepTypeClick(items.get(position));
                }
            });
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_elimin_dialog_rl, parent, false));
    }

    @Override
    public int getItemCount() {
        // items must not be null, as size() is called on it directly.
        return items.size();
    }

    private OnItemClickListen listener;


    public void setOnItemClickListener(OnItemClickListen listener) {
        this.listener = listener;
    }

    /**
     * Its three fields are filled by ButterKnife.bind through the generated binding class, whose
     * ids must match the item layout.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_one_text)
        TextView itemOneText;
        @BindView(R.id.item_tow_text)
        TextView itemTowText;
        @BindView(R.id.item_three_text)
        TextView itemThreeText;


        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }
    }

    public interface OnItemClickListen {
        void onSheepTypeClick(String type);
    }

}
