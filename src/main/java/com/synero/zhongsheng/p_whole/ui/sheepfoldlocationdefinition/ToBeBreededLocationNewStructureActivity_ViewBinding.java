/*
 * Binds the views of a ToBeBreededLocationNewStructureActivity layout to that activity's fields
 * and connects the submit button to onViewClicked. unbind clears all of it again. The lookups
 * follow the same pattern as the other location screen here, but sheepList and abnormalSheepList
 * are bound as MyRecyclerview, and the pedigreeTag and dropDownIv fields are added. The submit
 * button is bound last. Construction must follow inflation of a layout that contains every id, and
 * unbind may run once.
 */
package com.synero.zhongsheng.p_whole.ui.sheepfoldlocationdefinition;

import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.MyRecyclerview;
import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

public class ToBeBreededLocationNewStructureActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value means the binding has already been
   * released.
   */
  private ToBeBreededLocationNewStructureActivity target;

  /**
   * A second reference to the submit button, used only so unbind can take off the click listener
   * after nulling the activity's submitBtn field.
   */
  private View submitView;

  /**
   * source is the view tree that is searched. A missing id, or a view whose class does not match
   * the one requested, throws with the quoted field description, and fields already assigned
   * remain on the activity.
   */
  public ToBeBreededLocationNewStructureActivity_ViewBinding(
      final ToBeBreededLocationNewStructureActivity target, View source) {
    this.target = target;

    target.eartTag = Utils.findRequiredViewAsType(source, R.id.eart_tag, "field 'eartTag'", TextView.class);
    target.sheepInfoEarTag = Utils.findRequiredViewAsType(source, R.id.sheep_info_ear_tag, "field 'sheepInfoEarTag'", EarTagView.class);
    target.selectSheepQrCode = Utils.findRequiredViewAsType(source, R.id.select_sheep_qr_code, "field 'selectSheepQrCode'", CheckBox.class);
    target.sheepLayout = Utils.findRequiredViewAsType(source, R.id.sheep_layout, "field 'sheepLayout'", LinearLayout.class);
    target.locationSheepNum = Utils.findRequiredViewAsType(source, R.id.location_sheep_num, "field 'locationSheepNum'", TextView.class);
    target.pedigreeTag = Utils.findRequiredViewAsType(source, R.id.pedigree_tag, "field 'pedigreeTag'", TextView.class);
    target.pedigree = Utils.findRequiredViewAsType(source, R.id.pedigree, "field 'pedigree'", RecyclerView.class);
    target.publicPedigreeZoom = Utils.findRequiredViewAsType(source, R.id.public_pedigree_zoom, "field 'publicPedigreeZoom'", LinearLayout.class);
    target.pedigreeLayout = Utils.findRequiredViewAsType(source, R.id.pedigree_layout, "field 'pedigreeLayout'", LinearLayout.class);
    // The requested class here is MyRecyclerview, so the view behind sheep_list must be that type,
    // not just any RecyclerView, or the cast check throws. The same holds for abnormal_sheep_list
    // below.
    target.sheepList = Utils.findRequiredViewAsType(source, R.id.sheep_list, "field 'sheepList'", MyRecyclerview.class);
    target.sheepFoldContent = Utils.findRequiredViewAsType(source, R.id.sheep_fold_content, "field 'sheepFoldContent'", TextView.class);
    target.dropDownIv = Utils.findRequiredViewAsType(source, R.id.drop_down_iv, "field 'dropDownIv'", ImageView.class);
    target.selectFoldQrCode = Utils.findRequiredViewAsType(source, R.id.select_fold_qr_code, "field 'selectFoldQrCode'", CheckBox.class);
    target.selectShedFoldLayout = Utils.findRequiredViewAsType(source, R.id.select_shed_fold_layout, "field 'selectShedFoldLayout'", LinearLayout.class);
    target.foldLayout = Utils.findRequiredViewAsType(source, R.id.fold_layout, "field 'foldLayout'", LinearLayout.class);
    target.breedingTypeSp = Utils.findRequiredViewAsType(source, R.id.breeding_type_sp, "field 'breedingTypeSp'", AppCompatSpinner.class);
    target.loacationBreedingType = Utils.findRequiredViewAsType(source, R.id.loacation_breeding_type, "field 'loacationBreedingType'", LinearLayout.class);
    target.definiedDayTv = Utils.findRequiredViewAsType(source, R.id.definied_day_tv, "field 'definiedDayTv'", TextView.class);
    target.dfiniedDayEt = Utils.findRequiredViewAsType(source, R.id.dfinied_day_et, "field 'dfiniedDayEt'", EditText.class);
    target.definiedDayUnit = Utils.findRequiredViewAsType(source, R.id.definied_day_unit, "field 'definiedDayUnit'", TextView.class);
    target.definiedDayLayout = Utils.findRequiredViewAsType(source, R.id.definied_day_layout, "field 'definiedDayLayout'", LinearLayout.class);
    target.stateShedFoldSp = Utils.findRequiredViewAsType(source, R.id.state_shed_fold_sp, "field 'stateShedFoldSp'", AppCompatSpinner.class);
    target.sheepVarietiesContent = Utils.findRequiredViewAsType(source, R.id.sheep_varieties_content, "field 'sheepVarietiesContent'", TextView.class);
    target.selectVarietiesLayout = Utils.findRequiredViewAsType(source, R.id.select_varieties_layout, "field 'selectVarietiesLayout'", LinearLayout.class);
    target.abnormalSheepNum = Utils.findRequiredViewAsType(source, R.id.abnormal_sheep_num, "field 'abnormalSheepNum'", TextView.class);
    target.abnormalSheepList = Utils.findRequiredViewAsType(source, R.id.abnormal_sheep_list, "field 'abnormalSheepList'", MyRecyclerview.class);
    target.abnormalLayout = Utils.findRequiredViewAsType(source, R.id.abnormal_layout, "field 'abnormalLayout'", LinearLayout.class);
    View view;
    // Binding the button last means a missing submit_btn is reported only after every other field
    // has been filled.
    view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onViewClicked'");
    target.submitBtn = Utils.castView(view, R.id.submit_btn, "field 'submitBtn'", Button.class);
    submitView = view;
    // The debouncing listener collapses a rapid second tap into the first, so onViewClicked runs
    // once per tap burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Uses the final constructor parameter, so the listener holds the activity directly until
        // unbind removes it.
        target.onViewClicked();
      }
    });
  }

  /**
   * Nulls every field set in the constructor and detaches the submit listener. The clearing order
   * mirrors the binding order, ending with submitBtn.
   */
  @Override
  public void unbind() {
    ToBeBreededLocationNewStructureActivity target = this.target;
    // target is nulled right after this check, so a repeat call always throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.eartTag = null;
    target.sheepInfoEarTag = null;
    target.selectSheepQrCode = null;
    target.sheepLayout = null;
    target.locationSheepNum = null;
    target.pedigreeTag = null;
    target.pedigree = null;
    target.publicPedigreeZoom = null;
    target.pedigreeLayout = null;
    target.sheepList = null;
    target.sheepFoldContent = null;
    target.dropDownIv = null;
    target.selectFoldQrCode = null;
    target.selectShedFoldLayout = null;
    target.foldLayout = null;
    target.breedingTypeSp = null;
    target.loacationBreedingType = null;
    target.definiedDayTv = null;
    target.dfiniedDayEt = null;
    target.definiedDayUnit = null;
    target.definiedDayLayout = null;
    target.stateShedFoldSp = null;
    target.sheepVarietiesContent = null;
    target.selectVarietiesLayout = null;
    target.abnormalSheepNum = null;
    target.abnormalSheepList = null;
    target.abnormalLayout = null;
    target.submitBtn = null;

    // Without this, the button would keep the listener, and through it the activity, alive for as
    // long as the view exists.
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
