/*
 * Binds and releases the seven views of one group input row: the group name, two number fields
 * with the layouts that wrap them, and two labels. The constructor fills the holder's fields by id
 * from the row view, and unbind sets all of them back to null. A second unbind call throws,
 * because the first call has already cleared target.
 */
package com.synero.zhongsheng.ui.experiment.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class ExperimentFeedingRLAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ExperimentFeedingRLAdapter.ViewHolder target;

  public ExperimentFeedingRLAdapter$ViewHolder_ViewBinding(
      ExperimentFeedingRLAdapter.ViewHolder target, View source) {
    this.target = target;

    target.itemFeedingGroupNameTv = Utils.findRequiredViewAsType(source, R.id.item_feeding_group_name_tv, "field 'itemFeedingGroupNameTv'", TextView.class);
    // The two EditTexts are where the adapter attaches its text watchers, keeping each watcher in
    // the field's tag so a later bind can remove it.
    target.feedingOneEt = Utils.findRequiredViewAsType(source, R.id.feeding_one_et, "field 'feedingOneEt'", EditText.class);
    // feedingOneLayout is the view the adapter hides for trough-remainder rows, so the first input
    // and whatever else it wraps disappear together.
    target.feedingOneLayout = Utils.findRequiredViewAsType(source, R.id.feeding_one_layout, "field 'feedingOneLayout'", LinearLayout.class);
    target.feedingTowEt = Utils.findRequiredViewAsType(source, R.id.feeding_tow_et, "field 'feedingTowEt'", EditText.class);
    target.feedingTowLayout = Utils.findRequiredViewAsType(source, R.id.feeding_tow_layout, "field 'feedingTowLayout'", LinearLayout.class);
    // These are the labels the adapter sets for the two inputs, depending on whether the list
    // shows a trough remainder.
    target.oneTagTv = Utils.findRequiredViewAsType(source, R.id.one_tag_tv, "field 'oneTagTv'", TextView.class);
    target.towTagTv = Utils.findRequiredViewAsType(source, R.id.tow_tag_tv, "field 'towTagTv'", TextView.class);
  }

  @Override
  public void unbind() {
    ExperimentFeedingRLAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemFeedingGroupNameTv = null;
    target.feedingOneEt = null;
    target.feedingOneLayout = null;
    target.feedingTowEt = null;
    target.feedingTowLayout = null;
    target.oneTagTv = null;
    target.towTagTv = null;
  }
}
