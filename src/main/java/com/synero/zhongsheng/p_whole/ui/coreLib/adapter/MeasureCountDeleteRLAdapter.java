/*
 * Shows a list of PerformanceDeleteVo records, one row per record: who recorded it and when, who
 * deleted it and when, and the sheep's ear tag. Rows are inflated from item_measure_delete_layout,
 * and each holder turns off clicks on its ear tag view. onBindViewHolder formats the two times and
 * fills the texts, using a fixed fallback text for any missing value. Rows have no click handling.
 */
package com.synero.zhongsheng.p_whole.ui.coreLib.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.model.corelib.PerformanceDeleteVo;
import com.synero.zhongsheng.view.eartag.EarTag;
import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.time.DateFormatUtils;

public class MeasureCountDeleteRLAdapter extends RecyclerView.Adapter<MeasureCountDeleteRLAdapter.ViewHolder> {
    private Context context;
    private List<PerformanceDeleteVo> deleteList = new ArrayList();
    private LayoutInflater inflater;
    private ViewHolder viewHolder;

    /**
     * Keeps the caller's list by reference, so getItemCount and binding see its later changes once
     * the adapter is notified.
     */
    public MeasureCountDeleteRLAdapter(Context context, List<PerformanceDeleteVo> deleteList) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.deleteList = deleteList;
    }

    @Override // android.support.v7.widget.RecyclerView.Adapter
    public void onBindViewHolder(ViewHolder holder, int position) {
        PerformanceDeleteVo vo = this.deleteList.get(position);
        // Both times are formatted to the minute as yyyy-MM-dd HH:mm; a null time keeps this
        // fallback text.
        String measureTime = "未知";
        if (vo.getPerformanceTime() != null) {
            measureTime = DateFormatUtils.format(vo.getPerformanceTime(), "yyyy-MM-dd HH:mm");
        }
        String measureDelTime = "未知";
        if (vo.getDeleteTime() != null) {
            measureDelTime = DateFormatUtils.format(vo.getDeleteTime(), "yyyy-MM-dd HH:mm");
        }
        holder.measureTimeTv.setText(measureTime);
        // Null or empty names show the same fallback as missing times.
        holder.measurePeopleTv.setText(TextUtils.isEmpty(vo.getPerformancePeopleName()) ? "未知" : vo.getPerformancePeopleName());
        holder.measureDelPeopleTv.setText(!TextUtils.isEmpty(vo.getDeletePeopleName()) ? vo.getDeletePeopleName() : "未知");
        holder.measureDelTimeTv.setText(measureDelTime);
        // The sheep code is turned into an EarTag by EarTag.fromString before display.
        holder.measureEartagTv.setEarTag(EarTag.fromString(vo.getSheepCode()));
    }

    @Override // android.support.v7.widget.RecyclerView.Adapter
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        this.viewHolder = new ViewHolder(this.inflater.inflate(R.layout.item_measure_delete_layout, parent, false), this.context);
        return this.viewHolder;
    }

    @Override // android.support.v7.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.deleteList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.measure_del_people_tv)
        TextView measureDelPeopleTv;
        @BindView(R.id.measure_del_time_tv)
        TextView measureDelTimeTv;
        @BindView(R.id.measure_eartag_tv)
        EarTagView measureEartagTv;
        @BindView(R.id.measure_people_tv)
        TextView measurePeopleTv;
        @BindView(R.id.measure_time_tv)
        TextView measureTimeTv;
        @BindView(R.id.type_tv)
        TextView typeTv;

        ViewHolder(View view, Context context) {
            super(view);
            ButterKnife.bind(this, view);
            // setClickEnable(false) is called once when the holder is made, not on each bind, so
            // the setting carries over as the holder is reused for other records.
            this.measureEartagTv.setClickEnable(false);
        }
    }
}
