/*
 * Looks up the single text view of FormRlAdapter's cell holder by id and sets it back to null on
 * unbind; a second unbind throws IllegalStateException.
 */
package com.synero.zhongsheng.ui.charts.breed.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class FormRlAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FormRlAdapter.ViewHolder target;

  public FormRlAdapter$ViewHolder_ViewBinding(FormRlAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws if death_case_tv is missing from the cell layout or is not a TextView.
    target.deathCaseTv = Utils.findRequiredViewAsType(source, R.id.death_case_tv, "field 'deathCaseTv'", TextView.class);
  }

  @Override
  public void unbind() {
    FormRlAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.deathCaseTv = null;
  }
}
