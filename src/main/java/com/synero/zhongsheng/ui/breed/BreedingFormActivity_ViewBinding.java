/*
 * Links BreedingFormActivity's seven view fields to their layout ids, then clears them again. The
 * constructor looks up each required view by id and expected type in the source view, so a missing
 * view or wrong type fails the binding. unbind nulls the same fields and may be called only once.
 */
package com.synero.zhongsheng.ui.breed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

public class BreedingFormActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by the first unbind. The null check in unbind depends on
     * it.
     */
    private BreedingFormActivity target;

    public BreedingFormActivity_ViewBinding(BreedingFormActivity target, View source) {
        this.target = target;

        target.startTimeTv = Utils.findRequiredViewAsType(source, R.id.start_time_tv, "field 'startTimeTv'", TextView.class);
        target.startTimeLinear = Utils.findRequiredViewAsType(source, R.id.start_time_linear, "field 'startTimeLinear'", LinearLayout.class);
        target.endTimeTv = Utils.findRequiredViewAsType(source, R.id.end_time_tv, "field 'endTimeTv'", TextView.class);
        target.endTimeLinear = Utils.findRequiredViewAsType(source, R.id.end_time_linear, "field 'endTimeLinear'", LinearLayout.class);
        target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", FrameLayout.class);
        target.researchEar = Utils.findRequiredViewAsType(source, R.id.research_ear, "field 'researchEar'", EarTagView.class);
        target.earLayout = Utils.findRequiredViewAsType(source, R.id.ear_layout, "field 'earLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        BreedingFormActivity target = this.target;
        // A second unbind throws rather than doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared before the fields, so the binding no longer holds the activity.
        this.target = null;

        target.startTimeTv = null;
        target.startTimeLinear = null;
        target.endTimeTv = null;
        target.endTimeLinear = null;
        target.content = null;
        target.researchEar = null;
        target.earLayout = null;
    }
}
