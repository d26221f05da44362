/*
 * Fills the group-row holder of the expandable list with its name label, count label and arrow
 * image, each looked up by id in the inflated parent row, and nulls them again on unbind.
 */
package com.synero.zhongsheng.ui.sell.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class WaitChildExpandablListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WaitChildExpandablListAdapter.ViewHolder target;

  public WaitChildExpandablListAdapter$ViewHolder_ViewBinding(WaitChildExpandablListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A lookup throws when its id is missing from the row or names a view of another type.
    target.itemExpandablelistNameTag = Utils.findRequiredViewAsType(source, R.id.item_expandablelist_name_tag, "field 'itemExpandablelistNameTag'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.item_expandblelist_time_tv, "field 'timeTv'", TextView.class);
    target.itemExpandablelistArrow = Utils.findRequiredViewAsType(source, R.id.item_expandablelist_arrow, "field 'itemExpandablelistArrow'", ImageView.class);
  }

  @Override
  public void unbind() {
    WaitChildExpandablListAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, because the first call cleared it
    // before nulling the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemExpandablelistNameTag = null;
    target.timeTv = null;
    target.itemExpandablelistArrow = null;
  }
}
