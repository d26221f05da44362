/*
 * Connects PublicRemarkCasueNumUtil's grid field to the MyRecyclerview with its id, and throws if
 * that view is missing or of another type. unbind clears that field and forgets the target;
 * calling unbind a second time throws IllegalStateException.
 */
package com.synero.zhongsheng.ui.util;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.MyRecyclerview;
import com.junmu.zy.R;

public class PublicRemarkCasueNumUtil_ViewBinding implements Unbinder {
  private PublicRemarkCasueNumUtil target;

  public PublicRemarkCasueNumUtil_ViewBinding(PublicRemarkCasueNumUtil target, View source) {
    this.target = target;

    target.publicSelectRemarkCauseRl = Utils.findRequiredViewAsType(source, R.id.public_select_remark_cause_rl, "field 'publicSelectRemarkCauseRl'", MyRecyclerview.class);
  }

  @Override
  public void unbind() {
    PublicRemarkCasueNumUtil target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.publicSelectRemarkCauseRl = null;
  }
}
