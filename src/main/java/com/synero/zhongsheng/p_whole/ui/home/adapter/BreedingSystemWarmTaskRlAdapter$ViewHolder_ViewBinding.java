/*
 * Attaches a BreedingSystemWarmTaskRlAdapter.ViewHolder to its layout. The constructor looks up
 * item_single_text in the source view and stores it as itemSingleText. unbind nulls that field and
 * drops the target.
 */
package com.synero.zhongsheng.p_whole.ui.home.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class BreedingSystemWarmTaskRlAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BreedingSystemWarmTaskRlAdapter.ViewHolder target;

  @UiThread
  public BreedingSystemWarmTaskRlAdapter$ViewHolder_ViewBinding(
      BreedingSystemWarmTaskRlAdapter.ViewHolder target, View source) {
    this.target = target;

    target.itemSingleText = Utils.findRequiredViewAsType(source, R.id.item_single_text, "field 'itemSingleText'", TextView.class
        );
  }

  @Override
  @CallSuper
  public void unbind() {
    BreedingSystemWarmTaskRlAdapter.ViewHolder target = this.target;
    // A null target means the bindings were already released, so a repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemSingleText = null;
  }
}
