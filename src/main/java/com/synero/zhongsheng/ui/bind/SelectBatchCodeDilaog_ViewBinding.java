/*
 * Binds SelectBatchCodeDilaog's four view fields by id from an inflated view, and clears them
 * again on unbind. ButterKnife.bind in the dialog's onCreateView creates it, and the dialog keeps
 * it as its Unbinder until onDestroyView.
 */
package com.synero.zhongsheng.ui.bind;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class SelectBatchCodeDilaog_ViewBinding implements Unbinder {
    private SelectBatchCodeDilaog target;

    public SelectBatchCodeDilaog_ViewBinding(SelectBatchCodeDilaog target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the layout has no view with that id or the view is of
        // another type.
        target.selectBatchTitleTv = Utils.findRequiredViewAsType(source, R.id.select_batch_title_tv, "field 'selectBatchTitleTv'", TextView.class);
        target.emptyTv = Utils.findRequiredViewAsType(source, R.id.empty_tv, "field 'emptyTv'", TextView.class);
        target.selectBatchCodeRl = Utils.findRequiredViewAsType(source, R.id.select_batch_code_rl, "field 'selectBatchCodeRl'", RecyclerView.class);
        target.publicBatchCodeDialogLayout = Utils.findRequiredViewAsType(source, R.id.public_batch_code_dialog_layout, "field 'publicBatchCodeDialogLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        SelectBatchCodeDilaog target = this.target;
        // A second unbind throws, so each binding can be released only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.selectBatchTitleTv = null;
        target.emptyTv = null;
        target.selectBatchCodeRl = null;
        target.publicBatchCodeDialogLayout = null;
    }
}
