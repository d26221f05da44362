/*
 * Looks up the six child views of a notice list row by id and stores them in the matching fields
 * of the row holder. On unbind it sets those fields back to null so the holder no longer
 * references the row's views.
 */
package com.synero.zhongsheng.ui.home.setting.adapter;

import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

/**
 * Holds the holder it filled until unbind, and uses that reference to clear the same fields later.
 */
public class NoticeMessageListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NoticeMessageListAdapter.ViewHolder target;

  public NoticeMessageListAdapter$ViewHolder_ViewBinding(NoticeMessageListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row or the view has another type; the
    // quoted field name goes into that error message.
    target.itemNoticeTitle = Utils.findRequiredViewAsType(source, R.id.item_notice_title, "field 'itemNoticeTitle'", TextView.class);
    target.itemNoticeDesc = Utils.findRequiredViewAsType(source, R.id.item_notice_desc, "field 'itemNoticeDesc'", TextView.class);
    target.showNoticeSw = Utils.findRequiredViewAsType(source, R.id.show_notice_sw, "field 'showNoticeSw'", SwitchCompat.class);
    target.itemNoticeTime = Utils.findRequiredViewAsType(source, R.id.item_notice_time, "field 'itemNoticeTime'", TextView.class);
    target.showAgainTv = Utils.findRequiredViewAsType(source, R.id.show_again_tv, "field 'showAgainTv'", TextView.class);
    target.noticeBitIcon = Utils.findRequiredViewAsType(source, R.id.notice_bit_icon, "field 'noticeBitIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    NoticeMessageListAdapter.ViewHolder target = this.target;
    // Unbind may run only once per binding, and a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before the fields are cleared, so a repeated call hits the check
    // above.
    this.target = null;

    target.itemNoticeTitle = null;
    target.itemNoticeDesc = null;
    target.showNoticeSw = null;
    target.itemNoticeTime = null;
    target.showAgainTv = null;
    target.noticeBitIcon = null;
  }
}
