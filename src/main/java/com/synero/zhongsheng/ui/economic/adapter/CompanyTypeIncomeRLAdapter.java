/*
 * Shows one row per FarmSaleData: the farm name, its income total with the fixed captions 收入
 * (income) and 元 (yuan), and a nested list of the farm's sale data drawn by FarmSellTypeRLAdapter.
 * CompanyIncomeRLAdapter creates one of these for each company row, so this adapter is the middle
 * level of the nested lists.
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

import com.synero.zhongsheng.model.sell.FarmSaleData;
import com.synero.zhongsheng.view.MyRecyclerview;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.List;

public class CompanyTypeIncomeRLAdapter extends RecyclerView.Adapter<CompanyTypeIncomeRLAdapter.ViewHolder>  {

    private List<FarmSaleData> dataList = new ArrayList<>();
    private Context context;
    private LayoutInflater inflater;
    private ViewHolder holder;



    /**
     * The list reference is kept as given, and a null list would fail in getItemCount.
     */
    public CompanyTypeIncomeRLAdapter(Context context,  List<FarmSaleData> dataList) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.dataList = dataList;
    }

    @Override
    public CompanyTypeIncomeRLAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        holder = new CompanyTypeIncomeRLAdapter.ViewHolder(inflater.inflate(R.layout.item_branch_office_layout, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(CompanyTypeIncomeRLAdapter.ViewHolder holder, int position) {
        FarmSaleData f = dataList.get(position);
        holder.branchOfficeNameTv.setText(f.getFarmName());
        // Empty-string concatenation turns the total into text, so it is never taken as a resource
        // id by setText.
        holder.branchTotalMoneyTv.setText(""+f.getTotalFarmMoney());
        holder.branchTotalDecTv.setText("收入：");
        holder.branchTotalMoneyUnitTv.setText("元");
        // A null sale list clears the nested adapter so a reused row drops the previous farm's
        // entries; otherwise a new adapter and layout manager are created on every bind.
        if (f.getSaleDataLists()!=null){
            FarmSellTypeRLAdapter farmSellTypeRLAdapter = new FarmSellTypeRLAdapter(context, f.getSaleDataLists());
            holder.largeClassRl.setAdapter(farmSellTypeRLAdapter);
            holder.largeClassRl.setLayoutManager(new LinearLayoutManager(context));

        } else {
            holder.largeClassRl.setAdapter(null);
        }

    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }



    /**
     * ButterKnife.bind fills the five fields from the item_branch_office_layout ids, so each id
     * must be present in that layout.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.branch_office_name_tv)
        TextView branchOfficeNameTv;
        @BindView(R.id.branch_total_dec_tv)
        TextView branchTotalDecTv;
        @BindView(R.id.branch_total_money_tv)
        TextView branchTotalMoneyTv;
        @BindView(R.id.branch_total_money_unit_tv)
        TextView branchTotalMoneyUnitTv;
        @BindView(R.id.large_class_rl)
        MyRecyclerview largeClassRl;
        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
