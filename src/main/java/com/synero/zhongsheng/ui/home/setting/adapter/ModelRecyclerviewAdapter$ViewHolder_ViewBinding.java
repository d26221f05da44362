/*
 * Binds the five view fields of a ModelRecyclerviewAdapter.ViewHolder to their children in an
 * inflated row, and clears them again on unbind. Lookup is by id with a type check, and unbind may
 * run only once per binding object.
 */
package com.synero.zhongsheng.ui.home.setting.adapter;

import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class ModelRecyclerviewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ModelRecyclerviewAdapter.ViewHolder target;

  public ModelRecyclerviewAdapter$ViewHolder_ViewBinding(ModelRecyclerviewAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the id is absent under source or the view
    // has another class.
    target.oneTv = Utils.findRequiredViewAsType(source, R.id.one_tv, "field 'oneTv'", TextView.class);
    target.towTv = Utils.findRequiredViewAsType(source, R.id.tow_tv, "field 'towTv'", TextView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
    target.isUsed = Utils.findRequiredViewAsType(source, R.id.is_used, "field 'isUsed'", SwitchCompat.class);
    target.isSelectCb = Utils.findRequiredViewAsType(source, R.id.is_select_cb, "field 'isSelectCb'", CheckBox.class);
  }

  @Override
  public void unbind() {
    ModelRecyclerviewAdapter.ViewHolder target = this.target;
    // After the first unbind the target is null, so repeating the call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.oneTv = null;
    target.towTv = null;
    target.rightTv = null;
    target.isUsed = null;
    target.isSelectCb = null;
  }
}
