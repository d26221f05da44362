/*
 * Binds WarmDeathTargetListDialog's title TextView and its recycler view by resource id, and
 * clears those fields again on unbind.
 */
package com.synero.zhongsheng.ui.company;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.MyRecyclerview;
import com.junmu.zy.R;

public class WarmDeathTargetListDialog_ViewBinding implements Unbinder {
  private WarmDeathTargetListDialog target;

  public WarmDeathTargetListDialog_ViewBinding(WarmDeathTargetListDialog target, View source) {
    this.target = target;

    // Fails with a message naming the field if the view is missing or has a different type.
    target.warmTargetTitleTv = Utils.findRequiredViewAsType(source, R.id.warm_target_title_tv, "field 'warmTargetTitleTv'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", MyRecyclerview.class);
  }

  @Override
  public void unbind() {
    WarmDeathTargetListDialog target = this.target;
    // unbind can succeed only once; target is nulled so that a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.warmTargetTitleTv = null;
    target.recyclerview = null;
  }
}
