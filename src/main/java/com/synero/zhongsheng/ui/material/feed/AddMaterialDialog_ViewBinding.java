/*
 * Wires AddMaterialDialog's bound fields and handlers to the views in its layout. The constructor
 * finds each required view by id and casts it to the field's type. It attaches item-selected
 * listeners that forward the position for the three spinners, and debouncing click listeners for
 * the cancel, confirm and add-batch texts. The views that carry listeners are also kept here, so
 * unbind can detach those listeners and then drop both its own references and the dialog's fields.
 */
package com.synero.zhongsheng.ui.material.feed;

import android.support.v7.widget.AppCompatSpinner;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class AddMaterialDialog_ViewBinding implements Unbinder {
  /**
   * target is nulled by unbind and doubles as the marker that the bindings have already been
   * cleared.
   */
  private AddMaterialDialog target;

  /**
   * The views that carry listeners are kept here so that unbind can remove the listeners it
   * attached.
   */
  private View classificationSpView;

  private View materialSpView;

  private View materialNumberSpView;

  private View leftTvCancleView;

  private View rioghtTvCancleView;

  private View addMaterialNumberTvView;

  public AddMaterialDialog_ViewBinding(AddMaterialDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has the wrong type, and its
    // message includes the description text.
    target.dialogAddMaterialTitle = Utils.findRequiredViewAsType(source, R.id.dialog_add_material_title, "field 'dialogAddMaterialTitle'", TextView.class);
    // The description names both the field and the handler, so a missing view reports everything
    // that depends on it.
    view = Utils.findRequiredView(source, R.id.classification_sp, "field 'classificationSp' and method 'onItemClassficiation'");
    target.classificationSp = Utils.castView(view, R.id.classification_sp, "field 'classificationSp'", AppCompatSpinner.class);
    classificationSpView = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> parent, View itemView, int position, long id) {
        target.onItemClassficiation(position);
      }

      // A spinner losing its selection calls no handler, so the dialog keeps the values from the
      // last selection.
      @Override
      public void onNothingSelected(AdapterView<?> parent) {
      }
    });
    target.selectClassificationLayout = Utils.findRequiredViewAsType(source, R.id.select_classification_layout, "field 'selectClassificationLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.material_sp, "field 'materialSp' and method 'onItemMaterial'");
    target.materialSp = Utils.castView(view, R.id.material_sp, "field 'materialSp'", AppCompatSpinner.class);
    materialSpView = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> parent, View itemView, int position, long id) {
        target.onItemMaterial(position);
      }

      @Override
      public void onNothingSelected(AdapterView<?> parent) {
      }
    });
    target.selectMaterialLayout = Utils.findRequiredViewAsType(source, R.id.select_material_layout, "field 'selectMaterialLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.material_number_sp, "field 'materialNumberSp' and method 'onItemMaterialNumber'");
    target.materialNumberSp = Utils.castView(view, R.id.material_number_sp, "field 'materialNumberSp'", AppCompatSpinner.class);
    materialNumberSpView = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> parent, View itemView, int position, long id) {
        target.onItemMaterialNumber(position);
      }

      @Override
      public void onNothingSelected(AdapterView<?> parent) {
      }
    });
    target.selectMaterialNumberLayout = Utils.findRequiredViewAsType(source, R.id.select_material_number_layout, "field 'selectMaterialNumberLayout'", LinearLayout.class);
    target.addMaterialNumberLayout = Utils.findRequiredViewAsType(source, R.id.add_material_number_layout, "field 'addMaterialNumberLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.left_tv_cancle, "field 'leftTvCancle' and method 'cancel'");
    target.leftTvCancle = Utils.castView(view, R.id.left_tv_cancle, "field 'leftTvCancle'", TextView.class);
    leftTvCancleView = view;
    // ButterKnife's DebouncingOnClickListener ignores rapid repeated clicks, so a double tap does
    // not run a handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.rioght_tv_cancle, "field 'rioghtTvCancle' and method 'confirmBtn'");
    target.rioghtTvCancle = Utils.castView(view, R.id.rioght_tv_cancle, "field 'rioghtTvCancle'", TextView.class);
    rioghtTvCancleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.confirmBtn();
      }
    });
    target.dialogAddMaterialBottomLayout = Utils.findRequiredViewAsType(source, R.id.dialog_add_material_bottom_layout, "field 'dialogAddMaterialBottomLayout'", LinearLayout.class);
    target.typeTag = Utils.findRequiredViewAsType(source, R.id.type_tag, "field 'typeTag'", TextView.class);
    target.materialTag = Utils.findRequiredViewAsType(source, R.id.material_tag, "field 'materialTag'", TextView.class);
    target.numberTag = Utils.findRequiredViewAsType(source, R.id.number_tag, "field 'numberTag'", TextView.class);
    view = Utils.findRequiredView(source, R.id.add_material_number_tv, "field 'addMaterialNumberTv' and method 'clickAddMaterialNumver'");
    target.addMaterialNumberTv = Utils.castView(view, R.id.add_material_number_tv, "field 'addMaterialNumberTv'", TextView.class);
    addMaterialNumberTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickAddMaterialNumver();
      }
    });
  }

  @Override
  public void unbind() {
    AddMaterialDialog target = this.target;
    // A second unbind fails loudly instead of dereferencing views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The dialog's view fields are nulled so it holds no views after its view is destroyed.
    target.dialogAddMaterialTitle = null;
    target.classificationSp = null;
    target.selectClassificationLayout = null;
    target.materialSp = null;
    target.selectMaterialLayout = null;
    target.materialNumberSp = null;
    target.selectMaterialNumberLayout = null;
    target.addMaterialNumberLayout = null;
    target.leftTvCancle = null;
    target.rioghtTvCancle = null;
    target.dialogAddMaterialBottomLayout = null;
    target.typeTag = null;
    target.materialTag = null;
    target.numberTag = null;
    target.addMaterialNumberTv = null;

    ((AdapterView<?>) classificationSpView).setOnItemSelectedListener(null);
    classificationSpView = null;
    ((AdapterView<?>) materialSpView).setOnItemSelectedListener(null);
    materialSpView = null;
    ((AdapterView<?>) materialNumberSpView).setOnItemSelectedListener(null);
    materialNumberSpView = null;
    // Listeners are removed before the references are dropped, so the views no longer call into
    // the dialog if they outlive it.
    leftTvCancleView.setOnClickListener(null);
    leftTvCancleView = null;
    rioghtTvCancleView.setOnClickListener(null);
    rioghtTvCancleView = null;
    addMaterialNumberTvView.setOnClickListener(null);
    addMaterialNumberTvView = null;
  }
}
