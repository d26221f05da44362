/*
 * Binds eight views of an activity's layout to its fields and later detaches them: a type spinner,
 * a date row and its text, a refreshable list and an empty-state image, text and container. The
 * constructor finds each view by id under the given root and stores it on the target. unbind nulls
 * the same fields. So the constructor must run before the activity reads those fields, and unbind
 * may run only once.
 */
package com.synero.zhongsheng.ui.material;

import android.support.v7.widget.AppCompatSpinner;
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

public class NewMaterialInActivity_ViewBinding implements Unbinder {
    /**
     * Held only so unbind can reach the activity; it becomes null on unbind, and that is how a
     * repeated unbind is caught.
     */
    private NewMaterialInActivity target;

    public NewMaterialInActivity_ViewBinding(NewMaterialInActivity target, View source) {
        this.target = target;
        // Each lookup searches source for the id and casts the view to the given class;
        // ButterKnife's required lookup throws IllegalStateException naming the quoted field if
        // the id is absent or the view has a different type, so a layout change shows up here at
        // bind time.
        target.typeSp = Utils.findRequiredViewAsType(source, R.id.type_sp, "field 'typeSp'", AppCompatSpinner.class);
        target.publicSingleDateSelectContetTime = Utils.findRequiredViewAsType(source, R.id.public_single_date_select_contet_time, "field 'publicSingleDateSelectContetTime'", TextView.class);
        target.publicSingleDateSelectLayout = Utils.findRequiredViewAsType(source, R.id.public_single_date_select_layout, "field 'publicSingleDateSelectLayout'", LinearLayout.class);
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
        target.publicListEmptyIv = Utils.findRequiredViewAsType(source, R.id.public_list_empty_iv, "field 'publicListEmptyIv'", ImageView.class);
        target.publicListEmptyTv = Utils.findRequiredViewAsType(source, R.id.public_list_empty_Tv, "field 'publicListEmptyTv'", TextView.class);
        target.publicEmptyLayout = Utils.findRequiredViewAsType(source, R.id.public_empty_layout, "field 'publicEmptyLayout'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        // Copying to a local lets the field be cleared first while the view fields are still
        // reached through the copy.
        NewMaterialInActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            // This list mirrors the constructor one for one; a field bound above but not cleared
            // here would keep its view alive after unbind.
            target.typeSp = null;
            target.publicSingleDateSelectContetTime = null;
            target.publicSingleDateSelectLayout = null;
            target.recyclerview = null;
            target.smartRefresh = null;
            target.publicListEmptyIv = null;
            target.publicListEmptyTv = null;
            target.publicEmptyLayout = null;
        }
    }
}
