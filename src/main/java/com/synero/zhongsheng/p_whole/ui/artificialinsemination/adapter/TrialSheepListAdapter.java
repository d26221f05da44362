/*
 * Lists trial records one row each, showing the ear tag and, when a trial time is known, the days
 * since that time and the time itself. The list passed to the constructor is kept as the backing
 * data, so its size and order decide the rows. ButterKnife looks up the views in the holder, and
 * the delete icon is always hidden.
 */
package com.synero.zhongsheng.p_whole.ui.artificialinsemination.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.p_whole.model.V2TravelOestrusVo;
import com.synero.zhongsheng.util.TimeFormatUtils;
import com.synero.zhongsheng.view.eartag.EarTag;
import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

import java.util.List;

import org.apache.commons.lang3.time.DateFormatUtils;

public class TrialSheepListAdapter extends RecyclerView.Adapter<TrialSheepListAdapter.ViewHolder> {

    /**
     * Held by reference as passed in, not copied.
     */
    private List<V2TravelOestrusVo> trialSheeps;
    private LayoutInflater inflater;
    /**
     * Holds the most recently created holder and is overwritten on each creation.
     */
    private ViewHolder lastViewHolder;


    public TrialSheepListAdapter(List<V2TravelOestrusVo> trialSheeps, Context context) {
        this.trialSheeps = trialSheeps;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final V2TravelOestrusVo trialSheep = trialSheeps.get(position);
        // Rows here are read-only, so the delete icon is hidden and tapping the tag opens its
        // info.
        holder.deleteIcon.setVisibility(View.GONE);
        holder.earTag.enableInfoClick();
        // With an empty or null code, the ear tag is left as it was.
        if (!TextUtils.isEmpty(trialSheep.getSheepCode())) {
            holder.earTag.setEarTag(EarTag.fromString(trialSheep.getSheepCode()));
        }
        if (trialSheep.getTime()!=null){
            if (trialSheep.getTime() == null) {
                return;
            }
            // Both times are epoch milliseconds passed to the day helper.
            long now = System.currentTimeMillis();
            long thisDay = trialSheep.getTime().getTime();
            holder.towTv.setText("已试情："+ TimeFormatUtils.getDayByTime(thisDay, now)+"天");
            // The pattern gives year-month-day, then hour and minute on a 24-hour clock.
            holder.threeTv.setText("   ("+ DateFormatUtils.format(trialSheep.getTime(),"yyyy-MM-dd HH:mm")+")");
        }else {
            holder.oneTv.setText("试情时间：未知");
        }




    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int position) {
        lastViewHolder = new ViewHolder(inflater.inflate(R.layout.item_eartag_3_tv_layout, parent, false));
        return lastViewHolder;
    }

    @Override
    public int getItemCount() {
        return trialSheeps.size();
    }

    @Override
    public long getItemId(int position) {
        // Each id equals the row's position, so ids change when rows move.
        return position;
    }


    /**
     * The fields are not private because the binding class assigns them directly.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ear_tag)
        EarTagView earTag;
        @BindView(R.id.one_tv)
        TextView oneTv;
        @BindView(R.id.tow_tv)
        TextView towTv;
        @BindView(R.id.three_tv)
        TextView threeTv;
        @BindView(R.id.delete_icon)
        ImageView deleteIcon;
        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }


    }

}
