/*
 * Connects a single-value ViewHolder to its row: the constructor finds the name, editable value,
 * unit and explanation views by id and assigns them to the holder, and unbind() nulls them again.
 * unbind() may run only once after construction, since it clears the target and throws on any
 * later call.
 */
package com.synero.zhongsheng.ui.home.setting.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class CoreGroupSheepParamsViewAdapter$ViewHolder_ViewBinding implements Unbinder {
    private CoreGroupSheepParamsViewAdapter.ViewHolder target;

    public CoreGroupSheepParamsViewAdapter$ViewHolder_ViewBinding(CoreGroupSheepParamsViewAdapter.ViewHolder target, View source) {
        this.target = target;

        target.name = Utils.findRequiredViewAsType(source, R.id.item_setting_param_name, "field 'name'", TextView.class);
        target.value = Utils.findRequiredViewAsType(source, R.id.item_setting_param_day, "field 'value'", EditText.class);
        target.unit = Utils.findRequiredViewAsType(source, R.id.item_setting_param_unit, "field 'unit'", TextView.class);
        target.paramExplain = Utils.findRequiredViewAsType(source, R.id.param_des, "field 'paramExplain'", TextView.class);
    }

    @Override
    public void unbind() {
        CoreGroupSheepParamsViewAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields are nulled, which is what makes a repeat call
        // reach the exception above.
        this.target = null;

        target.name = null;
        target.value = null;
        target.unit = null;
        target.paramExplain = null;
    }
}
