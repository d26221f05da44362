/*
 * Binds the seven views of the ram semen list screen to the activity's fields and clears them
 * again on unbind. Each lookup uses findRequiredViewAsType, which fails at once if the layout
 * lacks the ID or the view has another type. No listeners are attached here, so unbind only has to
 * null the fields.
 */
package com.synero.zhongsheng.ui.breed.artificialinsemination;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RamCollectionSpermListActivity_ViewBinding implements Unbinder {
    private RamCollectionSpermListActivity target;

    public RamCollectionSpermListActivity_ViewBinding(RamCollectionSpermListActivity target, View source) {
        this.target = target;

        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
        target.publicListEmptyIv = Utils.findRequiredViewAsType(source, R.id.public_list_empty_iv, "field 'publicListEmptyIv'", ImageView.class);
        target.publicListEmptyTv = Utils.findRequiredViewAsType(source, R.id.public_list_empty_Tv, "field 'publicListEmptyTv'", TextView.class);
        target.publicEmptyLayout = Utils.findRequiredViewAsType(source, R.id.public_empty_layout, "field 'publicEmptyLayout'", RelativeLayout.class);
        target.publicSingleDateSelectContetTime = Utils.findRequiredViewAsType(source, R.id.public_single_date_select_contet_time, "field 'publicSingleDateSelectContetTime'", TextView.class);
        target.publicSingleDateSelectLayout = Utils.findRequiredViewAsType(source, R.id.public_single_date_select_layout, "field 'publicSingleDateSelectLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        RamCollectionSpermListActivity target = this.target;
        // target marks whether bindings are live, so a second unbind throws instead of running
        // again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // From here on the activity's view fields read null. This is why the activity's network
        // callbacks check smartRefresh before using it.
        target.recyclerview = null;
        target.smartRefresh = null;
        target.publicListEmptyIv = null;
        target.publicListEmptyTv = null;
        target.publicEmptyLayout = null;
        target.publicSingleDateSelectContetTime = null;
        target.publicSingleDateSelectLayout = null;

    }
}
