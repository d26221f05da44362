/*
 * Shows each V3LastSaleData as one row of six text cells: the plan-type description, a combined
 * value, the current and last values, money, and a next value. Sheep types 9 and 10 are shown with
 * two decimals and other types as truncated integers. A zero in any numeric cell is shown as an
 * empty string.
 */
package com.synero.zhongsheng.ui.economic.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.constant.SalePlanType;
import com.synero.zhongsheng.model.sell.V3LastSaleData;
import com.synero.zhongsheng.util.DoubleUtil;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class AccessSalePlanListRLAdapter extends RecyclerView.Adapter<AccessSalePlanListRLAdapter.ViewHolder> {

    /**
     * Replaced by the constructor argument, which must be non-null for getItemCount.
     */
    private List<V3LastSaleData> sales = new ArrayList<>();
    private LayoutInflater inflater;
    private ViewHolder currentHolder;


    public AccessSalePlanListRLAdapter(Context context, List<V3LastSaleData> sales) {
        inflater = LayoutInflater.from(context);
        this.sales = sales;
    }

    @Override
    public void onBindViewHolder(AccessSalePlanListRLAdapter.ViewHolder viewHolder, int i) {

        V3LastSaleData sale = sales.get(i);
        // getSheepType must be non-null. Every "(" in the description gets a line break before it,
        // which puts the bracketed text on its own line.
        String typeStr = SalePlanType.getDescriptionByCode(sale.getSheepType().byteValue()).replace("(","\n(");
        viewHolder.typeTv.setText(typeStr);
        double nextNum = 0;
        // nextNum stays 0 when the string is empty or unparseable: "3.5" gives 3.5, while "abc"
        // only prints a stack trace.
        try {
            if (!TextUtils.isEmpty(sale.getNexttNum())) {
                nextNum = Double.parseDouble(sale.getNexttNum());
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        // Types 9 and 10 use "%.2f" with Locale.ENGLISH, so the decimal separator is a dot
        // whatever the device locale; 3.456 shows as 3.46.
        if (sale.getSheepType() == 9 || sale.getSheepType() == 10) {
            viewHolder.nextMonthDateTv.setText(nextNum == 0 ? "" : String.format(Locale.ENGLISH,"%.2f",nextNum) + "");
            viewHolder.currentMonthTrueTv.setText(sale.getCurrentNumTrue() == 0 ? "" : String.format(Locale.ENGLISH,"%.2f",sale.getCurrentNumTrue()) + "");
            viewHolder.currentMonthRateTv.setText(sale.getLastNumTure() == 0 ? "" : String.format(Locale.ENGLISH,"%.2f",sale.getLastNumTure()) + "");
            viewHolder.nextMonthPlanTv.setText(sale.getMoney() == null || sale.getMoney().doubleValue() == 0 ? "" : sale.getMoney() + "");
            // The combined cell is the current value plus nextNum, summed through DoubleUtil.sum
            // and shown in its default string form.
            viewHolder.currentMonthPlanTv.setText(DoubleUtil.sum(sale.getCurrentNumTrue(), nextNum) == 0 ? "" : DoubleUtil.sum(sale.getCurrentNumTrue(), nextNum) + "");

        } else {

            // Other types are cast to int, which truncates toward zero, so 2.7 shows as 2.
            viewHolder.nextMonthDateTv.setText(nextNum == 0 ? "" : (int) nextNum + "");

            viewHolder.currentMonthTrueTv.setText(sale.getCurrentNumTrue() == 0 ? "" : (int) sale.getCurrentNumTrue() + "");
            viewHolder.currentMonthRateTv.setText(sale.getLastNumTure() == 0 ? "" : (int) sale.getLastNumTure() + "");
            viewHolder.nextMonthPlanTv.setText(sale.getMoney() == null || sale.getMoney().doubleValue() == 0 ? "" : sale.getMoney() + "");
            // The sum is taken before truncation, so 1.6 + 1.6 = 3.2 shows as 3 rather than 2.
            viewHolder.currentMonthPlanTv.setText(sale.getCurrentNumTrue() + nextNum == 0 ? "" : (int) (sale.getCurrentNumTrue() + nextNum) + "");
        }


    }

    @Override
    public AccessSalePlanListRLAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        currentHolder = new ViewHolder(inflater.inflate(R.layout.item_sale_plan_list, viewGroup, false));
        return currentHolder;
    }

    @Override
    public int getItemCount() {
        return sales.size();
    }


    //自定义的ViewHolder，持有每个Item的的所有界面元素
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.type_tv)
        TextView typeTv;
        @BindView(R.id.current_month_plan_tv)
        TextView currentMonthPlanTv;
        @BindView(R.id.current_month_true_tv)
        TextView currentMonthTrueTv;
        @BindView(R.id.current_month_rate_tv)
        TextView currentMonthRateTv;
        @BindView(R.id.next_month_plan_tv)
        TextView nextMonthPlanTv;
        @BindView(R.id.next_month_date_tv)
        TextView nextMonthDateTv;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
