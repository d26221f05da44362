/*
 * Connects the medicine-list screen's recycler view to its layout, and clears it on unbind.
 */
package com.synero.zhongsheng.ui.charts.antiepidemic;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class AntiepidemicMedicineListChartActivity_ViewBinding implements Unbinder {

    private AntiepidemicMedicineListChartActivity target;

    public AntiepidemicMedicineListChartActivity_ViewBinding(AntiepidemicMedicineListChartActivity target, View source) {
        this.target = target;

        // Throws if the id is missing from the layout or is not a RecyclerView.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.aamlc_recycler_view, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        AntiepidemicMedicineListChartActivity target = this.target;
        // target is cleared after the first unbind, so calling unbind again throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
    }

}
