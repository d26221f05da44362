/*
 * Binds the five views of an ItemWeaningTagTitleRecyclerviewListAdapter row by id into the holder,
 * and clears them on unbind. The five views are the two title texts, the arrow image, the title
 * layout and the nested fold grid. The holder's constructor calls ButterKnife.bind before it
 * configures the grid, so these fields must be filled here first.
 */
package com.synero.zhongsheng.p_whole.ui.weaning.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.MyRecyclerview;
import com.junmu.zy.R;

public class ItemWeaningTagTitleRecyclerviewListAdapter$ViewHolder_ViewBinding implements Unbinder {
    private ItemWeaningTagTitleRecyclerviewListAdapter.ViewHolder target;

    public ItemWeaningTagTitleRecyclerviewListAdapter$ViewHolder_ViewBinding(
            ItemWeaningTagTitleRecyclerviewListAdapter.ViewHolder target, View source) {
        this.target = target;

        target.itemTitleLeftTag = Utils.findRequiredViewAsType(source, R.id.item_title_left_tag, "field 'itemTitleLeftTag'", TextView.class);
        target.itemTitleRightTag = Utils.findRequiredViewAsType(source, R.id.item_title_right_tag, "field 'itemTitleRightTag'", TextView.class);
        target.itemExpandablelistArrow = Utils.findRequiredViewAsType(source, R.id.item_expandablelist_arrow, "field 'itemExpandablelistArrow'", ImageView.class);
        target.tagTitleLayout = Utils.findRequiredViewAsType(source, R.id.tag_title_layout, "field 'tagTitleLayout'", LinearLayout.class);
        // bottomList must be a MyRecyclerview, since the holder attaches a layout manager and
        // dividers to it right after binding.
        target.bottomList = Utils.findRequiredViewAsType(source, R.id.bottom_list, "field 'bottomList'", MyRecyclerview.class);
    }

    @Override
    public void unbind() {
        ItemWeaningTagTitleRecyclerviewListAdapter.ViewHolder target = this.target;
        // Calling unbind twice throws, because the first call already dropped the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.itemTitleLeftTag = null;
        target.itemTitleRightTag = null;
        target.itemExpandablelistArrow = null;
        target.tagTitleLayout = null;
        target.bottomList = null;
    }
}
