/*
 * Attaches a MaterialStockDaysRlAdapter.ViewHolder to its row. The constructor fills singelText
 * from one_text and towText from tow_text. unbind nulls both and clears the target, so the holder
 * no longer keeps the row's views.
 */
package com.synero.zhongsheng.p_whole.ui.home.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class MaterialStockDaysRlAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MaterialStockDaysRlAdapter.ViewHolder target;

  @UiThread
  public MaterialStockDaysRlAdapter$ViewHolder_ViewBinding(
      MaterialStockDaysRlAdapter.ViewHolder target, View source) {
    this.target = target;

    target.singelText = Utils.findRequiredViewAsType(source, R.id.one_text, "field 'singelText'", TextView.class
        );
    target.towText = Utils.findRequiredViewAsType(source, R.id.tow_text, "field 'towText'", TextView.class
        );
  }

  @Override
  @CallSuper
  public void unbind() {
    MaterialStockDaysRlAdapter.ViewHolder target = this.target;
    // Refuses a second unbind, because the first one has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.singelText = null;
    target.towText = null;
  }
}
