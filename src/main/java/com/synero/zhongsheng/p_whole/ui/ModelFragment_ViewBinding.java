/*
 * Connects ModelFragment's view fields to the views found in a given root, and clears them again.
 * The constructor looks up each id and casts it to the field's type. unbind nulls the same fields
 * and may run only once per binding.
 */
package com.synero.zhongsheng.p_whole.ui;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.MyRecyclerview;
import com.junmu.zy.R;

public class ModelFragment_ViewBinding implements Unbinder {
    private ModelFragment fragment;

    public ModelFragment_ViewBinding(ModelFragment target, View source) {
        this.fragment = target;

        // Each lookup is required: a missing id or a view of another type fails here, and the
        // quoted field name appears in the error.
        target.tagTv = Utils.findRequiredViewAsType(source, R.id.tag_tv, "field 'tagTv'", TextView.class);
        target.tagTitleTv = Utils.findRequiredViewAsType(source, R.id.tag_title_tv, "field 'tagTitleTv'", TextView.class);
        target.towLine = Utils.findRequiredViewAsType(source, R.id.tow_line, "field 'towLine'", TextView.class);
        target.tagRecyclerivew = Utils.findRequiredViewAsType(source, R.id.tag_recyclerivew, "field 'tagRecyclerivew'", MyRecyclerview.class);
        target.drugsLayout = Utils.findRequiredViewAsType(source, R.id.drugs_layout, "field 'drugsLayout'", ConstraintLayout.class);
    }

    @Override
    public void unbind() {
        ModelFragment target = this.fragment;
        // A second unbind throws rather than passing silently, because the first call cleared the
        // reference.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.fragment = null;

        // Nulling the fields stops the fragment from holding the old view tree once its views are
        // gone.
        target.tagTv = null;
        target.tagTitleTv = null;
        target.towLine = null;
        target.tagRecyclerivew = null;
        target.drugsLayout = null;
    }
}
