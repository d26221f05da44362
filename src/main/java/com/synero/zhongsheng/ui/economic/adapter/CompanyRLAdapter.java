/*
 * Lists companies with their total, and for each company a nested BranchOfficeRLAdapter over its
 * farm detail list. The type given to the constructor picks the caption for the total and is
 * passed on unchanged to every nested adapter, so one value governs the whole nested tree. The
 * caption and unit are set only for types 0 and 2.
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

import com.synero.zhongsheng.model.sell.CompanyDetailList;
import com.synero.zhongsheng.view.MyRecyclerview;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.List;

public class CompanyRLAdapter extends RecyclerView.Adapter<CompanyRLAdapter.ViewHolder> {

    private List<CompanyDetailList> dataList = new ArrayList<>();
    private Context context;
    private LayoutInflater inflater;
    private ViewHolder holder;
    /**
     * The type is fixed at construction, so showing a different type needs a new adapter.
     */
    private final int type;

    public CompanyRLAdapter(Context context, List<CompanyDetailList> dataList, int type) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.dataList = dataList;
        this.type = type;
    }

    @Override
    public CompanyRLAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        holder = new CompanyRLAdapter.ViewHolder(inflater.inflate(R.layout.item_company_layout, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(CompanyRLAdapter.ViewHolder holder, int position) {
        CompanyDetailList companyDetailList = dataList.get(position);
        holder.companyNameTv.setText(companyDetailList.getCompanyName());
        // Concatenating with an empty string converts the total to text and avoids the setText
        // overload that takes a resource id.
        holder.companyTotalMoneyTv.setText(""+companyDetailList.getTotalMoney());
        // Type 0 labels the total as expenditure (总计支出：) and type 2 as income (总计收入：), both in
        // yuan (元). Any other type sets neither text, so the labels keep whatever they last
        // showed.
        if (type==0){
            holder.companyTotalDecTv.setText("总计支出：");
            holder.companyTotalMoneyUnitTv.setText("元");
        }
        else if(type==2){
            holder.companyTotalDecTv.setText("总计收入：");
            holder.companyTotalMoneyUnitTv.setText("元");
        }

        // A null farm list clears the nested adapter; otherwise a fresh adapter and layout manager
        // are made on each bind, and this adapter's type is passed along.
        if (companyDetailList.getFarmDetailLists()!=null){
            BranchOfficeRLAdapter branchOfficeRLAdapter = new BranchOfficeRLAdapter(context, companyDetailList.getFarmDetailLists(),this.type);
            holder.branchOfficeRl.setAdapter(branchOfficeRLAdapter);
            holder.branchOfficeRl.setLayoutManager(new LinearLayoutManager(context));

        }
        else {
            holder.branchOfficeRl.setAdapter(null);
        }

    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }


    /**
     * Uses the same item_company_layout ids as CompanyIncomeRLAdapter's holder, and
     * ButterKnife.bind fills these fields from them.
     */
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
