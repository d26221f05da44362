/*
 * Binds the shed label and nested grid of one OutLayerTowShedRLAdapter row and clears both on
 * unbind. A lookup whose id is missing or holds another view type throws with the field name in
 * its message, and a second unbind throws too.
 */
package com.synero.zhongsheng.ui.expgrowing.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.MyRecyclerview;
import com.junmu.zy.R;

public class OutLayerTowShedRLAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OutLayerTowShedRLAdapter.ViewHolder target;

  public OutLayerTowShedRLAdapter$ViewHolder_ViewBinding(OutLayerTowShedRLAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.shedNameTv = Utils.findRequiredViewAsType(source, R.id.shed_name_tv, "field 'shedNameTv'", TextView.class);
    target.shedRl = Utils.findRequiredViewAsType(source, R.id.shed_rl, "field 'shedRl'", MyRecyclerview.class);
  }

  @Override
  public void unbind() {
    OutLayerTowShedRLAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shedNameTv = null;
    target.shedRl = null;
  }
}
