/*
 * Binds and releases the three views the detail activity reads through its fields. The constructor
 * looks each one up by id in the source view, and Butterknife's findRequiredViewAsType throws if a
 * view is missing or of another type. unbind nulls the target reference and the three fields. A
 * second call to unbind throws IllegalStateException, because target is already null.
 */
package com.synero.zhongsheng.ui.breed.naturalbreed;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class NaturalBreedingEndDetailDetailActivity_ViewBinding implements Unbinder {
    private NaturalBreedingEndDetailDetailActivity target;

    public NaturalBreedingEndDetailDetailActivity_ViewBinding(NaturalBreedingEndDetailDetailActivity target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source,
                R.id.natural_breeding_end_recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.btnEnd = Utils.findRequiredViewAsType(source,
                R.id.natural_breeding_end_btn_end, "field 'btnEnd'", Button.class);
        target.ramCodeContainer = Utils.findRequiredViewAsType(source,
                R.id.natural_breeding_end_ram_code_container, "field 'ramCodeContainer'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        NaturalBreedingEndDetailDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.btnEnd = null;
        target.ramCodeContainer = null;
    }
}
