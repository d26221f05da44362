/*
 * Connects an AddBatchNumberActivity to its inflated layout. The constructor finds each required
 * view under source, casts it to the field's type and stores it on the activity. It also wires two
 * click targets to the activity's addSaveBtn and addBatchNumber methods. ButterKnife's Utils
 * throws if an id is missing or the view has the wrong type, so the layout must contain every id
 * listed here. unbind reverses all of this in one pass and can succeed only once per binding
 * instance.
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

import com.synero.zhongsheng.view.MyListView;
import com.junmu.zy.R;

public class AddBatchNumberActivity_ViewBinding implements Unbinder {
  /**
   * Set from construction until unbind. Null afterwards marks the binding as cleared.
   */
  private AddBatchNumberActivity target;

  /**
   * Kept so unbind can detach the save listener. The matching button field on the activity is
   * nulled separately.
   */
  private View saveBtnView;

  /**
   * The add view has no field on the activity, so this reference is unbind's only handle for
   * removing its listener.
   */
  private View addTvView;

  /**
   * Both target and source must be non-null. Every id below is searched for under source.
   */
  public AddBatchNumberActivity_ViewBinding(final AddBatchNumberActivity target, View source) {
    this.target = target;

    View view;
    // The quoted string only feeds the exception message raised when the id is absent or the view
    // is not an EditText.
    target.addBatchNumberNameEt = Utils.findRequiredViewAsType(source, R.id.add_batch_number_name_et, "field 'addBatchNumberNameEt'", EditText.class);
    target.addBatchNumberTv = Utils.findRequiredViewAsType(source, R.id.add_batch_number_tv, "field 'addBatchNumberTv'", EditText.class);
    target.nutrientList = Utils.findRequiredViewAsType(source, R.id.nutrient_list, "field 'nutrientList'", MyListView.class);
    target.specificationsEt = Utils.findRequiredViewAsType(source, R.id.specifications_et, "field 'specificationsEt'", EditText.class);
    target.noteEt = Utils.findRequiredViewAsType(source, R.id.note_et, "field 'noteEt'", EditText.class);
    // Uses plain findRequiredView first because this view backs both a field and a click handler.
    // The cast to Button follows as a separate step, so the same View is stored and given the
    // listener.
    view = Utils.findRequiredView(source, R.id.add_batch_number_save_btn, "field 'addBatchNumberSaveBtn' and method 'addSaveBtn'");
    target.addBatchNumberSaveBtn = Utils.castView(view, R.id.add_batch_number_save_btn, "field 'addBatchNumberSaveBtn'", Button.class);
    saveBtnView = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a double tap
    // does not run addSaveBtn twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Calls through the final constructor parameter, which the listener captures, not through
        // this.target.
        target.addSaveBtn();
      }
    });
    target.waterContentEt = Utils.findRequiredViewAsType(source, R.id.water_content_et, "field 'waterContentEt'", EditText.class);
    target.contentWaterLayout = Utils.findRequiredViewAsType(source, R.id.content_water_layout, "field 'contentWaterLayout'", LinearLayout.class);
    target.nutrientZoomLayout = Utils.findRequiredViewAsType(source, R.id.nutrient_zoom_layout, "field 'nutrientZoomLayout'", LinearLayout.class);
    target.selectMaterialUnitSpinner = Utils.findRequiredViewAsType(source, R.id.select_material_unit_spinner, "field 'selectMaterialUnitSpinner'", AppCompatSpinner.class);
    target.selectMaterialMiniunitSpinner = Utils.findRequiredViewAsType(source, R.id.select_material_miniunit_spinner, "field 'selectMaterialMiniunitSpinner'", AppCompatSpinner.class);
    target.warningUnitTv = Utils.findRequiredViewAsType(source, R.id.warning_unit_tv, "field 'warningUnitTv'", TextView.class);
    target.materialWarningEt = Utils.findRequiredViewAsType(source, R.id.material_warning_et, "field 'materialWarningEt'", EditText.class);
    target.materialLowestEt = Utils.findRequiredViewAsType(source, R.id.material_lowest_et, "field 'materialLowestEt'", EditText.class);
    target.storageModeEt = Utils.findRequiredViewAsType(source, R.id.storage_mode_et, "field 'storageModeEt'", EditText.class);
    target.materialUnitTag = Utils.findRequiredViewAsType(source, R.id.material_unit_tag, "field 'materialUnitTag'", TextView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.add_batch_number_name_tv, "field 'nameTv'", TextView.class);
    target.materialMiniunitTag = Utils.findRequiredViewAsType(source, R.id.material_miniunit_tag, "field 'materialMiniunitTag'", TextView.class);
    target.proName = Utils.findRequiredViewAsType(source, R.id.pro_name, "field 'proName'", TextView.class);
    target.materialPackSpecificationsLayout = Utils.findRequiredViewAsType(source, R.id.material_pack_specifications_layout, "field 'materialPackSpecificationsLayout'", LinearLayout.class);
    target.storageModeLayout = Utils.findRequiredViewAsType(source, R.id.storage_mode_layout, "field 'storageModeLayout'", LinearLayout.class);
    target.noteLayout = Utils.findRequiredViewAsType(source, R.id.note_layout, "field 'noteLayout'", LinearLayout.class);
    target.usageDosageModeEt = Utils.findRequiredViewAsType(source, R.id.usage_dosage_mode_et, "field 'usageDosageModeEt'", EditText.class);
    target.usageDosageModeLayout = Utils.findRequiredViewAsType(source, R.id.usage_dosage_mode_layout, "field 'usageDosageModeLayout'", LinearLayout.class);
    target.fuctionalManagementModeEt = Utils.findRequiredViewAsType(source, R.id.fuctional_management_mode_et, "field 'fuctionalManagementModeEt'", EditText.class);
    target.fuctionalManagementModeLayout = Utils.findRequiredViewAsType(source, R.id.fuctional_management_mode_layout, "field 'fuctionalManagementModeLayout'", LinearLayout.class);
    target.medicineTypeSpinner = Utils.findRequiredViewAsType(source, R.id.medicine_type_spinner, "field 'medicineTypeSpinner'", AppCompatSpinner.class);
    target.medincineTypeLayout = Utils.findRequiredViewAsType(source, R.id.medincine_type_layout, "field 'medincineTypeLayout'", LinearLayout.class);
    // The description names only the method, because this view is bound for its click and not
    // stored on the activity.
    view = Utils.findRequiredView(source, R.id.add_tv, "method 'addBatchNumber'");
    addTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addBatchNumber();
      }
    });
  }

  @Override
  public void unbind() {
    AddBatchNumberActivity target = this.target;
    // A second call throws, since the first call has already nulled this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field stops the activity from keeping references to views after
    // unbinding.
    target.addBatchNumberNameEt = null;
    target.addBatchNumberTv = null;
    target.nutrientList = null;
    target.specificationsEt = null;
    target.noteEt = null;
    target.addBatchNumberSaveBtn = null;
    target.waterContentEt = null;
    target.contentWaterLayout = null;
    target.nutrientZoomLayout = null;
    target.selectMaterialUnitSpinner = null;
    target.selectMaterialMiniunitSpinner = null;
    target.warningUnitTv = null;
    target.materialWarningEt = null;
    target.materialLowestEt = null;
    target.storageModeEt = null;
    target.materialUnitTag = null;
    target.nameTv = null;
    target.materialMiniunitTag = null;
    target.proName = null;
    target.materialPackSpecificationsLayout = null;
    target.storageModeLayout = null;
    target.noteLayout = null;
    target.usageDosageModeEt = null;
    target.usageDosageModeLayout = null;
    target.fuctionalManagementModeEt = null;
    target.fuctionalManagementModeLayout = null;
    target.medicineTypeSpinner = null;
    target.medincineTypeLayout = null;

    // The anonymous listeners capture the activity, so they are removed to keep the views from
    // holding it.
    saveBtnView.setOnClickListener(null);
    saveBtnView = null;
    addTvView.setOnClickListener(null);
    addTvView = null;
  }
}
