/*
 * Lists experiments as rows with the name, formatted start and end dates, a state label and an
 * availability switch, and forwards five kinds of taps to one OnItemClickListner. Each handler
 * reads getAdapterPosition when it fires and drops the event if the holder has no position. The
 * switch flips its own checked state before its click handler runs, so onSwitchChanged receives
 * the new state. The adapter never changes the Experiment, so unless the caller updates the item,
 * the next bind restores the old switch state.
 */
package com.synero.zhongsheng.ui.experiment.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.model.Experiment;
import com.junmu.zy.R;

import java.util.List;

import org.apache.commons.lang3.time.DateFormatUtils;

public class ExperimentNameRLAdapter extends RecyclerView.Adapter<ExperimentNameRLAdapter.ViewHolder> {
    private List<Experiment> items;
    private OnItemClickListner listener;
    private LayoutInflater inflater;

    public ExperimentNameRLAdapter(List<Experiment> items, Context context) {
        this.items = items;
        inflater = LayoutInflater.from(context);
    }
    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        Experiment experiment = items.get(position);
        holder.oneTv.setText(experiment.getExperimentName());
        holder.towTv.setText("修 改");
        // A null date shows empty text; otherwise the pattern gives a four-digit year, month and
        // day joined by dashes.
        holder.startTimeTv.setText(experiment.getStartTime() == null ? "" :
                DateFormatUtils.format(experiment.getStartTime(), "yyyy-MM-dd"));
        holder.endTimeTv.setText(experiment.getEndTime() == null ? "" :
                DateFormatUtils.format(experiment.getEndTime(), "yyyy-MM-dd"));
        // The state depends only on the end time: no end time gives "进行中" and any end time gives
        // "已结束".
        holder.stateTv.setText(experiment.getEndTime() == null ? "进行中" : "已结束");
        // setChecked does not trigger the click listener, so restoring the state on bind sends no
        // onSwitchChanged.
        holder.isUsed.setChecked(experiment.isAvailability() ? true : false);

        holder.isUsed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener != null && holder.getAdapterPosition() != RecyclerView.NO_POSITION){
                    listener.onSwitchChanged(holder.getAdapterPosition(), holder.isUsed.isChecked());
                }
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener != null && holder.getAdapterPosition() != RecyclerView.NO_POSITION){
                    listener.onItemClick(holder.getAdapterPosition());
                }
            }
        });
        holder.towTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener != null && holder.getAdapterPosition() != RecyclerView.NO_POSITION){
                    listener.onTowClick(holder.getAdapterPosition());
                }
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if(listener != null && holder.getAdapterPosition() != RecyclerView.NO_POSITION){
                    listener.onItemLongClick(holder.getAdapterPosition());
                }
                // Returning false leaves the long press unconsumed, so lifting the finger
                // afterwards also fires the item click.
                return false;
            }
        });
       holder.stateTv.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               if(listener != null && holder.getAdapterPosition() != RecyclerView.NO_POSITION){
                   listener.onStateClick(holder.getAdapterPosition());
               }
           }
       });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_experiment_name_layout, parent, false));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setOnItemClickListener(OnItemClickListner listener){
        this.listener = listener;
    }

    /**
     * Each index is the adapter position at the time of the tap. onTowClick fires for the
     * fixed-text tow label.
     */
    public interface OnItemClickListner {
        void onItemClick(int index);
        void onItemLongClick(int index);
        void onTowClick(int index);
        void onStateClick(int index);
        void onSwitchChanged(int index, boolean isUsed);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.one_tv)TextView oneTv;
        @BindView(R.id.start_time_tv)TextView startTimeTv;
        @BindView(R.id.end_time_tv)TextView endTimeTv;
        @BindView(R.id.state_tv)TextView stateTv;
        @BindView(R.id.tow_tv)TextView towTv;
        @BindView(R.id.is_used)SwitchCompat isUsed;
        @BindView(R.id.right_tv)TextView rightTv;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
