/*
 * Connects the four TextView fields of ReviewedBigClassicalRLAdapter.ViewHolder to views in a row
 * by id, throwing if any is missing or has another class. unbind nulls them, and a second unbind
 * throws IllegalStateException because target is already cleared.
 */
package com.synero.zhongsheng.ui.economic.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class ReviewedBigClassicalRLAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ReviewedBigClassicalRLAdapter.ViewHolder target;

  public ReviewedBigClassicalRLAdapter$ViewHolder_ViewBinding(
      ReviewedBigClassicalRLAdapter.ViewHolder target, View source) {
    this.target = target;

    target.classicalNameTv = Utils.findRequiredViewAsType(source, R.id.classical_name_tv, "field 'classicalNameTv'", TextView.class);
    target.numTv = Utils.findRequiredViewAsType(source, R.id.num_tv, "field 'numTv'", TextView.class);
    target.moneyNumTv = Utils.findRequiredViewAsType(source, R.id.money_num_tv, "field 'moneyNumTv'", TextView.class);
    target.unitTv = Utils.findRequiredViewAsType(source, R.id.unit_tv, "field 'unitTv'", TextView.class);
  }

  @Override
  public void unbind() {
    ReviewedBigClassicalRLAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what lets a repeated unbind be detected.
    this.target = null;

    target.classicalNameTv = null;
    target.numTv = null;
    target.moneyNumTv = null;
    target.unitTv = null;
  }
}
