/*
 * RecyclerView adapter for bred ewe statistics. Each SheepBreedingReport row shows two category
 * names, a separator between them and a head count. onBindViewHolder replaces each blank category
 * and a null count with 未知, chooses the separator by whether the two names are equal, and appends
 * 只 to the count. The ViewHolder looks up its four TextViews once per row. A row click goes to
 * OnItemClickedListener when itemClickedListener is set.
 */
package com.synero.zhongsheng.ui.charts.breed.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.synero.zhongsheng.model.charts.breed.SheepBreedingReport;
import com.synero.zhongsheng.util.StringUtils;
import com.junmu.zy.R;

import java.util.List;

/**
 * 已配种母羊统计列表的adapter
 *
 */

public class BreededEweRecyclerViewAdapter extends RecyclerView.Adapter<BreededEweRecyclerViewAdapter.ViewHolder> {

    private LayoutInflater inflater;

    private List<SheepBreedingReport> items;

    private OnItemClickedListener itemClickedListener;

    public BreededEweRecyclerViewAdapter(Context context, List<SheepBreedingReport> items) {
        this.inflater = LayoutInflater.from(context);
        this.items = items;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_breeded_count, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final SheepBreedingReport item = items.get(position);
        String category = item.getCategoryName();
        String category1 = item.getCategoryName1();
        if (StringUtils.isBlank(category)) {
            category = "未知";
        }
        // Both fallbacks run before the comparison below, so two blank categories both become 未知
        // and count as equal.
        if (StringUtils.isBlank(category1)) {
            category1 = "未知";
        }
        Integer count = item.getCount();
        String countStr = "未知";
        if (count != null) {
            countStr = count + "只";
        }

        // Equal names give "  X  " and different names give "<--->". For example, A and A shows as
        // A  X  A, while A and B shows as A<--->B.
        holder.centerLineTv.setText(TextUtils.equals(category, category1) ? "  X  " : "<--->");
        holder.categoryTv.setText(category);
        holder.secondCategoryTv.setText(category1);
        holder.countTv.setText(countStr);

        // item is captured as final, so a click reports the report bound at that time.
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

        TextView secondCategoryTv;

        private final TextView centerLineTv;

        TextView countTv;

        ViewHolder(View itemView) {
            super(itemView);
            // The row comes from item_breeded_count, but its category and count views are looked
            // up under the ids item_breedable_category, item_breedable_category1 and
            // item_breedable_count.
            categoryTv = (TextView) itemView.findViewById(R.id.item_breedable_category);
            secondCategoryTv = (TextView) itemView.findViewById(R.id.item_breedable_category1);
            countTv = (TextView) itemView.findViewById(R.id.item_breedable_count);
            centerLineTv = (TextView) itemView.findViewById(R.id.center_line_tag);
        }
    }

    /**
     * 条目单击事件
     *
     */
    public interface OnItemClickedListener {
        void onItemClicked(SheepBreedingReport sheepBreedingReport);
    }
}
