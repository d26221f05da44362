/*
 * Binds the ViewHolder's shed count text, time tag, nested shed list and notice tag to views
 * looked up by id in the row, and nulls all four fields on unbind. Each lookup requires the view
 * to exist with the expected type, and the quoted field name only labels that failure.
 */
package com.synero.zhongsheng.p_whole.ui.waring.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.MyRecyclerview;
import com.junmu.zy.R;

public class StayingPregnancyListEweAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StayingPregnancyListEweAdapter.ViewHolder target;

  public StayingPregnancyListEweAdapter$ViewHolder_ViewBinding(
      StayingPregnancyListEweAdapter.ViewHolder target, View source) {
    this.target = target;

    target.foldTotalNum = Utils.findRequiredViewAsType(source, R.id.fold_total_num, "field 'foldTotalNum'", TextView.class);
    target.timeTagTv = Utils.findRequiredViewAsType(source, R.id.item_mating_plan_time_tag, "field 'timeTagTv'", TextView.class);
    target.itemMyrecycler = Utils.findRequiredViewAsType(source, R.id.item_myrecycler, "field 'itemMyrecycler'", MyRecyclerview.class);
    target.stateNoticeTag = Utils.findRequiredViewAsType(source, R.id.state_notice_tag, "field 'stateNoticeTag'", TextView.class);
  }

  @Override
  public void unbind() {
    StayingPregnancyListEweAdapter.ViewHolder target = this.target;
    // Unbinding twice throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.foldTotalNum = null;
    target.timeTagTv = null;
    target.itemMyrecycler = null;
    target.stateNoticeTag = null;
  }
}
