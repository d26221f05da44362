/*
 * Binds the rows of the wait-confirm list adapter to their child views and releases them again.
 * The constructor looks up every child view in the row's root view and stores it in the matching
 * field of the holder. unbind clears those fields and the stored holder, so it can run only once
 * for each binding.
 */
package com.synero.zhongsheng.p_whole.ui.coreLib.adapter;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

public class WaitConfirmCoreChangeRLAdapter$ViewHolder_ViewBinding implements Unbinder {
    private WaitConfirmCoreChangeRLAdapter.ViewHolder target;

    /**
     * Each lookup uses the resource id and the expected class; ButterKnife's Utils throws if a
     * view is missing or has another type, and the quoted field name goes into that error message.
     */
    public WaitConfirmCoreChangeRLAdapter$ViewHolder_ViewBinding(WaitConfirmCoreChangeRLAdapter.ViewHolder target, View source) {
        this.target = target;

        target.earTagView2 = Utils.findRequiredViewAsType(source, R.id.earTagView2, "field 'earTagView2'", EarTagView.class);
        target.changeTimeTagTv = Utils.findRequiredViewAsType(source, R.id.change_time_tag_tv, "field 'changeTimeTagTv'", TextView.class);
        target.changeTimeTv = Utils.findRequiredViewAsType(source, R.id.change_time_tv, "field 'changeTimeTv'", TextView.class);
        target.changeReasonTv = Utils.findRequiredViewAsType(source, R.id.change_reason_tv, "field 'changeReasonTv'", TextView.class);
        target.changeRemarksTv = Utils.findRequiredViewAsType(source, R.id.change_remarks_tv, "field 'changeRemarksTv'", TextView.class);
        target.agreeWaitTv = Utils.findRequiredViewAsType(source, R.id.agree_wait_tv, "field 'agreeWaitTv'", TextView.class);
        target.cancelWaitTv = Utils.findRequiredViewAsType(source, R.id.cancel_wait_tv, "field 'cancelWaitTv'", TextView.class);
        target.deatilLayout = Utils.findRequiredViewAsType(source, R.id.deatil_layout, "field 'deatilLayout'", ConstraintLayout.class);
    }

    @Override
    public void unbind() {
        WaitConfirmCoreChangeRLAdapter.ViewHolder target = this.target;
        // A second call finds target already null and fails at once rather than clearing fields
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared before the fields, so this binding no longer holds the holder
        // once unbind has run.
        this.target = null;

        target.earTagView2 = null;
        target.changeTimeTagTv = null;
        target.changeTimeTv = null;
        target.changeReasonTv = null;
        target.changeRemarksTv = null;
        target.agreeWaitTv = null;
        target.cancelWaitTv = null;
        target.deatilLayout = null;
    }
}
