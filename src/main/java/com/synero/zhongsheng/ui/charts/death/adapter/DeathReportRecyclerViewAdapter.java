/*
 * Binds a list of DeathReport records to rows inflated from item_death_report, one row per list
 * element. onCreateViewHolder inflates a row and caches its views in a ViewHolder.
 * onBindViewHolder fills those views from the report at the given position, showing a fixed
 * placeholder text where the age, death time or location is missing. An optional
 * OnItemClickedListener receives the report of the tapped row.
 */
package com.synero.zhongsheng.ui.charts.death.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.synero.zhongsheng.model.charts.death.DeathReport;
import com.synero.zhongsheng.util.DateUtil;
import com.synero.zhongsheng.util.SheepGrowthTypeUtil;
import com.synero.zhongsheng.util.StringUtils;
import com.synero.zhongsheng.util.TimeFormatUtils;
import com.synero.zhongsheng.view.eartag.EarTag;
import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.time.DateFormatUtils;

public class DeathReportRecyclerViewAdapter extends RecyclerView.Adapter<DeathReportRecyclerViewAdapter.ViewHolder> {
    /**
     * Kept by reference exactly as passed to the constructor, so getItemCount and onBindViewHolder
     * read the caller's list directly.
     */
    private List<DeathReport> deathReports;
    private OnItemClickedListener onItemClickedListener;

    private LayoutInflater layoutInflater;

    public DeathReportRecyclerViewAdapter(Context context, List<DeathReport> deathReports) {
        layoutInflater = LayoutInflater.from(context);
        this.deathReports = deathReports;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Declared final so the anonymous click handler below can capture this row's report.
        final DeathReport deathReport = deathReports.get(position);
        holder.earTagView.setEarTag(EarTag.fromString(deathReport.getSheepCode()));
        holder.earTagView.enableInfoClick();

        String reason = deathReport.getReason();
        // A null or blank reason becomes an empty string, so the reason view is always set to some
        // text on every bind.
        if (StringUtils.isBlank(reason)) {
            reason = "";
        }
        holder.reasonTv.setText(reason);

        int sheepBigType = deathReport.getSheepBigType();
        int sheepGrowthType = deathReport.getSheepGrowthType();

        // The big-type and growth-type codes from the report are combined into one label by
        // SheepGrowthTypeUtil; no range check is done here.
        String s = SheepGrowthTypeUtil.getBigAndSmallGradeStrByType(sheepBigType, sheepGrowthType);
        holder.growthStatusTv.setText(s);

        Date birthTime = deathReport.getBirthTime();
        // Age runs from the birth time up to the current time and is formatted by DateUtil.getAge;
        // a missing birth time shows a fixed placeholder instead.
        if (birthTime != null) {
            long age = System.currentTimeMillis() - birthTime.getTime();
            String strAge = TimeFormatUtils.formatTime(age);
            StringUtils.isBlank(strAge);

            holder.ageTv.setText(DateUtil.getAge(birthTime.getTime(), System.currentTimeMillis()));
        } else {
            holder.ageTv.setText("未知");
        }

        Date deathTime = deathReport.getDeathTime();
        String format;
        if (deathTime != null) {
            // The pattern drops the year, so a death at 14:07 on 5 March shows as "03-05 14:07"; a
            // null death time shows the same placeholder used for age.
            format = DateFormatUtils.format(deathTime, "MM-dd HH:mm");
        } else {
            format = "未知";
        }
        holder.timeTv.setText(format);

        String text;
        // Location needs both names: if either is null or empty the whole field shows a fixed
        // label, otherwise the shed name is followed directly by the fold name with no separator.
        if (TextUtils.isEmpty(deathReport.getFoldName())||TextUtils.isEmpty(deathReport.getShedName())) {
            text = "栏舍：未知";
        }else
        {
            text = deathReport.getShedName() + deathReport.getFoldName();
        }
        holder.foldShedTv.setText(text);

        // A click handler is attached only if a listener is present when this row is bound.
        if (onItemClickedListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickedListener.onItemClick(deathReport);
                }
            });
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = layoutInflater.inflate(R.layout.item_death_report, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        return deathReports.size();
    }

    /**
     * Looks up the six row views once per inflated row, so each bind only sets their contents.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        EarTagView earTagView;
        TextView growthStatusTv;
        TextView ageTv;
        TextView timeTv;
        TextView reasonTv;
        TextView foldShedTv;
        ViewHolder(View itemView) {
            super(itemView);
            earTagView = (EarTagView) itemView.findViewById(R.id.item_death_report_ear_tag);
            growthStatusTv = (TextView) itemView.findViewById(R.id.item_death_report_growth_status);
            ageTv = (TextView) itemView.findViewById(R.id.item_death_report_age);
            timeTv = (TextView) itemView.findViewById(R.id.item_death_report_time);
            reasonTv = (TextView) itemView.findViewById(R.id.item_death_report_reason);
            foldShedTv=(TextView)itemView.findViewById(R.id.fold_shed_tv);
        }
    }
    /**
     * Receives the DeathReport of the row that was tapped.
     */
    public interface OnItemClickedListener{
        void onItemClick(DeathReport deathReport);
    }
}
