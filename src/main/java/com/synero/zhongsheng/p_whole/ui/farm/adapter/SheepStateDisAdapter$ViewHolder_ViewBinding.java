/*
 * Fills the eight text fields of a SheepStateDisAdapter row holder, one per shed label or sheep
 * count, from views found by id, and nulls them on unbind. Every id must resolve to a TextView, or
 * construction throws with that field's name. A second unbind throws IllegalStateException because
 * target is already null.
 */
package com.synero.zhongsheng.p_whole.ui.farm.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class SheepStateDisAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SheepStateDisAdapter.ViewHolder target;

  public SheepStateDisAdapter$ViewHolder_ViewBinding(SheepStateDisAdapter.ViewHolder target, View source) {
    this.target = target;

    // The layout must carry all eight ids. A row layout without any one of them cannot be bound by
    // this class.
    target.shedNameTv = Utils.findRequiredViewAsType(source, R.id.shed_name_tv, "field 'shedNameTv'", TextView.class);
    target.allCountTv = Utils.findRequiredViewAsType(source, R.id.all_count_tv, "field 'allCountTv'", TextView.class);
    target.ramLambTv = Utils.findRequiredViewAsType(source, R.id.ram_lamb_tv, "field 'ramLambTv'", TextView.class);
    target.eweLambTv = Utils.findRequiredViewAsType(source, R.id.ewe_lamb_tv, "field 'eweLambTv'", TextView.class);
    target.reserveRamTv = Utils.findRequiredViewAsType(source, R.id.reserve_ram_tv, "field 'reserveRamTv'", TextView.class);
    target.reserveEweTv = Utils.findRequiredViewAsType(source, R.id.reserve_ewe_tv, "field 'reserveEweTv'", TextView.class);
    target.breedingRamTv = Utils.findRequiredViewAsType(source, R.id.breeding_ram_tv, "field 'breedingRamTv'", TextView.class);
    target.breedingEweTv = Utils.findRequiredViewAsType(source, R.id.breeding_ewe_tv, "field 'breedingEweTv'", TextView.class);
  }

  @Override
  public void unbind() {
    SheepStateDisAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the null check above rejects any later unbind.
    this.target = null;

    target.shedNameTv = null;
    target.allCountTv = null;
    target.ramLambTv = null;
    target.eweLambTv = null;
    target.reserveRamTv = null;
    target.reserveEweTv = null;
    target.breedingRamTv = null;
    target.breedingEweTv = null;
  }
}
