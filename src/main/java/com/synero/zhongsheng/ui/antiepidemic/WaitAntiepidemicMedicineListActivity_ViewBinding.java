/*
 * Binds the single RecyclerView of a WaitAntiepidemicMedicineListActivity by id and clears it
 * again on unbind, which may be called once.
 */
package com.synero.zhongsheng.ui.antiepidemic;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class WaitAntiepidemicMedicineListActivity_ViewBinding implements Unbinder {
    private WaitAntiepidemicMedicineListActivity target;

    public WaitAntiepidemicMedicineListActivity_ViewBinding(WaitAntiepidemicMedicineListActivity target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.wait_antiepidemic_medic_recycler_view, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        WaitAntiepidemicMedicineListActivity target = this.target;
        // A null target means unbind already ran, so a second call throws rather than doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
    }
}
