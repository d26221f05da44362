/*
 * Connects BreedingActivity's view fields to views under a given root and detaches them again. The
 * constructor looks up each id, throws if a required view is missing or of the wrong type, and
 * assigns it to the matching field. The shed and fold row also gets a debounced click handler that
 * calls selectShedData. unbind nulls every field and removes that handler, and it may run only
 * once per binding.
 */
package com.synero.zhongsheng.p_whole.ui.mating;

import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

/**
 * Holds the activity only until unbind, which sets the reference to null.
 */
public class BreedingActivity_ViewBinding implements Unbinder {
  private BreedingActivity target;

  /**
   * Kept so unbind can remove the click listener it set.
   */
  private View shedFoldView;

  /**
   * Every id is searched under source; a missing view throws, with the field description in the
   * message.
   */
  public BreedingActivity_ViewBinding(final BreedingActivity target, View source) {
    this.target = target;

    View view;
    target.breedRamEartag = Utils.findRequiredViewAsType(source, R.id.breed_ram_eartag, "field 'breedRamEartag'", EarTagView.class);
    target.ramState = Utils.findRequiredViewAsType(source, R.id.ram_state, "field 'ramState'", TextView.class);
    target.selectRamSheepQrCode = Utils.findRequiredViewAsType(source, R.id.select_ram_sheep_qr_code, "field 'selectRamSheepQrCode'", ImageView.class);
    target.ramSheepLayout = Utils.findRequiredViewAsType(source, R.id.ram_sheep_layout, "field 'ramSheepLayout'", LinearLayout.class);
    target.publicSingleDateSelectContetTime = Utils.findRequiredViewAsType(source, R.id.public_single_date_select_contet_time, "field 'publicSingleDateSelectContetTime'", TextView.class);
    target.publicSingleDateSelectLayout = Utils.findRequiredViewAsType(source, R.id.public_single_date_select_layout, "field 'publicSingleDateSelectLayout'", LinearLayout.class);
    target.sheepFoldContent = Utils.findRequiredViewAsType(source, R.id.sheep_fold_content, "field 'sheepFoldContent'", TextView.class);
    target.selectFoldQrCode = Utils.findRequiredViewAsType(source, R.id.select_fold_qr_code, "field 'selectFoldQrCode'", CheckBox.class);
    // One lookup serves both the field and the click method; the description names both for error
    // messages.
    view = Utils.findRequiredView(source, R.id.select_shed_fold_layout, "field 'selectShedFoldLayout' and method 'selectShedData'");
    target.selectShedFoldLayout = Utils.castView(view, R.id.select_shed_fold_layout, "field 'selectShedFoldLayout'", LinearLayout.class);
    shedFoldView = view;
    // Taps that arrive before the previous click has been handled are dropped, so one quick double
    // tap opens the shed dialog once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.selectShedData();
      }
    });
    target.breedEweEartag = Utils.findRequiredViewAsType(source, R.id.breed_ewe_eartag, "field 'breedEweEartag'", EarTagView.class);
    target.breedEweNumTv = Utils.findRequiredViewAsType(source, R.id.breed_ewe_num_tv, "field 'breedEweNumTv'", TextView.class);
    target.selectEweSheepQrCode = Utils.findRequiredViewAsType(source, R.id.select_ewe_sheep_qr_code, "field 'selectEweSheepQrCode'", ImageView.class);
    target.eweSheepLayout = Utils.findRequiredViewAsType(source, R.id.ewe_sheep_layout, "field 'eweSheepLayout'", LinearLayout.class);
    target.breedingEweRl = Utils.findRequiredViewAsType(source, R.id.breeding_ewe_rl, "field 'breedingEweRl'", RecyclerView.class);
    target.breedingSumbit = Utils.findRequiredViewAsType(source, R.id.breeding_sumbit, "field 'breedingSumbit'", Button.class);
    target.breedingTypeSp = Utils.findRequiredViewAsType(source, R.id.breeding_type_sp, "field 'breedingTypeSp'", AppCompatSpinner.class);
  }

  @Override
  public void unbind() {
    BreedingActivity target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields releases the activity's hold on its views; using them after this point
    // gives null.
    target.breedRamEartag = null;
    target.ramState = null;
    target.selectRamSheepQrCode = null;
    target.ramSheepLayout = null;
    target.publicSingleDateSelectContetTime = null;
    target.publicSingleDateSelectLayout = null;
    target.sheepFoldContent = null;
    target.selectFoldQrCode = null;
    target.selectShedFoldLayout = null;
    target.breedEweEartag = null;
    target.breedEweNumTv = null;
    target.selectEweSheepQrCode = null;
    target.eweSheepLayout = null;
    target.breedingEweRl = null;
    target.breedingSumbit = null;
    target.breedingTypeSp = null;

    // Removing the listener stops a late tap from calling selectShedData on an unbound activity.
    shedFoldView.setOnClickListener(null);
    shedFoldView = null;
  }
}
