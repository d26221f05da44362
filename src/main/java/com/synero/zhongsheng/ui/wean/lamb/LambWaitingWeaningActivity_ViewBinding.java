/*
 * Binds LambWaitingWeaningActivity's view pager, tab strip and submit button to their layout views
 * by id when constructed, and unbind releases all three. findRequiredViewAsType fails at
 * construction if any of these views is missing or has a different type, so the activity never
 * sees a wrong view.
 */
package com.synero.zhongsheng.ui.wean.lamb;

import android.support.v4.view.PagerTabStrip;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class LambWaitingWeaningActivity_ViewBinding implements Unbinder {
  private LambWaitingWeaningActivity target;

  public LambWaitingWeaningActivity_ViewBinding(LambWaitingWeaningActivity target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.lamb_weaning_list_view_pager, "field 'viewPager'", ViewPager.class);
    target.pagerTabStrip = Utils.findRequiredViewAsType(source, R.id.lamb_weaning_list_pager_tab_strip, "field 'pagerTabStrip'", PagerTabStrip.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.lamb_weaning_list_btn_submit, "field 'btnSubmit'", Button.class);
  }

  @Override
  public void unbind() {
    LambWaitingWeaningActivity target = this.target;
    // target is nulled before the fields are cleared, so a second unbind call throws instead of
    // running again on a released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.pagerTabStrip = null;
    target.btnSubmit = null;
  }
}
