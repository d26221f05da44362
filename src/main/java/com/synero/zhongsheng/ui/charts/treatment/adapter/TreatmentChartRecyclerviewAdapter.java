/*
 * Feeds a RecyclerView with rows for treated sheep, one per list entry, using the same row layout
 * as the recovery list. Each holder binds its views on creation and hides the recovery section.
 * onBindViewHolder fills in the ear tag, illness names, symptoms and treatment time for the entry
 * at that position. An optional listener set through setListener gets the tapped entry.
 */
package com.synero.zhongsheng.ui.charts.treatment.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.ui.charts.treatment.model.TreatMentChartBean;
import com.synero.zhongsheng.view.eartag.EarTag;
import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

import java.util.List;

import org.apache.commons.lang3.time.DateFormatUtils;

public class TreatmentChartRecyclerviewAdapter extends RecyclerView.Adapter<TreatmentChartRecyclerviewAdapter.ViewHolder> {
    /**
     * Held by reference, so changes the caller makes to this list show up once the adapter is
     * notified.
     */
    private List<TreatMentChartBean.treatmentSheep> sheeps;
    private final LayoutInflater inflater;
    private OnItemClickListen listener;
    public TreatmentChartRecyclerviewAdapter(List<TreatMentChartBean.treatmentSheep> sheeps, Context context) {
        this.sheeps=sheeps;
        this.inflater = LayoutInflater.from(context);
    }

    public interface OnItemClickListen{
        void onItemClick(TreatMentChartBean.treatmentSheep treatmentSheep);
    }
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ear_code)
        EarTagView earCode;
        @BindView(R.id.disease_type)
        TextView diseaseType;
        @BindView(R.id.treatment_times)
        TextView treatmentTimes;
        @BindView(R.id.treatment_time)
        TextView treatmentTime;
        @BindView(R.id.recovery_time)
        TextView recoveryTime;
        @BindView(R.id.recovery_layout)
        LinearLayout recoveryLayout;

        /**
         * recoveryLayout stays hidden for every row, because onBindViewHolder never makes it
         * visible again.
         */
        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            recoveryLayout.setVisibility(View.GONE);
        }
    }
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position){
        holder.earCode.setEarTag(EarTag.fromString(sheeps.get(position).getSheepCode()));
        holder.diseaseType.setText(sheeps.get(position).getIllNames());
        // The treatment time is shown as a two-digit year, then month, day and 24-hour time.
        holder.treatmentTime.setText(DateFormatUtils.format(sheeps.get(position).getTreatTime(),"yy-MM-dd HH:mm"));
        // The treatmentTimes view shows the symptoms text, not a count.
        holder.treatmentTimes.setText(sheeps.get(position).getSymptoms());
        // The row listener is attached only while a listener is set, so setListener has to be
        // called before rows bind for their taps to be reported.
        if (listener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(sheeps.get(position));
                }
            });
        }
        // This handler does nothing, but setting it makes the ear tag clickable, so taps on the
        // tag are taken by it and do not reach the row's listener.
        holder.earCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false leaves it to RecyclerView to attach the inflated row to parent.
        return new ViewHolder(inflater.inflate(R.layout.item_treatment_reyclerview,parent,false));
    }

    public void setListener(OnItemClickListen listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // The row count follows the list size directly.
        return sheeps.size();
    }
}
