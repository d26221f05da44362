/*
 * Fills the single text field of a CustomKeyCodeAdapter row holder from the row view by id, and
 * nulls it on unbind; a second unbind throws IllegalStateException.
 */
package com.synero.zhongsheng.p_whole.ui.farm.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class CustomKeyCodeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CustomKeyCodeAdapter.ViewHolder target;

  public CustomKeyCodeAdapter$ViewHolder_ViewBinding(CustomKeyCodeAdapter.ViewHolder target, View source) {
    this.target = target;

    // Construction throws with itemSingleText in the message if the row layout lacks this id or
    // the view is not a TextView.
    target.itemSingleText = Utils.findRequiredViewAsType(source, R.id.item_single_text, "field 'itemSingleText'", TextView.class);
  }

  @Override
  public void unbind() {
    CustomKeyCodeAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemSingleText = null;
  }
}
