/*
 * Binds the add-pregnancy screen's views into the activity's fields and links the shed-and-fold
 * selector's click to the activity's selectShedData. Unbinding undoes both. The constructor looks
 * up each view by id in the given root view and casts it to the field's type. unbind then clears
 * those fields and detaches the listener. Construction must come first, and unbind may run only
 * once, because a second call finds the target already cleared and throws.
 */
package com.synero.zhongsheng.ui.sanyang.pergnancy;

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

public class SanPregnancyAddActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind so that the click handler and the clearing step reach the same activity;
   * null afterwards marks the bindings as cleared.
   */
  private SanPregnancyAddActivity target;

  /**
   * Kept apart from the activity's field because unbind needs it to detach the click listener
   * after the activity's fields are already null.
   */
  private View shedFoldLayoutView;

  public SanPregnancyAddActivity_ViewBinding(final SanPregnancyAddActivity target, View source) {
    this.target = target;

    // Holds the one view that is both a field and a click target, so it is looked up once and used
    // for both.
    View view;
    // Each required lookup throws an exception naming the field if the layout lacks the id or the
    // view has another type, so the layout must contain every id used here.
    target.btAddAll = Utils.findRequiredViewAsType(source, R.id.add_allfold_pregnancy, "field 'btAddAll'", Button.class);
    target.rvPregnancide = Utils.findRequiredViewAsType(source, R.id.pregnancide_recycler_view, "field 'rvPregnancide'", RecyclerView.class);
    target.rvNotPregnancy = Utils.findRequiredViewAsType(source, R.id.not_regnancide_recycler_view, "field 'rvNotPregnancy'", RecyclerView.class);
    target.earTagView = Utils.findRequiredViewAsType(source, R.id.add_pregnancy_ear_tag, "field 'earTagView'", EarTagView.class);
    target.btDelectAll = Utils.findRequiredViewAsType(source, R.id.pregnancy_btn_clear, "field 'btDelectAll'", Button.class);
    target.submit = Utils.findRequiredViewAsType(source,  R.id.pregnancy_btn_submit, "field 'submit'", Button.class);
    target.sheepFoldContent = Utils.findRequiredViewAsType(source,  R.id.sheep_fold_content, "field 'sheepFoldContent'", TextView.class);
    // The description names both the field and the click method, so a missing view is reported
    // against both uses.
    view = Utils.findRequiredView(source,  R.id.select_shed_fold_layout, "field 'selectShedFoldLayout' and method 'selectShedData'");
    target.selectShedFoldLayout = Utils.castView(view,  R.id.select_shed_fold_layout, "field 'selectShedFoldLayout'", LinearLayout.class);
    shedFoldLayoutView = view;
    // The debouncing listener drops clicks that arrive before an earlier click's frame has passed,
    // so a fast double tap does not start selectShedData twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectShedData();
      }
    });
    target.naturalBreedingTitleEwe = Utils.findRequiredViewAsType(source,  R.id.natural_breeding_title_ewe, "field 'naturalBreedingTitleEwe'", TextView.class);
    target.naturalBreedingTitleRam = Utils.findRequiredViewAsType(source,  R.id.natural_breeding_title_ram, "field 'naturalBreedingTitleRam'", TextView.class);
    target.naturalBreedingTitleEweNum = Utils.findRequiredViewAsType(source,  R.id.natural_breeding_title_ewe_num, "field 'naturalBreedingTitleEweNum'", TextView.class);
    target.naturalBreedingTitleRamNum = Utils.findRequiredViewAsType(source,  R.id.natural_breeding_title_ram_num, "field 'naturalBreedingTitleRamNum'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copying the target into a local first lets this.target be nulled before the fields are
    // cleared, which is what makes a second unbind throw.
    SanPregnancyAddActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btAddAll = null;
    target.rvPregnancide = null;
    target.rvNotPregnancy = null;
    target.earTagView = null;
    target.btDelectAll = null;
    target.submit = null;
    target.sheepFoldContent = null;
    target.selectShedFoldLayout = null;
    target.naturalBreedingTitleEwe = null;
    target.naturalBreedingTitleRam = null;
    target.naturalBreedingTitleEweNum = null;
    target.naturalBreedingTitleRamNum = null;

    // Detaching the listener stops the retained view from calling into the activity after
    // unbinding.
    shedFoldLayoutView.setOnClickListener(null);
    shedFoldLayoutView = null;
  }
}
