/*
 * Shows a list of ProduceReasonRate entries in a RecyclerView, one row per entry, giving the cause
 * text and its share of a precomputed total as a percentage. The caller passes in the list and the
 * total; the adapter keeps the list reference and reads it on every bind and size query, so
 * changes to that list show up the next time rows are bound.
 */
package com.synero.zhongsheng.p_whole;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.p_whole.model.ProduceReasonRate;
import com.synero.zhongsheng.util.DoubleUtil;
import com.junmu.zy.R;

import java.util.List;

public class DeathCaseRlAdapter extends RecyclerView.Adapter<DeathCaseRlAdapter.ViewHolder> {

    private LayoutInflater inflater;
    private List<ProduceReasonRate> rates;
    /**
     * The denominator for every row's percentage, fixed when the adapter is built; the caller is
     * expected to pass the sum of the listed rates.
     */
    private final double total;

    public DeathCaseRlAdapter(Context context, List<ProduceReasonRate> rates, double total) {
        inflater = LayoutInflater.from(context);
        this.rates = rates;
        this.total = total;
    }


    @Override
    public void onBindViewHolder(DeathCaseRlAdapter.ViewHolder holder, int position) {
        ProduceReasonRate produceReasonRate = rates.get(position);
        holder.deathCaseTv.setText(produceReasonRate.getRemarkInfo());
        // Divides the row's rate by the total and multiplies by 100. For example, a rate of 3 with
        // a total of 12 gives 0.25, then 25, shown as a number followed by "%".
        double v = DoubleUtil.mul(DoubleUtil.div(produceReasonRate.getRemarkRate(), total, 4), 100.0, 2);

        holder.deathCaseRateTv.setText(v+"%");
    }

    @Override
    public DeathCaseRlAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_death_case_rate_adapter, parent, false);
        return new ViewHolder(view);
    }



    @Override
    public int getItemCount() {
        return rates.size();
    }

    /**
     * Binding happens in the constructor, so each inflated row gets its two text views filled
     * before onBindViewHolder uses them.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.death_case_tv)
        TextView deathCaseTv;
        @BindView(R.id.death_case_rate_tv)
        TextView deathCaseRateTv;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
