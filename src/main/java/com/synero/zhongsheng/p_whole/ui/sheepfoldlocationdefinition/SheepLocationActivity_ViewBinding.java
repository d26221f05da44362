/*
 * Binds the activity's view fields to views found by id under the given root and routes
 * submit-button clicks to onViewClicked. unbind clears those fields and detaches the click
 * listener, and it may run only once per binding. The fields are non-null only between
 * construction and unbind.
 */
package com.synero.zhongsheng.p_whole.ui.sheepfoldlocationdefinition;

import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

public class SheepLocationActivity_ViewBinding implements Unbinder {
  private SheepLocationActivity target;

  /**
   * Kept so unbind can remove the click listener it sets.
   */
  private View submitBtnView;

  public SheepLocationActivity_ViewBinding(final SheepLocationActivity target, View source) {
    this.target = target;

    View view;
    // The required lookups throw if a view is missing or has the wrong type, so a layout without
    // one of these ids fails right away.
    target.eartTag = Utils.findRequiredViewAsType(source, R.id.eart_tag, "field 'eartTag'", TextView.class);
    target.sheepInfoEarTag = Utils.findRequiredViewAsType(source, R.id.sheep_info_ear_tag, "field 'sheepInfoEarTag'", EarTagView.class);
    target.locationSheepNum = Utils.findRequiredViewAsType(source, R.id.location_sheep_num, "field 'locationSheepNum'", TextView.class);
    target.sheepList = Utils.findRequiredViewAsType(source, R.id.sheep_list, "field 'sheepList'", RecyclerView.class);
    target.sheepFoldContent = Utils.findRequiredViewAsType(source, R.id.sheep_fold_content, "field 'sheepFoldContent'", TextView.class);
    target.selectShedFoldLayout = Utils.findRequiredViewAsType(source, R.id.select_shed_fold_layout, "field 'selectShedFoldLayout'", LinearLayout.class);
    target.stateShedFoldSp = Utils.findRequiredViewAsType(source, R.id.state_shed_fold_sp, "field 'stateShedFoldSp'", AppCompatSpinner.class);
    target.sheepVarietiesContent = Utils.findRequiredViewAsType(source, R.id.sheep_varieties_content, "field 'sheepVarietiesContent'", TextView.class);
    target.selectVarietiesLayout = Utils.findRequiredViewAsType(source, R.id.select_varieties_layout, "field 'selectVarietiesLayout'", LinearLayout.class);
    // Looked up as a plain View so the same instance can be cast into the field and also given the
    // click listener.
    view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onViewClicked'");
    target.submitBtn = Utils.castView(view, R.id.submit_btn, "field 'submitBtn'", Button.class);
    submitBtnView = view;
    // The debouncing listener ignores a click that arrives too soon after another, which limits
    // repeated submit attempts.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SheepLocationActivity target = this.target;
    // A null target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.eartTag = null;
    target.sheepInfoEarTag = null;
    target.locationSheepNum = null;
    target.sheepList = null;
    target.sheepFoldContent = null;
    target.selectShedFoldLayout = null;
    target.stateShedFoldSp = null;
    target.sheepVarietiesContent = null;
    target.selectVarietiesLayout = null;
    target.submitBtn = null;

    // Detaching the listener keeps a later click from calling into the released activity.
    submitBtnView.setOnClickListener(null);
    submitBtnView = null;
  }
}
