/*
 * Assigns the three rate TextViews of a DeathhMoreRateLAdapter row to its ViewHolder fields by id,
 * failing if any view is missing or of another type, and clears those fields again in unbind.
 */
package com.synero.zhongsheng.ui.charts.death.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public        class DeathhMoreRateLAdapter$ViewHolder_ViewBinding implements Unbinder {
    private  DeathhMoreRateLAdapter.ViewHolder target;

    public DeathhMoreRateLAdapter$ViewHolder_ViewBinding( DeathhMoreRateLAdapter.ViewHolder target, View source) {
        this.target = target;

        target.rateName = Utils.findRequiredViewAsType(source, R.id.rate_name, "field 'rateName'", TextView.class);
        target.rateTv = Utils.findRequiredViewAsType(source, R.id.rate_tv, "field 'rateTv'", TextView.class);
        target.rateRightTv = Utils.findRequiredViewAsType(source, R.id.rate_right_tv, "field 'rateRightTv'", TextView.class);
    }

    @Override
    public void unbind() {
         DeathhMoreRateLAdapter.ViewHolder target = this.target;
        // A second unbind call throws, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rateName = null;
        target.rateTv = null;
        target.rateRightTv = null;
    }
}
