/*
 * Looks up the seven views of an employee row by id and assigns them to the EployeeViewHodler
 * fields, then releases all seven on unbind. ButterKnife.bind in the holder's constructor creates
 * it.
 */
package com.synero.zhongsheng.ui.home.monitor.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.MyRecyclerview;
import com.junmu.zy.R;

public class EployeeViewHodler_ViewBinding implements Unbinder {
    private EployeeViewHodler target;

    public EployeeViewHodler_ViewBinding(EployeeViewHodler target, View source) {
        this.target = target;

        target.itemEmployeeAvatarIv = Utils.findRequiredViewAsType(source, R.id.item_employee_avatar_iv, "field 'itemEmployeeAvatarIv'", ImageView.class);
        target.itemEmployeeAccuontTag = Utils.findRequiredViewAsType(source, R.id.item_employee_accuont_tag, "field 'itemEmployeeAccuontTag'", TextView.class);
        target.itemEmployeeAccuont = Utils.findRequiredViewAsType(source, R.id.item_employee_accuont, "field 'itemEmployeeAccuont'", TextView.class);
        target.itemEmployeeNameTag = Utils.findRequiredViewAsType(source, R.id.item_employee_name_tag, "field 'itemEmployeeNameTag'", TextView.class);
        target.itemEmployeeName = Utils.findRequiredViewAsType(source, R.id.item_employee_name, "field 'itemEmployeeName'", TextView.class);
        // Both lists are checked as MyRecyclerview, so binding fails if a view of another type
        // sits under these ids.
        target.actionRecycler = Utils.findRequiredViewAsType(source, R.id.action_recycler, "field 'actionRecycler'", MyRecyclerview.class);
        target.otherActionRecycler = Utils.findRequiredViewAsType(source, R.id.other_action_recycler, "field 'otherActionRecycler'", MyRecyclerview.class);
    }

    @Override
    public void unbind() {
        // target is copied to a local and the field cleared before any view is nulled, so a second
        // unbind hits the null check and throws; callers must unbind exactly once.
        EployeeViewHodler target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.itemEmployeeAvatarIv = null;
        target.itemEmployeeAccuontTag = null;
        target.itemEmployeeAccuont = null;
        target.itemEmployeeNameTag = null;
        target.itemEmployeeName = null;
        // After unbind, the holder no longer keeps the nested lists and their adapters reachable.
        target.actionRecycler = null;
        target.otherActionRecycler = null;
    }
}
