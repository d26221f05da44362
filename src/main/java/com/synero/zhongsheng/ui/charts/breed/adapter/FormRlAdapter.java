/*
 * Fills grid cells with strings, optionally striping their backgrounds in bands of rows and
 * shrinking the text when any cell contains 窝. Striping and the smaller text size apply only when
 * stripeEnabled is true. Otherwise every cell uses 18sp and no background is set.
 */
package com.synero.zhongsheng.ui.charts.breed.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.junmu.zy.R;

import java.util.List;

public class FormRlAdapter extends RecyclerView.Adapter<FormRlAdapter.ViewHolder> {

    private List<String> items;

    private LayoutInflater layoutInflater;

    private final Context context;

    /**
     * Caches the result of hasMatchingItem(). Once it is true it stays true for this adapter, even
     * if the list later changes; while it is false it is recomputed on every bind.
     */
    private boolean hasMatch = false;
    private final boolean stripeEnabled;
    private final int stripeSize;

    public FormRlAdapter(Context context, List<String> items, boolean stripeEnabled, int stripeSize) {
        layoutInflater = LayoutInflater.from(context);
        this.items = items;
        this.context = context;
        this.stripeEnabled = stripeEnabled;
        this.stripeSize = stripeSize;
    }

    private boolean hasMatchingItem() {
        for (String item : items) {
            // A plain substring test, so a cell counts as a match if the character appears
            // anywhere in it.
            if (item.contains("窝")) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onBindViewHolder(
        ViewHolder holder, int position) {
        String item = items.get(position);
        holder.deathCaseTv.setText(item);
        if (stripeEnabled) {
            if (!hasMatch) {
                hasMatch = hasMatchingItem();
            }
            // stripeSize must be non-zero, or the division throws. Bands of stripeSize positions
            // alternate: with stripeSize 3, positions 0–2 are white, 3–5 gray_cc and 6–8 white
            // again.
            int size = stripeSize;
            if ((position / size) % 2 != 0) {
                holder.deathCaseTv.setBackgroundColor(ContextCompat.getColor(context,
                    R.color.gray_cc));
            } else {
                holder.deathCaseTv.setBackgroundColor(ContextCompat.getColor(context,
                    R.color.white));
            }
            // Once any cell matches, every cell bound from then on uses 16sp instead of 18sp.
            if (hasMatch) {
                holder.deathCaseTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            } else {
                holder.deathCaseTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            }
        } else {
            holder.deathCaseTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup p, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_death_detail_grid_layout, p, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.death_case_tv)
        TextView deathCaseTv;
        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
