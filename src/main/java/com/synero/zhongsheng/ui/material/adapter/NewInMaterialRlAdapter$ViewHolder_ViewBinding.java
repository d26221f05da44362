/*
 * Binds the four text views of a NewInMaterialRlAdapter.ViewHolder from its row layout, and throws
 * during binding if any ID is missing or has another view class. unbind nulls the four fields and
 * throws if called again after the target has been cleared.
 */
package com.synero.zhongsheng.ui.material.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class NewInMaterialRlAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NewInMaterialRlAdapter.ViewHolder target;

  public NewInMaterialRlAdapter$ViewHolder_ViewBinding(NewInMaterialRlAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.valueOne = Utils.findRequiredViewAsType(source, R.id.value_one, "field 'valueOne'", TextView.class);
    // The field and ID names must match the layout exactly as written, or the lookup throws.
    target.valueTow = Utils.findRequiredViewAsType(source, R.id.value_tow, "field 'valueTow'", TextView.class);
    target.valueThree = Utils.findRequiredViewAsType(source, R.id.value_three, "field 'valueThree'", TextView.class);
    target.valueFour = Utils.findRequiredViewAsType(source, R.id.value_four, "field 'valueFour'", TextView.class);
  }

  @Override
  public void unbind() {
    NewInMaterialRlAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.valueOne = null;
    target.valueTow = null;
    target.valueThree = null;
    target.valueFour = null;
  }
}
