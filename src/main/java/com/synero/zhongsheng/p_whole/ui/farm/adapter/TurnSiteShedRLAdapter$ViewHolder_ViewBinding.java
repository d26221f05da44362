/*
 * Fills a TurnSiteShedRLAdapter row holder's shed label and nested fold grid from views found by
 * id, and nulls both on unbind. A missing id or a view of the wrong type fails construction. A
 * second unbind throws IllegalStateException.
 */
package com.synero.zhongsheng.p_whole.ui.farm.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.MyRecyclerview;
import com.junmu.zy.R;

public class TurnSiteShedRLAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TurnSiteShedRLAdapter.ViewHolder target;

  public TurnSiteShedRLAdapter$ViewHolder_ViewBinding(TurnSiteShedRLAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.shedNameTv = Utils.findRequiredViewAsType(source, R.id.shed_name_tv, "field 'shedNameTv'", TextView.class);
    // The nested list must be a MyRecyclerview, because the holder sets a grid layout and an
    // adapter on it.
    target.shedRl = Utils.findRequiredViewAsType(source, R.id.shed_rl, "field 'shedRl'", MyRecyclerview.class);
  }

  @Override
  public void unbind() {
    TurnSiteShedRLAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shedNameTv = null;
    target.shedRl = null;
  }
}
