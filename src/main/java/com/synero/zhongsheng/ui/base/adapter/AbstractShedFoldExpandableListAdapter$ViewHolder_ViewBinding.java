/*
 * Runs when a shed header row is inflated for the first time; the holder is then stored as the
 * view's tag and reused, so these lookups happen once for each inflated row. A missing id or a
 * view of another type throws, with the field named in the message.
 */
package com.synero.zhongsheng.ui.base.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

/**
 * Binds the shed row's name, count text and arrow icon by id.
 */
public class AbstractShedFoldExpandableListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AbstractShedFoldExpandableListAdapter.ViewHolder target;

  public AbstractShedFoldExpandableListAdapter$ViewHolder_ViewBinding(AbstractShedFoldExpandableListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.itemExpandablelistNameTag = Utils.findRequiredViewAsType(source, R.id.item_expandablelist_name_tag, "field 'itemExpandablelistNameTag'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.item_expandblelist_time_tv, "field 'timeTv'", TextView.class);
    target.itemExpandablelistArrow = Utils.findRequiredViewAsType(source, R.id.item_expandablelist_arrow, "field 'itemExpandablelistArrow'", ImageView.class);
  }

  @Override
  public void unbind() {
    AbstractShedFoldExpandableListAdapter.ViewHolder target = this.target;
    // A second unbind throws rather than nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemExpandablelistNameTag = null;
    target.timeTv = null;
    target.itemExpandablelistArrow = null;
  }
}
