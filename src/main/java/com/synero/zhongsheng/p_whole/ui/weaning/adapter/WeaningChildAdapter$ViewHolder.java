/*
 * Row holder with two title texts, an arrow image, a title layout and a nested MyRecyclerview.
 * ButterKnife.bind fills all of them in the constructor through
 * WeaningChildAdapter$ViewHolder_ViewBinding. Unlike the title-list holder, it sets no layout
 * manager or dividers on the nested list, so bottomList must be configured wherever this holder is
 * used.
 */
package com.synero.zhongsheng.p_whole.ui.weaning.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.view.MyRecyclerview;
import com.junmu.zy.R;

class WeaningChildAdapter$ViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.item_title_left_tag)
    TextView itemTitleLeftTag;
    @BindView(R.id.item_title_right_tag)
    TextView itemTitleRightTag;
    @BindView(R.id.item_expandablelist_arrow)
    ImageView itemExpandablelistArrow;
    @BindView(R.id.bottom_list)
    MyRecyclerview bottomList;
    @BindView(R.id.tag_title_layout)
    LinearLayout tagTitleLayout;

    protected WeaningChildAdapter$ViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
