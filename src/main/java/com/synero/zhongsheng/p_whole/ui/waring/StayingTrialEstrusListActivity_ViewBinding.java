/*
 * Connects each annotated view field of StayingTrialEstrusListActivity to its view by id and
 * clears those fields again on unbind. The constructor fills the fields and unbind sets them to
 * null.
 */
package com.synero.zhongsheng.p_whole.ui.waring;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class StayingTrialEstrusListActivity_ViewBinding implements Unbinder {
    private StayingTrialEstrusListActivity activity;

    /**
     * Each lookup fails with an exception naming the field when the id is missing or the view has
     * the wrong type, so a layout change surfaces here at once.
     */
    public StayingTrialEstrusListActivity_ViewBinding(StayingTrialEstrusListActivity activity, View source) {
        this.activity = activity;
        activity.stayingTrialEstrusTip = Utils.findRequiredViewAsType(source, R.id.staying_trial_estrus_tip, "field 'stayingTrialEstrusTip'", TextView.class);
        activity.stayingTrialEstrusTotalTv = Utils.findRequiredViewAsType(source, R.id.staying_trial_estrus_total_tv, "field 'stayingTrialEstrusTotalTv'", TextView.class);
        activity.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        activity.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
        activity.publicListEmptyIv = Utils.findRequiredViewAsType(source, R.id.public_list_empty_iv, "field 'publicListEmptyIv'", ImageView.class);
        activity.publicListEmptyTv = Utils.findRequiredViewAsType(source, R.id.public_list_empty_Tv, "field 'publicListEmptyTv'", TextView.class);
        activity.publicEmptyLayout = Utils.findRequiredViewAsType(source, R.id.public_empty_layout, "field 'publicEmptyLayout'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        StayingTrialEstrusListActivity target = this.activity;
        // A second unbind throws instead of clearing fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropping the activity reference first marks the binding as cleared for any later unbind
        // call.
        this.activity = null;
        // After this, view fields read null, which is why the activity's callbacks null-check
        // smartRefresh.
        target.stayingTrialEstrusTip = null;
        target.stayingTrialEstrusTotalTv = null;
        target.recyclerview = null;
        target.smartRefresh = null;
        target.publicListEmptyIv = null;
        target.publicListEmptyTv = null;
        target.publicEmptyLayout = null;
    }
}
