/*
 * Looks up each of the five row views by id in the source view, checks it against the widget type
 * its holder field declares, and stores it there. unbind nulls those fields and drops its own
 * target, so it can only run once.
 */
package com.synero.zhongsheng.ui.exceptionsheep.adapter;

import android.view.View;
import android.widget.GridLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

public class ExceptionInLayerRecyclerviewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ExceptionInLayerRecyclerviewAdapter.ViewHolder target;

  public ExceptionInLayerRecyclerviewAdapter$ViewHolder_ViewBinding(
      ExceptionInLayerRecyclerviewAdapter.ViewHolder target, View source) {
    this.target = target;

    target.leftTv = Utils.findRequiredViewAsType(source, R.id.left_tv, "field 'leftTv'", TextView.class);
    target.sheepCode = Utils.findRequiredViewAsType(source, R.id.sheep_code, "field 'sheepCode'", EarTagView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
    target.exceptionTv = Utils.findRequiredViewAsType(source, R.id.exception_tv, "field 'exceptionTv'", TextView.class);
    target.weakLayout = Utils.findRequiredViewAsType(source, R.id.weak_layout, "field 'weakLayout'", GridLayout.class);
  }

  @Override
  public void unbind() {
    ExceptionInLayerRecyclerviewAdapter.ViewHolder target = this.target;
    // Clearing target first makes a second unbind throw here instead of nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftTv = null;
    target.sheepCode = null;
    target.rightTv = null;
    target.exceptionTv = null;
    target.weakLayout = null;
  }
}
