/*
 * Assigns CoreLibCountActivity's recycler and count label from the inflated layout by id and
 * clears both on unbind, which throws if it is called a second time.
 */
package com.synero.zhongsheng.ui.corelib;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class CoreLibCountActivity_ViewBinding implements Unbinder {
    private CoreLibCountActivity target;

    public CoreLibCountActivity_ViewBinding(CoreLibCountActivity target, View source) {
        this.target = target;

        // Each lookup passes the field's name, so a missing or wrongly typed view can be reported
        // by that name.
        target.recycler = Utils.findRequiredViewAsType(source, R.id.core_lib_count_recycler, "field \'recycler\'", RecyclerView.class);
        target.coreNumTv = Utils.findRequiredViewAsType(source, R.id.core_num_tv, "field \'coreNumTv\'", TextView.class);
    }

    @Override
    public void unbind() {
        CoreLibCountActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recycler = null;
        target.coreNumTv = null;
    }
}
