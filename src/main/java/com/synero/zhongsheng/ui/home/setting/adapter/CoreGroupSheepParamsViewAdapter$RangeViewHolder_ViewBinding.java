/*
 * Connects a RangeViewHolder to the views of its row: the constructor finds five views by id in
 * the source view and stores them in the holder's fields, and unbind() later sets those same
 * fields back to null. The calls must come in that order, and unbind() works only once, because it
 * clears the target and then throws on any later call.
 */
package com.synero.zhongsheng.ui.home.setting.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class CoreGroupSheepParamsViewAdapter$RangeViewHolder_ViewBinding implements Unbinder {
    private CoreGroupSheepParamsViewAdapter.RangeViewHolder target;

    public CoreGroupSheepParamsViewAdapter$RangeViewHolder_ViewBinding(CoreGroupSheepParamsViewAdapter.RangeViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if the row has no view with that id, or if the view is not of the
        // stated class; the quoted field name goes into that error message.
        target.name = Utils.findRequiredViewAsType(source, R.id.item_setting_param_name, "field 'name'", TextView.class);
        target.unit = Utils.findRequiredViewAsType(source, R.id.item_setting_param_unit, "field 'unit'", TextView.class);
        target.startRangeEt = Utils.findRequiredViewAsType(source, R.id.item_setting_param_start_range, "field 'startRangeEt'", EditText.class);
        target.endRangeEt = Utils.findRequiredViewAsType(source, R.id.item_setting_param_end_range, "field 'endRangeEt'", EditText.class);
        target.paramExplain = Utils.findRequiredViewAsType(source, R.id.param_des, "field 'paramExplain'", TextView.class);
    }

    @Override
    public void unbind() {
        CoreGroupSheepParamsViewAdapter.RangeViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.name = null;
        target.unit = null;
        target.startRangeEt = null;
        target.endRangeEt = null;
        target.paramExplain = null;
    }
}
