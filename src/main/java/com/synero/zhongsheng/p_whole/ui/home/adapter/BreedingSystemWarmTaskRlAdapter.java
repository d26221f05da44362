/*
 * Lists EnumKeyValue entries as single lines of text, each showing the entry's value unchanged in
 * an item_single_text row. When a holder is created, it restyles that shared layout: left gravity,
 * 15sp text, and padding of 10, 2, 5 and 2 dp converted to pixels, so every row in this list looks
 * alike whatever the layout's defaults are. A tap reports the row's current adapter position to
 * the registered listener.
 */
package com.synero.zhongsheng.p_whole.ui.home.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.model.base.EnumKeyValue;
import com.synero.zhongsheng.util.DensityUtil;
import com.junmu.zy.R;

import java.util.List;

public class BreedingSystemWarmTaskRlAdapter extends RecyclerView.Adapter<BreedingSystemWarmTaskRlAdapter.ViewHolder> {
    private List<EnumKeyValue> items;
    private LayoutInflater inflater;
    private Context context;
    private OnItemClickedListener onItemClickedListener;

    public BreedingSystemWarmTaskRlAdapter(Context context, List<EnumKeyValue> items) {
        this.items = items;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_single_text, null);
        // The context goes to the holder so it can convert its dp padding into pixels.
        ViewHolder holder = new ViewHolder(context,view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // The value is shown as is, with no null check or reformatting.
        holder.itemSingleText.setText(items.get(position).getValue());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A row without an adapter position, such as one being removed, ignores taps.
                // Otherwise the position is read at click time, so it is correct after the list
                // shifts.
                if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) {
                    return;
                }
                if (onItemClickedListener != null) {
                    onItemClickedListener.onItemClicked(holder.getAdapterPosition());
                }
            }
        });
    }

    public void setOnItemClickedListener(OnItemClickedListener onItemClickedListener) {
        this.onItemClickedListener = onItemClickedListener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public interface OnItemClickedListener {
        void onItemClicked(int position);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_single_text)
        TextView itemSingleText;

        ViewHolder(Context context, View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Styling is applied once per holder in its constructor rather than on each bind,
            // because it is the same for every row.
            itemSingleText.setGravity(Gravity.LEFT);
            itemSingleText.setTextSize(TypedValue.COMPLEX_UNIT_SP,15);
            itemSingleText.setPadding(DensityUtil.dip2px(context,10),DensityUtil.dip2px(context,2),DensityUtil.dip2px(context,5),DensityUtil.dip2px(context,2));
        }
    }
}
