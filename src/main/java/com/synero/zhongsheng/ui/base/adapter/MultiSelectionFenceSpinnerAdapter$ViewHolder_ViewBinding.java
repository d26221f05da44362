/*
 * ButterKnife binding for the fence spinner row holder. The constructor looks up both views in the
 * given row and assigns them to the holder, and unbind clears them. Each lookup fails if the id is
 * missing or the view has a different type.
 */
package com.synero.zhongsheng.ui.base.adapter;

import android.support.v7.widget.AppCompatCheckBox;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class MultiSelectionFenceSpinnerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MultiSelectionFenceSpinnerAdapter$ViewHolder target;

  public MultiSelectionFenceSpinnerAdapter$ViewHolder_ViewBinding(MultiSelectionFenceSpinnerAdapter$ViewHolder target,
      View source) {
    this.target = target;

    target.fenceName = Utils.findRequiredViewAsType(source, R.id.fence_name, "field 'fenceName'", TextView.class);
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", AppCompatCheckBox.class);
  }

  @Override
  public void unbind() {
    MultiSelectionFenceSpinnerAdapter$ViewHolder target = this.target;
    // A second unbind throws, because the first call cleared the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fenceName = null;
    target.checkbox = null;
  }
}
