/*
 * Wires the seven views of a WarningSheepRLAdapter row holder, taken from a shared ear-tag row
 * layout, and releases them on unbind. The constructor finds each view by id and checks its type.
 * unbind nulls the same seven fields, and a second unbind throws.
 */
package com.synero.zhongsheng.p_whole.ui.waring.adapter;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

public class WarningSheepRLAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WarningSheepRLAdapter.ViewHolder target;

  public WarningSheepRLAdapter$ViewHolder_ViewBinding(WarningSheepRLAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The ear tag field needs an EarTagView; a view of another type under this id throws here.
    target.earTag = Utils.findRequiredViewAsType(source, R.id.ear_tag, "field 'earTag'", EarTagView.class);
    target.oneTv = Utils.findRequiredViewAsType(source, R.id.one_tv, "field 'oneTv'", TextView.class);
    target.towTv = Utils.findRequiredViewAsType(source, R.id.tow_tv, "field 'towTv'", TextView.class);
    target.threeTv = Utils.findRequiredViewAsType(source, R.id.three_tv, "field 'threeTv'", TextView.class);
    target.btnTv = Utils.findRequiredViewAsType(source, R.id.btn_tv, "field 'btnTv'", TextView.class);
    target.deleteIcon = Utils.findRequiredViewAsType(source, R.id.delete_icon, "field 'deleteIcon'", ImageView.class);
    // The row's root layout is looked up as a ConstraintLayout, so the holder can set its
    // background.
    target.parentLayout = Utils.findRequiredViewAsType(source, R.id.parent_layout, "field 'parentLayout'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    WarningSheepRLAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.earTag = null;
    target.oneTv = null;
    target.towTv = null;
    target.threeTv = null;
    target.btnTv = null;
    target.deleteIcon = null;
    target.parentLayout = null;
  }
}
