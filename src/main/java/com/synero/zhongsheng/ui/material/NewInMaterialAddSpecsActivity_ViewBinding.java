/*
 * Binds the widgets of the add-specs screen's layout to fields of NewInMaterialAddSpecsActivity,
 * wires one click handler, and undoes all of it on unbind. The constructor looks up each view by
 * resource id inside source, casts it to the field's widget type and stores it on the target. Only
 * the add_tv view gets a listener, which forwards clicks to target.addBatchNumber(). That view is
 * also kept in addTvView so unbind can detach the listener after the target's fields are nulled.
 * unbind works once; a second call throws.
 */
package com.synero.zhongsheng.ui.material;

import android.support.v7.widget.AppCompatSpinner;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.MyRecyclerview;
import com.junmu.zy.R;

public class NewInMaterialAddSpecsActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; it is set to null on unbind, and that null is what makes
   * a repeated unbind throw.
   */
  private NewInMaterialAddSpecsActivity target;

  /**
   * Held apart from target.addTv because unbind nulls the target's fields first but still needs
   * this view to remove its click listener.
   */
  private View addTvView;

  /**
   * target is final because the anonymous click listener below captures it. If any lookup throws,
   * the constructor stops there and the fields assigned before it stay set.
   */
  public NewInMaterialAddSpecsActivity_ViewBinding(final NewInMaterialAddSpecsActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is not found under source or the view is not the
    // given class; the quoted text names the field in that error message.
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.batchNumberTv = Utils.findRequiredViewAsType(source, R.id.batch_number_tv, "field 'batchNumberTv'", TextView.class);
    target.waterContentEt = Utils.findRequiredViewAsType(source, R.id.water_content_et, "field 'waterContentEt'", EditText.class);
    target.inUnitSp = Utils.findRequiredViewAsType(source, R.id.in_unit_sp, "field 'inUnitSp'", AppCompatSpinner.class);
    target.outUnitSp = Utils.findRequiredViewAsType(source, R.id.out_unit_sp, "field 'outUnitSp'", AppCompatSpinner.class);
    target.bigSpcesUnitTv = Utils.findRequiredViewAsType(source, R.id.big_spces_unit_tv, "field 'bigSpcesUnitTv'", TextView.class);
    target.spackingSpcesEt = Utils.findRequiredViewAsType(source, R.id.spacking_spces_et, "field 'spackingSpcesEt'", EditText.class);
    target.smallSpcesUnitTv = Utils.findRequiredViewAsType(source, R.id.small_spces_unit_tv, "field 'smallSpcesUnitTv'", TextView.class);
    target.spackingSpcesLayout = Utils.findRequiredViewAsType(source, R.id.spacking_spces_layout, "field 'spackingSpcesLayout'", LinearLayout.class);
    target.stackWarningEt = Utils.findRequiredViewAsType(source, R.id.stack_warning_et, "field 'stackWarningEt'", EditText.class);
    target.stackWarningUnitSp = Utils.findRequiredViewAsType(source, R.id.stack_warning_unit_sp, "field 'stackWarningUnitSp'", AppCompatSpinner.class);
    target.saveStyleEt = Utils.findRequiredViewAsType(source, R.id.save_style_et, "field 'saveStyleEt'", EditText.class);
    target.nutrientList = Utils.findRequiredViewAsType(source, R.id.nutrient_list, "field 'nutrientList'", MyRecyclerview.class);
    // Uses the untyped lookup because the raw View is needed both for the cast and for the
    // listener. The description names the method as well, so a lookup error points at both uses.
    View view = Utils.findRequiredView(source, R.id.add_tv, "field 'addTv' and method 'addBatchNumber'");
    target.addTv = Utils.castView(view, R.id.add_tv, "field 'addTv'", TextView.class);
    addTvView = view;
    // The debouncing listener ignores further clicks that arrive before the first one has been
    // handled, so a quick double tap calls addBatchNumber only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.addBatchNumber();
      }
    });
    target.spcesLayout = Utils.findRequiredViewAsType(source, R.id.spces_layout, "field 'spcesLayout'", LinearLayout.class);
    target.inNumberEt = Utils.findRequiredViewAsType(source, R.id.in_number_et, "field 'inNumberEt'", EditText.class);
    target.inNumberUnitSp = Utils.findRequiredViewAsType(source, R.id.in_number_unit_sp, "field 'inNumberUnitSp'", AppCompatSpinner.class);
    target.inPriceEt = Utils.findRequiredViewAsType(source, R.id.in_price_et, "field 'inPriceEt'", EditText.class);
    target.inPriceUnitSp = Utils.findRequiredViewAsType(source, R.id.in_price_unit_sp, "field 'inPriceUnitSp'", AppCompatSpinner.class);
    target.qualityEt = Utils.findRequiredViewAsType(source, R.id.quality_et, "field 'qualityEt'", EditText.class);
    target.qualityUnitSp = Utils.findRequiredViewAsType(source, R.id.quality_unit_sp, "field 'qualityUnitSp'", AppCompatSpinner.class);
    // The public_single_date_select ids are also required by NewInventoryMaterialActivity's
    // binding, so both layouts must contain views with these ids.
    target.publicSingleDateSelectContetTime = Utils.findRequiredViewAsType(source, R.id.public_single_date_select_contet_time, "field 'publicSingleDateSelectContetTime'", TextView.class);
    target.publicSingleDateSelectLayout = Utils.findRequiredViewAsType(source, R.id.public_single_date_select_layout, "field 'publicSingleDateSelectLayout'", LinearLayout.class);
    target.purchaserEt = Utils.findRequiredViewAsType(source, R.id.purchaser_et, "field 'purchaserEt'", EditText.class);
    target.supplierEt = Utils.findRequiredViewAsType(source, R.id.supplier_et, "field 'supplierEt'", EditText.class);
    target.inLayout = Utils.findRequiredViewAsType(source, R.id.in_layout, "field 'inLayout'", LinearLayout.class);
    target.submit = Utils.findRequiredViewAsType(source, R.id.submit, "field 'submit'", Button.class);
    target.spcesTagTitleTv = Utils.findRequiredViewAsType(source, R.id.spces_tag_title_tv, "field 'spcesTagTitleTv'", TextView.class);
    target.spcesTagTitleRightTurnTv = Utils.findRequiredViewAsType(source, R.id.spces_tag_title_right_turn_tv, "field 'spcesTagTitleRightTurnTv'", TextView.class);
    target.inTagTitleTv = Utils.findRequiredViewAsType(source, R.id.in_tag_title_tv, "field 'inTagTitleTv'", TextView.class);
    target.inTagTitleRightTurnTv = Utils.findRequiredViewAsType(source, R.id.in_tag_title_right_turn_tv, "field 'inTagTitleRightTurnTv'", TextView.class);
    target.warterContentLayout = Utils.findRequiredViewAsType(source, R.id.warter_content_layout, "field 'warterContentLayout'", LinearLayout.class);
    target.nutritionLayout = Utils.findRequiredViewAsType(source, R.id.nutrition_layout, "field 'nutritionLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copies the target to a local so this.target can be cleared first while the fields are still
    // nulled through the local.
    NewInMaterialAddSpecsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the Activity's references to each view, so the layout is no longer reachable through
    // the Activity after unbind; each field assigned in the constructor has a matching line here.
    target.nameTv = null;
    target.batchNumberTv = null;
    target.waterContentEt = null;
    target.inUnitSp = null;
    target.outUnitSp = null;
    target.bigSpcesUnitTv = null;
    target.spackingSpcesEt = null;
    target.smallSpcesUnitTv = null;
    target.spackingSpcesLayout = null;
    target.stackWarningEt = null;
    target.stackWarningUnitSp = null;
    target.saveStyleEt = null;
    target.nutrientList = null;
    target.addTv = null;
    target.spcesLayout = null;
    target.inNumberEt = null;
    target.inNumberUnitSp = null;
    target.inPriceEt = null;
    target.inPriceUnitSp = null;
    target.qualityEt = null;
    target.qualityUnitSp = null;
    target.publicSingleDateSelectContetTime = null;
    target.publicSingleDateSelectLayout = null;
    target.purchaserEt = null;
    target.supplierEt = null;
    target.inLayout = null;
    target.submit = null;
    target.spcesTagTitleTv = null;
    target.spcesTagTitleRightTurnTv = null;
    target.inTagTitleTv = null;
    target.inTagTitleRightTurnTv = null;
    target.warterContentLayout = null;
    target.nutritionLayout = null;

    // Removes the listener, which captures target, so the add_tv view no longer keeps the Activity
    // reachable; then the kept view reference itself is dropped.
    addTvView.setOnClickListener(null);
    addTvView = null;
  }
}
