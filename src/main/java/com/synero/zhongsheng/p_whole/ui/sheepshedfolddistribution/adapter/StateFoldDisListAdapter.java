/*
 * Shows a list of V2foldVo entries as single-line text rows in a RecyclerView and reports taps
 * through an optional listener. Each row is inflated from item_single_text, styled at bind time,
 * and shows the fold name followed directly by its sheep category name.
 */
package com.synero.zhongsheng.p_whole.ui.sheepshedfolddistribution.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.p_whole.model.V2foldVo;
import com.junmu.zy.R;

import java.util.List;

public class StateFoldDisListAdapter extends RecyclerView.Adapter<StateFoldDisListAdapter.ViewHolder> {

    private List<V2foldVo> items;
    private Context context;
    private LayoutInflater inflater;

    public interface OnItemClickListener {
        void onItemClick(int index);
    }

    /**
     * Public and settable at any time; while it is null, row taps are ignored.
     */
    public OnItemClickListener onItemClickListener;

    public StateFoldDisListAdapter(List<V2foldVo> items, Context context) {
        this.items = items;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public void onBindViewHolder(StateFoldDisListAdapter.ViewHolder viewHolder, final int position) {
        V2foldVo object = items.get(position);

        // Styling is reapplied on every bind, so a recycled row always gets the same padding, left
        // alignment and rounded gray border.
        viewHolder.itemSingleText.setPadding(5, 3, 5, 3);
        viewHolder.itemSingleText.setGravity(Gravity.LEFT);
        viewHolder.itemView.setBackground(ContextCompat.getDrawable(context, R.drawable.line_gray_round_rect_shape));
        // A null or empty category becomes an empty string so the word null is never appended; the
        // parts are joined with no separator, so fold "A1" with category "Ewes" shows "A1Ewes",
        // and with no category just "A1".
        String highlightLeft = TextUtils.isEmpty(object.getFoldSheepCategoryName()) ? "" : object.getFoldSheepCategoryName();
        viewHolder.itemSingleText.setText(object.getFoldName() + (highlightLeft));

        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    // Reports the position captured when this row was bound.
                    onItemClickListener.onItemClick(position);
                }
            }
        });
    }

    private ViewHolder lastViewHolder;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        lastViewHolder = new ViewHolder(inflater.inflate(R.layout.item_single_text, viewGroup, false));
        return lastViewHolder;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so RecyclerView never asks onBindViewHolder to read from
        // it.
        if (items == null) {
            return 0;
        }
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_single_text)
        TextView itemSingleText;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

}
