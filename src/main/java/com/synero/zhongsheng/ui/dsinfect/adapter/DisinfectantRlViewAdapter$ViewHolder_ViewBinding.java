/*
 * Binds the four text views of a disinfectant row holder to its item layout views, and clears them
 * on unbind. The holder's constructor hides two of these views straight after binding, so all four
 * must exist in the layout even though only two are shown.
 */
package com.synero.zhongsheng.ui.dsinfect.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class DisinfectantRlViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DisinfectantRlViewAdapter.ViewHolder target;

  public DisinfectantRlViewAdapter$ViewHolder_ViewBinding(DisinfectantRlViewAdapter.ViewHolder target, View source) {
    this.target = target;

    target.oneTv = Utils.findRequiredViewAsType(source, R.id.one_tv, "field 'oneTv'", TextView.class);
    target.threeTv = Utils.findRequiredViewAsType(source, R.id.three_tv, "field 'threeTv'", TextView.class);
    target.towTv = Utils.findRequiredViewAsType(source, R.id.tow_tv, "field 'towTv'", TextView.class);
    target.fourTv = Utils.findRequiredViewAsType(source, R.id.four_tv, "field 'fourTv'", TextView.class);
  }

  @Override
  public void unbind() {
    DisinfectantRlViewAdapter.ViewHolder target = this.target;
    // The second and later calls throw, because the first call has already cleared the target
    // reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.oneTv = null;
    target.threeTv = null;
    target.towTv = null;
    target.fourTv = null;
  }
}
