/*
 * Connects AddMaterialNewActivity's view fields to the views in its layout with ButterKnife's
 * Utils, looking each one up by id in the source view. A missing view or a view of the wrong type
 * makes the lookup fail with an error that names the field. The submit button gets a debouncing
 * click listener that calls saveMaterial. unbind reverses all of this: it clears every field,
 * detaches the listener and refuses to run a second time.
 */
package com.synero.zhongsheng.ui.material;

import android.support.v7.widget.AppCompatSpinner;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class AddMaterialNewActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private AddMaterialNewActivity target;

  /**
   * Kept only so unbind can remove the click listener from the same view.
   */
  private View materialSubmitBtnView;

  public AddMaterialNewActivity_ViewBinding(final AddMaterialNewActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup casts the view to the declared type; the quoted text becomes part of the error
    // if the id is missing or the type does not match.
    target.selectMaterialSpinner = Utils.findRequiredViewAsType(source, R.id.select_material_spinner, "field 'selectMaterialSpinner'", AppCompatSpinner.class);
    target.materialAddEt = Utils.findRequiredViewAsType(source, R.id.material_add_et, "field 'materialAddEt'", EditText.class);
    target.selectMaterialUnitSpinner = Utils.findRequiredViewAsType(source, R.id.select_material_unit_spinner, "field 'selectMaterialUnitSpinner'", AppCompatSpinner.class);
    target.materialNoteEt = Utils.findRequiredViewAsType(source, R.id.material_note_et, "field 'materialNoteEt'", EditText.class);
    target.classificationSp = Utils.findRequiredViewAsType(source, R.id.classification_sp, "field 'classificationSp'", AppCompatSpinner.class);
    target.selectClassificationLayout = Utils.findRequiredViewAsType(source, R.id.select_classification_layout, "field 'selectClassificationLayout'", LinearLayout.class);
    target.materialNameTag = Utils.findRequiredViewAsType(source, R.id.material_name_tag, "field 'materialNameTag'", TextView.class);
    target.materialClassificationTag = Utils.findRequiredViewAsType(source, R.id.material_classification_tag, "field 'materialClassificationTag'", TextView.class);
    target.materialUnitTag = Utils.findRequiredViewAsType(source, R.id.material_unit_tag, "field 'materialUnitTag'", TextView.class);
    target.warningUnitTv = Utils.findRequiredViewAsType(source, R.id.warning_unit_tv, "field 'warningUnitTv'", TextView.class);
    target.materialMiniunitTag = Utils.findRequiredViewAsType(source, R.id.material_miniunit_tag, "field 'materialMiniunitTag'", TextView.class);
    target.selectMaterialMiniunitSpinner = Utils.findRequiredViewAsType(source, R.id.select_material_miniunit_spinner, "field 'selectMaterialMiniunitSpinner'", AppCompatSpinner.class);
    target.materialPackSpecificationsLayout = Utils.findRequiredViewAsType(source, R.id.material_pack_specifications_layout, "field 'materialPackSpecificationsLayout'", LinearLayout.class);
    target.productNameLayout = Utils.findRequiredViewAsType(source, R.id.product_name_layout, "field 'productNameLayout'", LinearLayout.class);
    target.productNameTag = Utils.findRequiredViewAsType(source, R.id.product_name_tag, "field 'productNameTag'", TextView.class);
    target.productNameEt = Utils.findRequiredViewAsType(source, R.id.product_name_et, "field 'productNameEt'", EditText.class);
    target.batchLayout = Utils.findRequiredViewAsType(source, R.id.batch_layout, "field 'batchLayout'", LinearLayout.class);
    target.batchTag = Utils.findRequiredViewAsType(source, R.id.batch_tag, "field 'batchTag'", TextView.class);
    target.batchEt = Utils.findRequiredViewAsType(source, R.id.batch_et, "field 'batchEt'", EditText.class);
    target.wayLayout = Utils.findRequiredViewAsType(source, R.id.way_layout, "field 'wayLayout'", LinearLayout.class);
    target.wayTag = Utils.findRequiredViewAsType(source, R.id.way_tag, "field 'wayTag'", TextView.class);
    target.wayEt = Utils.findRequiredViewAsType(source, R.id.way_et, "field 'wayEt'", EditText.class);
    // The view is found as a plain View because only its click listener is needed; "method
    // 'saveMaterial'" names the target in any lookup error.
    view = Utils.findRequiredView(source, R.id.material_submit_btn, "method 'saveMaterial'");
    materialSubmitBtnView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap cannot start two save
    // requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveMaterial();
      }
    });
  }

  @Override
  public void unbind() {
    AddMaterialNewActivity target = this.target;
    // A second call fails right away instead of clearing fields on an activity that may already be
    // reused.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.selectMaterialSpinner = null;
    target.materialAddEt = null;
    target.selectMaterialUnitSpinner = null;
    target.materialNoteEt = null;
    target.classificationSp = null;
    target.selectClassificationLayout = null;
    target.materialNameTag = null;
    target.materialClassificationTag = null;
    target.materialUnitTag = null;
    target.warningUnitTv = null;
    target.materialMiniunitTag = null;
    target.selectMaterialMiniunitSpinner = null;
    target.materialPackSpecificationsLayout = null;
    target.productNameLayout = null;
    target.productNameTag = null;
    target.productNameEt = null;
    target.batchLayout = null;
    target.batchTag = null;
    target.batchEt = null;
    target.wayLayout = null;
    target.wayTag = null;
    target.wayEt = null;

    // Removing the listener stops the button from keeping a reference to the activity after
    // unbind.
    materialSubmitBtnView.setOnClickListener(null);
    materialSubmitBtnView = null;
  }
}
