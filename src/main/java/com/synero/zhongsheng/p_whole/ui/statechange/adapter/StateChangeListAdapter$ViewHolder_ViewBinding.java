/*
 * Finds the six views of one state-change card in the given row view and stores them in its
 * holder, and unbind later sets all six to null. Each lookup fails if no view with that id exists
 * or the view is not of the named type, so the row layout must contain all of them.
 */
package com.synero.zhongsheng.p_whole.ui.statechange.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.MyRecyclerview;
import com.junmu.zy.R;

public class StateChangeListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StateChangeListAdapter.ViewHolder target;

  public StateChangeListAdapter$ViewHolder_ViewBinding(StateChangeListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.stateOne = Utils.findRequiredViewAsType(source, R.id.state_one, "field 'stateOne'", TextView.class);
    target.stateTow = Utils.findRequiredViewAsType(source, R.id.state_tow, "field 'stateTow'", TextView.class);
    target.stateTime = Utils.findRequiredViewAsType(source, R.id.state_time, "field 'stateTime'", TextView.class);
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'contentLayout'", LinearLayout.class);
    // The nested list for the card's fold entries is looked up as MyRecyclerview, so the layout
    // must declare that view type under this id.
    target.stateChangeList = Utils.findRequiredViewAsType(source, R.id.state_change_list, "field 'stateChangeList'", MyRecyclerview.class);
    target.tagTv = Utils.findRequiredViewAsType(source, R.id.tag_tv, "field 'tagTv'", TextView.class);
  }

  @Override
  public void unbind() {
    StateChangeListAdapter.ViewHolder target = this.target;
    // Unbinding twice throws because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stateOne = null;
    target.stateTow = null;
    target.stateTime = null;
    target.contentLayout = null;
    target.stateChangeList = null;
    target.tagTv = null;
  }
}
