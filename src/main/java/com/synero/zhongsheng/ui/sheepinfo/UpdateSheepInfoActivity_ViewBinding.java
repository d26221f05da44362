/*
 * Binds fifteen views of UpdateSheepInfoActivity by id and clears them again. There are three
 * EarTagViews, five EditTexts, two RadioGroups, two Buttons and three Spinners. The constructor
 * resolves them all at once, and unbind nulls each field. A second unbind throws
 * IllegalStateException because target is already null.
 */
package com.synero.zhongsheng.ui.sheepinfo;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

public class UpdateSheepInfoActivity_ViewBinding implements Unbinder {
  private UpdateSheepInfoActivity target;

  /**
   * Every id is required. If the layout lacks one, or holds a view of another type,
   * Utils.findRequiredViewAsType throws and names the field in its message.
   */
  public UpdateSheepInfoActivity_ViewBinding(UpdateSheepInfoActivity target, View source) {
    this.target = target;

    // These three EarTagViews are the old tag, the new tag and the replacement tag. The activity
    // reads the first two when it submits.
    target.earTagView = Utils.findRequiredViewAsType(source, R.id.usi_ear_tag, "field 'earTagView'", EarTagView.class);
    target.earTagViewNew = Utils.findRequiredViewAsType(source, R.id.usi_new_ear_tag, "field 'earTagViewNew'", EarTagView.class);
    target.replaceEarTag = Utils.findRequiredViewAsType(source, R.id.replace_ear_tag, "field 'replaceEarTag'", EarTagView.class);
    target.oldUidTv = Utils.findRequiredViewAsType(source, R.id.old_uid_tv, "field 'oldUidTv'", EditText.class);
    // Here the field name and the id differ: newUidTv is looked up as show_tag_content_tv. Layout
    // edits must keep that id, or binding fails.
    target.newUidTv = Utils.findRequiredViewAsType(source, R.id.show_tag_content_tv, "field 'newUidTv'", EditText.class);
    target.rgGender = Utils.findRequiredViewAsType(source, R.id.usi_gender, "field 'rgGender'", RadioGroup.class);
    target.rgSource = Utils.findRequiredViewAsType(source, R.id.usi_source, "field 'rgSource'", RadioGroup.class);
    target.etYear = Utils.findRequiredViewAsType(source, R.id.usi_year, "field 'etYear'", EditText.class);
    target.etMonth = Utils.findRequiredViewAsType(source, R.id.usi_month, "field 'etMonth'", EditText.class);
    // Buttons are bound as views only; the activity attaches the submit click listener itself in
    // initComponent.
    target.btnBirthday = Utils.findRequiredViewAsType(source, R.id.usi_btn_birthday, "field 'btnBirthday'", Button.class);
    target.spinnerSheepCategory = Utils.findRequiredViewAsType(source, R.id.usi_sheep_category, "field 'spinnerSheepCategory'", Spinner.class);
    target.spinnerShed = Utils.findRequiredViewAsType(source, R.id.usi_shed, "field 'spinnerShed'", Spinner.class);
    target.spinnerFold = Utils.findRequiredViewAsType(source, R.id.usi_fold, "field 'spinnerFold'", Spinner.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.usi_btn_submit, "field 'btnSubmit'", Button.class);
    target.etBirthWeight = Utils.findRequiredViewAsType(source, R.id.usi_birth_weight, "field 'etBirthWeight'", EditText.class);
  }

  @Override
  public void unbind() {
    // Copied to a local so the fields below can still be cleared after target is nulled as the
    // guard.
    UpdateSheepInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the same fifteen fields the constructor set, so the activity holds no view after
    // unbinding.
    target.earTagView = null;
    target.earTagViewNew = null;
    target.replaceEarTag = null;
    target.oldUidTv = null;
    target.newUidTv = null;
    target.rgGender = null;
    target.rgSource = null;
    target.etYear = null;
    target.etMonth = null;
    target.btnBirthday = null;
    target.spinnerSheepCategory = null;
    target.spinnerShed = null;
    target.spinnerFold = null;
    target.btnSubmit = null;
    target.etBirthWeight = null;
  }
}
