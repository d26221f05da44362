/*
 * Binds a DistrictShedFoldActivity to its inflated layout: the constructor looks up each required
 * view in the source view and stores it in the target's fields, and it wires the submit button to
 * the target's onClick through a debouncing click listener. unbind() reverses this by nulling
 * those fields and detaching the listener. It may run only once, because a second call finds the
 * target already cleared and throws.
 */
package com.synero.zhongsheng.ui.setting;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class DistrictShedFoldActivity_ViewBinding implements Unbinder {
  private DistrictShedFoldActivity target;

  /**
   * Kept so that unbind() can remove the click listener after the target's own field has been
   * nulled.
   */
  private View districtSubmitView;

  public DistrictShedFoldActivity_ViewBinding(final DistrictShedFoldActivity target, View source) {
    this.target = target;

    View view;
    target.districtTv = Utils.findRequiredViewAsType(source, R.id.district_tv, "field 'districtTv'", TextView.class);
    target.districtRecyclerview = Utils.findRequiredViewAsType(source, R.id.district_recyclerview, "field 'districtRecyclerview'", RecyclerView.class);
    target.allRecyclerview = Utils.findRequiredViewAsType(source, R.id.all_recyclerview, "field 'allRecyclerview'", RecyclerView.class);
    // One lookup serves both the typed field and the click listener, so the button is found only
    // once.
    view = Utils.findRequiredView(source, R.id.district_submit, "field 'districtSubmit' and method 'onClick'");
    target.districtSubmit = Utils.castView(view, R.id.district_submit, "field 'districtSubmit'", Button.class);
    districtSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    DistrictShedFoldActivity target = this.target;
    // A null target means unbind() already ran, so a repeated call fails here instead of silently
    // passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.districtTv = null;
    target.districtRecyclerview = null;
    target.allRecyclerview = null;
    target.districtSubmit = null;

    // Detaching the listener stops a late click from calling onClick on an activity that has
    // already been unbound.
    districtSubmitView.setOnClickListener(null);
    districtSubmitView = null;
  }
}
