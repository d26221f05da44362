/*
 * Finds the banner and the name label in the inflated view and stores them in the fragment's
 * fields; a missing view or wrong type makes the lookup throw. unbind clears both fields and works
 * only once.
 */
package com.synero.zhongsheng.p_whole.ui.home;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;
import com.youth.banner.Banner;

public class AdvFragment_ViewBinding implements Unbinder {
  private AdvFragment target;

  public AdvFragment_ViewBinding(AdvFragment target, View source) {
    this.target = target;

    target.mainContentBanner = Utils.findRequiredViewAsType(source, R.id.main_content_banner, "field 'mainContentBanner'", Banner.class);
    target.farmOrAreaName = Utils.findRequiredViewAsType(source, R.id.farm_or_area_name, "field 'farmOrAreaName'", TextView.class);
  }

  @Override
  public void unbind() {
    AdvFragment target = this.target;
    // target is nulled on the first call, so a repeat call fails here instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainContentBanner = null;
    target.farmOrAreaName = null;
  }
}
