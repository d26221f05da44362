/*
 * Fills a RecyclerView with per-batch pregnancy diagnosis results, one row per
 * PregnancyBatchAnalyse in the list given to the constructor. onCreateViewHolder inflates the row
 * layout and ButterKnife binds its views into ViewHolder. onBindViewHolder then writes the counts
 * and a chain of percentages, each computed on what the previous stage leaves. A row tap is
 * forwarded to an optional listener along with that row's item. The list is used as handed in, so
 * changes to it show only after the adapter is notified.
 */
package com.synero.zhongsheng.ui.charts.pregnancydiagnosis.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.model.pregnancydiagnosis.PregnancyBatchAnalyse;
import com.junmu.zy.R;

import java.util.List;
import java.util.Locale;

/**
 * 批次妊娠诊断列表
 */

public class BatchPregancyAnalysisRLAdapter extends RecyclerView.Adapter<BatchPregancyAnalysisRLAdapter.ViewHolder>
{
    private LayoutInflater inflater;
    /**
     * Backing list; getItemCount and onBindViewHolder index it directly, so it must not be null.
     */
    private List<PregnancyBatchAnalyse> items;
    private final Context context;

    public BatchPregancyAnalysisRLAdapter(Context context, List<PregnancyBatchAnalyse> items)
    {
        this.inflater = LayoutInflater.from(context);
        this.items = items;
        this.context = context;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position)
    {
        // Captured as final so the click listener below reports the item bound at this moment, not
        // one the recycled holder shows later.
        final PregnancyBatchAnalyse batchSummary = items.get(position);

        //批次号
        holder.batchCodeTv.setText(TextUtils.isEmpty(batchSummary.getBatchName()) ? "未知批次" : batchSummary.getBatchName());
        //总数量
        holder.totalNum.setText(batchSummary.getTotalCount() == null ? "总计:0" : "总计:" + batchSummary.getTotalCount());
        // 未孕羊只数
        holder.noPreNumTv.setText(batchSummary.getUnPregnancyCount() == null ? "未孕:0" : "未孕:" + batchSummary.getUnPregnancyCount());


        // A missing count is treated as zero here and in every step below, the same fallback the
        // labels above use.
        int total = batchSummary.getTotalCount()==null? 0 :batchSummary.getTotalCount();
        int unPregancy = batchSummary.getUnPregnancyCount() == null ? 0 : batchSummary.getUnPregnancyCount();
        // Float division is needed here: with ints, 0/0 would throw instead of yielding NaN, and
        // (100-20)/100*100 would truncate to 0.
        float total2 = (float) (total);
        float unPregancy2 = (float) unPregancy;
        // 怀孕比例
        float pregancyRate = (total2 - unPregancy2) / total2 * 100;
        // The rate is the pregnant share: total 100 with 20 unpregnant gives 80/100*100 = 80.0%.
        // Only 0/0 is NaN, so a dash appears when the total and the unpregnant count are both
        // zero.
        if ((!Float.isNaN(pregancyRate))) {

            // Locale.CHINA fixes the decimal separator regardless of the device locale.
            holder.rateTv.setText(String.format(Locale.CHINA, "%.1f", pregancyRate) + "%");
        }else {
            holder.rateTv.setText("-");
        }

        // 回头数
        int preagncy = batchSummary.getPregnancyTurn() ==null ? 0 : batchSummary.getPregnancyTurn();
        // backTotal is total minus the pregnancyTurn count. With total 100 and pregnancyTurn 10 it
        // is 90, so the back rate reads 90.0% while backNum shows 10只.
        int backTotal = total-preagncy;
        float preagncy2 = (float) backTotal;
        // 回头率
        float backRate =  preagncy2  / total2 * 100;
        if (!Float.isNaN(backRate)) {
            holder.backRate.setText(String.format(Locale.CHINA, "%.1f", backRate)+"%");
        }else {
            holder.backRate.setText("-");
        }
        holder.backNum.setText(preagncy+"只");
        //一胎数
        int oneneum = batchSummary.getPregnancyOne()==null ? 0 : batchSummary.getPregnancyOne();
        // Each later stage subtracts its own count and divides by the previous remainder. With 90
        // left and a pregnancyOne count of 30, the rate is 60/90 = 66.7%; a pregnancyTwo count of
        // 20 then gives 40/60, again 66.7%.
        int backTotalOne = backTotal-oneneum;
        float oneneum2 = (float) backTotalOne;
        // 一胎率
        float oneRate = oneneum2 / preagncy2 * 100;
        if ((!Float.isNaN(oneRate))) {
            holder.oneRate.setText(String.format(Locale.CHINA, "%.1f", oneRate) + "%");
        }else {
            holder.oneRate.setText("-");
        }
        holder.oneNum.setText(oneneum+"只");
        //二胎数
        int tow = batchSummary.getPregnancyTwo()==null ? 0 : batchSummary.getPregnancyTwo();
        int towTotal = backTotalOne-tow;
        float tow2 = (float) towTotal;
        // The denominator is the remainder after the pregnancyOne step, so a dash shows only when
        // both that remainder and the next one are zero.
        float towRate = tow2 / oneneum2 * 100;
        if ((!Float.isNaN(towRate))) {
            holder.towRate.setText(String.format(Locale.CHINA, "%.1f", towRate) + "%");
        }else {
            holder.towRate.setText("-");
        }
        holder.towNum.setText(tow+"只");

        // The click handler is attached only when a listener is registered at bind time, so
        // setOnItemClickedListener must be called before rows are bound for their taps to be
        // delivered.
        if(listener!=null)
        {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClicked(batchSummary);
                }
            });
        }

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false: the parent only supplies layout params, and RecyclerView adds the
        // view itself.
        View layoutView = inflater.inflate(R.layout.item_batch_pregancy_layout, parent, false);
        return new ViewHolder(layoutView,context);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Its view fields are package-visible so that ViewHolder_ViewBinding can assign them.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.batch_code_tv)
        TextView batchCodeTv;
        @BindView(R.id.total_num)
        TextView totalNum;
        @BindView(R.id.no_pre_num_tv)
        TextView noPreNumTv;
        @BindView(R.id.rate_tv)
        TextView rateTv;
        @BindView(R.id.back_rate)
        TextView backRate;
        @BindView(R.id.back_right)
        TextView backRight;
        @BindView(R.id.one_rate)
        TextView oneRate;
        @BindView(R.id.one_right)
        TextView oneRight;
        @BindView(R.id.tow_rate)
        TextView towRate;
        @BindView(R.id.tow_right)
        TextView towRight;
        @BindView(R.id.more_rate_layout)
        LinearLayout moreRateLayout;
        @BindView(R.id.back_num)
        TextView backNum;
        @BindView(R.id.one_num)
        TextView oneNum;
        @BindView(R.id.tow_num)
        TextView towNum;

        ViewHolder(View itemView, final Context context) {
            super(itemView);
            // Runs the binding, which throws if the row layout lacks any of the ids above.
            ButterKnife.bind(this,itemView);
        }
    }
    /**
     * Callback for row taps; it receives the item captured when the row was bound.
     */
    public interface OnItemClickedListener
    {
        void onItemClicked(PregnancyBatchAnalyse batchAnalyse);
    }
    private OnItemClickedListener listener;

    /**
     * Stores the listener for later bindings; rows already bound keep whatever handler they had.
     */
    public void setOnItemClickedListener(OnItemClickedListener listener)
    {
        this.listener = listener;
    }
}
