/*
 * Binds the views of a ToBePregnancyDefinitionActivity layout to that activity's fields and
 * connects the submit button to onViewClicked. unbind reverses this. The constructor looks up each
 * id under source and writes the typed result into the activity, including two Switch fields,
 * spinners, edit fields and two RecyclerView lists. target and submitView are kept for unbind,
 * which clears every field, detaches the listener and refuses a second call.
 */
package com.synero.zhongsheng.p_whole.ui.sheepfoldlocationdefinition;

import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class ToBePregnancyDefinitionActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind's null check on this field is what detects a repeated unbind.
   */
  private ToBePregnancyDefinitionActivity target;

  /**
   * Kept apart from submitBtn because unbind nulls that field before it removes the listener from
   * this view.
   */
  private View submitView;

  /**
   * Each required lookup throws, naming the quoted field, if source lacks the id or holds a view
   * of another class. Anything already assigned before the failure stays on the activity.
   */
  public ToBePregnancyDefinitionActivity_ViewBinding(final ToBePregnancyDefinitionActivity target,
      View source) {
    this.target = target;

    // These two fields must find real Switch views; any other widget class under these ids fails
    // the cast check.
    target.addDefinitionSw = Utils.findRequiredViewAsType(source, R.id.add_definition_sw, "field 'addDefinitionSw'", Switch.class);
    target.cancelDefinitionSw = Utils.findRequiredViewAsType(source, R.id.cancel_definition_sw, "field 'cancelDefinitionSw'", Switch.class);
    target.stateShedFoldSp = Utils.findRequiredViewAsType(source, R.id.state_shed_fold_sp, "field 'stateShedFoldSp'", AppCompatSpinner.class);
    target.sheepVarietiesContent = Utils.findRequiredViewAsType(source, R.id.sheep_varieties_content, "field 'sheepVarietiesContent'", TextView.class);
    target.selectVarietiesLayout = Utils.findRequiredViewAsType(source, R.id.select_varieties_layout, "field 'selectVarietiesLayout'", LinearLayout.class);
    target.publicSingleDateSelectContetTime = Utils.findRequiredViewAsType(source, R.id.public_single_date_select_contet_time, "field 'publicSingleDateSelectContetTime'", TextView.class);
    target.publicSingleDateSelectLayout = Utils.findRequiredViewAsType(source, R.id.public_single_date_select_layout, "field 'publicSingleDateSelectLayout'", LinearLayout.class);
    View view;
    // Fetched once as a View, then cast for submitBtn and reused as the click target, so both
    // refer to the same button.
    view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onViewClicked'");
    target.submitBtn = Utils.castView(view, R.id.submit_btn, "field 'submitBtn'", Button.class);
    submitView = view;
    // Debouncing drops a click that comes in while an earlier one is still pending, so a quick
    // double tap submits once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    // The lookups resume after the button, so a missing submit_btn stops binding before any of the
    // following fields are set.
    target.locationFoldLayout = Utils.findRequiredViewAsType(source, R.id.location_fold_layout, "field 'locationFoldLayout'", LinearLayout.class);
    target.locationStateLayout = Utils.findRequiredViewAsType(source, R.id.location_state_layout, "field 'locationStateLayout'", LinearLayout.class);
    target.locationVarietiesLayout = Utils.findRequiredViewAsType(source, R.id.location_varieties_layout, "field 'locationVarietiesLayout'", LinearLayout.class);
    target.breedingTypeSp = Utils.findRequiredViewAsType(source, R.id.breeding_type_sp, "field 'breedingTypeSp'", AppCompatSpinner.class);
    target.loacationBreedingType = Utils.findRequiredViewAsType(source, R.id.loacation_breeding_type, "field 'loacationBreedingType'", LinearLayout.class);
    target.sheepsCountEt = Utils.findRequiredViewAsType(source, R.id.sheeps_count_et, "field 'sheepsCountEt'", EditText.class);
    target.loacationSheepsCount = Utils.findRequiredViewAsType(source, R.id.loacation_sheeps_count, "field 'loacationSheepsCount'", LinearLayout.class);
    target.desShedFoldTv = Utils.findRequiredViewAsType(source, R.id.des_shed_fold_tv, "field 'desShedFoldTv'", TextView.class);
    target.selectFoldQrCode = Utils.findRequiredViewAsType(source, R.id.select_fold_qr_code, "field 'selectFoldQrCode'", CheckBox.class);
    target.quickFoldLayout = Utils.findRequiredViewAsType(source, R.id.quick_fold_layout, "field 'quickFoldLayout'", LinearLayout.class);
    target.needDefinitionFoldList = Utils.findRequiredViewAsType(source, R.id.need_definition_fold_list, "field 'needDefinitionFoldList'", RecyclerView.class);
    target.sheDefinitionTag = Utils.findRequiredViewAsType(source, R.id.she_definition_tag, "field 'sheDefinitionTag'", TextView.class);
    target.shedDefinitionFoldList = Utils.findRequiredViewAsType(source, R.id.shed_definition_fold_list, "field 'shedDefinitionFoldList'", RecyclerView.class);
    target.definiedDayTv = Utils.findRequiredViewAsType(source, R.id.definied_day_tv, "field 'definiedDayTv'", TextView.class);
    target.definiedDayUnit = Utils.findRequiredViewAsType(source, R.id.definied_day_unit, "field 'definiedDayUnit'", TextView.class);
    target.dfiniedDayEt = Utils.findRequiredViewAsType(source, R.id.dfinied_day_et, "field 'dfiniedDayEt'", EditText.class);
    target.definiedDayLayout = Utils.findRequiredViewAsType(source, R.id.definied_day_layout, "field 'definiedDayLayout'", LinearLayout.class);
    target.definiedTimeLayout = Utils.findRequiredViewAsType(source, R.id.definied_time_layout, "field 'definiedTimeLayout'", LinearLayout.class);
  }

  /**
   * Undoes the constructor: releases target, nulls every bound field and detaches the submit
   * listener.
   */
  @Override
  public void unbind() {
    ToBePregnancyDefinitionActivity target = this.target;
    // Because target is nulled immediately after, only the first call gets past this check; later
    // calls throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments, any activity code that reads these fields gets null, not a detached
    // view.
    target.addDefinitionSw = null;
    target.cancelDefinitionSw = null;
    target.stateShedFoldSp = null;
    target.sheepVarietiesContent = null;
    target.selectVarietiesLayout = null;
    target.publicSingleDateSelectContetTime = null;
    target.publicSingleDateSelectLayout = null;
    target.submitBtn = null;
    target.locationFoldLayout = null;
    target.locationStateLayout = null;
    target.locationVarietiesLayout = null;
    target.breedingTypeSp = null;
    target.loacationBreedingType = null;
    target.sheepsCountEt = null;
    target.loacationSheepsCount = null;
    target.desShedFoldTv = null;
    target.selectFoldQrCode = null;
    target.quickFoldLayout = null;
    target.needDefinitionFoldList = null;
    target.sheDefinitionTag = null;
    target.shedDefinitionFoldList = null;
    target.definiedDayTv = null;
    target.definiedDayUnit = null;
    target.dfiniedDayEt = null;
    target.definiedDayLayout = null;
    target.definiedTimeLayout = null;

    // The listener holds the activity through the captured target, so clearing it lets the view
    // and activity be collected separately.
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
