/*
 * Binds the five views of ItemPreLatePregnancyListAdapter.ViewHolder from a row view and clears
 * them again. The constructor looks up each id with Utils.findRequiredViewAsType and stores the
 * view on the holder's field. unbind sets those fields back to null and marks the binding as used
 * up.
 */
package com.synero.zhongsheng.p_whole.ui.waring.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.MyRecyclerview;
import com.junmu.zy.R;

public class ItemPreLatePregnancyListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Held only until unbind is called; a null value here means the bindings were already cleared.
   */
  private ItemPreLatePregnancyListAdapter.ViewHolder target;

  public ItemPreLatePregnancyListAdapter$ViewHolder_ViewBinding(ItemPreLatePregnancyListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup fails at once if the id is missing from the row layout or the view has a
    // different type, so the layout and the field types must stay in step.
    target.itemTitleLeftTag = Utils.findRequiredViewAsType(source, R.id.item_title_left_tag, "field 'itemTitleLeftTag'", TextView.class);
    target.itemTitleRightTag = Utils.findRequiredViewAsType(source, R.id.item_title_right_tag, "field 'itemTitleRightTag'", TextView.class);
    target.itemExpandablelistArrow = Utils.findRequiredViewAsType(source, R.id.item_expandablelist_arrow, "field 'itemExpandablelistArrow'", ImageView.class);
    target.tagTitleLayout = Utils.findRequiredViewAsType(source, R.id.tag_title_layout, "field 'tagTitleLayout'", LinearLayout.class);
    target.bottomList = Utils.findRequiredViewAsType(source, R.id.bottom_list, "field 'bottomList'", MyRecyclerview.class);
  }

  @Override
  public void unbind() {
    ItemPreLatePregnancyListAdapter.ViewHolder target = this.target;
    // A second call to unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemTitleLeftTag = null;
    target.itemTitleRightTag = null;
    target.itemExpandablelistArrow = null;
    target.tagTitleLayout = null;
    target.bottomList = null;
  }
}
