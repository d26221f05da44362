/*
 * Binds the seven views of one batch row from the row's root view into the fields of
 * BatchAnalysisRLAdapter.ViewHolder, and clears them on unbind. A missing id or a view of the
 * wrong type makes the constructor throw. The target reference is nulled by the first unbind, so
 * calling it twice throws IllegalStateException.
 */
package com.synero.zhongsheng.ui.charts.batch.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.MyRecyclerview;
import com.junmu.zy.R;

public class BatchAnalysisRLAdapter$ViewHolder_ViewBinding implements Unbinder {
    private BatchAnalysisRLAdapter.ViewHolder target;

    public BatchAnalysisRLAdapter$ViewHolder_ViewBinding(BatchAnalysisRLAdapter.ViewHolder target, View source) {
        this.target = target;

        target.batchCodeTv = Utils.findRequiredViewAsType(source, R.id.batch_code_tv, "field 'batchCodeTv'", TextView.class);
        target.dayTv = Utils.findRequiredViewAsType(source, R.id.day_tv, "field 'dayTv'", TextView.class);
        target.stageTv = Utils.findRequiredViewAsType(source, R.id.stage_tv, "field 'stageTv'", TextView.class);
        target.totalNumTv = Utils.findRequiredViewAsType(source, R.id.total_num_tv, "field 'totalNumTv'", TextView.class);
        target.nowNumTv = Utils.findRequiredViewAsType(source, R.id.now_num_tv, "field 'nowNumTv'", TextView.class);
        target.turnEweEmpty = Utils.findRequiredViewAsType(source, R.id.turn_ewe_empty, "field 'turnEweEmpty'", LinearLayout.class);
        // Binding moreRateRl as MyRecyclerview means the row layout must declare that exact class
        // under this id, or the lookup fails.
        target.moreRateRl = Utils.findRequiredViewAsType(source, R.id.more_rate_rl, "field 'moreRateRl'", MyRecyclerview.class);
    }

    @Override
    public void unbind() {
        BatchAnalysisRLAdapter.ViewHolder target = this.target;
        // This guard only works because target is nulled on the next line, which is what marks the
        // binding as spent.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.batchCodeTv = null;
        target.dayTv = null;
        target.stageTv = null;
        target.totalNumTv = null;
        target.nowNumTv = null;
        target.turnEweEmpty = null;
        target.moreRateRl = null;
    }
}
