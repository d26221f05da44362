/*
 * Connects each view field of SaleComSurveyActivity to its view in the layout by resource id, and
 * can later drop those references again. The constructor assigns all twelve fields from the source
 * view. unbind nulls the same fields and can run only once.
 */
package com.synero.zhongsheng.ui.economic;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.MyRecyclerview;
import com.junmu.zy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SaleComSurveyActivity_ViewBinding implements Unbinder {

    /**
     * Holds the activity until unbind; after that, null marks the binding as used up.
     */
    private SaleComSurveyActivity target;

    /**
     * ButterKnife's findRequiredViewAsType fails for a missing id or a view of another class, with
     * the quoted field name in the message. The recycler is looked up as the custom MyRecyclerview
     * type.
     */
    public SaleComSurveyActivity_ViewBinding(SaleComSurveyActivity target, View source) {
        this.target = target;


        target.titleOneTv = Utils.findRequiredViewAsType(source,R.id.title_one_tv, "field 'titleOneTv'", TextView.class);
        target.titleTowTv = Utils.findRequiredViewAsType(source,R.id.title_tow_tv, "field 'titleTowTv'", TextView.class);
        target.titleThreeTv = Utils.findRequiredViewAsType(source,R.id.title_three_tv, "field 'titleThreeTv'", TextView.class);
        target.fourThreeTv = Utils.findRequiredViewAsType(source,R.id.four_three_tv, "field 'fourThreeTv'", TextView.class);
        target.fiveThreeTv = Utils.findRequiredViewAsType(source,R.id.five_three_tv, "field 'fiveThreeTv'", TextView.class);
        target.recycler = Utils.findRequiredViewAsType(source,R.id.recycler, "field 'recycler'", MyRecyclerview.class);
        target.totalTagTv = Utils.findRequiredViewAsType(source, R.id.total_tag_tv, "field 'totalTagTv'", TextView.class);
        target.totalOneTv = Utils.findRequiredViewAsType(source,R.id.total_one_tv, "field 'totalOneTv'", TextView.class);
        target.totalTowTv = Utils.findRequiredViewAsType(source,R.id.total_tow_tv, "field 'totalTowTv'", TextView.class);
        target.totalThreeTv = Utils.findRequiredViewAsType(source,R.id.total_three_tv, "field 'totalThreeTv'", TextView.class);
        target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", LinearLayout.class);

        target.smartRefresh = Utils.findRequiredViewAsType(source,R.id.smart_refresh,"field 'smartRefresh'", SmartRefreshLayout.class);
    }

    /**
     * Drops every view reference assigned in the constructor so the activity no longer points at
     * its views.
     */
    @Override
    public void unbind() {
        SaleComSurveyActivity target = this.target;
        // Calling unbind a second time throws here because target was cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        // The fields nulled here must stay in step with the constructor's assignments when views
        // are added or removed.
        target.titleOneTv = null;
        target.titleTowTv = null;
        target.titleThreeTv = null;
        target.fourThreeTv = null;
        target.fiveThreeTv = null;
        target.recycler = null;
        target.totalTagTv = null;
        target.totalOneTv = null;
        target.totalTowTv = null;
        target.totalThreeTv = null;
        target.titleLayout = null;

        target.smartRefresh = null;
    }
}
