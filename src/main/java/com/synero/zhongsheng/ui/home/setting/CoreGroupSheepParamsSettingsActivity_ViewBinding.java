/*
 * Binder that assigns the activity's five view fields from a source view and clears them again in
 * unbind. Each lookup is required and type-checked, so a missing id or a view of the wrong class
 * fails inside the constructor. No click handling is bound here; the activity registers itself as
 * listener for both buttons in initComponent.
 */
package com.synero.zhongsheng.ui.home.setting;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class CoreGroupSheepParamsSettingsActivity_ViewBinding implements Unbinder {
    private CoreGroupSheepParamsSettingsActivity target;

    public CoreGroupSheepParamsSettingsActivity_ViewBinding(CoreGroupSheepParamsSettingsActivity target, View source) {
        this.target = target;

        target.recycler = Utils.findRequiredViewAsType(source, R.id.sheep_category_param_recycler, "field 'recycler'", RecyclerView.class);
        target.btnCancel = Utils.findRequiredViewAsType(source, R.id.sheep_category_param_cancel, "field 'btnCancel'", Button.class);
        target.btnSave = Utils.findRequiredViewAsType(source, R.id.sheep_category_param_save, "field 'btnSave'", Button.class);
        target.sheepVarietiesContent = Utils.findRequiredViewAsType(source, R.id.sheep_varieties_content, "field 'sheepVarietiesContent'", TextView.class);
        target.selectVarietiesLayout = Utils.findRequiredViewAsType(source, R.id.select_varieties_layout, "field 'selectVarietiesLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        CoreGroupSheepParamsSettingsActivity target = this.target;
        // A second unbind finds target already null and throws, so each binder instance may be
        // unbound only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recycler = null;
        target.btnCancel = null;
        target.btnSave = null;
        target.sheepVarietiesContent = null;
        target.selectVarietiesLayout = null;
    }
}
