/*
 * Binds the pregnancy list activity's pager and tab strip from source by id and type. unbind
 * clears both fields once and throws if called again.
 */
package com.synero.zhongsheng.p_whole.ui.waring;

import android.support.v4.view.PagerTabStrip;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class P_PregnancySheepListActivity_ViewBinding implements Unbinder {
  private P_PregnancySheepListActivity target;

  public P_PregnancySheepListActivity_ViewBinding(P_PregnancySheepListActivity target,
      View source) {
    this.target = target;

    // Throws if either id is missing from source or the view has another type.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.pregnancy_sheep_view_pager, "field 'viewPager'", ViewPager.class);

    target.pagerTabStrip = Utils.findRequiredViewAsType(source, R.id.pregnancy_sheep_pager_tab_strip, "field 'pagerTabStrip'", PagerTabStrip.class);
  }

  @Override
  public void unbind() {
    P_PregnancySheepListActivity target = this.target;
    // target is nulled before the fields, so a repeat call lands on this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.pagerTabStrip = null;
  }
}
