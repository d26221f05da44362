/*
 * Shows one row per V3LastSaleData in a sale plan table: type label, this month's planned and
 * actual figures, their ratio as a percentage, next month's plan and its date. The constructor
 * stores the caller's list reference, so later changes to that list show once the adapter is
 * notified. onCreateViewHolder inflates item_sale_plan_list, and the ViewHolder binds its
 * TextViews through ButterKnife. onBindViewHolder then fills them, formatting numbers one way for
 * sheep type 9 or 10 and another way for all other types.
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
import com.synero.zhongsheng.util.TextContentUtil;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.apache.commons.lang3.time.DateFormatUtils;

public class SalePlanListRLAdapter extends RecyclerView.Adapter<SalePlanListRLAdapter.ViewHolder> {

    private List<V3LastSaleData> items = new ArrayList<>();
    private LayoutInflater inflater;

    public SalePlanListRLAdapter(Context mContext, List<V3LastSaleData> data ) {
        inflater = LayoutInflater.from(mContext);
        this.items = data;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        V3LastSaleData v3LastSaleData = items.get(position);
        String desc = SalePlanType.getDescriptionByCode(v3LastSaleData.getSheepType());
        // Puts each bracketed part of the description on its own line, e.g. "A(B)" becomes
        // "A\n(B)". replace changes every "(" in the text.
        desc = desc.replace("(","\n(");
        holder.typeTv.setText(desc);
        // Types 9 and 10 show two decimals and the next-month text unchanged. Every other type
        // shows truncated whole numbers.
        if (v3LastSaleData.getSheepType() == 9 || v3LastSaleData.getSheepType() == 10) {
            // A zero figure shows as blank instead of "0.00". Locale.ENGLISH keeps the decimal
            // point a dot, e.g. 12.5 shows "12.50".
            holder.currentMonthPlanTv.setText(v3LastSaleData.getCurrentNum() == 0 ? "" : "" + String.format(Locale.ENGLISH, "%.2f", v3LastSaleData.getCurrentNum()));
            holder.currentMonthTrueTv.setText(v3LastSaleData.getCurrentNumTrue() == 0 ? "" : "" + String.format(Locale.ENGLISH, "%.2f", v3LastSaleData.getCurrentNumTrue()));
            holder.nextMonthPlanTv.setText(v3LastSaleData.getNexttNum());
        }else {
            // Casting to int truncates toward zero, so 12.9 shows "12". Zero again shows blank.
            holder.currentMonthPlanTv.setText(v3LastSaleData.getCurrentNum() == 0 ? "" : "" + (int) (v3LastSaleData.getCurrentNum()));
            holder.currentMonthTrueTv.setText(v3LastSaleData.getCurrentNumTrue() == 0 ? "" : "" + (int) (v3LastSaleData.getCurrentNumTrue()));
            // nexttNum stays 0 when the text is empty or not a number. A bad value is therefore
            // printed and the row still binds instead of throwing.
            double nexttNum = 0;
            if (!TextUtils.isEmpty(v3LastSaleData.getNexttNum())) {
                try {
                    nexttNum = Double.parseDouble(v3LastSaleData.getNexttNum());
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
            // The parsed value is truncated before filtering, e.g. "7.8" becomes 7.
            holder.nextMonthPlanTv.setText(TextContentUtil.getStringByIntFilter((int)nexttNum));
        }
        // Without a plan date the field is explicitly cleared, so a recycled row cannot keep
        // another item's date. With a date, only two-digit month and day joined by a dash are
        // shown.
        if (v3LastSaleData.getPlanSaleTime() != null) {
            holder.nextMonthDateTv.setText(DateFormatUtils.format(v3LastSaleData.getPlanSaleTime(),"MM-dd"));
        }else {
            holder.nextMonthDateTv.setText("");
        }
        // The rate is actual divided by plan via DoubleUtil.div with 3 as its last argument, then
        // times 100 and printed with no decimals. For example, 45 actual against 60 planned gives
        // 0.75 and shows "75%".
        String s = String.format(Locale.ENGLISH, "%.0f", DoubleUtil.div(v3LastSaleData.getCurrentNumTrue(), v3LastSaleData.getCurrentNum(), 3)*100) + "%";
        holder.currentMonthRateTv.setText(s);

    }


    private ViewHolder lastViewHolder;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_sale_plan_list, parent, false);
        ViewHolder holder = new ViewHolder(view);
        lastViewHolder = holder;
        return holder;
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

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

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}
