/*
 * Connects InbreedingCalculatorActivity's fields and click handlers to views found under a root
 * view, and releases them again. The constructor looks up each view by id and casts it to the
 * field's type. It wires the fold layout to selectShedData and the start button to
 * startCalculator. unbind nulls every field and detaches both click listeners, and it may be
 * called only once.
 */
package com.synero.zhongsheng.ui.inbreeding;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

public class InbreedingCalculatorActivity_ViewBinding implements Unbinder {
  private InbreedingCalculatorActivity target;

  /**
   * The two clickable views are kept so that unbind can remove their listeners.
   */
  private View selectShedFoldView;

  private View startCalculatorView;

  public InbreedingCalculatorActivity_ViewBinding(InbreedingCalculatorActivity target,
      View source) {
    this.target = target;

    // A view that is missing, or of the wrong type, makes the lookup throw an error naming the
    // field and its purpose.
    target.isiEarTagEwe = Utils.findRequiredViewAsType(source, R.id.isi_ear_tag_ewe, "field 'isiEarTagEwe'", EarTagView.class);
    target.naturalBreedingStartEweRecyclerView = Utils.findRequiredViewAsType(source, R.id.natural_breeding_start_ewe_recycler_view, "field 'naturalBreedingStartEweRecyclerView'", RecyclerView.class);
    target.isiEarTag = Utils.findRequiredViewAsType(source, R.id.isi_ear_tag, "field 'isiEarTag'", EarTagView.class);
    target.naturalBreedingStartRamRecyclerView = Utils.findRequiredViewAsType(source, R.id.natural_breeding_start_ram_recycler_view, "field 'naturalBreedingStartRamRecyclerView'", RecyclerView.class);
    target.sheepFoldContent = Utils.findRequiredViewAsType(source, R.id.sheep_fold_content, "field 'sheepFoldContent'", TextView.class);
    View view;
    // The view is looked up once as a plain View, so the field cast and the click listener both
    // use the same instance.
    view = Utils.findRequiredView(source, R.id.select_shed_fold_layout, "field 'selectShedFoldLayout' and method 'selectShedData'");
    target.selectShedFoldLayout = Utils.castView(view, R.id.select_shed_fold_layout, "field 'selectShedFoldLayout'", LinearLayout.class);
    selectShedFoldView = view;
    // DebouncingOnClickListener collapses rapid repeated clicks into a single call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectShedData();
      }
    });
    // The start button is wired the same way as the fold layout, calling startCalculator.
    view = Utils.findRequiredView(source, R.id.start_calculator_inbreeding, "field 'startCalculatorInbreeding' and method 'startCalculator'");
    target.startCalculatorInbreeding = Utils.castView(view, R.id.start_calculator_inbreeding, "field 'startCalculatorInbreeding'", TextView.class);
    startCalculatorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startCalculator();
      }
    });
    target.dropDownIv = Utils.findRequiredViewAsType(source, R.id.drop_down_iv, "field 'dropDownIv'", ImageView.class);
    target.selectFoldQrCode = Utils.findRequiredViewAsType(source, R.id.select_fold_qr_code, "field 'selectFoldQrCode'", CheckBox.class);
    target.eweLayout = Utils.findRequiredViewAsType(source, R.id.ewe_layout, "field 'eweLayout'", LinearLayout.class);
    target.ramLayout = Utils.findRequiredViewAsType(source, R.id.ram_layout, "field 'ramLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    InbreedingCalculatorActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.isiEarTagEwe = null;
    target.naturalBreedingStartEweRecyclerView = null;
    target.isiEarTag = null;
    target.naturalBreedingStartRamRecyclerView = null;
    target.sheepFoldContent = null;
    target.selectShedFoldLayout = null;
    target.startCalculatorInbreeding = null;
    target.dropDownIv = null;
    target.selectFoldQrCode = null;
    target.eweLayout = null;
    target.ramLayout = null;

    // Removing the listeners drops their references to the activity; the view fields are then
    // nulled.
    selectShedFoldView.setOnClickListener(null);
    selectShedFoldView = null;
    startCalculatorView.setOnClickListener(null);
    startCalculatorView = null;
  }
}
