/*
 * Lists reviewed items by category as rows of name, optional quantity and total money. The
 * constructor fixes the data list and a type flag; onBindViewHolder reads one ToBeReviewdBean per
 * position and formats its numbers through TextContentUtil and DoubleUtil, while the ViewHolder
 * only binds the views.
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

import com.synero.zhongsheng.model.sell.ToBeReviewdBean;
import com.synero.zhongsheng.util.DoubleUtil;
import com.synero.zhongsheng.util.TextContentUtil;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.List;

public class ReviewedBigClassicalRLAdapter extends RecyclerView.Adapter<ReviewedBigClassicalRLAdapter.ViewHolder> {
    private ViewHolder viewHolder;
    private LayoutInflater inflater;
    private List<ToBeReviewdBean> items = new ArrayList<>();

    // 1 hides the quantity column
    private final int type;

    public ReviewedBigClassicalRLAdapter(Context context, List<ToBeReviewdBean> items,int type) {
        this.inflater = LayoutInflater.from(context);
        this.items = items;
        this.type = type;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ToBeReviewdBean toBeReviewdBean = items.get(position);
        // A colon is appended to the category name, so every row's name ends in one.
        holder.classicalNameTv.setText(toBeReviewdBean.getTypeName() + ":");
        if(type == 1){
            holder.numTv.setVisibility(View.GONE);
        }else{
            // Rows whose type name equals the literal show a whole number: the (int) cast drops
            // any fraction, so 12.6 becomes 12 before TextContentUtil formats it. Other rows go
            // through DoubleUtil with two places and are printed with toPlainString, and the unit
            // string is appended in both cases.
            holder.numTv.setText((TextUtils.equals(toBeReviewdBean.getTypeName(),"羊只") ?
                    TextContentUtil.getStringByIntFilter((int)toBeReviewdBean.getNum())
                    : DoubleUtil.preventionScientificCounting(toBeReviewdBean.getNum(), 2).toPlainString()) +  toBeReviewdBean.getUnitStr());
            // Setting VISIBLE in this branch keeps the quantity shown whatever state the layout or
            // an earlier bind of the holder left.
            holder.numTv.setVisibility(View.VISIBLE);
        }
        // Total money always takes the two-place DoubleUtil path, whatever the type flag is.
        holder.moneyNumTv.setText("" +  DoubleUtil.preventionScientificCounting(toBeReviewdBean.getTotalMoney(), 2).toPlainString());
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        viewHolder = new ViewHolder(inflater.inflate(R.layout.item_item_reviewd_big_classical_layout, parent, false));
        return viewHolder;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.classical_name_tv)
        TextView classicalNameTv;
        @BindView(R.id.num_tv)
        TextView numTv;
        @BindView(R.id.money_num_tv)
        TextView moneyNumTv;
        @BindView(R.id.unit_tv)
        TextView unitTv;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
