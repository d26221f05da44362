/*
 * Fills a RecyclerView with death reports, one row per report. onCreateViewHolder inflates the row
 * layout, and the ViewHolder binds its views through ButterKnife. onBindViewHolder fills the row
 * from the report at that position and attaches three click handlers, each passing that report to
 * an optional listener. The constructor stores the caller's list by reference, so a caller that
 * changes the list must notify the adapter itself.
 */
package com.synero.zhongsheng.p_whole.ui.insurance.adapter;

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

import com.synero.zhongsheng.model.charts.death.DeathReport;
import com.synero.zhongsheng.view.eartag.EarTag;
import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

import java.util.List;

import org.apache.commons.lang3.time.DateFormatUtils;

public class InsuranceListAdapter extends RecyclerView.Adapter<InsuranceListAdapter.ViewHolder> {
    private LayoutInflater inflater;
    private List<DeathReport> deathReports;
    private OnItemClickedListener onItemClickedListener;

    public InsuranceListAdapter(Context context, List<DeathReport> deathReports) {
        this.deathReports = deathReports;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        DeathReport deathReport = deathReports.get(position);
        // A null or empty sheep code is turned into "" before parsing, so EarTag.fromString is
        // never handed null.
        holder.sheepCode.setEarTag(EarTag.fromString(TextUtils.isEmpty(deathReport.getSheepCode()) ? "" : deathReport.getSheepCode()));
        holder.sheepCode.setTextClickable();
        // A null time and the epoch (getTime() of 0) both count as unknown and show 未知; any other
        // time is printed with the minute-precision pattern yyyy-MM-dd HH:mm.
        holder.deathTime.setText((deathReport.getDeathTime() == null || deathReport.getDeathTime().getTime() == 0) ? "未知" : DateFormatUtils.format(deathReport.getDeathTime(), "yyyy-MM-dd HH:mm"));
        // The reporter and the cause keep their label prefix; only the value falls back to 未知 when
        // it is null or empty.
        holder.deathPerson.setText(TextUtils.isEmpty(deathReport.getUserName()) ? "上报人：未知" : "上报人：" + deathReport.getUserName());
        holder.deathCause.setText(TextUtils.isEmpty(deathReport.getReason()) ? "死亡原因：未知" : "死亡原因：" + deathReport.getReason());
        // Handlers are set again on every bind, replacing those left from the report the recycled
        // row showed before. The listener field is read at click time, so a listener set after
        // binding still receives clicks, and a null listener makes the click do nothing.
        holder.cantTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickedListener != null) {
                    onItemClickedListener.onCantClick(deathReport);
                }
            }
        });
        holder.canTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickedListener != null) {
                    onItemClickedListener.onCanClick(deathReport);
                }
            }
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickedListener != null) {
                    onItemClickedListener.onItemClick(deathReport);
                }
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_insurance_layout, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    public void setOnItemClickedListener(OnItemClickedListener onItemClickedListener) {
        this.onItemClickedListener = onItemClickedListener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be built before any data exists.
        return deathReports == null ? 0 : deathReports.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.sheep_code)
        EarTagView sheepCode;
        @BindView(R.id.death_time)
        TextView deathTime;
        @BindView(R.id.death_person)
        TextView deathPerson;
        @BindView(R.id.death_cause)
        TextView deathCause;
        @BindView(R.id.can_tv)
        TextView canTv;
        @BindView(R.id.cant_tv)
        TextView cantTv;
        @BindView(R.id.action_layout)
        LinearLayout actionLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    /**
     * Each callback receives the report of the clicked row: onCanClick comes from can_tv,
     * onCantClick from cant_tv, and onItemClick from the row view itself.
     */
    public interface OnItemClickedListener {
        void onCanClick(DeathReport deathReport);

        void onCantClick(DeathReport deathReport);

        void onItemClick(DeathReport deathReport);
    }
}
