/*
 * Binds NaturalBreedingEndNewActivity's view fields to views in the given root by id, and clears
 * them again on unbind; one binding instance serves one bind/unbind cycle.
 */
package com.synero.zhongsheng.p_whole.ui.mating;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NaturalBreedingEndNewActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, and used as the marker for whether the bindings are
     * still live.
     */
    private NaturalBreedingEndNewActivity target;

    public NaturalBreedingEndNewActivity_ViewBinding(NaturalBreedingEndNewActivity target, View source) {
        this.target = target;

        // ButterKnife's findRequiredViewAsType fails when the id is missing from the layout or the
        // view has a different type, so the layout must contain every id used here.
        target.sheepCountTv = Utils.findRequiredViewAsType(source, R.id.sheep_count_tv, "field 'sheepCountTv'", TextView.class);
        target.ramCountTv = Utils.findRequiredViewAsType(source, R.id.ram_count_tv, "field 'ramCountTv'", TextView.class);
        target.eweCountTv = Utils.findRequiredViewAsType(source, R.id.ewe_count_tv, "field 'eweCountTv'", TextView.class);
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);

        target.publicListEmptyIv = Utils.findRequiredViewAsType(source, R.id.public_list_empty_iv, "field 'publicListEmptyIv'", ImageView.class);
        target.publicListEmptyTv = Utils.findRequiredViewAsType(source, R.id.public_list_empty_Tv, "field 'publicListEmptyTv'", TextView.class);
        target.publicEmptyLayout = Utils.findRequiredViewAsType(source, R.id.public_empty_layout, "field 'publicEmptyLayout'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        NaturalBreedingEndNewActivity target = this.target;
        // A second unbind call throws instead of passing silently.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields are nulled, so the binding no longer holds the activity.
        this.target = null;

        target.sheepCountTv = null;
        target.ramCountTv = null;
        target.eweCountTv = null;
        target.recyclerview = null;
        target.smartRefresh = null;
        target.publicListEmptyIv = null;
        target.publicListEmptyTv = null;
        target.publicEmptyLayout = null;
    }
}
