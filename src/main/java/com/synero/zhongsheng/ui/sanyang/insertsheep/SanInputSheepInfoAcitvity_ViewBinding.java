/*
 * Binds the views of the sheep information input layout to fields of SanInputSheepInfoAcitvity and
 * connects three clickable views to the activity's selectShedData, minusClick and plusClick
 * methods. The constructor does all lookups and listener wiring in one pass. unbind reverses this
 * by nulling every field it set and detaching the three listeners. A binding is meant to be
 * created once per inflated layout and unbound at most once, since a second unbind throws.
 */
package com.synero.zhongsheng.ui.sanyang.insertsheep;

import android.support.v7.widget.AppCompatSpinner;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

/**
 * Implements ButterKnife's Unbinder, so the owner keeps the returned instance and calls unbind
 * when the views should no longer be referenced.
 */
public class SanInputSheepInfoAcitvity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind call is detected.
   */
  private SanInputSheepInfoAcitvity target;

  /**
   * The clickable views are kept here as well as in the activity's fields so unbind can still
   * reach them to remove their listeners after the activity's fields have been nulled.
   */
  private View viewSelectShedFoldLayout;

  private View viewMinusIv;

  private View viewPlusIv;

  /**
   * Each required lookup throws if the id is absent from source or the found view is not of the
   * requested type. The quoted description names the field, and the method where one is bound, in
   * that error. A layout that drops or retypes any of these ids therefore fails at bind time
   * rather than later with a null field. source must already hold the inflated layout.
   */
  public SanInputSheepInfoAcitvity_ViewBinding(final SanInputSheepInfoAcitvity target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a click handler.
    View view;
    target.earTagView = Utils.findRequiredViewAsType(source, R.id.isi_ear_tag, "field 'earTagView'", EarTagView.class);
    target.etvPRam = Utils.findRequiredViewAsType(source, R.id.isi_p_ram_ear_tag, "field 'etvPRam'", EarTagView.class);
    target.etvPEwe = Utils.findRequiredViewAsType(source, R.id.isi_p_ewe_ear_tag, "field 'etvPEwe'", EarTagView.class);
    target.rgGender = Utils.findRequiredViewAsType(source, R.id.isi_gender, "field 'rgGender'", RadioGroup.class);
    target.rgSource = Utils.findRequiredViewAsType(source, R.id.isi_source, "field 'rgSource'", RadioGroup.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.isi_btn_submit, "field 'btnSubmit'", Button.class);
    target.etBirthWeight = Utils.findRequiredViewAsType(source, R.id.isi_birth_weight, "field 'etBirthWeight'", EditText.class);
    target.rgIsLamb = Utils.findRequiredViewAsType(source, R.id.isi_is_lamb, "field 'rgIsLamb'", RadioGroup.class);
    target.earTagUidTv = Utils.findRequiredViewAsType(source, R.id.isi_ear_tag_uid, "field 'earTagUidTv'", TextView.class);
    target.isiGenderRam = Utils.findRequiredViewAsType(source, R.id.isi_gender_ram, "field 'isiGenderRam'", RadioButton.class);
    target.isiGenderEwe = Utils.findRequiredViewAsType(source, R.id.isi_gender_ewe, "field 'isiGenderEwe'", RadioButton.class);
    target.isiIsLambYes = Utils.findRequiredViewAsType(source, R.id.isi_is_lamb_yes, "field 'isiIsLambYes'", RadioButton.class);
    target.isiIsLambNo = Utils.findRequiredViewAsType(source, R.id.isi_is_lamb_no, "field 'isiIsLambNo'", RadioButton.class);
    target.isiIsLambYouthYes = Utils.findRequiredViewAsType(source, R.id.isi_is_lamb_youth_yes, "field 'isiIsLambYouthYes'", RadioButton.class);
    target.isiIsLambYouthNo = Utils.findRequiredViewAsType(source, R.id.isi_is_lamb_youth_no, "field 'isiIsLambYouthNo'", RadioButton.class);
    target.isiIsYouth = Utils.findRequiredViewAsType(source, R.id.isi_is_youth, "field 'isiIsYouth'", RadioGroup.class);
    target.isiSourceSelf = Utils.findRequiredViewAsType(source, R.id.isi_source_self, "field 'isiSourceSelf'", RadioButton.class);
    target.isiSourceBuy = Utils.findRequiredViewAsType(source, R.id.isi_source_buy, "field 'isiSourceBuy'", RadioButton.class);
    target.isiSourceForeign = Utils.findRequiredViewAsType(source, R.id.isi_source_foreign, "field 'isiSourceForeign'", RadioButton.class);
    target.textView3 = Utils.findRequiredViewAsType(source, R.id.textView3, "field 'textView3'", TextView.class);
    target.sheepFoldContent = Utils.findRequiredViewAsType(source, R.id.sheep_fold_content, "field 'sheepFoldContent'", TextView.class);
    // Looked up untyped first because the same view both fills a field and receives a click
    // listener; castView then checks the type for the field alone.
    view = Utils.findRequiredView(source, R.id.select_shed_fold_layout, "field 'selectShedFoldLayout' and method 'selectShedData'");
    target.selectShedFoldLayout = Utils.castView(view, R.id.select_shed_fold_layout, "field 'selectShedFoldLayout'", LinearLayout.class);
    // Remembered so unbind can clear the listener.
    viewSelectShedFoldLayout = view;
    // ButterKnife's debouncing listener filters rapid repeated clicks before forwarding to the
    // activity, so a quick double tap does not run selectShedData twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.selectShedData();
      }
    });
    target.sheepVarietiesContent = Utils.findRequiredViewAsType(source, R.id.sheep_varieties_content, "field 'sheepVarietiesContent'", TextView.class);
    // Same field-plus-handler pattern as the shed fold layout, wired to minusClick.
    view = Utils.findRequiredView(source, R.id.minus_iv, "field 'minusIv' and method 'minusClick'");
    target.minusIv = Utils.castView(view, R.id.minus_iv, "field 'minusIv'", ImageView.class);
    viewMinusIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.minusClick();
      }
    });
    target.parityContent = Utils.findRequiredViewAsType(source, R.id.parity_content, "field 'parityContent'", TextView.class);
    // Same pattern again, wired to plusClick.
    view = Utils.findRequiredView(source, R.id.plus_iv, "field 'plusIv' and method 'plusClick'");
    target.plusIv = Utils.castView(view, R.id.plus_iv, "field 'plusIv'", ImageView.class);
    viewPlusIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.plusClick();
      }
    });
    // From here on the bindings are plain fields with no listeners. isiFold is typed as a
    // framework Spinner while bitrhAppriasalSp and stageSp below use AppCompatSpinner, so the
    // layout's element types must match each of these.
    target.isiFold = Utils.findRequiredViewAsType(source, R.id.isi_fold, "field 'isiFold'", Spinner.class);
    target.treatNextTimeAlyout = Utils.findRequiredViewAsType(source, R.id.treat_next_time_alyout, "field 'treatNextTimeAlyout'", LinearLayout.class);
    target.isiYear = Utils.findRequiredViewAsType(source, R.id.isi_year, "field 'isiYear'", EditText.class);
    target.isiMonth = Utils.findRequiredViewAsType(source, R.id.isi_month, "field 'isiMonth'", EditText.class);
    target.isiDay = Utils.findRequiredViewAsType(source, R.id.isi_day, "field 'isiDay'", EditText.class);
    target.isiBtnBirthday = Utils.findRequiredViewAsType(source, R.id.isi_btn_birthday, "field 'isiBtnBirthday'", Button.class);
    target.parityLayout = Utils.findRequiredViewAsType(source, R.id.parity_layout, "field 'parityLayout'", LinearLayout.class);
    target.productAreaEt = Utils.findRequiredViewAsType(source, R.id.product_area_et, "field 'productAreaEt'", EditText.class);
    target.bitrhAppriasalSp = Utils.findRequiredViewAsType(source, R.id.bitrh_appriasal_sp, "field 'bitrhAppriasalSp'", AppCompatSpinner.class);
    target.oldSheepcode = Utils.findRequiredViewAsType(source, R.id.old_sheepcode, "field 'oldSheepcode'", EarTagView.class);
    target.oldSheepcodeLayout = Utils.findRequiredViewAsType(source, R.id.old_sheepcode_layout, "field 'oldSheepcodeLayout'", LinearLayout.class);
    target.selectVarietiesLayout = Utils.findRequiredViewAsType(source, R.id.select_varieties_layout, "field 'selectVarietiesLayout'", LinearLayout.class);
    target.stageSp = Utils.findRequiredViewAsType(source, R.id.stage_sp, "field 'stageSp'", AppCompatSpinner.class);
    target.isFalseBreedRb = Utils.findRequiredViewAsType(source, R.id.is_false_breed_rb, "field 'isFalseBreedRb'", RadioButton.class);
    target.isTrueCoreRb = Utils.findRequiredViewAsType(source, R.id.is_true_core_rb, "field 'isTrueCoreRb'", RadioButton.class);
    target.isFalseCoreRb = Utils.findRequiredViewAsType(source, R.id.is_false_core_rb, "field 'isFalseCoreRb'", RadioButton.class);
    target.isCoreGroupGp = Utils.findRequiredViewAsType(source, R.id.is_core_group_gp, "field 'isCoreGroupGp'", RadioGroup.class);
    target.isOneCoreRb = Utils.findRequiredViewAsType(source, R.id.is_one_core_rb, "field 'isOneCoreRb'", RadioButton.class);
    target.isTowCoreRb = Utils.findRequiredViewAsType(source, R.id.is_tow_core_rb, "field 'isTowCoreRb'", RadioButton.class);
    target.isThreeCoreRb = Utils.findRequiredViewAsType(source, R.id.is_three_core_rb, "field 'isThreeCoreRb'", RadioButton.class);
    target.isCoreSatgeGp = Utils.findRequiredViewAsType(source, R.id.is_core_satge_gp, "field 'isCoreSatgeGp'", RadioGroup.class);
    target.sellNextTime = Utils.findRequiredViewAsType(source, R.id.sell_next_time, "field 'sellNextTime'", TextView.class);
    target.breedRamDesTag = Utils.findRequiredViewAsType(source, R.id.breed_ram_des_tag, "field 'breedRamDesTag'", TextView.class);
    target.breedTag = Utils.findRequiredViewAsType(source, R.id.breed_tag, "field 'breedTag'", TextView.class);
    target.isCoreSatgeLayout = Utils.findRequiredViewAsType(source, R.id.is_core_satge_layout, "field 'isCoreSatgeLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SanInputSheepInfoAcitvity target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the state marks the binding as released even if a
    // later step throws.
    this.target = null;

    // The fields are nulled in the same order they were bound, so the activity stops referencing
    // views of a layout that is being torn down.
    target.earTagView = null;
    target.etvPRam = null;
    target.etvPEwe = null;
    target.rgGender = null;
    target.rgSource = null;
    target.btnSubmit = null;
    target.etBirthWeight = null;
    target.rgIsLamb = null;
    target.earTagUidTv = null;
    target.isiGenderRam = null;
    target.isiGenderEwe = null;
    target.isiIsLambYes = null;
    target.isiIsLambNo = null;
    target.isiIsLambYouthYes = null;
    target.isiIsLambYouthNo = null;
    target.isiIsYouth = null;
    target.isiSourceSelf = null;
    target.isiSourceBuy = null;
    target.isiSourceForeign = null;
    target.textView3 = null;
    target.sheepFoldContent = null;
    target.selectShedFoldLayout = null;
    target.sheepVarietiesContent = null;
    target.minusIv = null;
    target.parityContent = null;
    target.plusIv = null;
    target.isiFold = null;
    target.treatNextTimeAlyout = null;
    target.isiYear = null;
    target.isiMonth = null;
    target.isiDay = null;
    target.isiBtnBirthday = null;
    target.parityLayout = null;
    target.productAreaEt = null;
    target.bitrhAppriasalSp = null;
    target.oldSheepcode = null;
    target.oldSheepcodeLayout = null;
    target.selectVarietiesLayout = null;
    target.stageSp = null;
    target.isFalseBreedRb = null;
    target.isTrueCoreRb = null;
    target.isFalseCoreRb = null;
    target.isCoreGroupGp = null;
    target.isOneCoreRb = null;
    target.isTowCoreRb = null;
    target.isThreeCoreRb = null;
    target.isCoreSatgeGp = null;
    target.sellNextTime = null;
    target.breedRamDesTag = null;
    target.breedTag = null;
    target.isCoreSatgeLayout = null;

    // Each anonymous listener captures target, so removing them drops the views' path back to the
    // activity; the view references are then released too.
    viewSelectShedFoldLayout.setOnClickListener(null);
    viewSelectShedFoldLayout = null;
    viewMinusIv.setOnClickListener(null);
    viewMinusIv = null;
    viewPlusIv.setOnClickListener(null);
    viewPlusIv = null;
  }
}
