/*
 * Looks up the dialog's title text view and grid by view id and stores them in its fields, failing
 * if either is missing or of another type, and clears those fields again on unbind.
 */
package com.synero.zhongsheng.ui.company;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.MyRecyclerview;
import com.junmu.zy.R;

public class ShowPlanDetailIndexDialog_ViewBinding implements Unbinder {
  private ShowPlanDetailIndexDialog target;

  public ShowPlanDetailIndexDialog_ViewBinding(ShowPlanDetailIndexDialog target, View source) {
    this.target = target;

    target.proIndexTitleTv = Utils.findRequiredViewAsType(source, R.id.pro_index_title_tv, "field 'proIndexTitleTv'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", MyRecyclerview.class);
  }

  @Override
  public void unbind() {
    ShowPlanDetailIndexDialog target = this.target;
    // A second unbind throws, because the first one drops the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.proIndexTitleTv = null;
    target.recyclerview = null;
  }
}
