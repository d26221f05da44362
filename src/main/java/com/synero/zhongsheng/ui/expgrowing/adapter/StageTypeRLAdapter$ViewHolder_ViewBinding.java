/*
 * Binds the single check box of a stage type row and clears it on unbind. The lookup throws,
 * naming the field, if the id is missing or is not an AppCompatCheckBox, and a second unbind also
 * throws.
 */
package com.synero.zhongsheng.ui.expgrowing.adapter;

import android.support.v7.widget.AppCompatCheckBox;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class StageTypeRLAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StageTypeRLAdapter.ViewHolder target;

  public StageTypeRLAdapter$ViewHolder_ViewBinding(StageTypeRLAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.typeCbx = Utils.findRequiredViewAsType(source, R.id.type_cbx, "field 'typeCbx'", AppCompatCheckBox.class);
  }

  @Override
  public void unbind() {
    StageTypeRLAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.typeCbx = null;
  }
}
