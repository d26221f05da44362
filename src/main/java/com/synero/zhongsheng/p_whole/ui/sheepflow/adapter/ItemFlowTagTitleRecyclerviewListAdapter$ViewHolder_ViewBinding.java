/*
 * Binds the five views of a flow group row, by resource id, into the fields of
 * `ItemFlowTagTitleRecyclerviewListAdapter.ViewHolder`, and `unbind()` sets those fields back to
 * null. `ButterKnife.bind` in the holder's constructor runs this binding, so the fields are set
 * before the holder is first bound.
 */
package com.synero.zhongsheng.p_whole.ui.sheepflow.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.MyRecyclerview;
import com.junmu.zy.R;

public class ItemFlowTagTitleRecyclerviewListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until `unbind()`; null afterwards, which marks the bindings as cleared.
   */
  private ItemFlowTagTitleRecyclerviewListAdapter.ViewHolder target;

  public ItemFlowTagTitleRecyclerviewListAdapter$ViewHolder_ViewBinding(ItemFlowTagTitleRecyclerviewListAdapter.ViewHolder target,
      View view) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type; the quoted field name
    // goes into that error message.
    target.itemTitleLeftTag = Utils.findRequiredViewAsType(view, R.id.item_title_left_tag, "field 'itemTitleLeftTag'", TextView.class);
    target.itemTitleRightTag = Utils.findRequiredViewAsType(view, R.id.item_title_right_tag, "field 'itemTitleRightTag'", TextView.class);
    target.itemExpandablelistArrow = Utils.findRequiredViewAsType(view, R.id.item_expandablelist_arrow, "field 'itemExpandablelistArrow'", ImageView.class);
    target.tagTitleLayout = Utils.findRequiredViewAsType(view, R.id.tag_title_layout, "field 'tagTitleLayout'", LinearLayout.class);
    target.bottomList = Utils.findRequiredViewAsType(view, R.id.bottom_list, "field 'bottomList'", MyRecyclerview.class);
  }

  @Override
  public void unbind() {
    ItemFlowTagTitleRecyclerviewListAdapter.ViewHolder target = this.target;
    // A second `unbind()` fails loudly instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are nulled, so the guard above catches any later
    // call.
    this.target = null;

    target.itemTitleLeftTag = null;
    target.itemTitleRightTag = null;
    target.itemExpandablelistArrow = null;
    target.tagTitleLayout = null;
    target.bottomList = null;
  }
}
