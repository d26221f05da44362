/*
 * Binds and releases the four views of one measured-fold row, including the nested sheep list. The
 * constructor fills the holder's fields by id from the row view, and unbind sets them back to
 * null. A second unbind call throws, because target is cleared by the first call.
 */
package com.synero.zhongsheng.ui.experiment.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.MyRecyclerview;
import com.junmu.zy.R;

public class AlreadyMeasureFoldRlAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AlreadyMeasureFoldRlAdapter.ViewHolder target;

  public AlreadyMeasureFoldRlAdapter$ViewHolder_ViewBinding(
      AlreadyMeasureFoldRlAdapter.ViewHolder target, View source) {
    this.target = target;

    target.oneTv = Utils.findRequiredViewAsType(source, R.id.one_tv, "field 'oneTv'", TextView.class);
    target.towTv = Utils.findRequiredViewAsType(source, R.id.tow_tv, "field 'towTv'", TextView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
    // The nested list must be a MyRecyclerview at this id, or the lookup throws.
    target.foldSheepRl = Utils.findRequiredViewAsType(source, R.id.fold_sheep_rl, "field 'foldSheepRl'", MyRecyclerview.class);
  }

  @Override
  public void unbind() {
    AlreadyMeasureFoldRlAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.oneTv = null;
    target.towTv = null;
    target.rightTv = null;
    target.foldSheepRl = null;
  }
}
