/*
 * Binds the four view fields of a breeding-record row holder to views in the inflated row, and
 * clears them on unbind. Each required lookup throws if its id is missing or its view has the
 * wrong type. A second unbind throws, because the first one nulls the stored target.
 */
package com.synero.zhongsheng.p_whole.ui.pregnancy.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

public class SystemExceptionBreedingListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SystemExceptionBreedingListAdapter.ViewHolder target;

  public SystemExceptionBreedingListAdapter$ViewHolder_ViewBinding(
      SystemExceptionBreedingListAdapter.ViewHolder target, View source) {
    // The holder is kept so unbind can clear the same fields later.
    this.target = target;

    target.earTag = Utils.findRequiredViewAsType(source, R.id.ear_tag, "field 'earTag'", EarTagView.class);
    target.oneTv = Utils.findRequiredViewAsType(source, R.id.one_tv, "field 'oneTv'", TextView.class);
    target.towTv = Utils.findRequiredViewAsType(source, R.id.tow_tv, "field 'towTv'", TextView.class);
    target.towEarTag = Utils.findRequiredViewAsType(source, R.id.tow_ear_tag, "field 'towEarTag'", EarTagView.class);
  }

  @Override
  public void unbind() {
    // The target is nulled before its fields are cleared, so a repeated unbind fails at the check.
    SystemExceptionBreedingListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.earTag = null;
    target.oneTv = null;
    target.towTv = null;
    target.towEarTag = null;
  }
}
