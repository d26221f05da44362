/*
 * Connects AddMeasureModelActivity's view fields to the views found under source, and routes
 * submit button taps to onViewClicked. Every lookup is required and type-checked, so a missing id
 * or wrong view class fails at bind time with a message naming the field. The submit view is kept
 * so unbind can detach its listener; unbind runs at most once, and a second call throws.
 */
package com.synero.zhongsheng.ui.home.setting;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.junmu.zy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AddMeasureModelActivity_ViewBinding implements Unbinder {
    private AddMeasureModelActivity target;

    private View submitView;

    public AddMeasureModelActivity_ViewBinding(AddMeasureModelActivity target, View source) {
        this.target = target;

        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
        target.publicListEmptyIv = Utils.findRequiredViewAsType(source, R.id.public_list_empty_iv, "field 'publicListEmptyIv'", ImageView.class);
        target.publicListEmptyTv = Utils.findRequiredViewAsType(source, R.id.public_list_empty_Tv, "field 'publicListEmptyTv'", TextView.class);
        target.publicEmptyLayout = Utils.findRequiredViewAsType(source, R.id.public_empty_layout, "field 'publicEmptyLayout'", RelativeLayout.class);
        View view;
        // A single lookup serves both the field and the click method, so the message names both;
        // castView then checks that the view is a Button.
        view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onViewClicked'");
        target.submitBtn = Utils.castView(view, R.id.submit_btn, "field 'submitBtn'", Button.class);
        submitView = view;
        // The debouncing listener disables itself on a click and re-enables through a post to the
        // main thread, so taps that arrive in between are dropped.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        AddMeasureModelActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerview = null;
        target.smartRefresh = null;
        target.publicListEmptyIv = null;
        target.publicListEmptyTv = null;
        target.publicEmptyLayout = null;
        target.submitBtn = null;

        // Clearing the listener drops the reference to the activity that the button holds through
        // the anonymous listener.
        submitView.setOnClickListener(null);
        submitView = null;
    }
}
