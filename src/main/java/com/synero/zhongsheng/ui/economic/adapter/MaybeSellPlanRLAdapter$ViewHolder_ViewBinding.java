/*
 * Binds the type and value text views of a sell-plan row from their layout IDs and clears them in
 * unbind. Any missing ID or wrong view class throws during construction, and a second unbind
 * throws IllegalStateException.
 */
package com.synero.zhongsheng.ui.economic.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class MaybeSellPlanRLAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MaybeSellPlanRLAdapter.ViewHolder target;

  public MaybeSellPlanRLAdapter$ViewHolder_ViewBinding(MaybeSellPlanRLAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.typeTv = Utils.findRequiredViewAsType(source, R.id.type_tv, "field 'typeTv'", TextView.class);
    target.oneTv = Utils.findRequiredViewAsType(source, R.id.one_tv, "field 'oneTv'", TextView.class);
  }

  @Override
  public void unbind() {
    MaybeSellPlanRLAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.typeTv = null;
    target.oneTv = null;
  }
}
