/*
 * Assigns the adapter's own timeTv from the time_tv view under the source, failing if it is
 * missing or of another type. unbind clears the field and throws IllegalStateException on a second
 * call.
 */
package com.synero.zhongsheng.p_whole.ui.LactatingDistribution.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class LactatingFoldViewAdapter_ViewBinding implements Unbinder {
  private LactatingFoldViewAdapter target;

  public LactatingFoldViewAdapter_ViewBinding(LactatingFoldViewAdapter target, View source) {
    this.target = target;
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
  }

  @Override
  public void unbind() {
    LactatingFoldViewAdapter lactatingFoldViewAdapter = this.target;
    if (lactatingFoldViewAdapter == null)
      throw new IllegalStateException("Bindings already cleared."); 
    // Dropping the target makes any further unbind call throw.
    this.target = null;
    lactatingFoldViewAdapter.timeTv = null;
  }
}
