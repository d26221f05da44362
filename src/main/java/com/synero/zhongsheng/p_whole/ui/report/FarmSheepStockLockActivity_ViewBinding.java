/*
 * Fills the five view fields of FarmSheepStockLockActivity from a root view and nulls them on
 * unbind, in the same way as the clustering binding class. All lookups happen in the constructor,
 * and each id must resolve to a view of the stated class or the required-view helper throws.
 */
package com.synero.zhongsheng.p_whole.ui.report;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class FarmSheepStockLockActivity_ViewBinding implements Unbinder {
    private FarmSheepStockLockActivity target;

    public FarmSheepStockLockActivity_ViewBinding(FarmSheepStockLockActivity target, View source) {
        this.target = target;

        target.recordRl = Utils.findRequiredViewAsType(source, R.id.record_rl, "field 'recordRl'", RecyclerView.class);
        target.publicSingleDateSelectContetTime = Utils.findRequiredViewAsType(source,
                R.id.public_single_date_select_contet_time,
                "field 'publicSingleDateSelectContetTime'", TextView.class);
        target.allSelectTv = Utils.findRequiredViewAsType(source, R.id.all_select_tv, "field 'allSelectTv'",
                TextView.class);
        target.publicSingleDateSelectLayout = Utils.findRequiredViewAsType(source, R.id.public_single_date_select_layout,
                "field 'publicSingleDateSelectLayout'", LinearLayout.class);
        target.submit = Utils.findRequiredViewAsType(source, R.id.submit, "field 'submit'", Button.class);
    }

    @Override
    public void unbind() {
        FarmSheepStockLockActivity target = this.target;
        // Target serves as the bound flag, so a second unbind throws. Clearing it before the
        // fields marks the binding as spent.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recordRl = null;
        target.publicSingleDateSelectContetTime = null;
        target.allSelectTv = null;
        target.publicSingleDateSelectLayout = null;
        target.submit = null;
    }
}
