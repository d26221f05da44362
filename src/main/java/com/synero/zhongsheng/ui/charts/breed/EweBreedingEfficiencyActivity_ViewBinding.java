/*
 * Connects each annotated view field of EweBreedingEfficiencyActivity to its view under a root
 * view, and clears them all on unbind. Each field is set from a required lookup by resource ID and
 * view class, so a layout missing one of these IDs, or holding the wrong type, fails at bind time
 * rather than on later use.
 */
package com.synero.zhongsheng.ui.charts.breed;

import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class EweBreedingEfficiencyActivity_ViewBinding implements Unbinder {
  private EweBreedingEfficiencyActivity target;

  /**
   * The quoted field names appear only in the failure raised when a lookup finds no view or a view
   * of another class.
   */
  public EweBreedingEfficiencyActivity_ViewBinding(EweBreedingEfficiencyActivity target,
      View source) {
    this.target = target;

    target.breedingTypeSp = Utils.findRequiredViewAsType(source, R.id.breeding_type_sp, "field 'breedingTypeSp'", AppCompatSpinner.class);
    target.sheepVarietiesContent = Utils.findRequiredViewAsType(source, R.id.sheep_varieties_content, "field 'sheepVarietiesContent'", TextView.class);
    target.selectVarietiesLayout = Utils.findRequiredViewAsType(source, R.id.select_varieties_layout, "field 'selectVarietiesLayout'", LinearLayout.class);
    target.locationVarietiesLayout = Utils.findRequiredViewAsType(source, R.id.location_varieties_layout, "field 'locationVarietiesLayout'", LinearLayout.class);
    target.ascDesTv = Utils.findRequiredViewAsType(source, R.id.asc_des_tv, "field 'ascDesTv'", TextView.class);
    target.orderLayout = Utils.findRequiredViewAsType(source, R.id.order_layout, "field 'orderLayout'", LinearLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  /**
   * Clearing the target first makes a repeated unbind throw "Bindings already cleared." instead of
   * nulling the fields a second time.
   */
  @Override
  public void unbind() {
    EweBreedingEfficiencyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point, any use of these fields, such as by a pending refresh or adapter callback,
    // sees null.
    target.breedingTypeSp = null;
    target.sheepVarietiesContent = null;
    target.selectVarietiesLayout = null;
    target.locationVarietiesLayout = null;
    target.ascDesTv = null;
    target.orderLayout = null;
    target.recyclerview = null;
    target.refreshLayout = null;
  }
}
