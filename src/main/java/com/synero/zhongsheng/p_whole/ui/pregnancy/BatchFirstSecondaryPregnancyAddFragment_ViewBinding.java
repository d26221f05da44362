/*
 * Connects a BatchFirstSecondaryPregnancyAddFragment to the views of its inflated layout through
 * Butter Knife, then disconnects it. The constructor finds each view in source by resource id and
 * writes it into the matching fragment field, cast to the field's type. The helpers throw if a
 * view is absent or of another type, naming the field in the message. The shed and fold selector
 * is the one view that also gets a click handler, which calls the fragment's selectShedData, and
 * it is kept here so unbind can remove that handler. After unbind every bound field is null, and a
 * second unbind throws.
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

public class BatchFirstSecondaryPregnancyAddFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value here is how unbind detects that it
   * has already run.
   */
  private BatchFirstSecondaryPregnancyAddFragment target;

  /**
   * Held separately because unbind nulls the fragment's selectShedFoldLayout field before it
   * detaches the click listener, so it needs a reference that survives that step.
   */
  private View viewSelectShedFoldLayout;

  public BatchFirstSecondaryPregnancyAddFragment_ViewBinding(
      final BatchFirstSecondaryPregnancyAddFragment target, View source) {
    this.target = target;

    View view;
    target.btAddAll = Utils.findRequiredViewAsType(source, R.id.add_allfold_pregnancy, "field 'btAddAll'", Button.class);
    target.rvPregnancide = Utils.findRequiredViewAsType(source, R.id.pregnancide_recycler_view, "field 'rvPregnancide'", RecyclerView.class);
    target.rvNotPregnancy = Utils.findRequiredViewAsType(source, R.id.not_pregnancide_recycle_view, "field 'rvNotPregnancy'", RecyclerView.class);
    target.earTagView = Utils.findRequiredViewAsType(source, R.id.add_pregnancy_ear_tag, "field 'earTagView'", EarTagView.class);
    target.btDelectAll = Utils.findRequiredViewAsType(source, R.id.pregnancy_btn_clear, "field 'btDelectAll'", Button.class);
    target.submit = Utils.findRequiredViewAsType(source, R.id.pregnancy_btn_submit, "field 'submit'", Button.class);
    target.sheepFoldContent = Utils.findRequiredViewAsType(source, R.id.sheep_fold_content, "field 'sheepFoldContent'", TextView.class);
    // Found as a plain View first, since the same view is both stored in a field and given a click
    // handler. The description names both, so a missing view reports which binding failed, and
    // castView then checks that it is a LinearLayout.
    view = Utils.findRequiredView(source, R.id.select_shed_fold_layout, "field 'selectShedFoldLayout' and method 'selectShedData'");
    target.selectShedFoldLayout = Utils.castView(view, R.id.select_shed_fold_layout, "field 'selectShedFoldLayout'", LinearLayout.class);
    viewSelectShedFoldLayout = view;
    // Butter Knife's debouncing listener ignores clicks that arrive before the main thread has
    // re-enabled it after the previous one, so a quick double tap calls selectShedData once.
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
    target.abnormalSheepNum = Utils.findRequiredViewAsType(source, R.id.abnormal_sheep_num, "field 'abnormalSheepNum'", TextView.class);
    target.abnormalSheepList = Utils.findRequiredViewAsType(source, R.id.abnormal_sheep_list, "field 'abnormalSheepList'", RecyclerView.class);
    target.abnormalLayout = Utils.findRequiredViewAsType(source, R.id.abnormal_layout, "field 'abnormalLayout'", LinearLayout.class);
    target.naturalBreedingTitleEweNum = Utils.findRequiredViewAsType(source, R.id.natural_breeding_title_ewe_num, "field 'naturalBreedingTitleEweNum'", TextView.class);
    target.naturalBreedingTitleRamNum = Utils.findRequiredViewAsType(source, R.id.natural_breeding_title_ram_num, "field 'naturalBreedingTitleRamNum'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copied to a local so the fields can still be cleared after this.target is set to null, which
    // makes any later unbind call fail fast.
    BatchFirstSecondaryPregnancyAddFragment target = this.target;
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
    target.pregnancyType = null;
    target.breedingTypeSp = null;
    target.pregnancyTypeLayout = null;
    target.abnormalSheepNum = null;
    target.abnormalSheepList = null;
    target.abnormalLayout = null;
    target.naturalBreedingTitleEweNum = null;
    target.naturalBreedingTitleRamNum = null;

    // Removing the listener drops the anonymous class, which captures target, so the view no
    // longer keeps the fragment reachable.
    viewSelectShedFoldLayout.setOnClickListener(null);
    viewSelectShedFoldLayout = null;
  }
}
