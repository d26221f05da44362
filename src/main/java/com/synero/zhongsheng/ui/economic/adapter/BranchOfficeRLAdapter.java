/*
 * Lists one row per FarmDetailList with the farm name, its total money and, inside the row, a
 * nested RecyclerView of that farm's type details built by LargeClassRLAdapter. The mode given to
 * the constructor picks the label pair shown before and after the total. It is also handed to each
 * nested adapter.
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

import com.synero.zhongsheng.model.sell.FarmDetailList;
import com.synero.zhongsheng.view.MyRecyclerview;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.List;

public class BranchOfficeRLAdapter extends RecyclerView.Adapter<BranchOfficeRLAdapter.ViewHolder> {
    private LayoutInflater inflater;
    private ViewHolder lastViewHolder;
    private List<FarmDetailList> farmDetailList = new ArrayList<>();
    private Context context;
    /**
     * Fixed for the adapter's life. Only 0 and 2 set the labels below; any other value leaves the
     * label views with their layout text.
     */
    private final int mode;
    public BranchOfficeRLAdapter(Context context, List<FarmDetailList> farmDetailList, int mode) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.farmDetailList = farmDetailList;
        this.mode = mode;
    }
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        FarmDetailList farmDetailList = this.farmDetailList.get(position);
        holder.branchOfficeNameTv.setText(farmDetailList.getFarmName());
        // Concatenating with an empty string prints the total in its default text form, with no
        // formatting applied here.
        holder.branchTotalMoneyTv.setText(farmDetailList.getTotalFarmMoney() + "");
        if (mode == 0) {
            holder.branchTotalDecTv.setText("支出：");
            holder.branchTotalMoneyUnitTv.setText("元");
        } else if (mode == 2) {
            holder.branchTotalDecTv.setText("收入：");
            holder.branchTotalMoneyUnitTv.setText("元");
        }
        // Each bind builds a new nested adapter and layout manager from this farm's details, so a
        // recycled row never keeps the previous farm's list.
        LargeClassRLAdapter largeClassRLAdapter = new LargeClassRLAdapter(context, farmDetailList.getTypeDetailLists(), mode);
        holder.largeClassRl.setAdapter(largeClassRLAdapter);
        holder.largeClassRl.setLayoutManager(new LinearLayoutManager(context));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored; every row uses one layout.
        View view = inflater.inflate(R.layout.item_branch_office_layout, parent, false);
        lastViewHolder = new ViewHolder(view);
        return lastViewHolder;
    }

    @Override
    public int getItemCount() {
        return farmDetailList.size();
    }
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

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
