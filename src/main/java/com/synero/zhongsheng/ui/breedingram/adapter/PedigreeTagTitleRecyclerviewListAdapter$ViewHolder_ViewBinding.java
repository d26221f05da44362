/*
 * Attaches the five views of a pedigree title row to
 * PedigreeTagTitleRecyclerviewListAdapter.ViewHolder by resource id, and clears them again. The
 * bottom_list view must be a MyRecyclerview, or the typed lookup fails. unbind may be called only
 * once.
 */
package com.synero.zhongsheng.ui.breedingram.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.MyRecyclerview;
import com.junmu.zy.R;

public class PedigreeTagTitleRecyclerviewListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is what makes a second unbind throw.
   */
  private PedigreeTagTitleRecyclerviewListAdapter.ViewHolder target;

  public PedigreeTagTitleRecyclerviewListAdapter$ViewHolder_ViewBinding(
      PedigreeTagTitleRecyclerviewListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.itemTitleLeftTag = Utils.findRequiredViewAsType(source, R.id.item_title_left_tag, "field 'itemTitleLeftTag'", TextView.class);
    target.itemTitleRightTag = Utils.findRequiredViewAsType(source, R.id.item_title_right_tag, "field 'itemTitleRightTag'", TextView.class);
    target.itemExpandablelistArrow = Utils.findRequiredViewAsType(source, R.id.item_expandablelist_arrow, "field 'itemExpandablelistArrow'", ImageView.class);
    target.tagTitleLayout = Utils.findRequiredViewAsType(source, R.id.tag_title_layout, "field 'tagTitleLayout'", LinearLayout.class);
    // The nested list is bound here, before the holder constructor sets its layout manager and
    // divider.
    target.bottomList = Utils.findRequiredViewAsType(source, R.id.bottom_list, "field 'bottomList'", MyRecyclerview.class);
  }

  @Override
  public void unbind() {
    PedigreeTagTitleRecyclerviewListAdapter.ViewHolder target = this.target;
    // Clearing target first means a repeated call stops here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemTitleLeftTag = null;
    target.itemTitleRightTag = null;
    target.itemExpandablelistArrow = null;
    target.tagTitleLayout = null;
    target.bottomList = null;
  }
}
