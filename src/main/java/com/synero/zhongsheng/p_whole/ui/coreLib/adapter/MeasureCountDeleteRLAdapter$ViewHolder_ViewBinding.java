/*
 * Binds six views of a MeasureCountDeleteRLAdapter row holder, five TextViews and an EarTagView,
 * by their ids in the row, and clears them in unbind. Each lookup throws at once if the id is
 * missing or the view is of another type, so the row layout must contain all six.
 */
package com.synero.zhongsheng.p_whole.ui.coreLib.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

public class MeasureCountDeleteRLAdapter$ViewHolder_ViewBinding implements Unbinder {
    private MeasureCountDeleteRLAdapter.ViewHolder holder;

    public MeasureCountDeleteRLAdapter$ViewHolder_ViewBinding(MeasureCountDeleteRLAdapter.ViewHolder holder, View source) {
        this.holder = holder;
        holder.measurePeopleTv = Utils.findRequiredViewAsType(source, R.id.measure_people_tv, "field 'measurePeopleTv'", TextView.class);
        holder.typeTv = Utils.findRequiredViewAsType(source, R.id.type_tv, "field 'typeTv'", TextView.class);
        holder.measureTimeTv = Utils.findRequiredViewAsType(source, R.id.measure_time_tv, "field 'measureTimeTv'", TextView.class);
        holder.measureDelPeopleTv = Utils.findRequiredViewAsType(source, R.id.measure_del_people_tv, "field 'measureDelPeopleTv'", TextView.class);
        holder.measureDelTimeTv = Utils.findRequiredViewAsType(source, R.id.measure_del_time_tv, "field 'measureDelTimeTv'", TextView.class);
        // Cast to the EarTagView type, which is the view the adapter later fills through
        // setEarTag.
        holder.measureEartagTv = Utils.findRequiredViewAsType(source, R.id.measure_eartag_tv, "field 'measureEartagTv'", EarTagView.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        MeasureCountDeleteRLAdapter.ViewHolder holder = this.holder;
        // unbind runs at most once; a second call throws because holder was already nulled.
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.holder = null;
        holder.measurePeopleTv = null;
        holder.typeTv = null;
        holder.measureTimeTv = null;
        holder.measureDelPeopleTv = null;
        holder.measureDelTimeTv = null;
        holder.measureEartagTv = null;
    }
}
