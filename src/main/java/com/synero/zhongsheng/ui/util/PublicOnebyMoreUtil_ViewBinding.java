/*
 * Connects PublicOnebyMoreUtil's RecyclerView field to the view with its id, and throws if that
 * view is missing or of another type. unbind clears the field and drops the target; a second
 * unbind throws IllegalStateException.
 */
package com.synero.zhongsheng.ui.util;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class PublicOnebyMoreUtil_ViewBinding implements Unbinder {
  private PublicOnebyMoreUtil target;

  public PublicOnebyMoreUtil_ViewBinding(PublicOnebyMoreUtil target, View source) {
    this.target = target;

    target.publicOneMoreRl = Utils.findRequiredViewAsType(source, R.id.public_one_more_rl, "field 'publicOneMoreRl'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PublicOnebyMoreUtil target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.publicOneMoreRl = null;
  }
}
