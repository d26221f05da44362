/*
 * Links the activity's seven view fields to its layout. The constructor looks up each id inside
 * source, casts the view to the field's type and assigns it. unbind sets the same fields back to
 * null. The text passed with each lookup names the field in the error raised when a required view
 * is missing or has another type.
 */
package com.synero.zhongsheng.ui.home.setting;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.MyRecyclerview;
import com.junmu.zy.R;

public class FarmParamsSettingsActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind call.
     */
    private FarmParamsSettingsActivity target;

    public FarmParamsSettingsActivity_ViewBinding(FarmParamsSettingsActivity target, View source) {
        this.target = target;

        target.recycler = Utils.findRequiredViewAsType(source, R.id.farm_param_recycler, "field 'recycler'", MyRecyclerview.class);
        target.btnCancel = Utils.findRequiredViewAsType(source, R.id.farm_param_cancel, "field 'btnCancel'", Button.class);
        target.btnSave = Utils.findRequiredViewAsType(source, R.id.farm_param_save, "field 'btnSave'", Button.class);
        target.sheepVarietiesContent = Utils.findRequiredViewAsType(source, R.id.sheep_varieties_content, "field 'sheepVarietiesContent'", TextView.class);
        target.selectVarietiesLayout = Utils.findRequiredViewAsType(source, R.id.select_varieties_layout, "field 'selectVarietiesLayout'", LinearLayout.class);
        target.sheepCategoryParamRecycler = Utils.findRequiredViewAsType(source, R.id.sheep_category_param_recycler, "field 'sheepCategoryParamRecycler'", MyRecyclerview.class);
        target.fetalDistanceLayout = Utils.findRequiredViewAsType(source, R.id.fetal_distance_layout, "field 'fetalDistanceLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        FarmParamsSettingsActivity target = this.target;
        // A second unbind fails here because the first one nulled target. That is why target is
        // nulled before the fields are cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recycler = null;
        target.btnCancel = null;
        target.btnSave = null;
        target.sheepVarietiesContent = null;
        target.selectVarietiesLayout = null;
        target.sheepCategoryParamRecycler = null;
        target.fetalDistanceLayout = null;
    }
}
