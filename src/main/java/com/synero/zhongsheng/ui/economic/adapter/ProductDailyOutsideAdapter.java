/*
 * Shows one row per CompanyInData, with its farm name and a nested list of that entry's item
 * beans. Each bind builds a fresh ProductDailyChildAdapter over a copy of the beans and passes on
 * dataType. The two-argument constructor leaves dataType at 0, so the child then shows all four
 * cells.
 */
package com.synero.zhongsheng.ui.economic.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.model.other.CompanyInData;
import com.synero.zhongsheng.view.MyRecyclerview;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.List;

public class ProductDailyOutsideAdapter extends RecyclerView.Adapter<ProductDailyOutsideAdapter.ViewHolder>
{

    /**
     * Held by reference; a null list makes getItemCount throw.
     */
    private List<CompanyInData> items;
    private LayoutInflater inflater;
    private Context context;
    private ViewHolder lastHolder;
    private int dataType;

    public ProductDailyOutsideAdapter(List<CompanyInData> companyInData, Context context) {
        this.items = companyInData;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    public ProductDailyOutsideAdapter(List<CompanyInData> companyInData, Context context, int dataType) {
        this(companyInData, context);
        this.dataType = dataType;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        ViewHolder holder = new ViewHolder(inflater.inflate(R.layout.item_company_data_farm_out_layout,viewGroup,false));
        lastHolder = holder;
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int i) {
        CompanyInData data = items.get(i);
        holder.itemFarmName.setText(data.getFarmName());
        // When the item list is null or empty, the nested adapter is cleared so a recycled row
        // shows no type rows.
        if (data.getItemBeans() != null && data.getItemBeans().size() != 0) {
            // Because the beans are copied into a new list, later additions or removals on the
            // bean's own list do not reach the child adapter until this row is bound again.
            List<CompanyInData.ItemBean> itemBeans = new ArrayList<>();
            itemBeans.addAll(data.getItemBeans());
            ProductDailyChildAdapter adapter = new ProductDailyChildAdapter(itemBeans, context, dataType);
            holder.typeRl.setAdapter(adapter);
            // The else branch clears only the adapter and leaves the previous layout manager in
            // place.
            holder.typeRl.setLayoutManager(new LinearLayoutManager(context));
        } else {
            holder.typeRl.setAdapter(null);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, as in ProductDailyChildAdapter.
        return position;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_farm_name)
        TextView itemFarmName;
        @BindView(R.id.type_rl)
        MyRecyclerview typeRl;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
