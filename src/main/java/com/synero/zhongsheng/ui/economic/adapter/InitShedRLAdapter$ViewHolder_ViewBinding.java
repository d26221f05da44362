/*
 * Binds the shed-name and livestock-count TextViews of InitShedRLAdapter.ViewHolder by id in the
 * constructor and releases them in unbind. A missing id fails at construction. A second unbind
 * throws because the stored holder is already null.
 */
package com.synero.zhongsheng.ui.economic.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class InitShedRLAdapter$ViewHolder_ViewBinding implements Unbinder {
  private InitShedRLAdapter.ViewHolder target;

  public InitShedRLAdapter$ViewHolder_ViewBinding(InitShedRLAdapter.ViewHolder target, View source) {
    this.target = target;

    target.shedNameTv = Utils.findRequiredViewAsType(source, R.id.shed_name_tv, "field 'shedNameTv'", TextView.class);
    target.todayLivestockTv = Utils.findRequiredViewAsType(source, R.id.today_livestock_tv, "field 'todayLivestockTv'", TextView.class);
  }

  @Override
  public void unbind() {
    InitShedRLAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shedNameTv = null;
    target.todayLivestockTv = null;
  }
}
