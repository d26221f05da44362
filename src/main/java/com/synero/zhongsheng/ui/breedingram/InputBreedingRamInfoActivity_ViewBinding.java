/*
 * Connects InputBreedingRamInfoActivity's view fields to its layout. The constructor looks up each
 * id in source and assigns the typed view to the matching field of target, and unbind later clears
 * them. findRequiredViewAsType throws when an id is missing or its view has another type, so the
 * layout must contain all twelve ids with these view classes.
 */
package com.synero.zhongsheng.ui.breedingram;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.FlowRadioGroup;
import com.synero.zhongsheng.view.eartag.EarTagPickerView;
import com.junmu.zy.R;

public class InputBreedingRamInfoActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets it to null, which marks the binding as cleared.
   */
  private InputBreedingRamInfoActivity target;

  public InputBreedingRamInfoActivity_ViewBinding(InputBreedingRamInfoActivity target,
      View source) {
    this.target = target;

    target.earTagPickerView = Utils.findRequiredViewAsType(source, R.id.input_ram_ear_tag, "field 'earTagPickerView'", EarTagPickerView.class);
    target.rgQuality = Utils.findRequiredViewAsType(source, R.id.input_ram_quality, "field 'rgQuality'", RadioGroup.class);
    target.rgCanCollect = Utils.findRequiredViewAsType(source, R.id.input_ram_can_collect_semen, "field 'rgCanCollect'", RadioGroup.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.input_ram_btn_submit, "field 'btnSubmit'", Button.class);
    target.breedRb = Utils.findRequiredViewAsType(source, R.id.breed_rb, "field 'breedRb'", RadioButton.class);
    target.trailRb = Utils.findRequiredViewAsType(source, R.id.trail_rb, "field 'trailRb'", RadioButton.class);
    target.stateRamCanCollectSemen = Utils.findRequiredViewAsType(source, R.id.state_ram_can_collect_semen, "field 'stateRamCanCollectSemen'", RadioGroup.class);
    target.naturalBreed = Utils.findRequiredViewAsType(source, R.id.natural_breed, "field 'naturalBreed'", RadioButton.class);
    target.artificialBreed = Utils.findRequiredViewAsType(source, R.id.artificial_breed, "field 'artificialBreed'", RadioButton.class);
    target.breedingWayLayout = Utils.findRequiredViewAsType(source, R.id.breeding_way_layout, "field 'breedingWayLayout'", RadioGroup.class);
    target.pedigreeGp = Utils.findRequiredViewAsType(source, R.id.pedigree_gp, "field 'pedigreeGp'", FlowRadioGroup.class);
    target.pedigreeLayout = Utils.findRequiredViewAsType(source, R.id.pedigree_layout, "field 'pedigreeLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    InputBreedingRamInfoActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding is unbound once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference lets the old views be released; later use of these fields sees
    // null.
    target.earTagPickerView = null;
    target.rgQuality = null;
    target.rgCanCollect = null;
    target.btnSubmit = null;
    target.breedRb = null;
    target.trailRb = null;
    target.stateRamCanCollectSemen = null;
    target.naturalBreed = null;
    target.artificialBreed = null;
    target.breedingWayLayout = null;
    target.pedigreeGp = null;
    target.pedigreeLayout = null;
  }
}
