/*
 * Shows one section per type record, each with a label, its total money and a nested list of its
 * detail entries. onBindViewHolder maps the record's type code to a label, prints the total, and
 * gives the inner MyRecyclerview a fresh SmallClassRLAdapter over that record's detail list.
 * RecyclerView sizes the outer list from getItemCount and inflates item_large_class_layout for
 * each new section.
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

import com.synero.zhongsheng.model.sell.TypeDetailList;
import com.synero.zhongsheng.view.MyRecyclerview;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.List;

public class LargeClassRLAdapter extends RecyclerView.Adapter<LargeClassRLAdapter.ViewHolder> {
    private List<TypeDetailList> dataList = new ArrayList<>();
    private Context context;
    private LayoutInflater inflater;
    private ViewHolder holder;

    public LargeClassRLAdapter(Context context, List<TypeDetailList> dataList, int linearOrGrid) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.dataList = dataList;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        TypeDetailList typeDetailList = dataList.get(position);
        String typeName = "";
        // Only codes 4 to 7 have labels; any other code leaves the name empty.
        switch (typeDetailList.getType()) {
            case 4:
                typeName = "原料辅料";
                break;
            case 5:
                typeName = "生产物资";
                break;
            case 6:
                typeName = "后勤保障";
                break;

            case 7:
                typeName = "其他";
                break;
        }
        holder.largeClassNameTv.setText(typeName);
        // The total is shown alone; its unit is in a separate label.
        holder.largeClassTotalMoneyTv.setText(String.valueOf(typeDetailList.getTotalTypeMoney()));
        // A new inner adapter is built on every bind, so a recycled section always shows the
        // detail list of the record now at this position.
        SmallClassRLAdapter smallClassRLAdapter = new SmallClassRLAdapter(context,
                typeDetailList.getDetailLists());
        holder.smallClassRl.setAdapter(smallClassRLAdapter);
        // A new LinearLayoutManager, which is vertical by default, is also installed on each bind.
        holder.smallClassRl.setLayoutManager(new LinearLayoutManager(context));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        holder = new ViewHolder(inflater.inflate(R.layout.item_large_class_layout, parent,
                false));
        return holder;
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.large_class_name_tv)
        TextView largeClassNameTv;
        @BindView(R.id.large_class_total_dec_tv)
        TextView largeClassTotalDecTv;
        @BindView(R.id.large_class_total_money_tv)
        TextView largeClassTotalMoneyTv;
        @BindView(R.id.large_class_total_money_unit_tv)
        TextView largeClassTotalMoneyUnitTv;
        @BindView(R.id.small_class_rl)
        MyRecyclerview smallClassRl;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
