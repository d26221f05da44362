/*
 * Looks up each annotated view of the activity by id, stores it in the matching field, and sends
 * submit button clicks to onViewClicked. unbind nulls those fields and detaches the click
 * listener. A second unbind throws, because the first one clears target.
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

public class SheepSingleLocationActivity_ViewBinding implements Unbinder {
  private SheepSingleLocationActivity target;

  private View viewSubmitBtn;

  public SheepSingleLocationActivity_ViewBinding(final SheepSingleLocationActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the layout lacks the id or the view has another type, so a
    // missing view fails at bind time.
    target.eartTag = Utils.findRequiredViewAsType(source, R.id.eart_tag, "field 'eartTag'", TextView.class);
    target.sheepInfoEarTag = Utils.findRequiredViewAsType(source, R.id.sheep_info_ear_tag, "field 'sheepInfoEarTag'", EarTagView.class);
    target.locationSheepNum = Utils.findRequiredViewAsType(source, R.id.location_sheep_num, "field 'locationSheepNum'", TextView.class);
    target.sheepList = Utils.findRequiredViewAsType(source, R.id.sheep_list, "field 'sheepList'", RecyclerView.class);
    target.sheepFoldContent = Utils.findRequiredViewAsType(source, R.id.sheep_fold_content, "field 'sheepFoldContent'", TextView.class);
    target.selectShedFoldLayout = Utils.findRequiredViewAsType(source, R.id.select_shed_fold_layout, "field 'selectShedFoldLayout'", LinearLayout.class);
    target.stateShedFoldSp = Utils.findRequiredViewAsType(source, R.id.state_shed_fold_sp, "field 'stateShedFoldSp'", AppCompatSpinner.class);
    target.sheepVarietiesContent = Utils.findRequiredViewAsType(source, R.id.sheep_varieties_content, "field 'sheepVarietiesContent'", TextView.class);
    target.selectVarietiesLayout = Utils.findRequiredViewAsType(source, R.id.select_varieties_layout, "field 'selectVarietiesLayout'", LinearLayout.class);
    // The submit view is fetched once, cast into the field and also kept in viewSubmitBtn, so
    // unbind can detach its listener after the field is nulled.
    view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onViewClicked'");
    target.submitBtn = Utils.castView(view, R.id.submit_btn, "field 'submitBtn'", Button.class);
    viewSubmitBtn = view;
    // A debouncing listener drops a second click that arrives during the same debounce window,
    // which keeps a double tap from submitting twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.exceptionSheepNumTv = Utils.findRequiredViewAsType(source, R.id.exception_sheep_num_tv, "field 'exceptionSheepNumTv'", TextView.class);
    target.exceptionSheepLayout = Utils.findRequiredViewAsType(source, R.id.exception_sheep_layout, "field 'exceptionSheepLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SheepSingleLocationActivity target = this.target;
    // Clearing target first makes any later call fail here instead of nulling fields again.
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
    target.exceptionSheepNumTv = null;
    target.exceptionSheepLayout = null;

    // Uses the kept reference because target.submitBtn has just been set to null.
    viewSubmitBtn.setOnClickListener(null);
    viewSubmitBtn = null;
  }
}
