/*
 * Fills the ear tag view and check box fields of StayTurnOutEliminRLAdapter.ViewHolder from the
 * row layout using Butter Knife's required-view lookup, which throws if either id is missing or
 * has another view type. unbind sets both fields back to null and may run only once; a second call
 * throws IllegalStateException.
 */
package com.synero.zhongsheng.ui.eliminate.adpter;

import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

public class StayTurnOutEliminRLAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StayTurnOutEliminRLAdapter.ViewHolder target;

  public StayTurnOutEliminRLAdapter$ViewHolder_ViewBinding(StayTurnOutEliminRLAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.sheepCode = Utils.findRequiredViewAsType(source, R.id.sheep_code, "field 'sheepCode'", EarTagView.class);
    target.checkCb = Utils.findRequiredViewAsType(source, R.id.check_cb, "field 'checkCb'", CheckBox.class);
  }

  @Override
  public void unbind() {
    StayTurnOutEliminRLAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sheepCode = null;
    target.checkCb = null;
  }
}
