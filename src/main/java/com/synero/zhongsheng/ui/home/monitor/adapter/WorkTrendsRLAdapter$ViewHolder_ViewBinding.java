/*
 * Fills the four text view fields of a trend row holder from the row view, and clears them again
 * on unbind. Each lookup fails at once if its id is missing or the view found is not a TextView.
 */
package com.synero.zhongsheng.ui.home.monitor.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class WorkTrendsRLAdapter$ViewHolder_ViewBinding implements Unbinder {
    private WorkTrendsRLAdapter.ViewHolder target;

    public WorkTrendsRLAdapter$ViewHolder_ViewBinding(WorkTrendsRLAdapter.ViewHolder target, View source) {
        this.target = target;

        target.operationtv = Utils.findRequiredViewAsType(source, R.id.operationtv, "field 'operationtv'", TextView.class);
        target.operationContentTv = Utils.findRequiredViewAsType(source, R.id.operation_content_tv, "field 'operationContentTv'", TextView.class);
        target.operationPersonTv = Utils.findRequiredViewAsType(source, R.id.operation_person_tv, "field 'operationPersonTv'", TextView.class);
        target.operationTimeTv = Utils.findRequiredViewAsType(source, R.id.operation_time_tv, "field 'operationTimeTv'", TextView.class);
    }

    @Override
    public void unbind() {
        WorkTrendsRLAdapter.ViewHolder target = this.target;
        // unbind works only once: the first call nulls target, so a second call finds it empty and
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.operationtv = null;
        target.operationContentTv = null;
        target.operationPersonTv = null;
        target.operationTimeTv = null;
    }
}
