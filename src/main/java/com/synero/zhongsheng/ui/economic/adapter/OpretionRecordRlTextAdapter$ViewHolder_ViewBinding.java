/*
 * Binds the single text view of an OpretionRecordRlTextAdapter.ViewHolder and nulls it on unbind.
 * Construction throws if the view is absent or has another type, and calling unbind twice throws
 * IllegalStateException.
 */
package com.synero.zhongsheng.ui.economic.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class OpretionRecordRlTextAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OpretionRecordRlTextAdapter.ViewHolder target;

  public OpretionRecordRlTextAdapter$ViewHolder_ViewBinding(
      OpretionRecordRlTextAdapter.ViewHolder target, View source) {
    this.target = target;

    target.itemSingleText = Utils.findRequiredViewAsType(source, R.id.item_single_text, "field 'itemSingleText'", TextView.class);
  }

  @Override
  public void unbind() {
    OpretionRecordRlTextAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemSingleText = null;
  }
}
