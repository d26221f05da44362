/*
 * Connects the activity's two annotated view fields to views in the inflated layout and later
 * releases them. The constructor finds each id in source and casts it to the field's type, and it
 * fails if the view is absent. unbind clears both fields and the stored target, so a second unbind
 * throws IllegalStateException.
 */
package com.synero.zhongsheng.ui.antiepidemic;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class WaitAntiepidemicSheepListActivity_ViewBinding implements Unbinder {
  private WaitAntiepidemicSheepListActivity target;

  public WaitAntiepidemicSheepListActivity_ViewBinding(
      WaitAntiepidemicSheepListActivity target, View source) {
    this.target = target;

    target.tvMedicineName = Utils.findRequiredViewAsType(source, R.id.awasl_medicine_name, "field 'tvMedicineName'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.awasl_recycler, "field 'recycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    WaitAntiepidemicSheepListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMedicineName = null;
    target.recycler = null;
  }
}
