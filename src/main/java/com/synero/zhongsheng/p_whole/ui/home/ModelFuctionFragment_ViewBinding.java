/*
 * Finds the R.id.fuction_list view in the given root, casts it to MyRecyclerview and assigns it to
 * the fragment's fuctionList. unbind later nulls that field and the stored target.
 */
package com.synero.zhongsheng.p_whole.ui.home;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.MyRecyclerview;
import com.junmu.zy.R;

public class ModelFuctionFragment_ViewBinding implements Unbinder {
  private ModelFuctionFragment target;

  public ModelFuctionFragment_ViewBinding(ModelFuctionFragment target, View source) {
    this.target = target;

    target.fuctionList = Utils.findRequiredViewAsType(source, R.id.fuction_list, "field 'fuctionList'", MyRecyclerview.class);
  }

  @Override
  public void unbind() {
    ModelFuctionFragment target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fuctionList = null;
  }
}
