/*
 * ButterKnife binding for AIWaitSecondFragment. The constructor finds the two title TextViews by
 * id in the inflated view and assigns them, failing with the field name if either is missing or is
 * not a TextView. unbind clears both fields and the target reference.
 */
package com.synero.zhongsheng.ui.breed.artificialinsemination;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class AIWaitSecondFragment_ViewBinding implements Unbinder {
    private AIWaitSecondFragment target;

    public AIWaitSecondFragment_ViewBinding(AIWaitSecondFragment target, View source) {
        this.target = target;

        target.tvTitleEwe = Utils.findRequiredViewAsType(source, R.id.ai_wait_first_title_ewe, "field 'tvTitleEwe'", TextView.class);
        target.tvTitleRam = Utils.findRequiredViewAsType(source, R.id.ai_wait_first_title_ram, "field 'tvTitleRam'", TextView.class);
    }

    @Override
    public void unbind() {
        AIWaitSecondFragment target = this.target;
        // Unbinding twice throws, because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitleEwe = null;
        target.tvTitleRam = null;
    }
}
