/*
 * RecyclerView adapter that lists breedable ewe counts, one row per SheepCanBreedingReport, each
 * with a category name and a head count. onBindViewHolder shows 未知 for a blank category or a null
 * count, and appends 只 to a count that is present. The ViewHolder finds its two TextViews by id
 * once per inflated row. A row click goes to OnItemClickedListener when itemClickedListener is
 * set.
 */
package com.synero.zhongsheng.ui.charts.breed.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.synero.zhongsheng.model.charts.breed.SheepCanBreedingReport;
import com.synero.zhongsheng.util.StringUtils;
import com.junmu.zy.R;

import java.util.List;

/**
 * 可繁殖母羊统计列表的adapter
 *
 */

public class BreedableEweRecyclerViewAdapter extends RecyclerView.Adapter<BreedableEweRecyclerViewAdapter.ViewHolder> {

    private LayoutInflater inflater;

    private List<SheepCanBreedingReport> items;

    private OnItemClickedListener itemClickedListener;

    public BreedableEweRecyclerViewAdapter(Context context, List<SheepCanBreedingReport> items) {
        this.inflater = LayoutInflater.from(context);
        this.items = items;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_breedable_count, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final SheepCanBreedingReport item = items.get(position);
        String category = item.getCategoryName();
        // The category and count fall back to 未知 separately, so a row can show a name next to an
        // unknown count.
        if (StringUtils.isBlank(category)) {
            category = "未知";
        }
        Integer count = item.getCount();
        String countStr = "未知";
        if (count != null) {
            // A count of 12 becomes "12只". A count of 0 stays "0只", because only null falls back.
            countStr = count + "只";
        }

        holder.categoryTv.setText(category);
        holder.countTv.setText(countStr);

        if (itemClickedListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClickedListener.onItemClicked(item);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        TextView categoryTv;

        TextView countTv;

        ViewHolder(View itemView) {
            super(itemView);
            // Looked up once per inflated view, so binding a recycled row only sets text.
            categoryTv = (TextView) itemView.findViewById(R.id.item_breedable_category);
            countTv = (TextView) itemView.findViewById(R.id.item_breedable_count);
        }
    }

    /**
     * 条目单击事件
     *
     */
    public interface OnItemClickedListener {
        void onItemClicked(SheepCanBreedingReport sheepCanBreedingReport);
    }
}
