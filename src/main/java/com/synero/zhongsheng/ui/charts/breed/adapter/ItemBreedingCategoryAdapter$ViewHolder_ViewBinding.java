/*
 * Connects the nine views of the breeding-category row holder to their ids and nulls them on
 * unbind. ButterKnife.bind in the holder's constructor runs this constructor, which must finish
 * before the holder configures moreMessageRl, because that field is null until it is assigned
 * here.
 */
package com.synero.zhongsheng.ui.charts.breed.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.MyRecyclerview;
import com.junmu.zy.R;

public class ItemBreedingCategoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ItemBreedingCategoryAdapter.ViewHolder target;

  public ItemBreedingCategoryAdapter$ViewHolder_ViewBinding(ItemBreedingCategoryAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id in item_item_breeding_category_layout, or a view of another type, throws here,
    // so the holder cannot be built.
    target.sheepCategory = Utils.findRequiredViewAsType(source, R.id.sheep_category, "field 'sheepCategory'", TextView.class);
    target.sheepNum = Utils.findRequiredViewAsType(source, R.id.sheep_num, "field 'sheepNum'", TextView.class);
    target.naturalTag = Utils.findRequiredViewAsType(source, R.id.natural_tag, "field 'naturalTag'", TextView.class);
    target.naturalNum = Utils.findRequiredViewAsType(source, R.id.natural_num, "field 'naturalNum'", TextView.class);
    target.artificialTag = Utils.findRequiredViewAsType(source, R.id.artificial_tag, "field 'artificialTag'", TextView.class);
    target.artificialNum = Utils.findRequiredViewAsType(source, R.id.artificial_num, "field 'artificialNum'", TextView.class);
    target.transplantTag = Utils.findRequiredViewAsType(source, R.id.transplant_tag, "field 'transplantTag'", TextView.class);
    target.transplantNum = Utils.findRequiredViewAsType(source, R.id.transplant_num, "field 'transplantNum'", TextView.class);
    target.moreMessageRl = Utils.findRequiredViewAsType(source, R.id.more_message_rl, "field 'moreMessageRl'", MyRecyclerview.class);
  }

  @Override
  public void unbind() {
    ItemBreedingCategoryAdapter.ViewHolder target = this.target;
    // A second unbind throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sheepCategory = null;
    target.sheepNum = null;
    target.naturalTag = null;
    target.naturalNum = null;
    target.artificialTag = null;
    target.artificialNum = null;
    target.transplantTag = null;
    target.transplantNum = null;
    target.moreMessageRl = null;
  }
}
