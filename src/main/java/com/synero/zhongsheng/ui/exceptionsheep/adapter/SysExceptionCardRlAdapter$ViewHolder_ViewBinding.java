/*
 * Finds the date text and the nested list of one date card by id and stores them in the holder.
 * The unbind method nulls them and throws if called a second time.
 */
package com.synero.zhongsheng.ui.exceptionsheep.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class SysExceptionCardRlAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SysExceptionCardRlAdapter.ViewHolder target;

  public SysExceptionCardRlAdapter$ViewHolder_ViewBinding(SysExceptionCardRlAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Construction fails if an id is missing or its view has another class.
    target.dateTv = Utils.findRequiredViewAsType(source, R.id.date_tv, "field 'dateTv'", TextView.class);
    target.carRl = Utils.findRequiredViewAsType(source, R.id.car_rl, "field 'carRl'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SysExceptionCardRlAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dateTv = null;
    target.carRl = null;
  }
}
