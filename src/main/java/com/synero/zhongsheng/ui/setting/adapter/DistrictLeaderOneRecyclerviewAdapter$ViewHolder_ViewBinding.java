/*
 * Binds the leader text view and the district name text view of a district leader row into the row
 * holder's fields, and clears both in unbind. If either view is missing or has another type,
 * construction fails with the field name in the message.
 */
package com.synero.zhongsheng.ui.setting.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class DistrictLeaderOneRecyclerviewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DistrictLeaderOneRecyclerviewAdapter.ViewHolder target;

  public DistrictLeaderOneRecyclerviewAdapter$ViewHolder_ViewBinding(
      DistrictLeaderOneRecyclerviewAdapter.ViewHolder target, View source) {
    this.target = target;

    target.districtLeader = Utils.findRequiredViewAsType(source, R.id.district_leader, "field 'districtLeader'", TextView.class);
    target.districtName = Utils.findRequiredViewAsType(source, R.id.district_name, "field 'districtName'", TextView.class);
  }

  @Override
  public void unbind() {
    DistrictLeaderOneRecyclerviewAdapter.ViewHolder target = this.target;
    // Guards against a second unbind, since the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.districtLeader = null;
    target.districtName = null;
  }
}
