/*
 * Binds and unbinds TodayLivestockActivity's view fields. The constructor looks up each view by id
 * under source and assigns it, cast to the field's type, and unbind nulls the same fields.
 */
package com.synero.zhongsheng.ui.company;

import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class TodayLivestockActivity_ViewBinding implements Unbinder {
    private TodayLivestockActivity target;

    public TodayLivestockActivity_ViewBinding(TodayLivestockActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view has another type, and the
        // error message names the field.
        target.filterTitleTv = Utils.findRequiredViewAsType(source, R.id.filter_title_tv, "field 'filterTitleTv'", TextView.class);
        target.filterSp = Utils.findRequiredViewAsType(source, R.id.filter_sp, "field 'filterSp'", AppCompatSpinner.class);
        target.publicSingleDateSelectContetTime = Utils.findRequiredViewAsType(source, R.id.public_single_date_select_contet_time, "field 'publicSingleDateSelectContetTime'", TextView.class);
        target.publicSingleDateSelectLayout = Utils.findRequiredViewAsType(source, R.id.public_single_date_select_layout, "field 'publicSingleDateSelectLayout'", LinearLayout.class);
        target.selectTimeLayout = Utils.findRequiredViewAsType(source, R.id.select_time_layout, "field 'selectTimeLayout'", LinearLayout.class);
        target.livestockRl = Utils.findRequiredViewAsType(source, R.id.livestock_rl, "field 'livestockRl'", RecyclerView.class);
        target.livestockLayout = Utils.findRequiredViewAsType(source, R.id.livestock_layout, "field 'livestockLayout'", LinearLayout.class);
        target.operationRecordRl = Utils.findRequiredViewAsType(source, R.id.operation_record_rl, "field 'operationRecordRl'", RecyclerView.class);
        target.operationRecordLayout = Utils.findRequiredViewAsType(source, R.id.operation_record_layout, "field 'operationRecordLayout'", LinearLayout.class);
        target.publicSelectBindShedLayout = Utils.findRequiredViewAsType(source, R.id.public_selct_bind_shed_layout, "field 'publicSelectBindShedLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        TodayLivestockActivity target = this.target;
        // A second unbind fails fast rather than silently nulling the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target reference is dropped first, so this binding stops holding the activity.
        this.target = null;

        // Nulling every bound field releases the views once the activity's hierarchy is torn down.
        target.filterTitleTv = null;
        target.filterSp = null;
        target.publicSingleDateSelectContetTime = null;
        target.publicSingleDateSelectLayout = null;
        target.selectTimeLayout = null;
        target.livestockRl = null;
        target.livestockLayout = null;
        target.operationRecordRl = null;
        target.operationRecordLayout = null;
        target.publicSelectBindShedLayout = null;
    }
}
