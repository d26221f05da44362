/*
 * Fills each of the activity's fifteen view fields by looking up its id in the given root view,
 * and unbind sets all of them back to null. A missing view, or a view of another type, makes the
 * constructor fail, so the layout must hold every id listed. The activity's callbacks check some
 * of these fields for null because of the clearing done here.
 */
package com.synero.zhongsheng.p_whole.ui.update;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

public class UpdateWeakLambEarTagActivity_ViewBinding implements Unbinder {
  private UpdateWeakLambEarTagActivity target;

  public UpdateWeakLambEarTagActivity_ViewBinding(UpdateWeakLambEarTagActivity target,
      View source) {
    this.target = target;

    target.earTagView = Utils.findRequiredViewAsType(source, R.id.usi_ear_tag, "field 'earTagView'", EarTagView.class);
    target.earTagViewNew = Utils.findRequiredViewAsType(source, R.id.usi_new_ear_tag, "field 'earTagViewNew'", EarTagView.class);
    target.replaceEarTag = Utils.findRequiredViewAsType(source, R.id.replace_ear_tag, "field 'replaceEarTag'", EarTagView.class);
    target.oldUidTv = Utils.findRequiredViewAsType(source, R.id.old_uid_tv, "field 'oldUidTv'", EditText.class);
    // The new uid field is looked up under the show_tag_content_tv id, so that is the view the
    // activity fills from NFC reads and sends on submit.
    target.newUidTv = Utils.findRequiredViewAsType(source, R.id.show_tag_content_tv, "field 'newUidTv'", EditText.class);
    target.rgGender = Utils.findRequiredViewAsType(source, R.id.usi_gender, "field 'rgGender'", RadioGroup.class);
    target.rgSource = Utils.findRequiredViewAsType(source, R.id.usi_source, "field 'rgSource'", RadioGroup.class);
    target.etYear = Utils.findRequiredViewAsType(source, R.id.usi_year, "field 'etYear'", EditText.class);
    target.etMonth = Utils.findRequiredViewAsType(source, R.id.usi_month, "field 'etMonth'", EditText.class);
    target.btnBirthday = Utils.findRequiredViewAsType(source, R.id.usi_btn_birthday, "field 'btnBirthday'", Button.class);
    target.spinnerSheepCategory = Utils.findRequiredViewAsType(source, R.id.usi_sheep_category, "field 'spinnerSheepCategory'", Spinner.class);
    target.spinnerShed = Utils.findRequiredViewAsType(source, R.id.usi_shed, "field 'spinnerShed'", Spinner.class);
    target.spinnerFold = Utils.findRequiredViewAsType(source, R.id.usi_fold, "field 'spinnerFold'", Spinner.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.usi_btn_submit, "field 'btnSubmit'", Button.class);
    target.etBirthWeight = Utils.findRequiredViewAsType(source, R.id.usi_birth_weight, "field 'etBirthWeight'", EditText.class);
  }

  @Override
  public void unbind() {
    UpdateWeakLambEarTagActivity target = this.target;
    // Calling unbind a second time throws because the first call left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments any later access through the activity's fields sees null, which is
    // why its asynchronous callbacks test views before using them.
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
