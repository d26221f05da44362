/*
 * Runs the first time a child row is inflated; the holder is then kept as the view's tag, so the
 * lookups happen once for each inflated row. Each lookup throws if the child layout lacks the id
 * or the view has another type, so a layout change shows up when the first child row is drawn. The
 * time text id is shared with the group row's holder, but each holder looks it up only within its
 * own row.
 */
package com.synero.zhongsheng.ui.base.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.CustomExpandableListView;
import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

/**
 * Binds the shed child row's ear tag view, time text and nested fold list by id.
 */
public class AbstractShedFoldExpandableListAdapter$ViewHolderChild_ViewBinding implements Unbinder {
  private AbstractShedFoldExpandableListAdapter.ViewHolderChild target;

  public AbstractShedFoldExpandableListAdapter$ViewHolderChild_ViewBinding(AbstractShedFoldExpandableListAdapter.ViewHolderChild target,
      View source) {
    this.target = target;

    target.itemExpandblelistContentTv = Utils.findRequiredViewAsType(source, R.id.item_expandblelist_content_tv, "field 'itemExpandblelistContentTv'", EarTagView.class);
    target.itemTimeTv = Utils.findRequiredViewAsType(source, R.id.item_expandblelist_time_tv, "field 'itemTimeTv'", TextView.class);
    target.childEcpandablelist = Utils.findRequiredViewAsType(source, R.id.child_ecpandablelist, "field 'childEcpandablelist'", CustomExpandableListView.class);
  }

  @Override
  public void unbind() {
    AbstractShedFoldExpandableListAdapter.ViewHolderChild target = this.target;
    // Unbinding twice throws; the target is released before its fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemExpandblelistContentTv = null;
    target.itemTimeTv = null;
    target.childEcpandablelist = null;
  }
}
