/*
 * Connects the spinner, list and refresh layout fields of RamBreedingEfficiencyActivity to views
 * under a source view, then clears them on unbind. Each field is found by resource id and cast to
 * its declared type. The binding keeps the activity only until unbind, and unbind can succeed only
 * once.
 */
package com.synero.zhongsheng.ui.charts.breed;

import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RamBreedingEfficiencyActivity_ViewBinding implements Unbinder {
  private RamBreedingEfficiencyActivity target;

  public RamBreedingEfficiencyActivity_ViewBinding(RamBreedingEfficiencyActivity target, View source) {
    this.target = target;

    // The lookup fails if the id is absent or the view is of another class; the quoted text names
    // the field in the error.
    target.breedingTypeSp = Utils.findRequiredViewAsType(source, R.id.breeding_type_sp, "field 'breedingTypeSp'", AppCompatSpinner.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    // Clearing this.target before the fields makes a repeated unbind throw instead of nulling the
    // fields again.
    RamBreedingEfficiencyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.breedingTypeSp = null;
    target.recyclerview = null;
    target.refreshLayout = null;
  }
}
