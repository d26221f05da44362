/*
 * Binds PersonalMessageActivity's form fields to views of its layout with ButterKnife, and routes
 * clicks on the update layout to onViewClicked through a DebouncingOnClickListener. Only that
 * layout gets a listener, so updateLayoutView is the one view the binding keeps for unbind. unbind
 * nulls every bound field, removes the listener and throws if called a second time.
 */
package com.synero.zhongsheng.p_whole.ui;

import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatSpinner;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class PersonalMessageActivity_ViewBinding implements Unbinder {
  private PersonalMessageActivity target;

  private View updateLayoutView;

  public PersonalMessageActivity_ViewBinding(final PersonalMessageActivity target, View source) {
    this.target = target;

    View view;
    target.trulyNameEt = Utils.findRequiredViewAsType(source, R.id.truly_name_et, "field 'trulyNameEt'", EditText.class);
    target.manCb = Utils.findRequiredViewAsType(source, R.id.man_cb, "field 'manCb'", AppCompatCheckBox.class);
    target.womenCb = Utils.findRequiredViewAsType(source, R.id.women_cb, "field 'womenCb'", AppCompatCheckBox.class);
    target.departmentSp = Utils.findRequiredViewAsType(source, R.id.department_sp, "field 'departmentSp'", AppCompatSpinner.class);
    target.telephoneNumberEt = Utils.findRequiredViewAsType(source, R.id.telephone_number_et, "field 'telephoneNumberEt'", EditText.class);
    target.submitBtn = Utils.findRequiredViewAsType(source, R.id.submit_btn, "field 'submitBtn'", Button.class);
    // Fetched as a View and then cast, so the same instance serves as the field and carries the
    // listener; a missing id or wrong type throws IllegalStateException at binding time.
    view = Utils.findRequiredView(source, R.id.update_layout, "field 'updateLayout' and method 'onViewClicked'");
    target.updateLayout = Utils.castView(view, R.id.update_layout, "field 'updateLayout'", RelativeLayout.class);
    updateLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    PersonalMessageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.trulyNameEt = null;
    target.manCb = null;
    target.womenCb = null;
    target.departmentSp = null;
    target.telephoneNumberEt = null;
    target.submitBtn = null;
    target.updateLayout = null;

    // The listener is removed through the kept reference because target.updateLayout has just been
    // nulled.
    updateLayoutView.setOnClickListener(null);
    updateLayoutView = null;
  }
}
