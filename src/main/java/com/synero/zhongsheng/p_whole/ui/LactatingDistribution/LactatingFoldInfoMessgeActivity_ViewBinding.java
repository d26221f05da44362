/*
 * Connects the nine @BindView fields of LactatingFoldInfoMessgeActivity to their views in the
 * inflated layout, and sets them back to null on unbind.
 */
package com.synero.zhongsheng.p_whole.ui.LactatingDistribution;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class LactatingFoldInfoMessgeActivity_ViewBinding implements Unbinder {
    private LactatingFoldInfoMessgeActivity target;

    /**
     * Each lookup is required. A missing ID, or a view of another type, makes
     * findRequiredViewAsType throw, and the message names the field given here.
     */
    public LactatingFoldInfoMessgeActivity_ViewBinding(LactatingFoldInfoMessgeActivity target, View source) {
        this.target = target;

        target.spShed = Utils.findRequiredViewAsType(source, R.id.fold_info_sp_shed, "field 'spShed'", Spinner.class);
        target.spFold = Utils.findRequiredViewAsType(source, R.id.fold_info_sp_fold, "field 'spFold'", Spinner.class);
        target.tvShedFold = Utils.findRequiredViewAsType(source, R.id.fold_info_shed_fold, "field 'tvShedFold'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.fold_info_recycler, "field 'recyclerView'", RecyclerView.class);
        target.totalNum = Utils.findRequiredViewAsType(source, R.id.total_num, "field 'totalNum'", TextView.class);
        target.ramNumTv = Utils.findRequiredViewAsType(source, R.id.ram_num, "field 'ramNumTv'", TextView.class);
        target.eweNumTv = Utils.findRequiredViewAsType(source, R.id.ewe_num, "field 'eweNumTv'", TextView.class);
        target.selectShedFold = Utils.findRequiredViewAsType(source, R.id.select_shed_fold, "field 'selectShedFold'", LinearLayout.class);
        target.desLayout = Utils.findRequiredViewAsType(source, R.id.des_layout, "field 'desLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // Copies target to a local and nulls the field before clearing the views, so a second call
        // fails at the check below instead of clearing twice.
        LactatingFoldInfoMessgeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, the activity's view fields are null, so any later use of them, such as by
        // the callbacks in loadSheepByFold that set totalNum or notify the adapter, sees null.
        target.spShed = null;
        target.spFold = null;
        target.tvShedFold = null;
        target.recyclerView = null;
        target.totalNum = null;
        target.ramNumTv = null;
        target.eweNumTv = null;
        target.selectShedFold = null;
        target.desLayout = null;
    }
}
