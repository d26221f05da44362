/*
 * Binds OneKeyNaturalBreedingActivity's views from its layout root into the activity's fields and
 * sends debounced clicks on the shed/fold selector to selectShedData. unbind clears those fields
 * and the listener, and may run only once.
 */
package com.synero.zhongsheng.ui.breed.naturalbreed;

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

public class OneKeyNaturalBreedingActivity_ViewBinding implements Unbinder {
  private OneKeyNaturalBreedingActivity target;

  /**
   * Kept so unbind can remove the selector's click listener.
   */
  private View viewSelectShedFoldLayout;

  public OneKeyNaturalBreedingActivity_ViewBinding(final OneKeyNaturalBreedingActivity target,
      View source) {
    this.target = target;

    View view;
    target.rvEwe = Utils.findRequiredViewAsType(source, R.id.one_key_natural_breeding_start_ewe_recycler_view, "field 'rvEwe'", RecyclerView.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.one_key_natural_breeding_start_btn_submit, "field 'btnSubmit'", Button.class);
    target.tvTitleEwe = Utils.findRequiredViewAsType(source, R.id.one_key_natural_breeding_title_ewe, "field 'tvTitleEwe'", TextView.class);
    target.ramEarTag = Utils.findRequiredViewAsType(source, R.id.one_key_natural_breeding_ram_ear_tag,"field 'ramEarTag'", EarTagView.class);
    target.sheepFoldContent = Utils.findRequiredViewAsType(source, R.id.sheep_fold_content,"field 'sheepFoldContent'", TextView.class);
    // Fetched untyped and then cast, since this one view backs both the selectShedFoldLayout field
    // and the selectShedData click handler.
    view = Utils.findRequiredView(source, R.id.select_shed_fold_layout, "field 'selectShedFoldLayout' and method 'selectShedData'");
    target.selectShedFoldLayout = Utils.castView(view,R.id.select_shed_fold_layout, "field 'selectShedFoldLayout'", LinearLayout.class);
    viewSelectShedFoldLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectShedData();
      }
    });
  }

  @Override
  public void unbind() {
    OneKeyNaturalBreedingActivity target = this.target;
    // Guards against a second unbind: after the first call target is null, so a repeat throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvEwe = null;
    target.btnSubmit = null;
    target.tvTitleEwe = null;
    target.ramEarTag = null;
    target.sheepFoldContent = null;
    target.selectShedFoldLayout = null;

    // Removing the listener stops a later click from calling selectShedData on an activity whose
    // views were already released.
    viewSelectShedFoldLayout.setOnClickListener(null);
    viewSelectShedFoldLayout = null;
  }
}
