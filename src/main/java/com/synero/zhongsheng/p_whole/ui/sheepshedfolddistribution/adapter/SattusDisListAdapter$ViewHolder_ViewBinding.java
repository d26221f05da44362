/*
 * Binds the single text view of a status row holder by id and clears it on unbind. The view must
 * exist in the row layout, and unbinding twice throws an IllegalStateException.
 */
package com.synero.zhongsheng.p_whole.ui.sheepshedfolddistribution.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class SattusDisListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SattusDisListAdapter.ViewHolder target;

  public SattusDisListAdapter$ViewHolder_ViewBinding(SattusDisListAdapter.ViewHolder target, View source) {
    this.target = target;
    target.itemSingleText = Utils.findRequiredViewAsType(source, R.id.item_single_text, "field 'itemSingleText'", TextView.class);
  }
  
  @Override
  public void unbind() {
    SattusDisListAdapter.ViewHolder viewHolder = this.target;
    if (viewHolder != null) {
      // Clearing target first is what makes the second call throw.
      this.target = null;
      viewHolder.itemSingleText = null;
      return;
    } 
    throw new IllegalStateException("Bindings already cleared.");
  }
}
