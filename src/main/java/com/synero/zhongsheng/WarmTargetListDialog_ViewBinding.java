/*
 * Binding that fills the dialog's two view fields from a source view when constructed and nulls
 * them on unbind. Calling unbind a second time throws.
 */
package com.synero.zhongsheng;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class WarmTargetListDialog_ViewBinding implements Unbinder {
    private WarmTargetListDialog target;

    public WarmTargetListDialog_ViewBinding(WarmTargetListDialog target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or has another type. The quoted text
        // names the field in that error.
        target.warmTargetTitleTv = Utils.findRequiredViewAsType(source, R.id.warm_target_title_tv, "field 'warmTargetTitleTv'", TextView.class);
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        WarmTargetListDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.warmTargetTitleTv = null;
        target.recyclerview = null;
    }
}
