/*
 * Binds the avatar image and three text fields of a staff insemination row holder from its view,
 * and clears them again on unbind, which may be called only once.
 */
package com.synero.zhongsheng.ui.charts.breed.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class StaffFertilizedRecyclerviewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StaffFertilizedRecyclerviewAdapter.ViewHolder target;

  public StaffFertilizedRecyclerviewAdapter$ViewHolder_ViewBinding(
      StaffFertilizedRecyclerviewAdapter.ViewHolder target, View source) {
    this.target = target;

    // A missing id, or a view of another type, makes this lookup throw with the field named in the
    // message.
    target.headIv = Utils.findRequiredViewAsType(source, R.id.head_iv, "field 'headIv'", ImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.numTv = Utils.findRequiredViewAsType(source, R.id.num_tv, "field 'numTv'", TextView.class);
    target.efficiencyTv = Utils.findRequiredViewAsType(source, R.id.efficiency_tv, "field 'efficiencyTv'", TextView.class);
  }

  @Override
  public void unbind() {
    StaffFertilizedRecyclerviewAdapter.ViewHolder target = this.target;
    // Reached on a repeated unbind, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headIv = null;
    target.nameTv = null;
    target.numTv = null;
    target.efficiencyTv = null;
  }
}
