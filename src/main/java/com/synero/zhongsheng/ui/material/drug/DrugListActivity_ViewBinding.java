/*
 * Binds DrugListActivity's single RecyclerView into its recycler field and sets it back to null on
 * unbind. The lookup throws if the layout lacks drug_list_recycler or that view is not a
 * RecyclerView, and a second unbind throws.
 */
package com.synero.zhongsheng.ui.material.drug;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class DrugListActivity_ViewBinding implements Unbinder {
  private DrugListActivity target;

  public DrugListActivity_ViewBinding(DrugListActivity target, View source) {
    this.target = target;

    target.recycler = Utils.findRequiredViewAsType(source, R.id.drug_list_recycler, "field 'recycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DrugListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
  }
}
