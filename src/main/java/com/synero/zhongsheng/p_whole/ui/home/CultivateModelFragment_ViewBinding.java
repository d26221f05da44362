/*
 * Finds the function grid view in the inflated layout and stores it in the fragment's fuctionList
 * field; a missing view or wrong type makes the lookup throw. unbind nulls the field, and a second
 * call throws.
 */
package com.synero.zhongsheng.p_whole.ui.home;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.MyRecyclerview;
import com.junmu.zy.R;

public class CultivateModelFragment_ViewBinding implements Unbinder {
  private CultivateModelFragment target;

  public CultivateModelFragment_ViewBinding(CultivateModelFragment target, View source) {
    this.target = target;

    target.fuctionList = Utils.findRequiredViewAsType(source, R.id.fuction_list, "field 'fuctionList'", MyRecyclerview.class);
  }

  @Override
  public void unbind() {
    CultivateModelFragment target = this.target;
    // The target is cleared on the first unbind, so a repeat call is caught here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fuctionList = null;
  }
}
