/*
 * Connects the five view fields of ArtificialFormActivity to views under a source view, and later
 * clears them. The constructor fills each field by resource id. The unbind method nulls the same
 * fields so the activity no longer holds its views. The object keeps the activity only until
 * unbind runs, and unbind can succeed only once.
 */
package com.synero.zhongsheng.ui.charts.antiepidemic;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class ArtificialFormActivity_ViewBinding implements Unbinder {
    private ArtificialFormActivity target;

    public ArtificialFormActivity_ViewBinding(ArtificialFormActivity target, View source) {
        this.target = target;

        // Each lookup must find a view of the given class under source, or the constructor fails;
        // the quoted text names the field in the error.
        target.startTimeTv = Utils.findRequiredViewAsType(source, R.id.start_time_tv, "field 'startTimeTv'", TextView.class);
        target.startTimeLinear = Utils.findRequiredViewAsType(source, R.id.start_time_linear, "field 'startTimeLinear'", LinearLayout.class);
        target.endTimeTv = Utils.findRequiredViewAsType(source, R.id.end_time_tv, "field 'endTimeTv'", TextView.class);
        target.endTimeLinear = Utils.findRequiredViewAsType(source, R.id.end_time_linear, "field 'endTimeLinear'", LinearLayout.class);
        target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        // The target is read into a local and cleared before the fields are nulled, so a second
        // unbind call finds null and throws instead of running twice.
        ArtificialFormActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.startTimeTv = null;
        target.startTimeLinear = null;
        target.endTimeTv = null;
        target.endTimeLinear = null;
        target.content = null;
    }
}
