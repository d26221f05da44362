/*
 * Lists a sheep's illness records, showing when each illness began and when it was recovered from.
 * Each date is formatted as "yy-MM-dd HH:mm", so 5 March 2020 at 14:07 shows as "20-03-05 14:07".
 * A missing start time shows an unknown-time label and a missing recovery time shows a
 * not-recovered label. A click passes the clicked IllLog to an optional listener.
 */
package com.synero.zhongsheng.ui.treatment.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.synero.zhongsheng.model.IllLog;
import com.junmu.zy.R;

import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.time.DateFormatUtils;

public class TreatCaseRecyclerViewAdapter extends RecyclerView.Adapter<TreatCaseRecyclerViewAdapter.ViewHolder> {

    private LayoutInflater inflater;
    private List<IllLog> illLogs;
    private OnItemClickedListener listener;

    public TreatCaseRecyclerViewAdapter(Context context, List<IllLog> illLogs) {
        inflater = LayoutInflater.from(context);
        // Keeps the caller's list itself, so rows reflect later changes only after the caller
        // notifies the adapter.
        this.illLogs = illLogs;
    }

    @Override
    public TreatCaseRecyclerViewAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_ill_log, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Final so the click handler below can capture it; the click then reports the record bound
        // here, not one looked up by position at click time.
        final IllLog illLog = illLogs.get(position);
        Date illTime = illLog.getIllTime();
        // Default used when illTime is null; it is replaced only when a date exists.
        String startTimeStr = "未知";
        if (illTime != null) {
            startTimeStr = DateFormatUtils.format(illTime, "yy-MM-dd HH:mm");
        }
        holder.startTime.setText(startTimeStr);

        Date recoveryTime = illLog.getRecoveryTime();
        // A null recovery time is taken to mean the illness is still ongoing, and that is what
        // this label shows.
        String recoveryTimeStr = "未康复";
        if (recoveryTime != null) {
            recoveryTimeStr = DateFormatUtils.format(recoveryTime, "yy-MM-dd HH:mm");
        }
        holder.recoveryTime.setText(recoveryTimeStr);
        // Without a listener at bind time no click handler is set on this row.
        if (listener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onItemClicked(illLog);
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        return illLogs.size();
    }

    public void setOnItemClickedListener(OnItemClickedListener listener) {
        this.listener = listener;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        TextView startTime;
        TextView recoveryTime;


        /**
         * Views are looked up by id once per holder and reused while the holder is recycled.
         */
        ViewHolder(View itemView) {
            super(itemView);
            startTime = itemView.findViewById(R.id.ill_log_start_time);
            recoveryTime = itemView.findViewById(R.id.ill_log_recovery_time);
        }
    }

    public interface OnItemClickedListener {
        void onItemClicked(IllLog illLog);
    }

}
