/*
 * Lists companies with their total income, and under each company a nested list of FarmSaleData
 * drawn by CompanyTypeIncomeRLAdapter. The adapter reads the list passed to its constructor by
 * index. Every row uses the same fixed captions: total income (总计收入：) and yuan (元). Rows carry no
 * click handling.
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

import com.synero.zhongsheng.model.sell.CompanySale;
import com.synero.zhongsheng.view.MyRecyclerview;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.List;

public class CompanyIncomeRLAdapter extends RecyclerView.Adapter<CompanyIncomeRLAdapter.ViewHolder> {

    private List<CompanySale> dataList = new ArrayList<>();
    private Context context;
    private LayoutInflater inflater;
    private ViewHolder holder;



    /**
     * The list reference is kept as given, not copied, and must not be null, because getItemCount
     * calls size on it.
     */
    public CompanyIncomeRLAdapter(Context context,  List<CompanySale> dataList,int type) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.dataList = dataList;
    }

    @Override
    public CompanyIncomeRLAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        holder = new CompanyIncomeRLAdapter.ViewHolder(inflater.inflate(R.layout.item_company_layout, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(CompanyIncomeRLAdapter.ViewHolder holder, int position) {
        CompanySale companySale = dataList.get(position);
        holder.companyNameTv.setText(companySale.getCompanyName());
        // Concatenating with an empty string turns the total into text, so a numeric total never
        // reaches the setText overload that takes a resource id.
        holder.companyTotalMoneyTv.setText(""+companySale.getTotalCompanyMoney());
        holder.companyTotalDecTv.setText("总计收入：");
        holder.companyTotalMoneyUnitTv.setText("元");
        // Each bind creates a fresh inner adapter and layout manager for this company's farm list.
        // When that list is null, the adapter is cleared so a reused row shows no farms from an
        // earlier company.
        if (companySale.getFarmSaleDataList()!=null){
            CompanyTypeIncomeRLAdapter companyTypeIncomeRLAdapter = new CompanyTypeIncomeRLAdapter(context, companySale.getFarmSaleDataList());
            holder.branchOfficeRl.setAdapter(companyTypeIncomeRLAdapter);
            holder.branchOfficeRl.setLayoutManager(new LinearLayoutManager(context));

        } else {
            holder.branchOfficeRl.setAdapter(null);
        }

    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.company_name_tv)
        TextView companyNameTv;
        @BindView(R.id.company_total_dec_tv)
        TextView companyTotalDecTv;
        @BindView(R.id.company_total_money_tv)
        TextView companyTotalMoneyTv;
        @BindView(R.id.company_total_money_unit_tv)
        TextView companyTotalMoneyUnitTv;
        @BindView(R.id.branch_office_rl)
        MyRecyclerview branchOfficeRl;
        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
