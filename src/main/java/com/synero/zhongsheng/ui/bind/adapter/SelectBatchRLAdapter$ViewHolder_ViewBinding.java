/*
 * Binds the tag, code and count text views of a batch row into the holder by id and releases them
 * on unbind. Unbinding twice throws, because the first call clears the stored holder.
 */
package com.synero.zhongsheng.ui.bind.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class SelectBatchRLAdapter$ViewHolder_ViewBinding implements Unbinder {
    private SelectBatchRLAdapter.ViewHolder target;

    public SelectBatchRLAdapter$ViewHolder_ViewBinding(SelectBatchRLAdapter.ViewHolder target,
            View source) {
        this.target = target;

        target.batchTagTv = Utils.findRequiredViewAsType(source, R.id.batch_tag_tv, "field 'batchTagTv'", TextView.class);
        target.batchCodeTv = Utils.findRequiredViewAsType(source, R.id.batch_code_tv, "field 'batchCodeTv'", TextView.class);
        target.batchNumTv = Utils.findRequiredViewAsType(source, R.id.batch_num_tv, "field 'batchNumTv'", TextView.class);
    }

    @Override
    public void unbind() {
        SelectBatchRLAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields makes the null check above reject any later call.
        this.target = null;

        target.batchTagTv = null;
        target.batchCodeTv = null;
        target.batchNumTv = null;
    }
}
