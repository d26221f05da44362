/*
 * Binds and releases the five views of one feeding-round row: the round label, the time, the
 * arrow, the nested group list and the tappable header layout. The constructor fills the holder's
 * fields by id from the row view, and unbind sets them back to null. A second unbind call throws,
 * because target has already been cleared.
 */
package com.synero.zhongsheng.ui.experiment.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class ExperimentFeedingNewRLAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ExperimentFeedingNewRLAdapter.ViewHolder target;

  public ExperimentFeedingNewRLAdapter$ViewHolder_ViewBinding(
      ExperimentFeedingNewRLAdapter.ViewHolder target, View source) {
    this.target = target;

    target.frequencyTv = Utils.findRequiredViewAsType(source, R.id.frequency_tv, "field 'frequencyTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
    target.itemArrow = Utils.findRequiredViewAsType(source, R.id.item_arrow, "field 'itemArrow'", ImageView.class);
    // The nested group list is looked up as a plain RecyclerView. Its layout manager and divider
    // are added later, by the holder's constructor.
    target.groupFeedingList = Utils.findRequiredViewAsType(source, R.id.group_feeding_list, "field 'groupFeedingList'", RecyclerView.class);
    // tagLayout is the header area whose tap and long-press listeners are set by
    // ExperimentFeedingNewRLAdapter on each bind.
    target.tagLayout = Utils.findRequiredViewAsType(source, R.id.tag_layout, "field 'tagLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ExperimentFeedingNewRLAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.frequencyTv = null;
    target.timeTv = null;
    target.itemArrow = null;
    target.groupFeedingList = null;
    target.tagLayout = null;
  }
}
