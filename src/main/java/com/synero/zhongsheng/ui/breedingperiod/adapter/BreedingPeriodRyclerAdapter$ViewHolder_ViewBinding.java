/*
 * Looks up the required image and text views of one list row and stores them in the row holder's
 * fields; unbind clears those fields and the stored target.
 */
package com.synero.zhongsheng.ui.breedingperiod.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class BreedingPeriodRyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BreedingPeriodRyclerAdapter.ViewHolder target;

  public BreedingPeriodRyclerAdapter$ViewHolder_ViewBinding(BreedingPeriodRyclerAdapter.ViewHolder target, View source) {
    this.target = target;

    // A required lookup: a missing id or a view of another type stops construction with an
    // exception rather than leaving the field null.
    target.itemBreedingPeriodIv = Utils.findRequiredViewAsType(source, R.id.item_breeding_period_iv, "field 'itemBreedingPeriodIv'", ImageView.class);
    target.itemBreedingPeriodTv = Utils.findRequiredViewAsType(source, R.id.item_breeding_period_tv, "field 'itemBreedingPeriodTv'", TextView.class);
  }

  @Override
  public void unbind() {
    BreedingPeriodRyclerAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemBreedingPeriodIv = null;
    target.itemBreedingPeriodTv = null;
  }
}
