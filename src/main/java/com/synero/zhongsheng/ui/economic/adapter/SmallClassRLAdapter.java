/*
 * Shows one row per material detail with the material name, the amount in kilograms and the unit
 * cost in yuan per kilogram. A null amount or unit cost is shown as 0 rather than failing. The
 * holder binds eleven text views, but onBindViewHolder sets only the name, amount, cost and
 * cost-unit texts; the others keep whatever the layout gives them.
 */
package com.synero.zhongsheng.ui.economic.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.model.sell.DetailList;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.List;

public class SmallClassRLAdapter extends RecyclerView.Adapter<SmallClassRLAdapter.ViewHolder> {
    private LayoutInflater inflater;
    private List<DetailList> details = new ArrayList<>();
    private SmallClassRLAdapter.ViewHolder lastViewHolder;

    public SmallClassRLAdapter(Context context, List<DetailList> details) {
        inflater = LayoutInflater.from(context);
        // Stores the caller's list, not a copy. It must be non-null because getItemCount reads its
        // size.
        this.details = details;
    }


    @Override
    public void onBindViewHolder(SmallClassRLAdapter.ViewHolder holder, int position) {
        final DetailList detail = details.get(position);
        holder.smallClassNameTv.setText(detail.getMaterialName());
        double num;
        // A missing amount becomes 0, which prints as "0.0kg"; an amount of 12.5 prints as
        // "12.5kg", because the double is concatenated directly.
        if(detail.getAmount()==null){
            num = 0;
        }else {
            num = detail.getAmount().doubleValue();
        }
        holder.smallClassTotalNumTv.setText(num+"kg");
        double money;
        // The unit cost uses the same fallback: null shows "0.0", and 3 shows "3.0".
        if(detail.getUnitCost() == null){
            money = 0;
        }else {
            money = detail.getUnitCost().doubleValue();
        }
        holder.singleMoneyTv.setText(money+"");
        // The unit is written on every bind, so a recycled row always ends with the
        // yuan-per-kilogram label.
        holder.singleMoneyUnitTv.setText("元/kg");
    }

    @Override
    public SmallClassRLAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_small_class_layout, parent, false);
        lastViewHolder = new SmallClassRLAdapter.ViewHolder(view);
        return lastViewHolder;
    }

    @Override
    public int getItemCount() {
        return details.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.number_tv)
        TextView numberTv;
        @BindView(R.id.small_class_name_tv)
        TextView smallClassNameTv;
        @BindView(R.id.small_class_total_des_tv)
        TextView smallClassTotalDesTv;
        @BindView(R.id.small_class_total_num_tv)
        TextView smallClassTotalNumTv;
        @BindView(R.id.small_class_total_unit_tv)
        TextView smallClassTotalUnitTv;
        @BindView(R.id.total_weight_tag_tv)
        TextView totalWeightTagTv;
        @BindView(R.id.total_weight_num_tv)
        TextView totalWeightNumTv;
        @BindView(R.id.total_weight_unit_tv)
        TextView totalWeightUnitTv;
        @BindView(R.id.singe_tag_tv)
        TextView singeTagTv;
        @BindView(R.id.single_money_tv)
        TextView singleMoneyTv;
        @BindView(R.id.single_money_unit_tv)
        TextView singleMoneyUnitTv;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
