/*
 * Wires an ActionViewHodler's four fields to views under the row, looked up by id, and clears them
 * again on unbind. ButterKnife.bind in the holder's constructor reaches this class by its name.
 */
package com.synero.zhongsheng.ui.home.monitor.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class ActionViewHodler_ViewBinding implements Unbinder {
    private ActionViewHodler target;

    public ActionViewHodler_ViewBinding(ActionViewHodler target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the row or the view is not a
        // TextView, naming the field in the message.
        target.itemEmployeeType = Utils.findRequiredViewAsType(source, R.id.item_employee_type, "field 'itemEmployeeType'", TextView.class);
        target.itemEmployeeTypeContent = Utils.findRequiredViewAsType(source, R.id.item_employee_type_content, "field 'itemEmployeeTypeContent'", TextView.class);
        target.itemEmployeeTypeNum = Utils.findRequiredViewAsType(source, R.id.item_employee_type_num, "field 'itemEmployeeTypeNum'", TextView.class);
        target.itemEmployeeTypeNumContent = Utils.findRequiredViewAsType(source, R.id.item_employee_type_num_content, "field 'itemEmployeeTypeNumContent'", TextView.class);
    }

    @Override
    public void unbind() {
        ActionViewHodler target = this.target;
        // A second unbind call throws, since the first one nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.itemEmployeeType = null;
        target.itemEmployeeTypeContent = null;
        target.itemEmployeeTypeNum = null;
        target.itemEmployeeTypeNumContent = null;
    }
}
