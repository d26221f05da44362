/*
 * Connects CoreLibActivity's view fields to the views of an inflated layout and later clears them.
 * The constructor looks up each id in source and casts it to the field's type. The field name is
 * passed with the lookup, so a missing or wrongly typed view can be reported by name. unbind sets
 * every field back to null.
 */
package com.synero.zhongsheng.ui.corelib;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

public class CoreLibActivity_ViewBinding implements Unbinder {
    private CoreLibActivity target;

    public CoreLibActivity_ViewBinding(CoreLibActivity target, View source) {
        this.target = target;

        target.recycler = Utils.findRequiredViewAsType(source, R.id.core_lib_recycler, "field \'recycler\'", RecyclerView.class);
        target.addCoreEarTag = Utils.findRequiredViewAsType(source, R.id.add_core_ear_tag, "field \'addCoreEarTag\'", EarTagView.class);
        target.sheepFoldContent = Utils.findRequiredViewAsType(source, R.id.sheep_fold_content, "field \'sheepFoldContent\'", TextView.class);
        target.dropDownIv = Utils.findRequiredViewAsType(source, R.id.drop_down_iv, "field \'dropDownIv\'", ImageView.class);
        target.selectFoldQrCode = Utils.findRequiredViewAsType(source, R.id.select_fold_qr_code, "field \'selectFoldQrCode\'", CheckBox.class);
        target.selectShedFoldLayout = Utils.findRequiredViewAsType(source, R.id.select_shed_fold_layout, "field \'selectShedFoldLayout\'", LinearLayout.class);
        target.numTv = Utils.findRequiredViewAsType(source, R.id.num_tv, "field \'numTv\'", TextView.class);
        target.filterBtn = Utils.findRequiredViewAsType(source, R.id.filter_btn, "field \'filterBtn\'", Button.class);
    }

    @Override
    public void unbind() {
        CoreLibActivity target = this.target;
        // A second unbind throws, because target was cleared by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the reference first means this object no longer holds the activity after
        // unbinding.
        this.target = null;

        target.recycler = null;
        target.addCoreEarTag = null;
        target.sheepFoldContent = null;
        target.dropDownIv = null;
        target.selectFoldQrCode = null;
        target.selectShedFoldLayout = null;
        target.numTv = null;
        target.filterBtn = null;
    }
}
