/*
 * Fills the five text views of a MaterialSelectItemViewAdapter.ViewHolderDrug from the drug
 * selector row layout, and clears them again on unbind. ButterKnife.bind, called in the holder
 * constructor, finds this class by name and runs its constructor.
 */
package com.synero.zhongsheng.ui.material.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class MaterialSelectItemViewAdapter$ViewHolderDrug_ViewBinding implements Unbinder {
  private MaterialSelectItemViewAdapter.ViewHolderDrug target;

  public MaterialSelectItemViewAdapter$ViewHolderDrug_ViewBinding(
      MaterialSelectItemViewAdapter.ViewHolderDrug target, View source) {
    this.target = target;

    // Each lookup throws if its ID is missing or holds a view of another class, so the drug layout
    // must define all five IDs.
    target.code = Utils.findRequiredViewAsType(source, R.id.item_material_selector_code, "field 'code'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.item_material_selector_name, "field 'name'", TextView.class);
    target.goodsName = Utils.findRequiredViewAsType(source, R.id.item_material_selector_goods_name, "field 'goodsName'", TextView.class);
    target.bitchNum = Utils.findRequiredViewAsType(source, R.id.item_material_selector_bitch_num, "field 'bitchNum'", TextView.class);
    target.currentNum = Utils.findRequiredViewAsType(source, R.id.item_material_selector_current_num, "field 'currentNum'", TextView.class);
  }

  @Override
  public void unbind() {
    MaterialSelectItemViewAdapter.ViewHolderDrug target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.code = null;
    target.name = null;
    target.goodsName = null;
    target.bitchNum = null;
    target.currentNum = null;
  }
}
