/*
 * Connects DistrictLeaderSettingActivity's annotated fields to views found under a source view,
 * and routes submit-button clicks to its onClick. The constructor looks up each required view by
 * id and casts it to the field's type. unbind clears those fields and the click listener, and can
 * succeed only once.
 */
package com.synero.zhongsheng.ui.setting;

import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class DistrictLeaderSettingActivity_ViewBinding implements Unbinder {
  private DistrictLeaderSettingActivity target;

  /**
   * Kept so unbind can remove the listener set on it.
   */
  private View clickView;

  public DistrictLeaderSettingActivity_ViewBinding(final DistrictLeaderSettingActivity target,
      View source) {
    this.target = target;

    target.districtSp = Utils.findRequiredViewAsType(source, R.id.district_sp, "field 'districtSp'", AppCompatSpinner.class);
    target.districtTv = Utils.findRequiredViewAsType(source, R.id.district_tv, "field 'districtTv'", TextView.class);
    target.districtRecyclerview = Utils.findRequiredViewAsType(source, R.id.district_recyclerview, "field 'districtRecyclerview'", RecyclerView.class);
    target.allRecyclerview = Utils.findRequiredViewAsType(source, R.id.all_recyclerview, "field 'allRecyclerview'", RecyclerView.class);
    // The submit button is looked up once and serves both the field and the click listener.
    View view = Utils.findRequiredView(source, R.id.district_submit, "field 'districtSubmit' and method 'onClick'");
    target.districtSubmit = Utils.castView(view, R.id.district_submit, "field 'districtSubmit'", Button.class);
    clickView = view;
    // ButterKnife's debouncing listener ignores rapid repeat clicks before forwarding to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick();
      }
    });
    target.selectDistrictLayout = Utils.findRequiredViewAsType(source, R.id.select_district_layout, "field 'selectDistrictLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DistrictLeaderSettingActivity target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.districtSp = null;
    target.districtTv = null;
    target.districtRecyclerview = null;
    target.allRecyclerview = null;
    target.districtSubmit = null;
    target.selectDistrictLayout = null;

    clickView.setOnClickListener(null);
    clickView = null;
  }
}
