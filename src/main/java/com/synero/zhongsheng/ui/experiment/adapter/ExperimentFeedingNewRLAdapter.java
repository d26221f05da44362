/*
 * Lists feeding rounds. Each row has a header, showing either the round number and time or the
 * previous day's trough remainder, above a nested list with one input row per experiment group.
 * Each bind builds an ExperimentFeedingRLAdapter over the round's FeedingAndNum list, so values
 * typed in the nested rows are written into the objects held by this adapter's FeedingFrequency
 * list. Whether the nested list shows comes from the round's isShowGroup flag. Header taps and
 * long presses are reported by position to an OnItemClickListner.
 */
package com.synero.zhongsheng.ui.experiment.adapter;

import android.content.Context;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.model.FeedingFrequency;
import com.junmu.zy.R;

import java.util.List;

import org.apache.commons.lang3.time.DateFormatUtils;

public class ExperimentFeedingNewRLAdapter extends RecyclerView.Adapter<ExperimentFeedingNewRLAdapter.ViewHolder> {
    private LayoutInflater inflater;
    private Context context;
    private List<FeedingFrequency> frequencies;

    public ExperimentFeedingNewRLAdapter(List<FeedingFrequency> frequencies, Context context) {
        this.frequencies = frequencies;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        FeedingFrequency frequency = frequencies.get(position);
        // A last-surplus round shows its date with the labels (昨日) and 料槽余量, and the time column
        // is cleared so a recycled row shows no leftover time.
        if (frequency.isLastSurplus()){
            holder.frequencyTv.setText(DateFormatUtils.format(frequency.getFeedingDate(),"yyyy-MM-dd")+" (昨日)"+"   料槽余量");
            holder.timeTv.setText("");
        }else {
            // A round with frequency 2 shows as "第2次投喂", with its time formatted as yyyy-MM-dd
            // HH:mm.
            holder.frequencyTv.setText("第"+ frequency.getFrequency()+"次投喂");
            holder.timeTv.setText(DateFormatUtils.format( frequency.getFeedingDate(),"yyyy-MM-dd HH:mm"));
        }
        // Visibility is set on every bind, so a recycled row takes on the expanded state of its
        // new round.
        holder.groupFeedingList.setVisibility(frequency.isShowGroup() ? View.VISIBLE : View.GONE);
        // Passing isLastSurplus lets the nested rows hide the first input and relabel the second
        // one as the trough remainder.
        ExperimentFeedingRLAdapter feedingRLAdapter = new ExperimentFeedingRLAdapter(frequency.getFeedingAndNumList(), context,frequency.isLastSurplus());
        holder.groupFeedingList.setAdapter(feedingRLAdapter);
        // A tap on the header is reported through onItemLongClick, and the long press below is
        // reported through onItemClick.
        holder.tagLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener!=null&&holder.getAdapterPosition()!=RecyclerView.NO_POSITION){
                    itemClickListener.onItemLongClick(holder.getAdapterPosition());
                }
            }
        });
        holder.tagLayout.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Like the tap, a long press skips position -1, which a row being removed or
                // reloaded reports.
                if (itemClickListener!=null&&holder.getAdapterPosition()!=RecyclerView.NO_POSITION){
                    itemClickListener.onItemClick(holder.getAdapterPosition());
                }
                // Returning true consumes the long press, so the tap listener does not fire as well.
                return true;
            }
        });
        // The tag holds the position at bind time. Unlike getAdapterPosition, it is not updated
        // after inserts or removals until the row is bound again.
        holder.itemView.setTag(position);
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_experiiment_feeding_frequency_layout, parent, false), context);
    }

    private OnItemClickListner itemClickListener;

    public void setItemClickListener(OnItemClickListner itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getItemCount() {
        return frequencies.size();
    }


    /**
     * Both methods receive the adapter position of the header that was tapped or long-pressed.
     */
    public interface OnItemClickListner{
        void onItemClick(int positon);
        void onItemLongClick(int positon);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.frequency_tv)
        TextView frequencyTv;
        @BindView(R.id.time_tv)
        TextView timeTv;
        @BindView(R.id.item_arrow)
        ImageView itemArrow;
        @BindView(R.id.group_feeding_list)
        RecyclerView groupFeedingList;
        @BindView(R.id.tag_layout)
        LinearLayout tagLayout;

        ViewHolder(View view, Context context) {
            super(view);
            ButterKnife.bind(this, view);
            // The layout manager and divider are set once per holder, because adding the
            // decoration on each bind would stack dividers on recycled rows.
            groupFeedingList.setLayoutManager(new LinearLayoutManager(context));
            groupFeedingList.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        }
    }
}
