/*
 * Holds a child row's ear tag and nested expandable list, which its ViewBinding class fills.
 */
package com.synero.zhongsheng.ui.sell.adapter;

import butterknife.BindView;

import com.synero.zhongsheng.view.CustomExpandableListView;
import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

class SellSheepListAdapter$ViewHolderChild {
  @BindView(R.id.item_expandblelist_content_tv)
  EarTagView itemExpandblelistContentTv;
  @BindView(R.id.child_ecpandablelist)
  CustomExpandableListView childEcpandablelist;
}
