/*
 * Generated-style view binding that assigns a fold-list row holder's itemSingleText from the
 * inflated row and nulls it again on unbind; the constructor must run before unbind, and unbind
 * works only once.
 */
package com.synero.zhongsheng.p_whole.ui.batch.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class NeedBatchDefinitionFoldListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NeedBatchDefinitionFoldListAdapter.ViewHolder target;

  public NeedBatchDefinitionFoldListAdapter$ViewHolder_ViewBinding(
      NeedBatchDefinitionFoldListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Butter Knife's required lookup fails with an exception if the row layout lacks
    // item_single_text, so a layout change shows up at bind time.
    target.itemSingleText = Utils.findRequiredViewAsType(source, R.id.item_single_text, "field 'itemSingleText'", TextView.class);
  }

  @Override
  public void unbind() {
    NeedBatchDefinitionFoldListAdapter.ViewHolder target = this.target;
    // Clearing the target first makes a second unbind call fail loudly rather than silently
    // nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemSingleText = null;
  }
}
