/*
 * Binds AddMaterialActivity's annotated fields to views found under source. It also routes clicks
 * on the submit button to saveMaterial through a debouncing listener. Each lookup throws if its id
 * is absent or the view has an unexpected type, so the layout must supply all sixteen views.
 * unbind clears the fields and the listener, and it can succeed only once.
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

public class AddMaterialActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind. Null afterwards marks the binding as cleared.
   */
  private AddMaterialActivity target;

  /**
   * The only view with a listener, kept so unbind can detach it.
   */
  private View submitBtnView;

  public AddMaterialActivity_ViewBinding(final AddMaterialActivity target, View source) {
    this.target = target;

    View view;
    target.selectMaterialSpinner = Utils.findRequiredViewAsType(source, R.id.select_material_spinner, "field 'selectMaterialSpinner'", AppCompatSpinner.class);
    target.materialAddEt = Utils.findRequiredViewAsType(source, R.id.material_add_et, "field 'materialAddEt'", EditText.class);
    // Looked up as a plain View first because it carries both the field and the click handler. The
    // cast to TextView follows.
    view = Utils.findRequiredView(source, R.id.material_submit_btn, "field 'materialSubmitBtn' and method 'saveMaterial'");
    target.materialSubmitBtn = Utils.castView(view, R.id.material_submit_btn, "field 'materialSubmitBtn'", TextView.class);
    submitBtnView = view;
    // Rapid repeated taps are ignored, so saveMaterial does not start two requests from one double
    // tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.saveMaterial();
      }
    });
    target.selectMaterialUnitSpinner = Utils.findRequiredViewAsType(source, R.id.select_material_unit_spinner, "field 'selectMaterialUnitSpinner'", AppCompatSpinner.class);
    target.materialWarningEt = Utils.findRequiredViewAsType(source, R.id.material_warning_et, "field 'materialWarningEt'", EditText.class);
    target.materialLowestEt = Utils.findRequiredViewAsType(source, R.id.material_lowest_et, "field 'materialLowestEt'", EditText.class);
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
  }

  @Override
  public void unbind() {
    AddMaterialActivity target = this.target;
    // A second call throws, because the first call already nulled this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases the activity's references to views once the binding is cleared.
    target.selectMaterialSpinner = null;
    target.materialAddEt = null;
    target.materialSubmitBtn = null;
    target.selectMaterialUnitSpinner = null;
    target.materialWarningEt = null;
    target.materialLowestEt = null;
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

    // The listener captures the activity, so it is removed before the view reference is dropped.
    submitBtnView.setOnClickListener(null);
    submitBtnView = null;
  }
}
