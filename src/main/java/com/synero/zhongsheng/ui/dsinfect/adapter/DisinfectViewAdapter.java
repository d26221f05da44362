/*
 * Fills disinfection-record rows from FarmDisinfection items on top of the shared array adapter
 * base. Each row shows the last disinfection time, the shed or passageway name, and the time until
 * the next disinfection.
 */
package com.synero.zhongsheng.ui.dsinfect.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.model.disinfact.FarmDisinfection;
import com.synero.zhongsheng.ui.base.adapter.BaseArrayRecyclerViewAdapter;
import com.synero.zhongsheng.util.TimeFormatUtils;
import com.junmu.zy.R;

import java.util.Date;

import org.apache.commons.lang3.time.DateFormatUtils;

/**
 * 消毒记录适配器
 */

public class DisinfectViewAdapter extends BaseArrayRecyclerViewAdapter<FarmDisinfection, DisinfectViewAdapter.ViewHolder>{

    public DisinfectViewAdapter(Context context) {
        super(context);
    }

    @Override
    protected void onBindItem(ViewHolder holder, FarmDisinfection data) {
        Date time = data.getDisinfectTime();
        String timeStr = "未消毒";
        if (time != null) {
            timeStr = DateFormatUtils.format(time, "yy-MM-dd HH:mm");
        }
        holder.lastTime.setText(timeStr);

        String shedName = data.getShedName();
        // An inner/outer flag of 0 shows the passageway name in the shed slot; any other value
        // shows the shed name.
        if (data.getInnerOuter() == 0){
            holder.shed.setText(data.getPassagewayName());
        }else {
            holder.shed.setText(shedName);
        }

        // A null next time is passed on as 0, so the formatter always gets a value and can fall
        // back to the prompt text.
        Long nextTime = data.getNextDisinfectTime();
        if (nextTime == null) {
            nextTime = 0l;
        }

       holder.time.setText(TimeFormatUtils.formatNextTime(nextTime,"请消毒"));

    }

    @Override
    public DisinfectViewAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated with attachToRoot false, which leaves adding it to the parent to the
        // RecyclerView.
        View v = inflater.inflate(R.layout.item_disinfect,parent,false);
        ViewHolder holder = new ViewHolder(v);
        return holder;
    }

    /**
     * View fields are filled by ButterKnife in the constructor through the generated binding
     * class, which sets the fields directly; that is why they are package-private.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.disinfect_shed)
        TextView shed;
        @BindView(R.id.disinfect_time)
        TextView time;
        @BindView(R.id.disinfect_last_time)
        TextView lastTime;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
