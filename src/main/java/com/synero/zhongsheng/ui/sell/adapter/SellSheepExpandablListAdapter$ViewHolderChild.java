/*
 * Holds a child row's ear tag, time text, nested expandable list, and the view at parent_all_cbox
 * typed as a TextView; the matching ViewBinding class fills them.
 */
package com.synero.zhongsheng.ui.sell.adapter;

import android.widget.TextView;

import butterknife.BindView;

import com.synero.zhongsheng.view.CustomExpandableListView;
import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

class SellSheepExpandablListAdapter$ViewHolderChild {
  @BindView(R.id.item_expandblelist_content_tv)
  EarTagView itemExpandblelistContentTv;

  @BindView(R.id.item_expandblelist_time_tv)
  TextView itemTimeTv;

  @BindView(R.id.child_ecpandablelist)
  CustomExpandableListView childEcpandablelist;

  /**
   * The group holder uses this same id as a CheckBox; a CheckBox is a TextView, so this narrower
   * type accepts either view.
   */
  @BindView(R.id.parent_all_cbox)
  TextView cbox;

}
