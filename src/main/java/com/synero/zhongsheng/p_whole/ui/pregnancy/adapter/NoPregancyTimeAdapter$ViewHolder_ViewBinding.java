/*
 * Attaches the two views of a NoPregancyTimeAdapter.ViewHolder, the sheep-code grid and the date
 * label, by resource ID in the row. unbind clears them and drops the holder.
 */
package com.synero.zhongsheng.p_whole.ui.pregnancy.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.MyRecyclerview;
import com.junmu.zy.R;

public class NoPregancyTimeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NoPregancyTimeAdapter.ViewHolder target;

  public NoPregancyTimeAdapter$ViewHolder_ViewBinding(NoPregancyTimeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.sheepRl = Utils.findRequiredViewAsType(source, R.id.sheep_rl, "field 'sheepRl'", MyRecyclerview.class);
    target.timeTagTv = Utils.findRequiredViewAsType(source, R.id.time_tag_tv, "field 'timeTagTv'", TextView.class);
  }

  @Override
  public void unbind() {
    NoPregancyTimeAdapter.ViewHolder target = this.target;
    // Calling unbind a second time throws, because the first call already nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sheepRl = null;
    target.timeTagTv = null;
  }
}
