/*
 * Lists a sheep's treatment records, one row each. A row shows the time, symptoms, isolation
 * status, illness names, note and the prescription's title and content. A null time or isolation
 * code shows a fallback label. The prescription string is split into title and content, with
 * fallback labels when it cannot be split. A click passes the bound Treat to an optional listener.
 */
package com.synero.zhongsheng.ui.treatment.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.synero.zhongsheng.constant.SheepIsolatedStatus;
import com.synero.zhongsheng.model.Treat;
import com.junmu.zy.R;

import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.time.DateFormatUtils;

public class TreatLogRecyclerViewAdapter extends RecyclerView.Adapter<TreatLogRecyclerViewAdapter.ViewHolder> {

    private LayoutInflater inflater;
    private List<Treat> treats;
    private OnItemClickedListener listener;

    public TreatLogRecyclerViewAdapter(Context context, List<Treat> treats) {
        inflater = LayoutInflater.from(context);
        // Stores the caller's list by reference, which TreatLogActivity relies on when it clears
        // and refills that list.
        this.treats = treats;
    }

    @Override
    public TreatLogRecyclerViewAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_treat_log, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final Treat treat = treats.get(position);


        Date treatTime = treat.getTreatTime();
        String treatTimeStr = "未知";
        if (treatTime != null) {
            // For example, a treatment at 14:07 on 5 March 2020 shows as "20-03-05 14:07".
            treatTimeStr = DateFormatUtils.format(treatTime, "yy-MM-dd HH:mm");
        }
        holder.time.setText(treatTimeStr);

        holder.symptoms.setText(treat.getSymptoms());

        // Boxed Byte, so a record without an isolation code stays null and keeps the default
        // label, not being looked up as code 0.
        Byte isolated = treat.getIsolated();
        String isolatedStatus = "未知隔离状态";
        if (isolated != null) {
            // SheepIsolatedStatus.fromCode maps the stored code to the status whose label is
            // shown.
            isolatedStatus = SheepIsolatedStatus.fromCode(isolated).getLabel();
        }
        holder.isolated.setText(isolatedStatus);

        String ills = treat.getIllNames();
        holder.ills.setText(ills);

        String note = treat.getNote();
        holder.note.setText(note);

        // Prescription is stored as "title@@@content"
        String prescription = treat.getPrescription();
        String title = "没有处方";
        String content = "没有处方内容";
        // Null or empty strings skip split() and keep both no-prescription labels.
        if (prescription != null && prescription.length() > 0) {
            // Examples: "A@@@B" gives title "A" and content "B"; "A@@@B@@@C" uses only the first
            // two parts; "A" gives one part and keeps the defaults; "A@@@" also gives one part,
            // because split drops trailing empty strings; "@@@B" gives an empty title and content
            // "B".
            String[] split = prescription.split("@@@");
            if (split.length > 1) {
                title = split[0];
                content = split[1];
            }

        }
        holder.prescriptionTitle.setText(title);
        holder.prescriptionContent.setText(content);

        if (listener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reports the Treat captured at bind time.
                    listener.onItemClicked(treat);
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        return treats.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        TextView time;
        TextView symptoms;
        TextView ills;
        TextView isolated;
        TextView prescriptionContent;
        TextView prescriptionTitle;
        TextView note;

        /**
         * All seven views are looked up once when the holder is created and reused on every later
         * bind.
         */
        ViewHolder(View itemView) {
            super(itemView);
            time = itemView.findViewById(R.id.item_treat_log_time);
            symptoms = itemView.findViewById(R.id.item_treat_log_symptoms);
            ills = itemView.findViewById(R.id.item_treat_log_ills);
            isolated = itemView.findViewById(R.id.item_treat_log_isolated);
            prescriptionContent = itemView.findViewById(R.id.item_treat_log_prescription_content);
            prescriptionTitle = itemView.findViewById(R.id.item_treat_log_prescription_title);
            note = itemView.findViewById(R.id.item_treat_log_note);
        }
    }

    public interface OnItemClickedListener {
        void onItemClicked(Treat treat);
    }

}
