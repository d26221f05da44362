/*
 * View binding for the wait-confirm fragment that finds its required record list and count text in
 * the inflated view and clears both on unbind, which works only once per binding.
 */
package com.synero.zhongsheng.p_whole.ui.coreLib;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class CoreRecordWaitConfirmFragment_ViewBinding implements Unbinder {
  private CoreRecordWaitConfirmFragment target;

  public CoreRecordWaitConfirmFragment_ViewBinding(CoreRecordWaitConfirmFragment target,
      View source) {
    this.target = target;

    // Both lookups throw if the layout lacks the id or holds a different view type, so a layout
    // mismatch fails during onCreateView.
    target.waitConfirmRl = Utils.findRequiredViewAsType(source, R.id.wait_confirm_rl, "field 'waitConfirmRl'", RecyclerView.class);
    target.numTv = Utils.findRequiredViewAsType(source, R.id.num_tv, "field 'numTv'", TextView.class);
  }

  @Override
  public void unbind() {
    CoreRecordWaitConfirmFragment target = this.target;
    // The target is cleared before its fields, so a repeated unbind throws instead of acting on a
    // released fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.waitConfirmRl = null;
    target.numTv = null;
  }
}
