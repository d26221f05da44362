/*
 * Shows one RecyclerView row per AntiepidemicDateCountReport, with the report's day and its count.
 * The base adapter holds the items and calls onBindItem for each row. onCreateViewHolder inflates
 * the row layout, and the ViewHolder binds its two text views once when it is built.
 */
package com.synero.zhongsheng.ui.charts.antiepidemic.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.model.charts.antiepidemic.AntiepidemicDateCountReport;
import com.synero.zhongsheng.ui.base.adapter.BaseArrayRecyclerViewAdapter;
import com.junmu.zy.R;

import org.apache.commons.lang3.time.DateFormatUtils;

/**
 * 防疫日期统计适配器：每行一天，显示日期和当天的防疫数量
 */
public class AntipidmicDateCountViewAdapter extends BaseArrayRecyclerViewAdapter<AntiepidemicDateCountReport, AntipidmicDateCountViewAdapter.ViewHolder> {

    /**
     * Passes the context to the base adapter, which here supplies the inflater used in
     * onCreateViewHolder.
     */
    public AntipidmicDateCountViewAdapter(Context context) {
        super(context);
    }

    @Override
    protected void onBindItem(ViewHolder holder, AntiepidemicDateCountReport item) {
        // A null day shows as an empty string rather than failing in the formatter; other days
        // show as four-digit year, month and day joined by dashes.
        holder.day.setText(item.getDay() == null ? "" : DateFormatUtils.format(item.getDay(), "yyyy-MM-dd"));
        // Appends a unit character to the number, so a count of 12 shows as "12只".
        holder.count.setText(item.getCount() + "只");
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row to its parent itself; the
        // parent is still passed so the row's layout params resolve.
        View v = inflater.inflate(R.layout.item_antipidmic_date_count, parent, false);
        return new ViewHolder(v);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.adc_day)
        TextView day;
        @BindView(R.id.adc_count)
        TextView count;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the day and count fields from this row's view, once per holder, so binding an
            // item only sets text.
            ButterKnife.bind(this, itemView);
        }
    }
}
