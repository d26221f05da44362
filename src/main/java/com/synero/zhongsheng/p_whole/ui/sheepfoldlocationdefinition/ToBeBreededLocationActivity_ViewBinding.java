/*
 * Binds the views of a ToBeBreededLocationActivity layout to that activity's fields and connects
 * the submit button to its onViewClicked method. unbind undoes both. The constructor searches
 * source for each id, casts the result to the field's widget type and writes it straight into the
 * activity. It keeps target and submitView so that unbind can later clear the same fields and
 * detach the listener. Every lookup is required, so the layout must already be inflated, and
 * unbind works only once.
 */
package com.synero.zhongsheng.p_whole.ui.sheepfoldlocationdefinition;

import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

public class ToBeBreededLocationActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in. unbind sets it to null, and that null is what marks
   * this binding as already cleared.
   */
  private ToBeBreededLocationActivity target;

  /**
   * The submit button is held as a plain View so unbind can still remove its listener after the
   * activity's submitBtn field has been nulled.
   */
  private View submitView;

  /**
   * Each findRequiredViewAsType call throws if source has no view with that id or if the view is
   * not of the given class. The quoted description string names the field in the error, so a
   * layout missing any of these ids fails here and not at first use. Fields assigned before a
   * failing lookup stay set on the activity.
   */
  public ToBeBreededLocationActivity_ViewBinding(final ToBeBreededLocationActivity target,
      View source) {
    this.target = target;

    target.eartTag = Utils.findRequiredViewAsType(source, R.id.eart_tag, "field 'eartTag'", TextView.class);
    target.sheepInfoEarTag = Utils.findRequiredViewAsType(source, R.id.sheep_info_ear_tag, "field 'sheepInfoEarTag'", EarTagView.class);
    target.locationSheepNum = Utils.findRequiredViewAsType(source, R.id.location_sheep_num, "field 'locationSheepNum'", TextView.class);
    target.sheepList = Utils.findRequiredViewAsType(source, R.id.sheep_list, "field 'sheepList'", RecyclerView.class);
    target.sheepFoldContent = Utils.findRequiredViewAsType(source, R.id.sheep_fold_content, "field 'sheepFoldContent'", TextView.class);
    target.selectShedFoldLayout = Utils.findRequiredViewAsType(source, R.id.select_shed_fold_layout, "field 'selectShedFoldLayout'", LinearLayout.class);
    target.stateShedFoldSp = Utils.findRequiredViewAsType(source, R.id.state_shed_fold_sp, "field 'stateShedFoldSp'", AppCompatSpinner.class);
    target.sheepVarietiesContent = Utils.findRequiredViewAsType(source, R.id.sheep_varieties_content, "field 'sheepVarietiesContent'", TextView.class);
    target.selectVarietiesLayout = Utils.findRequiredViewAsType(source, R.id.select_varieties_layout, "field 'selectVarietiesLayout'", LinearLayout.class);
    View view;
    // The submit view is fetched untyped first because one object serves two roles: castView
    // checks it is a Button for submitBtn, and the same reference gets the click listener.
    view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onViewClicked'");
    target.submitBtn = Utils.castView(view, R.id.submit_btn, "field 'submitBtn'", Button.class);
    submitView = view;
    // DebouncingOnClickListener ignores a click that arrives while an earlier click is still
    // pending. A fast double tap therefore calls onViewClicked once, not twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Reads target from the constructor parameter, not from the field, so this listener keeps
        // its own reference to the activity until unbind detaches it.
        target.onViewClicked();
      }
    });
    target.selectSheepQrCode = Utils.findRequiredViewAsType(source, R.id.select_sheep_qr_code, "field 'selectSheepQrCode'", CheckBox.class);
    target.selectFoldQrCode = Utils.findRequiredViewAsType(source, R.id.select_fold_qr_code, "field 'selectFoldQrCode'", CheckBox.class);
    target.sheepLayout = Utils.findRequiredViewAsType(source, R.id.sheep_layout, "field 'sheepLayout'", LinearLayout.class);
    target.foldLayout = Utils.findRequiredViewAsType(source, R.id.fold_layout, "field 'foldLayout'", LinearLayout.class);
    target.definiedDayTv = Utils.findRequiredViewAsType(source, R.id.definied_day_tv, "field 'definiedDayTv'", TextView.class);
    target.dfiniedDayEt = Utils.findRequiredViewAsType(source, R.id.dfinied_day_et, "field 'dfiniedDayEt'", EditText.class);
    target.definiedDayUnit = Utils.findRequiredViewAsType(source, R.id.definied_day_unit, "field 'definiedDayUnit'", TextView.class);
    target.definiedDayLayout = Utils.findRequiredViewAsType(source, R.id.definied_day_layout, "field 'definiedDayLayout'", LinearLayout.class);
    target.breedingTypeSp = Utils.findRequiredViewAsType(source, R.id.breeding_type_sp, "field 'breedingTypeSp'", AppCompatSpinner.class);
    target.loacationBreedingType = Utils.findRequiredViewAsType(source, R.id.loacation_breeding_type, "field 'loacationBreedingType'", LinearLayout.class);
    target.pedigree = Utils.findRequiredViewAsType(source, R.id.pedigree, "field 'pedigree'", RecyclerView.class);
    target.publicPedigreeZoom = Utils.findRequiredViewAsType(source, R.id.public_pedigree_zoom, "field 'publicPedigreeZoom'", LinearLayout.class);
    target.pedigreeLayout = Utils.findRequiredViewAsType(source, R.id.pedigree_layout, "field 'pedigreeLayout'", LinearLayout.class);
    target.abnormalSheepNum = Utils.findRequiredViewAsType(source, R.id.abnormal_sheep_num, "field 'abnormalSheepNum'", TextView.class);
    target.abnormalSheepList = Utils.findRequiredViewAsType(source, R.id.abnormal_sheep_list, "field 'abnormalSheepList'", RecyclerView.class);
    target.abnormalLayout = Utils.findRequiredViewAsType(source, R.id.abnormal_layout, "field 'abnormalLayout'", LinearLayout.class);
    target.feedingLayout = Utils.findRequiredViewAsType(source, R.id.feeding_layout, "field 'feedingLayout'", LinearLayout.class);
    target.exceptionSheepNumTv = Utils.findRequiredViewAsType(source, R.id.exception_sheep_num_tv, "field 'exceptionSheepNumTv'", TextView.class);
    target.exceptionSheepLayout = Utils.findRequiredViewAsType(source, R.id.exception_sheep_layout, "field 'exceptionSheepLayout'", LinearLayout.class);
  }

  /**
   * Clears everything the constructor set, in the same field order, so the activity holds no views
   * after its layout is torn down.
   */
  @Override
  public void unbind() {
    ToBeBreededLocationActivity target = this.target;
    // The field is nulled before any other work, so a second call finds null and throws instead of
    // clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field goes back to null. Code in the activity that touches these views after unbind
    // sees null, not a stale view.
    target.eartTag = null;
    target.sheepInfoEarTag = null;
    target.locationSheepNum = null;
    target.sheepList = null;
    target.sheepFoldContent = null;
    target.selectShedFoldLayout = null;
    target.stateShedFoldSp = null;
    target.sheepVarietiesContent = null;
    target.selectVarietiesLayout = null;
    target.submitBtn = null;
    target.selectSheepQrCode = null;
    target.selectFoldQrCode = null;
    target.sheepLayout = null;
    target.foldLayout = null;
    target.definiedDayTv = null;
    target.dfiniedDayEt = null;
    target.definiedDayUnit = null;
    target.definiedDayLayout = null;
    target.breedingTypeSp = null;
    target.loacationBreedingType = null;
    target.pedigree = null;
    target.publicPedigreeZoom = null;
    target.pedigreeLayout = null;
    target.abnormalSheepNum = null;
    target.abnormalSheepList = null;
    target.abnormalLayout = null;
    target.feedingLayout = null;
    target.exceptionSheepNumTv = null;
    target.exceptionSheepLayout = null;

    // The anonymous listener holds the activity, so removing it from the button stops the view
    // from keeping the activity reachable. submitView is then dropped as well.
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
