/*
 * Connects PrePregnancyFragment's annotated view fields to views found by id under the given root,
 * and clears them again on unbind. The constructor fills all eight fields and fails if any id is
 * absent or its view has the wrong type. unbind may run only once, because it nulls its own target
 * and throws on a second call.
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

public class PrePregnancyFragment_ViewBinding implements Unbinder {
    private PrePregnancyFragment target;

    /**
     * Each description string names the field in the error raised when that required view cannot
     * be found or cast.
     */
    public PrePregnancyFragment_ViewBinding(PrePregnancyFragment target, View source) {
        this.target = target;

        target.stayingTrialEstrusTip = Utils.findRequiredViewAsType(source, R.id.staying_trial_estrus_tip, "field 'stayingTrialEstrusTip'", TextView.class);
        target.stayingTrialEstrusTotalTv = Utils.findRequiredViewAsType(source, R.id.staying_trial_estrus_total_tv, "field 'stayingTrialEstrusTotalTv'", TextView.class);
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
        target.publicListEmptyIv = Utils.findRequiredViewAsType(source, R.id.public_list_empty_iv, "field 'publicListEmptyIv'", ImageView.class);
        target.publicListEmptyTv = Utils.findRequiredViewAsType(source, R.id.public_list_empty_Tv, "field 'publicListEmptyTv'", TextView.class);
        target.publicEmptyLayout = Utils.findRequiredViewAsType(source, R.id.public_empty_layout, "field 'publicEmptyLayout'", RelativeLayout.class);
        target.stayingTrialEstrusTotalNum = Utils.findRequiredViewAsType(source, R.id.staying_trial_estrus_total_num, "field 'stayingTrialEstrusTotalNum'", TextView.class);
    }

    @Override
    public void unbind() {
        PrePregnancyFragment target = this.target;
        // A second unbind finds target already null and throws IllegalStateException instead of
        // silently succeeding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropping the target first means this binding keeps no reference to the fragment once
        // unbound.
        this.target = null;

        // Nulling each field releases the old view tree, and this is what the fragment's
        // smartRefresh null checks detect after destruction.
        target.stayingTrialEstrusTip = null;
        target.stayingTrialEstrusTotalTv = null;
        target.recyclerview = null;
        target.smartRefresh = null;
        target.publicListEmptyIv = null;
        target.publicListEmptyTv = null;
        target.publicEmptyLayout = null;
        target.stayingTrialEstrusTotalNum = null;
    }
}
