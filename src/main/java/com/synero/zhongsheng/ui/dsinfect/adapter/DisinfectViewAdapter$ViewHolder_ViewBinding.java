/*
 * Binds the three text views of a disinfection-record row holder to the views in its item layout,
 * and clears them again on unbind. The constructor fills the holder's fields right away, and a
 * required view that is missing from the layout fails at that point.
 */
package com.synero.zhongsheng.ui.dsinfect.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class DisinfectViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DisinfectViewAdapter.ViewHolder target;

  public DisinfectViewAdapter$ViewHolder_ViewBinding(DisinfectViewAdapter.ViewHolder target, View source) {
    this.target = target;

    target.shed = Utils.findRequiredViewAsType(source, R.id.disinfect_shed, "field 'shed'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.disinfect_time, "field 'time'", TextView.class);
    target.lastTime = Utils.findRequiredViewAsType(source, R.id.disinfect_last_time, "field 'lastTime'", TextView.class);
  }

  @Override
  public void unbind() {
    DisinfectViewAdapter.ViewHolder target = this.target;
    // Unbind can run only once: the first call nulls the stored target, so any later call hits
    // this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shed = null;
    target.time = null;
    target.lastTime = null;
  }
}
