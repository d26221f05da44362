/*
 * Wires SheepInfoActivity's view fields and its one click handler to views found by id under a
 * root view, then undoes both on unbind. Most fields are filled by a typed lookup. The sheep photo
 * view is found untyped first, cast into its field, and kept here so unbind can remove the click
 * listener it is given. Clicks on that view reach the activity's onViewClicked through a
 * debouncing listener. After unbind, the activity's fields and this binding's own references are
 * null, and a second unbind throws IllegalStateException.
 */
package com.synero.zhongsheng.ui.sheepinfo;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.MyRecyclerview;
import com.synero.zhongsheng.view.ViewPagerSlide;
import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

public class SheepInfoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind.
   */
  private SheepInfoActivity target;

  /**
   * The photo view is kept apart from the activity's field so its listener can still be detached
   * on unbind, even though target.sheepPhoto is nulled first.
   */
  private View sheepPhotoView;

  /**
   * target is final because the anonymous click listener below captures it.
   */
  public SheepInfoActivity_ViewBinding(final SheepInfoActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException when the id is absent under source or the view is
    // not of the given class; the quoted text names the field in that message.
    target.etvCurrentSheep = Utils.findRequiredViewAsType(source, R.id.sheep_info_ear_tag, "field 'etvCurrentSheep'", EarTagView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.sheep_info_age, "field 'tvAge'", TextView.class);
    target.tvCategory = Utils.findRequiredViewAsType(source, R.id.sheep_info_category, "field 'tvCategory'", TextView.class);
    target.tvGrowthStatus = Utils.findRequiredViewAsType(source, R.id.sheep_info_growth_status, "field 'tvGrowthStatus'", TextView.class);
    target.tvGender = Utils.findRequiredViewAsType(source, R.id.sheep_info_gender, "field 'tvGender'", TextView.class);
    target.tvHealthStatus = Utils.findRequiredViewAsType(source, R.id.sheep_info_health_status, "field 'tvHealthStatus'", TextView.class);
    target.tvShedFold = Utils.findRequiredViewAsType(source, R.id.sheep_info_shed_fold, "field 'tvShedFold'", TextView.class);
    target.tvBreedType = Utils.findRequiredViewAsType(source, R.id.sheep_info_breed_type, "field 'tvBreedType'", TextView.class);
    target.tvLabelEmbryoType = Utils.findRequiredViewAsType(source, R.id.sheep_info_label_embryo_type, "field 'tvLabelEmbryoType'", TextView.class);
    target.tvEmbryoType = Utils.findRequiredViewAsType(source, R.id.sheep_info_embryo_type, "field 'tvEmbryoType'", TextView.class);
    target.btnMpInfo = Utils.findRequiredViewAsType(source, R.id.sheep_info_mp_info, "field 'btnMpInfo'", Button.class);
    // Radio buttons one to seven and the group holding them are bound as separate fields.
    target.selectOne = Utils.findRequiredViewAsType(source, R.id.select_one, "field 'selectOne'", RadioButton.class);
    target.selectTow = Utils.findRequiredViewAsType(source, R.id.select_tow, "field 'selectTow'", RadioButton.class);
    target.selectThree = Utils.findRequiredViewAsType(source, R.id.select_three, "field 'selectThree'", RadioButton.class);
    target.selectFour = Utils.findRequiredViewAsType(source, R.id.select_four, "field 'selectFour'", RadioButton.class);
    target.selectFive = Utils.findRequiredViewAsType(source, R.id.select_five, "field 'selectFive'", RadioButton.class);
    target.selectSix = Utils.findRequiredViewAsType(source, R.id.select_six, "field 'selectSix'", RadioButton.class);
    target.selectSeven = Utils.findRequiredViewAsType(source, R.id.select_seven, "field 'selectSeven'", RadioButton.class);
    target.selectGroup = Utils.findRequiredViewAsType(source, R.id.select_group, "field 'selectGroup'", RadioGroup.class);
    // The san_viewpager id is bound to the field treatmentViewpager as a ViewPagerSlide. The id
    // and field names differ, so search by the id when editing the layout.
    target.treatmentViewpager = Utils.findRequiredViewAsType(source, R.id.san_viewpager, "field 'treatmentViewpager'", ViewPagerSlide.class);
    target.siblingNumberTv = Utils.findRequiredViewAsType(source, R.id.sheep_info_sibling_number, "field 'siblingNumberTv'", TextView.class);
    target.sheepInfoProductArea = Utils.findRequiredViewAsType(source, R.id.sheep_info_product_area, "field 'sheepInfoProductArea'", TextView.class);
    target.sheepInfoProductAreaTag = Utils.findRequiredViewAsType(source, R.id.sheep_info_product_area_tag, "field 'sheepInfoProductAreaTag'", TextView.class);
    // Likewise, the sibling_number_rcyclerlist id feeds siblingNumberList.
    target.siblingNumberList = Utils.findRequiredViewAsType(source, R.id.sibling_number_rcyclerlist, "field 'siblingNumberList'", MyRecyclerview.class);
    target.sheepInfoBreastTypeTag = Utils.findRequiredViewAsType(source, R.id.sheep_info_breast_type_tag, "field 'sheepInfoBreastTypeTag'", TextView.class);
    target.sheepInfoBreastType = Utils.findRequiredViewAsType(source, R.id.sheep_info_breast_type, "field 'sheepInfoBreastType'", TextView.class);
    target.sheepInfoBackHairTag = Utils.findRequiredViewAsType(source, R.id.sheep_info_back_hair_tag, "field 'sheepInfoBackHairTag'", TextView.class);
    target.sheepInfoBackHair = Utils.findRequiredViewAsType(source, R.id.sheep_info_back_hair, "field 'sheepInfoBackHair'", TextView.class);
    target.sheepInfoTailTypeTag = Utils.findRequiredViewAsType(source, R.id.sheep_info_tail_type_tag, "field 'sheepInfoTailTypeTag'", TextView.class);
    target.sheepInfoTailType = Utils.findRequiredViewAsType(source, R.id.sheep_info_tail_type, "field 'sheepInfoTailType'", TextView.class);
    // Found untyped first because the same view serves both the field and the click binding; the
    // description names both for the error message.
    View view = Utils.findRequiredView(source, R.id.sheep_photo, "field 'sheepPhoto' and method 'onViewClicked'");
    // castView throws IllegalStateException if the view is not a TextView.
    target.sheepPhoto = Utils.castView(view, R.id.sheep_photo, "field 'sheepPhoto'", TextView.class);
    sheepPhotoView = view;
    // The debouncing listener ignores clicks that arrive again before the main thread has finished
    // with the one just handled, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.pedigreeTv = Utils.findRequiredViewAsType(source, R.id.pedigree_tv, "field 'pedigreeTv'", TextView.class);
    target.pedigreeNum = Utils.findRequiredViewAsType(source, R.id.pedigree_num, "field 'pedigreeNum'", TextView.class);
    target.stateImg = Utils.findRequiredViewAsType(source, R.id.state_img, "field 'stateImg'", ImageView.class);
    target.fosterTv = Utils.findRequiredViewAsType(source, R.id.foster_tv, "field 'fosterTv'", TextView.class);
    // The generate_message id maps to generateMessageTv.
    target.generateMessageTv = Utils.findRequiredViewAsType(source, R.id.generate_message, "field 'generateMessageTv'", TextView.class);
    target.fosterEweEar = Utils.findRequiredViewAsType(source, R.id.foster_ewe_ear, "field 'fosterEweEar'", EarTagView.class);
    target.generateLayout = Utils.findRequiredViewAsType(source, R.id.generate_layout, "field 'generateLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SheepInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that a repeated unbind hits the check above instead of nulling fields
    // twice.
    this.target = null;

    // Every bound field is nulled so the activity no longer holds views after unbinding.
    target.etvCurrentSheep = null;
    target.tvAge = null;
    target.tvCategory = null;
    target.tvGrowthStatus = null;
    target.tvGender = null;
    target.tvHealthStatus = null;
    target.tvShedFold = null;
    target.tvBreedType = null;
    target.tvLabelEmbryoType = null;
    target.tvEmbryoType = null;
    target.btnMpInfo = null;
    target.selectOne = null;
    target.selectTow = null;
    target.selectThree = null;
    target.selectFour = null;
    target.selectFive = null;
    target.selectSix = null;
    target.selectSeven = null;
    target.selectGroup = null;
    target.treatmentViewpager = null;
    target.siblingNumberTv = null;
    target.sheepInfoProductArea = null;
    target.sheepInfoProductAreaTag = null;
    target.siblingNumberList = null;
    target.sheepInfoBreastTypeTag = null;
    target.sheepInfoBreastType = null;
    target.sheepInfoBackHairTag = null;
    target.sheepInfoBackHair = null;
    target.sheepInfoTailTypeTag = null;
    target.sheepInfoTailType = null;
    target.sheepPhoto = null;
    target.pedigreeTv = null;
    target.pedigreeNum = null;
    target.stateImg = null;
    target.fosterTv = null;
    target.generateMessageTv = null;
    target.fosterEweEar = null;
    target.generateLayout = null;

    // Runs after target.sheepPhoto is nulled, so the listener is removed through the kept
    // reference. Without this, the view would keep the activity reachable through the captured
    // target.
    sheepPhotoView.setOnClickListener(null);
    sheepPhotoView = null;
  }
}
