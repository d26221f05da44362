/*
 * Ties UntreatedTaskContentAdapter.ViewHolder's eight fields to the matching ids in the inner
 * row's view: six text views and two RelativeLayout containers. It nulls all eight on unbind.
 */
package com.synero.zhongsheng.ui.task.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class UntreatedTaskContentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private UntreatedTaskContentAdapter.ViewHolder holder;

  public UntreatedTaskContentAdapter$ViewHolder_ViewBinding(
      UntreatedTaskContentAdapter.ViewHolder holder, View source) {
    this.holder = holder;

    // Each lookup throws, naming the field, if the row lacks the id or the view is of another
    // type. Lookups run in order, so the first missing id stops the rest.
    holder.itemTask = Utils.findRequiredViewAsType(source, R.id.item_task, "field 'itemTask'", TextView.class);
    holder.itemTaskUserAction = Utils.findRequiredViewAsType(source, R.id.item_task_user_action, "field 'itemTaskUserAction'", TextView.class);
    holder.repairIconTv = Utils.findRequiredViewAsType(source, R.id.repair_icon_tv, "field 'repairIconTv'", TextView.class);
    holder.itemRepairTv = Utils.findRequiredViewAsType(source, R.id.item_repair_tv, "field 'itemRepairTv'", TextView.class);
    holder.remnantIconTv = Utils.findRequiredViewAsType(source, R.id.remnant_icon_tv, "field 'remnantIconTv'", TextView.class);
    holder.itemRemnantTv = Utils.findRequiredViewAsType(source, R.id.item_remnant_tv, "field 'itemRemnantTv'", TextView.class);
    // Both layouts are looked up as RelativeLayout, so the layout file must use that class or a
    // subclass at these ids.
    holder.repairLayout = Utils.findRequiredViewAsType(source, R.id.repair_layout, "field 'repairLayout'", RelativeLayout.class);
    holder.remnantLayout = Utils.findRequiredViewAsType(source, R.id.remnant_layout, "field 'remnantLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // A local copy lets the field be nulled before the views are cleared. A second unbind finds
    // null and throws.
    UntreatedTaskContentAdapter.ViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.itemTask = null;
    holder.itemTaskUserAction = null;
    holder.repairIconTv = null;
    holder.itemRepairTv = null;
    holder.remnantIconTv = null;
    holder.itemRemnantTv = null;
    holder.repairLayout = null;
    holder.remnantLayout = null;
  }
}
