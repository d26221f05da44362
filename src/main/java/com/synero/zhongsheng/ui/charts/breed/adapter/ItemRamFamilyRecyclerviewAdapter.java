/*
 * Shows each string of a list as one left-aligned text row; ItemRamFGenerRlAdapter uses it for its
 * nested daily-gain list. Padding, gravity and margin are applied once when a ViewHolder is
 * created, so binding only sets the text. The list is kept by reference, as the constructor
 * received it.
 */
package com.synero.zhongsheng.ui.charts.breed.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.util.DensityUtil;
import com.junmu.zy.R;

import java.util.List;

public class ItemRamFamilyRecyclerviewAdapter extends RecyclerView.Adapter<ItemRamFamilyRecyclerviewAdapter
        .ViewHolder> {

    private List<String> items;
    private Context context;
    private final LayoutInflater inflater;

    public ItemRamFamilyRecyclerviewAdapter(List<String> singleTexts, Context context) {
        this.items = singleTexts;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public void onBindViewHolder(final ItemRamFamilyRecyclerviewAdapter.ViewHolder holder, int position) {
        // The position parameter indexes the list directly; getItemCount keeps it in range.
        holder.singelText.setText(items.get(position));
    }

    @Override
    public ItemRamFamilyRecyclerviewAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemRamFamilyRecyclerviewAdapter.ViewHolder(inflater.inflate(R.layout.item_single_text, parent,
                false), context);
    }


    @Override
    public int getItemCount() {
        return items.size();
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_single_text)
        TextView singelText;

        ViewHolder(View view, Context context) {
            super(view);
            ButterKnife.bind(this, view);
            // Padding is given in raw pixels, while the left margin below passes 10 through
            // DensityUtil.dip2px with the context.
            singelText.setPadding(5, 3, 5, 3);
            singelText.setGravity(Gravity.LEFT);

            // The cast requires the text view's layout params to be RelativeLayout.LayoutParams,
            // so its parent in item_single_text must be a RelativeLayout; otherwise it throws
            // ClassCastException. The margin is written into the existing params object.
            RelativeLayout.LayoutParams params = ((RelativeLayout.LayoutParams) singelText.getLayoutParams());
            params.setMargins(DensityUtil.dip2px(context, 10f), 0, 0, 0);
        }
    }
}
