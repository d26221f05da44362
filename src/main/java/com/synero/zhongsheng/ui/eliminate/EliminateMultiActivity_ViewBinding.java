/*
 * Links EliminateMultiActivity's recyclerView and btnSubmit fields to views in the given root,
 * looked up by id. unbind nulls both fields and drops the reference to the activity. A second
 * unbind throws IllegalStateException, because the first call already set target to null.
 */
package com.synero.zhongsheng.ui.eliminate;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class EliminateMultiActivity_ViewBinding implements Unbinder {
    private EliminateMultiActivity target;

    public EliminateMultiActivity_ViewBinding(EliminateMultiActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the layout or the view has a
        // different type.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.eliminate_list_recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.eliminate_list_btn_submit, "field 'btnSubmit'", Button.class);
    }

    @Override
    public void unbind() {
        EliminateMultiActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.recyclerView = null;
        target.btnSubmit = null;
    }
}
