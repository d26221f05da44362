/*
 * Finds the three text views of one rate cell under its root view, stores them in
 * BatchMoreRateLAdapter.ViewHolder, and nulls them on unbind. The constructor throws if an id is
 * missing, and a second unbind throws because the target was cleared by the first.
 */
package com.synero.zhongsheng.ui.charts.batch.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class BatchMoreRateLAdapter$ViewHolder_ViewBinding implements Unbinder {
    private BatchMoreRateLAdapter.ViewHolder target;

    public BatchMoreRateLAdapter$ViewHolder_ViewBinding(BatchMoreRateLAdapter.ViewHolder target, View source) {
        this.target = target;

        target.rateName = Utils.findRequiredViewAsType(source, R.id.rate_name, "field 'rateName'", TextView.class);
        target.rateTv = Utils.findRequiredViewAsType(source, R.id.rate_tv, "field 'rateTv'", TextView.class);
        target.rateRightTv = Utils.findRequiredViewAsType(source, R.id.rate_right_tv, "field 'rateRightTv'", TextView.class);
    }

    @Override
    public void unbind() {
        BatchMoreRateLAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling the target first is what makes the guard above reject later calls.
        this.target = null;

        target.rateName = null;
        target.rateTv = null;
        target.rateRightTv = null;
    }
}
