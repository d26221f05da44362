/*
 * Connects the breeding period list screen to views in its layout. The constructor looks up five
 * views by id, checks their widget types and stores them in the activity's fields, and unbind
 * nulls those fields again.
 */
package com.synero.zhongsheng.ui.breedingperiod;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BreedingPeriodListActivity_ViewBinding implements Unbinder {

    private BreedingPeriodListActivity target;

    /**
     * A missing id or a view of another type makes the lookup throw with the field's name in the
     * message, so the screen's layout must define all five.
     */
    public BreedingPeriodListActivity_ViewBinding(BreedingPeriodListActivity target, View source) {
        this.target = target;

        target.breedingPeriodRyrcl = Utils.findRequiredViewAsType(source, R.id.breeding_period_ryrcl, "field 'breedingPeriodRyrcl'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.publicListEmptyIv = Utils.findRequiredViewAsType(source, R.id.public_list_empty_iv, "field 'publicListEmptyIv'", ImageView.class);
        target.publicListEmptyTv = Utils.findRequiredViewAsType(source, R.id.public_list_empty_Tv, "field 'publicListEmptyTv'", TextView.class);
        target.publicEmptyLayout = Utils.findRequiredViewAsType(source, R.id.public_empty_layout, "field 'publicEmptyLayout'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        BreedingPeriodListActivity target = this.target;
        // Because this.target is cleared right after the check, a repeated unbind call throws
        // here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.breedingPeriodRyrcl = null;
        target.refreshLayout = null;
        target.publicListEmptyIv = null;
        target.publicListEmptyTv = null;
        target.publicEmptyLayout = null;
    }
}
