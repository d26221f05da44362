/*
 * Looks up ten views of ClusteringSheepInfoListActivity inside a given root view and stores them
 * in the activity's fields, then clears those fields again on unbind. The constructor does every
 * lookup at once, so each id must exist in the inflated layout. The target field is the state both
 * methods share: it is set while bound and cleared by unbind, which may run only once.
 */
package com.synero.zhongsheng.p_whole.ui.report;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ClusteringSheepInfoListActivity_ViewBinding implements Unbinder {
    private ClusteringSheepInfoListActivity target;

    /**
     * Each lookup uses the Butter Knife required-view helper, which throws if the id is missing or
     * the view has another class; the quoted field text names that field in the error message. The
     * activity is kept in target so unbind can reach the same instance.
     */
    public ClusteringSheepInfoListActivity_ViewBinding(ClusteringSheepInfoListActivity target, View source) {
        this.target = target;

        target.clusteringSheepInfoList = Utils.findRequiredViewAsType(source,
                R.id.clustering_sheep_info_list, "field 'clusteringSheepInfoList'",
                RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'",
                SmartRefreshLayout.class);
        target.publicListEmptyIv = Utils.findRequiredViewAsType(source, R.id.public_list_empty_iv,
                "field 'publicListEmptyIv'", ImageView.class);
        target.publicListEmptyTv = Utils.findRequiredViewAsType(source, R.id.public_list_empty_Tv,
                "field 'publicListEmptyTv'", TextView.class);
        target.publicEmptyLayout = Utils.findRequiredViewAsType(source, R.id.public_empty_layout,
                "field 'publicEmptyLayout'", RelativeLayout.class);
        target.earTagView = Utils.findRequiredViewAsType(source, R.id.ear_tag_view, "field 'earTagView'",
                EarTagView.class);
        target.topSheepCodeLayout = Utils.findRequiredViewAsType(source, R.id.top_sheep_code_layout,
                "field 'topSheepCodeLayout'", LinearLayout.class);
        target.numTv = Utils.findRequiredViewAsType(source, R.id.num_tv, "field 'numTv'", TextView.class);
        target.numLayout = Utils.findRequiredViewAsType(source, R.id.num_layout, "field 'numLayout'", LinearLayout.class);
        target.submitBtn = Utils.findRequiredViewAsType(source, R.id.submit_btn, "field 'submitBtn'", Button.class);
    }

    @Override
    public void unbind() {
        ClusteringSheepInfoListActivity target = this.target;
        // A null target means unbind already ran, so a second call fails loudly instead of doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every view field the constructor set, so the activity stops holding these views
        // once they are released.
        target.clusteringSheepInfoList = null;
        target.refreshLayout = null;
        target.publicListEmptyIv = null;
        target.publicListEmptyTv = null;
        target.publicEmptyLayout = null;
        target.earTagView = null;
        target.topSheepCodeLayout = null;
        target.numTv = null;
        target.numLayout = null;
        target.submitBtn = null;
    }
}
