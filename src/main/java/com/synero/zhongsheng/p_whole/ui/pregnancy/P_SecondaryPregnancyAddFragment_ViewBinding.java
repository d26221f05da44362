/*
 * Connects the views of an inflated pregnancy-entry layout to the fields of a
 * P_SecondaryPregnancyAddFragment and routes taps on the shed/fold selector to its selectShedData
 * method. The constructor looks up each id inside source with Utils.findRequiredViewAsType, which
 * throws if a view is absent or has another type, so the layout must contain every listed id.
 * unbind reverses the work: it nulls each field, detaches the click listener and forgets the
 * target. Calling unbind a second time throws.
 */
package com.synero.zhongsheng.p_whole.ui.pregnancy;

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

public class P_SecondaryPregnancyAddFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. Null afterwards marks the bindings as cleared.
   */
  private P_SecondaryPregnancyAddFragment target;

  /**
   * Kept apart from the target's field so unbind can still reach the view and remove its click
   * listener.
   */
  private View selectShedFoldLayoutView;

  public P_SecondaryPregnancyAddFragment_ViewBinding(
      final P_SecondaryPregnancyAddFragment target, View source) {
    this.target = target;

    View view;
    target.btAddAll = Utils.findRequiredViewAsType(source, R.id.add_allfold_pregnancy, "field 'btAddAll'", Button.class);
    target.rvPregnancide = Utils.findRequiredViewAsType(source, R.id.pregnancide_recycler_view, "field 'rvPregnancide'", RecyclerView.class);
    target.rvNotPregnancy = Utils.findRequiredViewAsType(source, R.id.not_pregnancide_recycler_view, "field 'rvNotPregnancy'", RecyclerView.class);
    target.earTagView = Utils.findRequiredViewAsType(source, R.id.add_pregnancy_ear_tag, "field 'earTagView'", EarTagView.class);
    target.btDelectAll = Utils.findRequiredViewAsType(source, R.id.pregnancy_btn_clear, "field 'btDelectAll'", Button.class);
    target.submit = Utils.findRequiredViewAsType(source, R.id.pregnancy_btn_submit, "field 'submit'", Button.class);
    target.sheepFoldContent = Utils.findRequiredViewAsType(source, R.id.sheep_fold_content, "field 'sheepFoldContent'", TextView.class);
    // Looked up as a plain View first because the same view serves both a field and a click
    // method. The description string names both so a lookup error can say which binding failed.
    view = Utils.findRequiredView(source, R.id.select_shed_fold_layout, "field 'selectShedFoldLayout' and method 'selectShedData'");
    target.selectShedFoldLayout = Utils.castView(view, R.id.select_shed_fold_layout, "field 'selectShedFoldLayout'", LinearLayout.class);
    selectShedFoldLayoutView = view;
    // The debouncing listener drops a repeated tap that arrives before the previous click has
    // finished being handled, so one double tap does not open the shed selection twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectShedData();
      }
    });
    target.naturalBreedingTitleEwe = Utils.findRequiredViewAsType(source, R.id.natural_breeding_title_ewe, "field 'naturalBreedingTitleEwe'", TextView.class);
    target.naturalBreedingTitleRam = Utils.findRequiredViewAsType(source, R.id.natural_breeding_title_ram, "field 'naturalBreedingTitleRam'", TextView.class);
    target.pregnancyType = Utils.findRequiredViewAsType(source, R.id.pregnancy_type, "field 'pregnancyType'", AppCompatSpinner.class);
    target.breedingTypeSp = Utils.findRequiredViewAsType(source, R.id.breeding_type_sp, "field 'breedingTypeSp'", AppCompatSpinner.class);
    target.pregnancyTypeLayout = Utils.findRequiredViewAsType(source, R.id.pregnancy_type_layout, "field 'pregnancyTypeLayout'", LinearLayout.class);
    target.naturalBreedingTitleEweNum = Utils.findRequiredViewAsType(source, R.id.natural_breeding_title_ewe_num, "field 'naturalBreedingTitleEweNum'", TextView.class);
    target.naturalBreedingTitleRamNum = Utils.findRequiredViewAsType(source, R.id.natural_breeding_title_ram_num, "field 'naturalBreedingTitleRamNum'", TextView.class);
  }

  @Override
  public void unbind() {
    P_SecondaryPregnancyAddFragment target = this.target;
    // Guards against a double unbind before anything is changed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the guard above also trips if unbind is entered again later.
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
    target.pregnancyType = null;
    target.breedingTypeSp = null;
    target.pregnancyTypeLayout = null;
    target.naturalBreedingTitleEweNum = null;
    target.naturalBreedingTitleRamNum = null;

    // Removes the anonymous listener, which captures the fragment, so the view no longer keeps the
    // fragment reachable after unbind.
    selectShedFoldLayoutView.setOnClickListener(null);
    selectShedFoldLayoutView = null;
  }
}
