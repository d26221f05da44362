/*
 * Binds the six views of SheepInfoViewAdapter.ViewHolder by id: the ear tag as an EarTagView and
 * category, gender, growth status, age and health status as TextViews. Each lookup fails when the
 * view is missing or has another type. unbind sets all six fields back to null.
 */
package com.synero.zhongsheng.ui.charts.growthstatus.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

public class SheepInfoViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SheepInfoViewAdapter.ViewHolder target;

  public SheepInfoViewAdapter$ViewHolder_ViewBinding(SheepInfoViewAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The quoted field name appears in the error thrown when the view is missing or has the wrong
    // type.
    target.earTag = Utils.findRequiredViewAsType(source, R.id.item_sheep_info_ear_tag, "field 'earTag'", EarTagView.class);
    target.category = Utils.findRequiredViewAsType(source, R.id.item_sheep_info_category, "field 'category'", TextView.class);
    target.gender = Utils.findRequiredViewAsType(source, R.id.item_sheep_info_gender, "field 'gender'", TextView.class);
    target.growthStatus = Utils.findRequiredViewAsType(source, R.id.item_sheep_info_growth_status, "field 'growthStatus'", TextView.class);
    target.age = Utils.findRequiredViewAsType(source, R.id.item_sheep_info_age, "field 'age'", TextView.class);
    target.healthStatus = Utils.findRequiredViewAsType(source, R.id.item_sheep_info_health_status, "field 'healthStatus'", TextView.class);
  }

  @Override
  public void unbind() {
    SheepInfoViewAdapter.ViewHolder target = this.target;
    // The first unbind nulls target, so a second call throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.earTag = null;
    target.category = null;
    target.gender = null;
    target.growthStatus = null;
    target.age = null;
    target.healthStatus = null;
  }
}
