/*
 * Attaches the activity's annotated fields to views found under a given root view, and routes
 * clicks on select_shed_fold_layout to selectShedData. The constructor fills every field at once.
 * unbind later sets them all to null and detaches the click listener. It may run only once, since
 * a second call finds the target cleared and throws.
 */
package com.synero.zhongsheng.ui.pregnancydiagnosis;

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

public class PregnancyAddActivity_ViewBinding implements Unbinder {
  private PregnancyAddActivity target;

  /**
   * Kept so that unbind can detach the click listener set on it.
   */
  private View selectShedFoldLayoutView;

  public PregnancyAddActivity_ViewBinding(final PregnancyAddActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, naming the field, if the view is absent or of another type, so a layout
    // missing any of these ids fails at bind time.
    target.btAddAll = Utils.findRequiredViewAsType(source, R.id.add_allfold_pregnancy, "field 'btAddAll'", Button.class);
    target.rvPregnancide = Utils.findRequiredViewAsType(source, R.id.pregnancide_recycler_view, "field 'rvPregnancide'", RecyclerView.class);
    target.rvNotPregnancy = Utils.findRequiredViewAsType(source, R.id.not_pregnancide_recycler_vie, "field 'rvNotPregnancy'", RecyclerView.class);
    target.earTagView = Utils.findRequiredViewAsType(source, R.id.add_pregnancy_ear_tag, "field 'earTagView'", EarTagView.class);
    target.btDelectAll = Utils.findRequiredViewAsType(source, R.id.pregnancy_btn_clear, "field 'btDelectAll'", Button.class);
    target.submit = Utils.findRequiredViewAsType(source, R.id.pregnancy_btn_submit, "field 'submit'", Button.class);
    target.naturalBreedingTitleEweNum = Utils.findRequiredViewAsType(source, R.id.natural_breeding_title_ewe_num, "field 'naturalBreedingTitleEweNum'", TextView.class);
    target.naturalBreedingTitleRamNum = Utils.findRequiredViewAsType(source, R.id.natural_breeding_title_ram_num, "field 'naturalBreedingTitleRamNum'", TextView.class);
    target.naturalBreedingTitleEwe = Utils.findRequiredViewAsType(source, R.id.natural_breeding_title_ewe, "field 'naturalBreedingTitleEwe'", TextView.class);
    target.naturalBreedingTitleRam = Utils.findRequiredViewAsType(source, R.id.natural_breeding_title_ram, "field 'naturalBreedingTitleRam'", TextView.class);
    target.singelShedLayout = Utils.findRequiredViewAsType(source, R.id.singel_shed_layout, "field 'singelShedLayout'", LinearLayout.class);
    target.foldLayout = Utils.findRequiredViewAsType(source, R.id.fold_layout, "field 'foldLayout'", LinearLayout.class);
    target.exceptionSheepNumTv = Utils.findRequiredViewAsType(source, R.id.exception_sheep_num_tv, "field 'exceptionSheepNumTv'", TextView.class);
    target.exceptionSheepLayout = Utils.findRequiredViewAsType(source, R.id.exception_sheep_layout, "field 'exceptionSheepLayout'", LinearLayout.class);
    // The same id appears inside both singelShedLayout and foldLayout; this lookup takes whichever
    // match the search under source finds first.
    view = Utils.findRequiredView(source, R.id.select_shed_fold_layout, "method 'selectShedData'");
    selectShedFoldLayoutView = view;
    // The debouncing listener ignores clicks that arrive while an earlier click is still being
    // handled, so a quick double tap calls selectShedData once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v) {
        target.selectShedData();
      }
    });
  }

  @Override
  public void unbind() {
    PregnancyAddActivity target = this.target;
    // The target field doubles as the bound flag: it is null only after unbind, so a second call
    // throws here.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.btAddAll = null;
    target.rvPregnancide = null;
    target.rvNotPregnancy = null;
    target.earTagView = null;
    target.btDelectAll = null;
    target.submit = null;
    target.naturalBreedingTitleEweNum = null;
    target.naturalBreedingTitleRamNum = null;
    target.naturalBreedingTitleEwe = null;
    target.naturalBreedingTitleRam = null;
    target.singelShedLayout = null;
    target.foldLayout = null;
    target.exceptionSheepNumTv = null;
    target.exceptionSheepLayout = null;

    // Detaching the listener drops its reference to the activity along with the view reference.
    selectShedFoldLayoutView.setOnClickListener(null);
    selectShedFoldLayoutView = null;
  }
}
