/*
 * Connects a MaterialListRecyclerviewAdapter.ViewHolder to its row layout. The constructor looks
 * up each view by ID in the inflated source view and stores it in the matching holder field, and
 * unbind reverses this. ButterKnife.bind, called in the holder's constructor, finds this class by
 * name and runs the constructor once per holder.
 */
package com.synero.zhongsheng.ui.material.adapter;

import android.support.constraint.Guideline;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.MyListView;
import com.junmu.zy.R;

public class MaterialListRecyclerviewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MaterialListRecyclerviewAdapter.ViewHolder target;

  public MaterialListRecyclerviewAdapter$ViewHolder_ViewBinding(
      MaterialListRecyclerviewAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the ID is absent from the layout or the view has another
    // class, so the row layout must contain all seven views.
    target.materialTypeNameTag = Utils.findRequiredViewAsType(source, R.id.material_type_name_tag, "field 'materialTypeNameTag'", TextView.class);
    target.materialStockNum = Utils.findRequiredViewAsType(source, R.id.material_stock_num, "field 'materialStockNum'", TextView.class);
    target.materialStockNumTag = Utils.findRequiredViewAsType(source, R.id.material_stock_num_tag, "field 'materialStockNumTag'", TextView.class);
    target.materialTypeName = Utils.findRequiredViewAsType(source, R.id.material_type_name, "field 'materialTypeName'", TextView.class);
    target.guideline3 = Utils.findRequiredViewAsType(source, R.id.guideline3, "field 'guideline3'", Guideline.class);
    target.line = Utils.findRequiredViewAsType(source, R.id.line, "field 'line'", TextView.class);
    target.myListView = Utils.findRequiredViewAsType(source, R.id.my_listview, "field 'myListView'", MyListView.class);
  }

  @Override
  public void unbind() {
    MaterialListRecyclerviewAdapter.ViewHolder target = this.target;
    // Clearing target before the fields are nulled makes a second unbind fail at once instead of
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.materialTypeNameTag = null;
    target.materialStockNum = null;
    target.materialStockNumTag = null;
    target.materialTypeName = null;
    target.guideline3 = null;
    target.line = null;
    target.myListView = null;
  }
}
