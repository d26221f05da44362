/*
 * Holds a group row's name text, arrow image and select-all checkbox, which its ViewBinding class
 * fills from these ids.
 */
package com.synero.zhongsheng.ui.sell.adapter;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.junmu.zy.R;

class SellSheepListAdapter$ViewHolder {
  @BindView(R.id.item_expandablelist_name_tag)
  TextView itemExpandablelistNameTag;
  @BindView(R.id.item_expandablelist_arrow)
  ImageView itemExpandablelistArrow;
  @BindView(R.id.parent_all_cbox)
  CheckBox allCBox;
}
