/*
 * Binds the activity's five annotated view fields. The constructor looks each id up in source,
 * checks its type and assigns it, and unbind sets the same fields back to null; ButterKnife.bind
 * in the activity creates this object.
 */
package com.synero.zhongsheng.p_whole.ui.report;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.MyRecyclerview;
import com.junmu.zy.R;

public class ParallelFoldActivity_ViewBinding implements Unbinder {
    private ParallelFoldActivity target;

    public ParallelFoldActivity_ViewBinding(ParallelFoldActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails if the id is absent or the view has another type, and the
        // quoted field name goes into that error message.
        target.needFoldList = Utils.findRequiredViewAsType(source, R.id.need_fold_list, "field 'needFoldList'", MyRecyclerview.class);
        target.inFoldList = Utils.findRequiredViewAsType(source, R.id.in_fold_list, "field 'inFoldList'", MyRecyclerview.class);
        target.submitBtn = Utils.findRequiredViewAsType(source, R.id.submit_btn, "field 'submitBtn'", Button.class);
        target.foldLayoutOne = Utils.findRequiredViewAsType(source, R.id.fold_layout_one, "field 'foldLayoutOne'", LinearLayout.class);
        target.foldLayoutTow = Utils.findRequiredViewAsType(source, R.id.fold_layout_tow, "field 'foldLayoutTow'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ParallelFoldActivity target = this.target;
        // A second call throws, because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.needFoldList = null;
        target.inFoldList = null;
        target.submitBtn = null;
        target.foldLayoutOne = null;
        target.foldLayoutTow = null;
    }
}
