/*
 * Binds an EwesRLAdapter row holder's ear tag view by id. The constructor throws if the view is
 * missing or has another type. unbind releases the field, and a second unbind throws
 * IllegalStateException.
 */
package com.synero.zhongsheng.ui.wean.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

public class EwesRLAdapter$ViewHolder_ViewBinding implements Unbinder {
  private EwesRLAdapter.ViewHolder target;

  public EwesRLAdapter$ViewHolder_ViewBinding(EwesRLAdapter.ViewHolder target, View source) {
    this.target = target;

    target.earTagView = Utils.findRequiredViewAsType(source, R.id.single_ear_tag, "field 'earTagView'", EarTagView.class);
  }

  @Override
  public void unbind() {
    EwesRLAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.earTagView = null;
  }
}
