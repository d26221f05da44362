/*
 * Fills the three view fields of the expandable list's child-row holder from an inflated row and
 * clears them again on unbind; the holder's own constructor starts this binding through
 * ButterKnife.
 */
package com.synero.zhongsheng.ui.sell.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.MyRecyclerview;
import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

public class WaitChildExpandablListAdapter$ViewHolderChild_ViewBinding implements Unbinder {
  private WaitChildExpandablListAdapter.ViewHolderChild target;

  public WaitChildExpandablListAdapter$ViewHolderChild_ViewBinding(WaitChildExpandablListAdapter.ViewHolderChild target,
      View source) {
    this.target = target;

    // The content field is bound as an EarTagView. The time field uses the same id as the group
    // row's time view, which works because each row layout is searched on its own.
    target.itemExpandblelistContentTv = Utils.findRequiredViewAsType(source, R.id.item_expandblelist_content_tv, "field 'itemExpandblelistContentTv'", EarTagView.class);
    target.itemTimeTv = Utils.findRequiredViewAsType(source, R.id.item_expandblelist_time_tv, "field 'itemTimeTv'", TextView.class);
    target.childList = Utils.findRequiredViewAsType(source, R.id.child_my_cyclerview, "field 'childList'", MyRecyclerview.class);
  }

  @Override
  public void unbind() {
    WaitChildExpandablListAdapter.ViewHolderChild target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemExpandblelistContentTv = null;
    target.itemTimeTv = null;
    target.childList = null;
  }
}
