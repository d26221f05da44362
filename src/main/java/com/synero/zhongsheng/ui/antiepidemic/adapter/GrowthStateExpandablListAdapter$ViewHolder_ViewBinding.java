/*
 * Binds the group-row holder's name text and arrow image to views found by id in the inflated row,
 * raising a failure when either is missing or of the wrong type. unbind nulls both fields after
 * clearing its own target reference, so a second unbind is rejected with IllegalStateException.
 */
package com.synero.zhongsheng.ui.antiepidemic.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class GrowthStateExpandablListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GrowthStateExpandablListAdapter.ViewHolder target;

  public GrowthStateExpandablListAdapter$ViewHolder_ViewBinding(
      GrowthStateExpandablListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.itemExpandablelistNameTag = Utils.findRequiredViewAsType(source, R.id.item_expandablelist_name_tag, "field 'itemExpandablelistNameTag'", TextView.class);
    target.itemExpandablelistArrow = Utils.findRequiredViewAsType(source, R.id.item_expandablelist_arrow, "field 'itemExpandablelistArrow'", ImageView.class);
  }

  @Override
  public void unbind() {
    GrowthStateExpandablListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemExpandablelistNameTag = null;
    target.itemExpandablelistArrow = null;
  }
}
