/*
 * Connects EweLambingExceptionListFragment's view fields to views in its inflated layout and sends
 * clicks on the category-selector layout to selectVarietiesData. The constructor does every
 * lookup, and unbind undoes them and may run only once.
 */
package com.synero.zhongsheng.ui.exceptionsheep;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.junmu.zy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class EweLambingExceptionListFragment_ViewBinding implements Unbinder {
    /**
     * Held until unbind and set to null there, so a second unbind can be detected.
     */
    private EweLambingExceptionListFragment target;

    /**
     * Kept only so unbind can remove the click listener set on it.
     */
    private View view;

    public EweLambingExceptionListFragment_ViewBinding(final EweLambingExceptionListFragment target, View source) {
        this.target = target;

        // Each lookup finds a view by id and casts it to the field's type; a missing view fails at
        // bind time with the quoted field name in the message.
        target.exceptionSheepListRecyclerView = Utils.findRequiredViewAsType(source, R.id.exception_sheep_list_recycler_view, "field 'exceptionSheepListRecyclerView'", RecyclerView.class);
        target.publicListEmptyIv = Utils.findRequiredViewAsType(source, R.id.public_list_empty_iv, "field 'publicListEmptyIv'", ImageView.class);
        target.publicListEmptyTv = Utils.findRequiredViewAsType(source, R.id.public_list_empty_Tv, "field 'publicListEmptyTv'", TextView.class);
        target.publicEmptyLayout = Utils.findRequiredViewAsType(source, R.id.public_empty_layout, "field 'publicEmptyLayout'", RelativeLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.sheepVarietiesContent = Utils.findRequiredViewAsType(source, R.id.sheep_varieties_content, "field 'sheepVarietiesContent'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.select_varieties_layout, "field 'selectVarietiesLayout' and method 'selectVarietiesData'");
        target.selectVarietiesLayout = Utils.castView(view, R.id.select_varieties_layout, "field 'selectVarietiesLayout'", LinearLayout.class);
        this.view = view;
        // The debounced listener drops a click that arrives while a previous one is still pending,
        // so a quick double tap calls selectVarietiesData once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.selectVarietiesData();
            }
        });
        target.timeEt = Utils.findRequiredViewAsType(source, R.id.time_et, "field 'timeEt'", EditText.class);
        target.numTv = Utils.findRequiredViewAsType(source, R.id.num_tv, "field 'numTv'", TextView.class);
    }

    @Override
    public void unbind() {
        EweLambingExceptionListFragment target = this.target;
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Cleared first so that a repeated unbind goes to the exception branch instead of
            // touching the fragment again.
            this.target = null;

            target.exceptionSheepListRecyclerView = null;
            target.publicListEmptyIv = null;
            target.publicListEmptyTv = null;
            target.publicEmptyLayout = null;
            target.refreshLayout = null;
            target.sheepVarietiesContent = null;
            target.selectVarietiesLayout = null;
            target.timeEt = null;
            target.numTv = null;

            // Detaches the listener so the layout no longer calls back into the fragment after
            // unbinding.
            this.view.setOnClickListener(null);
            this.view = null;
        }
    }
}
