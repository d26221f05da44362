/*
 * Connects the dialog's three annotated view fields to views found in the inflated layout, and
 * clears them again on unbind.
 */
package com.synero.zhongsheng.ui.experiment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class AddTestProjectListDialog_ViewBinding implements Unbinder {
  private AddTestProjectListDialog target;

  /**
   * Each lookup is required: a missing id or a view of the wrong type makes ButterKnife throw, so
   * the layout must contain all three views.
   */
  public AddTestProjectListDialog_ViewBinding(AddTestProjectListDialog target, View source) {
    this.target = target;

    target.selectTitle = Utils.findRequiredViewAsType(source, R.id.select_title, "field 'selectTitle'", TextView.class);
    target.selectRecycler = Utils.findRequiredViewAsType(source, R.id.select_recycler, "field 'selectRecycler'", RecyclerView.class);
    target.addProjectIbtn = Utils.findRequiredViewAsType(source, R.id.add_project_ibtn, "field 'addProjectIbtn'", ImageButton.class);
  }

  @Override
  public void unbind() {
    AddTestProjectListDialog target = this.target;
    // Unbinding twice throws. The target is nulled before its fields are cleared, so later calls
    // fail at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.selectTitle = null;
    target.selectRecycler = null;
    target.addProjectIbtn = null;
  }
}
