/*
 * Connects the pregnancy list activity's ViewPager and PagerTabStrip fields to their layout views
 * by id, failing if either is missing or of another type. unbind nulls both fields again. A second
 * unbind throws because target has already been cleared.
 */
package com.synero.zhongsheng.ui.delivery;

import android.support.v4.view.PagerTabStrip;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class PregnancySheepListActivity_ViewBinding implements Unbinder {
  private PregnancySheepListActivity target;

  public PregnancySheepListActivity_ViewBinding(PregnancySheepListActivity target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.pregnancy_sheep_view_pager, "field 'viewPager'", ViewPager.class);
    target.pagerTabStrip = Utils.findRequiredViewAsType(source, R.id.pregnancy_sheep_pager_tab_strip, "field 'pagerTabStrip'", PagerTabStrip.class);
  }

  @Override
  public void unbind() {
    PregnancySheepListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.pagerTabStrip = null;
  }
}
