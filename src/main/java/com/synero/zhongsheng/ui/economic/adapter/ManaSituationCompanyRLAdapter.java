/*
 * Shows one row per company with its purchase and sale totals and two nested lists of reviewed
 * items, one for procurement and one for sales. onBindViewHolder reads the company at the given
 * position and formats the two money values through DoubleUtil. For each nested list it either
 * hides the heading and detaches the adapter, or builds a fresh ReviewedBigClassicalRLAdapter with
 * its own LinearLayoutManager. Touches on a nested list are handed to the row's view, and a row
 * click is reported through OnClickItemListener when one was set before binding.
 */
package com.synero.zhongsheng.ui.economic.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.model.sell.CompanyBusinessDetailByGroup;
import com.synero.zhongsheng.util.DoubleUtil;
import com.synero.zhongsheng.view.MyRecyclerview;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.List;

public class ManaSituationCompanyRLAdapter extends RecyclerView.Adapter<ManaSituationCompanyRLAdapter.ViewHolder> {
    private Context context;
    private LayoutInflater layoutInflater;
    /**
     * The constructor replaces this with the caller's list object itself, so later changes to that
     * list show up only after the adapter is notified. A null list would fail in getItemCount.
     */
    private List<CompanyBusinessDetailByGroup> companyDetails = new ArrayList<>();

    private ViewHolder lastViewHolder;
    /**
     * Read at bind time, so rows bound before the listener is set get no click handling until they
     * are bound again.
     */
    private OnClickItemListener onClickItemListener;

    public ManaSituationCompanyRLAdapter(Context context, List<CompanyBusinessDetailByGroup> companyDetails) {
        this.context = context;
        this.layoutInflater = LayoutInflater.from(context);
        this.companyDetails = companyDetails;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // Both money fields pass the value with scale argument 2 to preventionScientificCounting,
        // take its toPlainString text, and pass that to numberToBits for display.
        CompanyBusinessDetailByGroup bean = companyDetails.get(position);

        //购入花费
        holder.companyOutTotalMoneyTv.setText(DoubleUtil.numberToBits("" + DoubleUtil.preventionScientificCounting(bean.getPurChaseMoney(), 2).toPlainString()));
        //售出赚取
        holder.companyInTotalMoneyTv.setText(DoubleUtil.numberToBits("" + DoubleUtil.preventionScientificCounting(bean.getSaleMoney(), 2).toPlainString()));

        holder.companyNameTv.setText(bean.getCompanyName());


        // A null or an empty procurement list both count as none: the procurement heading is
        // hidden and the nested list is cleared.
        if (bean.getToBeReviewdBeans() == null || bean.getToBeReviewdBeans().size() == 0){
            holder.companyProcurementTv.setVisibility(View.GONE);
            // Detaching the adapter matters because holders are recycled. Without it, a row for a
            // company with no purchases could still show the previous company's list.
            holder.procurementRl.setAdapter(null);
        }else {
            // A new nested adapter is built on every bind. The last argument is 1 here and 2 for
            // the sale list.
            ReviewedBigClassicalRLAdapter reviewedBigClassicalRLAdapter = new ReviewedBigClassicalRLAdapter(context, bean.getToBeReviewdBeans(), 1);
            holder.procurementRl.setAdapter(reviewedBigClassicalRLAdapter);
            holder.procurementRl.setLayoutManager(new LinearLayoutManager(context));
            // The nested list forwards each touch to the row view and reports as handled whatever
            // the row's onTouchEvent returns, so touches on the nested list reach the row.
            holder.procurementRl.setOnTouchListener(new View.OnTouchListener() {
                public boolean onTouch(View v, MotionEvent event) {
                    return holder.itemView.onTouchEvent(event);
                }
            });

            holder.companyProcurementTv.setVisibility(View.VISIBLE);
        }

        // Same handling as procurement, applied to the sale list and its heading.
        if (bean.getToBeReviewdBeansSale() == null || bean.getToBeReviewdBeansSale().size() == 0){
            holder.companySaleTv.setVisibility(View.GONE);
            holder.saleRl.setAdapter(null);
        }else {
            ReviewedBigClassicalRLAdapter reviewedBigClassicalRLAdapter = new ReviewedBigClassicalRLAdapter(context, bean.getToBeReviewdBeansSale(), 2);
            holder.saleRl.setAdapter(reviewedBigClassicalRLAdapter);
            holder.saleRl.setLayoutManager(new LinearLayoutManager(context));
            holder.saleRl.setOnTouchListener(new View.OnTouchListener() {
                public boolean onTouch(View v, MotionEvent event) {
                    return holder.itemView.onTouchEvent(event);
                }
            });

            holder.companySaleTv.setVisibility(View.VISIBLE);
        }


        if (onClickItemListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reports the position captured when this row was bound.
                    onClickItemListener.onItemClick(position);
                }
            });
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false, because RecyclerView adds the row to its parent
        // itself.
        lastViewHolder = new ViewHolder(layoutInflater.inflate(R.layout.item_mana_stituation_layout, parent, false));
        return lastViewHolder;
    }

    public void setOnClickItemListener(OnClickItemListener onClickItemListener) {
        this.onClickItemListener = onClickItemListener;
    }

    @Override
    public int getItemCount() {
        return companyDetails.size();
    }

    public interface OnClickItemListener {
        public void onItemClick(int position);
    }

    /**
     * Fields are package-private so the generated binding class can assign them. ButterKnife.bind
     * in the constructor fills all twelve.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.company_name_tv)
        TextView companyNameTv;
        @BindView(R.id.company_out_total_dec_tv)
        TextView companyOutTotalDecTv;
        @BindView(R.id.company_out_total_money_tv)
        TextView companyOutTotalMoneyTv;
        @BindView(R.id.company_out_total_money_unit_tv)
        TextView companyOutTotalMoneyUnitTv;
        @BindView(R.id.company_in_total_dec_tv)
        TextView companyInTotalDecTv;
        @BindView(R.id.company_in_total_money_tv)
        TextView companyInTotalMoneyTv;
        @BindView(R.id.company_in_total_money_unit_tv)
        TextView companyInTotalMoneyUnitTv;


        @BindView(R.id.company_procurement_tv)
        TextView companyProcurementTv;
        @BindView(R.id.procurement_rl)
        MyRecyclerview procurementRl;

        @BindView(R.id.company_sale_tv)
        TextView companySaleTv;
        @BindView(R.id.sale_rl)
        MyRecyclerview saleRl;

        @BindView(R.id.detail_tv)
        TextView detailTv;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
