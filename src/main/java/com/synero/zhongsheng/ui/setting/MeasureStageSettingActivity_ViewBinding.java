/*
 * Binds MeasureStageSettingActivity's four view fields from the inflated layout and sends submit
 * clicks through a DebouncingOnClickListener to onClick; unbind, allowed once, clears those fields
 * and the listener.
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

public class MeasureStageSettingActivity_ViewBinding implements Unbinder {
  private MeasureStageSettingActivity target;

  /**
   * Held here so unbind can detach the listener after target.districtSubmit has been nulled.
   */
  private View districtSubmitView;

  public MeasureStageSettingActivity_ViewBinding(final MeasureStageSettingActivity target,
      View source) {
    this.target = target;

    View view;
    target.districtTv = Utils.findRequiredViewAsType(source, R.id.district_tv, "field 'districtTv'", TextView.class);
    target.districtRecyclerview = Utils.findRequiredViewAsType(source, R.id.district_recyclerview, "field 'districtRecyclerview'", RecyclerView.class);
    target.allRecyclerview = Utils.findRequiredViewAsType(source, R.id.all_recyclerview, "field 'allRecyclerview'", RecyclerView.class);
    // The submit view is both a typed field and a click source, so it is looked up once and then
    // cast to Button.
    view = Utils.findRequiredView(source, R.id.district_submit, "field 'districtSubmit' and method 'onClick'");
    target.districtSubmit = Utils.castView(view, R.id.district_submit, "field 'districtSubmit'", Button.class);
    districtSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    MeasureStageSettingActivity target = this.target;
    // this.target is null after the first unbind, so a second call throws instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.districtTv = null;
    target.districtRecyclerview = null;
    target.allRecyclerview = null;
    target.districtSubmit = null;

    districtSubmitView.setOnClickListener(null);
    districtSubmitView = null;
  }
}
