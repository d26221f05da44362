/*
 * Connects ExceptionDataListActivity's fields to views in its layout: the list, the empty-state
 * views, the refresh layout, the filter, sort and count views, and the buttons. It sends three
 * clickable views to the activity: the category selector goes to selectVarietiesData, and both the
 * submit and cancel buttons go to onViewClicked. Because the two buttons share one handler,
 * onViewClicked receives the clicked view so it can tell them apart. unbind clears every field and
 * listener and may be called only once.
 */
package com.synero.zhongsheng.ui.exceptionsheep;

import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.junmu.zy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ExceptionDataListActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; the fields assigned here cannot be private, because this class
     * writes them directly.
     */
    private ExceptionDataListActivity target;

    /**
     * Each of the three view fields keeps a clickable view only so unbind can detach its listener.
     */
    private View selectVarietiesView;

    private View submitView;

    private View cancelView;

    public ExceptionDataListActivity_ViewBinding(final ExceptionDataListActivity target, View source) {
        this.target = target;

        target.fetalDistanceRecycler = Utils.findRequiredViewAsType(source, R.id.fetal_distance_recycler, "field 'fetalDistanceRecycler'", RecyclerView.class);
        target.publicListEmptyIv = Utils.findRequiredViewAsType(source, R.id.public_list_empty_iv, "field 'publicListEmptyIv'", ImageView.class);
        target.publicListEmptyTv = Utils.findRequiredViewAsType(source, R.id.public_list_empty_Tv, "field 'publicListEmptyTv'", TextView.class);
        target.publicEmptyLayout = Utils.findRequiredViewAsType(source, R.id.public_empty_layout, "field 'publicEmptyLayout'", RelativeLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.sheepVarietiesContent = Utils.findRequiredViewAsType(source, R.id.sheep_varieties_content, "field 'sheepVarietiesContent'", TextView.class);
        View view;
        // One view backs both the selectVarietiesLayout field and the click route, so the failure
        // message names both the field and the method.
        view = Utils.findRequiredView(source, R.id.select_varieties_layout, "field 'selectVarietiesLayout' and method 'selectVarietiesData'");
        target.selectVarietiesLayout = Utils.castView(view, R.id.select_varieties_layout, "field 'selectVarietiesLayout'", LinearLayout.class);
        this.selectVarietiesView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.selectVarietiesData();
            }
        });
        target.numTv = Utils.findRequiredViewAsType(source, R.id.num_tv, "field 'numTv'", TextView.class);
        target.allCheckMatchingEwe = Utils.findRequiredViewAsType(source, R.id.all_check_matching_ewe, "field 'allCheckMatchingEwe'", AppCompatCheckBox.class);
        target.filterLayout = Utils.findRequiredViewAsType(source, R.id.filter_layout, "field 'filterLayout'", LinearLayout.class);
        View view1;
        // Submit and cancel are looked up separately but share the same target method.
        view1 = Utils.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onViewClicked'");
        target.submitBtn = Utils.castView(view1, R.id.submit_btn, "field 'submitBtn'", Button.class);
        this.submitView = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Passing v through is what lets onViewClicked tell submit from cancel.
                target.onViewClicked(v);
            }
        });
        View view2;
        view2 = Utils.findRequiredView(source, R.id.cancel_btn, "field 'cancelBtn' and method 'onViewClicked'");
        target.cancelBtn = Utils.castView(view2, R.id.cancel_btn, "field 'cancelBtn'", Button.class);
        this.cancelView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The sort views are bound only as fields; no click handling is attached to them here.
        target.sortTvTag = Utils.findRequiredViewAsType(source, R.id.sort_tv_tag, "field 'sortTvTag'", TextView.class);
        target.sortIv = Utils.findRequiredViewAsType(source, R.id.sort_iv, "field 'sortIv'", ImageView.class);
    }

    @Override
    public void unbind() {
        ExceptionDataListActivity target = this.target;
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Cleared first so that a repeated unbind throws instead of nulling the activity's
            // fields twice.
            this.target = null;

            target.fetalDistanceRecycler = null;
            target.publicListEmptyIv = null;
            target.publicListEmptyTv = null;
            target.publicEmptyLayout = null;
            target.refreshLayout = null;
            target.sheepVarietiesContent = null;
            target.selectVarietiesLayout = null;
            target.numTv = null;
            target.allCheckMatchingEwe = null;
            target.filterLayout = null;
            target.submitBtn = null;
            target.cancelBtn = null;
            target.sortTvTag = null;
            target.sortIv = null;

            // All three listeners are removed so that no button or selector calls into the
            // activity after unbinding.
            this.selectVarietiesView.setOnClickListener(null);
            this.selectVarietiesView = null;
            this.submitView.setOnClickListener(null);
            this.submitView = null;
            this.cancelView.setOnClickListener(null);
            this.cancelView = null;
        }
    }
}
