/*
 * Binds the three views of an ExperimentFeedingSurplusRLAdapter row into the holder's fields by
 * resource id, and clears them again on unbind. Each lookup is required, so a row layout missing
 * any of the ids fails as soon as the holder is built. unbind can run only once: it nulls the
 * stored holder first, so a second call finds nothing and throws.
 */
package com.synero.zhongsheng.ui.experiment.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class ExperimentFeedingSurplusRLAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled in; set to null by unbind so that a repeat call can be
   * detected.
   */
  private ExperimentFeedingSurplusRLAdapter.ViewHolder target;

  public ExperimentFeedingSurplusRLAdapter$ViewHolder_ViewBinding(
      ExperimentFeedingSurplusRLAdapter.ViewHolder target, View source) {
    this.target = target;

    target.itemFeedingGroupNameTv = Utils.findRequiredViewAsType(source, R.id.item_feeding_group_name_tv, "field 'itemFeedingGroupNameTv'", TextView.class);
    target.feedingOneEt = Utils.findRequiredViewAsType(source, R.id.feeding_one_et, "field 'feedingOneEt'", EditText.class);
    target.feedingOneLayout = Utils.findRequiredViewAsType(source, R.id.feeding_one_layout, "field 'feedingOneLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ExperimentFeedingSurplusRLAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemFeedingGroupNameTv = null;
    target.feedingOneEt = null;
    target.feedingOneLayout = null;
  }
}
