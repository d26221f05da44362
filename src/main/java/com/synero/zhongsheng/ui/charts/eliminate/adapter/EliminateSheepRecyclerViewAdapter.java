/*
 * Turns each EliminateReport in a list into one row of the item_eliminate_report layout, showing
 * the sheep's ear tag, grade, age, elimination time and reason. The list belongs to the caller, so
 * the rows follow whatever the caller adds or removes, provided the caller then sends the matching
 * notify call.
 */
package com.synero.zhongsheng.ui.charts.eliminate.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.synero.zhongsheng.model.charts.eliminate.EliminateReport;
import com.synero.zhongsheng.util.SheepGrowthTypeUtil;
import com.synero.zhongsheng.util.StringUtils;
import com.synero.zhongsheng.util.TimeFormatUtils;
import com.synero.zhongsheng.view.eartag.EarTag;
import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.time.DateFormatUtils;

public class EliminateSheepRecyclerViewAdapter extends RecyclerView.Adapter<EliminateSheepRecyclerViewAdapter.ViewHolder> {

    private List<EliminateReport> reports;

    private LayoutInflater inflater;

    private OnItemClickedListener listener;

    public EliminateSheepRecyclerViewAdapter(Context context, List<EliminateReport> reports) {
        inflater = LayoutInflater.from(context);
        // The list is stored by reference; getItemCount and onBindViewHolder read its current
        // contents each time they run.
        this.reports = reports;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final EliminateReport report = reports.get(position);

        holder.earTag.setEarTag(EarTag.fromString(report.getSheepCode()));
        holder.earTag.enableInfoClick();

        String reason = report.getReason();
        // A null or blank reason is shown as an empty string.
        holder.reason.setText(StringUtils.isBlank(reason)?"":reason);

        String growthStatus = SheepGrowthTypeUtil.getBigAndSmallGradeStrByType(report.getSheepBigType(), report.getSheepGrowthType());
        holder.growthStatus.setText(growthStatus);

        Date birthTime = report.getBirthTime();
        // Age is the time in milliseconds from birth to the moment of binding, passed to
        // formatTime with 2 as its second argument. A missing birth time shows 未知.
        String age = birthTime == null ? "未知" : TimeFormatUtils.formatTime(System.currentTimeMillis() - birthTime.getTime(), 2);
        holder.age.setText(age);

        Date eliminateTime = report.getEliminateTime();
        // For example, an elimination at 14:07 on 5 March is shown as 03-05 14:07; the year is
        // left out.
        String time = eliminateTime == null ? "未知" : DateFormatUtils.format(eliminateTime, "MM-dd HH:mm");
        holder.time.setText(time);

        // A click handler is attached only when listener is set. It hands back the report captured
        // for this position.
        if (listener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onItemClicked(report);
                }
            });
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View root = inflater.inflate(R.layout.item_eliminate_report, parent, false);
        return new ViewHolder(root);
    }

    @Override
    public int getItemCount() {
        return reports.size();
    }

    /**
     * Looks up the five child views once, when the row is created, so onBindViewHolder only has to
     * set their contents.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        EarTagView earTag;

        TextView growthStatus;

        TextView age;

        TextView time;

        TextView reason;

        ViewHolder(View itemView) {
            super(itemView);

            earTag = itemView.findViewById(R.id.item_eliminate_report_ear_tag);
            growthStatus = itemView.findViewById(R.id.item_eliminate_report_growth_status);
            age = itemView.findViewById(R.id.item_eliminate_report_age);
            time = itemView.findViewById(R.id.item_eliminate_report_time);
            reason = itemView.findViewById(R.id.item_eliminate_report_reason);
        }
    }

    /**
     * Receives the EliminateReport of the row that was tapped.
     */
    public interface OnItemClickedListener {
        void onItemClicked(EliminateReport report);
    }
}
