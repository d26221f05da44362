/*
 * Fills the child-row holder's three view fields from an inflated row: the ear-tag view, the time
 * text and the nested expandable list. Each is found by id and cast to its expected type, and a
 * failure is raised if any is absent. unbind drops the holder reference and then nulls the three
 * fields. Because the reference is cleared first, calling unbind a second time throws
 * IllegalStateException instead of running again.
 */
package com.synero.zhongsheng.ui.antiepidemic.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.CustomExpandableListView;
import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

public class GrowthStateExpandablListAdapter$ViewHolderChild_ViewBinding implements Unbinder {
  private GrowthStateExpandablListAdapter.ViewHolderChild target;

  public GrowthStateExpandablListAdapter$ViewHolderChild_ViewBinding(
      GrowthStateExpandablListAdapter.ViewHolderChild target, View source) {
    this.target = target;

    target.itemExpandblelistContentTv = Utils.findRequiredViewAsType(source, R.id.item_expandblelist_content_tv, "field 'itemExpandblelistContentTv'", EarTagView.class);
    target.itemTimeTv = Utils.findRequiredViewAsType(source, R.id.item_expandblelist_time_tv, "field 'itemTimeTv'", TextView.class);
    target.childEcpandablelist = Utils.findRequiredViewAsType(source, R.id.child_ecpandablelist, "field 'childEcpandablelist'", CustomExpandableListView.class);
  }

  @Override
  public void unbind() {
    GrowthStateExpandablListAdapter.ViewHolderChild target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemExpandblelistContentTv = null;
    target.itemTimeTv = null;
    target.childEcpandablelist = null;
  }
}
