/*
 * Binds the medicine list's recycler view from source by id and type, and clears it on a single
 * unbind call.
 */
package com.synero.zhongsheng.p_whole.ui.waring;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class P_WaitAntiepidemicMedicineListActivity_ViewBinding implements Unbinder {
  private P_WaitAntiepidemicMedicineListActivity target;

  public P_WaitAntiepidemicMedicineListActivity_ViewBinding(
      P_WaitAntiepidemicMedicineListActivity target, View source) {
    this.target = target;

    // Throws if the id is absent from source or the view is not a RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.wait_antiepidemic_medic_recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    P_WaitAntiepidemicMedicineListActivity target = this.target;
    // A second unbind throws here because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
