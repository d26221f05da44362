/*
 * Fills the nested grid of RateBean cells for one batch row. Each cell shows the bean's name, a
 * value text chosen by isShowRate, and an optional right-hand text built from getRightStr and the
 * count. The list is kept by reference and sizes the grid. The click listener interface and field
 * are declared here, and onBindViewHolder attaches the listener only when the field is non-null.
 */
package com.synero.zhongsheng.ui.charts.batch.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.model.analysis.BreedBatchAnalyse;
import com.junmu.zy.R;

import java.util.List;
import java.util.Locale;

public class BatchMoreRateLAdapter extends RecyclerView.Adapter<BatchMoreRateLAdapter.ViewHolder>{
    private List<BreedBatchAnalyse.RateBean> rateList;
    private LayoutInflater inflater;
    private OnItemClickedListener onItemClickedListener;

    public interface OnItemClickedListener{
        void onItemClicked(BreedBatchAnalyse.RateBean rateBean);
    }

    public BatchMoreRateLAdapter(Context context, List<BreedBatchAnalyse.RateBean> rateList){
        this.inflater = LayoutInflater.from(context);
        this.rateList=rateList;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final BreedBatchAnalyse.RateBean rateBean = rateList.get(position);
        // When rates are shown, a NaN or infinite rate prints "-". Otherwise the rate gets one
        // decimal and a percent sign, and the count follows in parentheses only when there is no
        // right string. For example, rate 33.33 with count 5 and no right string gives "33.3%(5)".
        // With a right string it gives "33.3%", and the count moves to the right-hand text.
        if(rateBean.isShowRate()){
            if (Float.isNaN(rateBean.getRate()) || Float.isInfinite(rateBean.getRate())) {
                holder.rateTv.setText("-");
            }else {
                // Locale.CHINA keeps the decimal separator a dot, whatever the device locale is.
                holder.rateTv.setText(String.format(Locale.CHINA, "%.1f", rateBean.getRate()) + "%" + (TextUtils.isEmpty(rateBean.getRightStr()) ? "(" + rateBean.getNum() + ")" : ""));
            }
        }else{
            holder.rateTv.setText(rateBean.getNum()+"");
        }

        holder.rateName.setText(rateBean.getName());
        // The right-hand text is written only for a non-empty right string, as "(" + right string
        // + count + ")". For example, "of " and 5 give "(of 5)".
        if(!TextUtils.isEmpty(rateBean.getRightStr())){
            holder.rateRightTv.setText(TextUtils.isEmpty(rateBean.getRightStr())?
                    "" : "(" + rateBean.getRightStr() + rateBean.getNum() + ")");
        }
        if(onItemClickedListener != null){
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickedListener.onItemClicked(rateBean);
                }
            });
        }
    }

    @Override
    public BatchMoreRateLAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The cell is inflated against the grid without attaching it, so RecyclerView can place it
        // in its column.
        View view = inflater.inflate(R.layout.item_batch_rate_layout, parent, false);
        return new BatchMoreRateLAdapter.ViewHolder(view);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rate_name)
        TextView rateName;
        @BindView(R.id.rate_tv)
        TextView rateTv;
        @BindView(R.id.rate_right_tv)
        TextView rateRightTv;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public int getItemCount() {
        return rateList.size();
    }

}
