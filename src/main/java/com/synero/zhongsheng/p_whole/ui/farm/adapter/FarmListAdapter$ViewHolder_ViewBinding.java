/*
 * Fills the farm name field of a FarmListAdapter row holder from the row view by id, and nulls it
 * on unbind; unbind may run only once.
 */
package com.synero.zhongsheng.p_whole.ui.farm.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class FarmListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FarmListAdapter.ViewHolder target;

  public FarmListAdapter$ViewHolder_ViewBinding(FarmListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Construction throws with farmNameTv in the message if the id is missing or the view is not a
    // TextView.
    target.farmNameTv = Utils.findRequiredViewAsType(source, R.id.farm_name_tv, "field 'farmNameTv'", TextView.class);
  }

  @Override
  public void unbind() {
    FarmListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.farmNameTv = null;
  }
}
