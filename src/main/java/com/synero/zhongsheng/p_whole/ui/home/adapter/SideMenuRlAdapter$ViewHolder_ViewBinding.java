/*
 * Wires the side-menu row holder's icon ImageView and title TextView from the row view, and sets
 * both to null on unbind. If either view is missing or has another type, binding throws.
 */
package com.synero.zhongsheng.p_whole.ui.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class SideMenuRlAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SideMenuRlAdapter.ViewHolder target;

  public SideMenuRlAdapter$ViewHolder_ViewBinding(SideMenuRlAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.oneMenuIv = Utils.findRequiredViewAsType(source, R.id.one_menu_iv, "field 'oneMenuIv'", ImageView.class);
    target.oneMenuTv = Utils.findRequiredViewAsType(source, R.id.one_menu_tv, "field 'oneMenuTv'", TextView.class);
  }

  @Override
  public void unbind() {
    SideMenuRlAdapter.ViewHolder target = this.target;
    // Guards against a second unbind, which would find target already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.oneMenuIv = null;
    target.oneMenuTv = null;
  }
}
