/*
 * Shows a list of RateNumBean entries as rows from item_batch_rate_layout, each with a name, a
 * count-and-percentage text and an optional right-hand note. The ViewHolder's views are filled by
 * ButterKnife, and onBindViewHolder writes each entry's values into them. A tap hands the entry to
 * an optional OnItemClickedListener.
 */
package com.synero.zhongsheng.ui.charts.death.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.model.RateNumBean;
import com.junmu.zy.R;

import java.util.List;
import java.util.Locale;

public class DeathhMoreRateLAdapter extends RecyclerView.Adapter<DeathhMoreRateLAdapter.ViewHolder> {
    private List<RateNumBean> rateNums;
    private OnItemClickedListener onItemClickedListener;
    private LayoutInflater layoutInflater;

    public DeathhMoreRateLAdapter(Context context, List<RateNumBean> rateNums) {
        layoutInflater = LayoutInflater.from(context);
        this.rateNums = rateNums;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final RateNumBean rateNum = rateNums.get(position);
        // A NaN rate shows a dash. Otherwise the rate is printed with one decimal: with an empty
        // right string, num 3 and rate 12.345 give "3 只(12.3%)", while a non-empty right string
        // puts "0 只" where the count would be.
        if (!Float.isNaN(rateNum.getRate())) {
            holder.rateTv.setText((TextUtils.isEmpty(rateNum.getRightStr())? rateNum.getNum() + " 只" : "0 只") + "(" + String.format(Locale.CHINA, "%.1f", rateNum.getRate()) + "%)");
        } else {
            holder.rateTv.setText("-");
        }

        holder.rateName.setText(rateNum.getName());

        // The note is the right string followed by the count, in parentheses: right string "A" and
        // num 3 give "(A3)". With no right string the view is set to empty text.
        if (!TextUtils.isEmpty(rateNum.getRightStr())) {
            holder.rateRightTv.setText(!TextUtils.isEmpty(rateNum.getRightStr()) ? "(" + rateNum.getRightStr() + rateNum.getNum() + ")" : "");
        } else {
            holder.rateRightTv.setText("");
        }

        // A click handler is attached only if a listener is present when this row is bound.
        if (onItemClickedListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickedListener.onItemClick(rateNum);
                }
            });
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = layoutInflater.inflate(R.layout.item_batch_rate_layout, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        return rateNums.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rate_name)
        TextView rateName;
        @BindView(R.id.rate_tv)
        TextView rateTv;
        @BindView(R.id.rate_right_tv)
        TextView rateRightTv;

        ViewHolder(View itemView) {
            super(itemView);
            // Fills the three @BindView fields through
            // DeathhMoreRateLAdapter$ViewHolder_ViewBinding.
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemClickedListener {
        void onItemClick(RateNumBean rateNum);
    }
}
