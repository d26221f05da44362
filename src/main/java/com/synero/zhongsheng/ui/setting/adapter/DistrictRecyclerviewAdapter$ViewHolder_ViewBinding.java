/*
 * Binds a district row's name text, shed-count text and card into the holder's fields, and nulls
 * all three in unbind. Lookup fails with the field name in the message if any view is missing or
 * has another type, so the district row layout must contain all three ids.
 */
package com.synero.zhongsheng.ui.setting.adapter;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class DistrictRecyclerviewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DistrictRecyclerviewAdapter.ViewHolder target;

  public DistrictRecyclerviewAdapter$ViewHolder_ViewBinding(
      DistrictRecyclerviewAdapter.ViewHolder target, View source) {
    this.target = target;

    target.districtNameTv = Utils.findRequiredViewAsType(source, R.id.district_name_tv, "field 'districtNameTv'", TextView.class);
    target.districtShedTv = Utils.findRequiredViewAsType(source, R.id.district_shed_tv, "field 'districtShedTv'", TextView.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'cardView'", CardView.class);
  }

  @Override
  public void unbind() {
    DistrictRecyclerviewAdapter.ViewHolder target = this.target;
    // A repeated unbind throws here, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.districtNameTv = null;
    target.districtShedTv = null;
    target.cardView = null;
  }
}
