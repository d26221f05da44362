/*
 * Looks up each of the dialog's views and assigns it to the matching field. It also wires the
 * cancel and confirm labels to `cancel` and `confirmBtn` through debouncing click listeners, and
 * the select-all box to `onCheckAll` through a checked-change listener. `unbind` nulls every field
 * and detaches those three listeners. It uses the view references it kept for this purpose,
 * because the target's fields are already cleared by then.
 */
package com.synero.zhongsheng.ui.bind;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class BindingCompanyDialog_ViewBinding implements Unbinder {
  private BindingCompanyDialog target;

  /**
   * Kept only so `unbind` can remove the listeners after the target's fields are nulled.
   */
  private View leftCancelView;
  private View rightCancelView;
  private View allCheckView;

  public BindingCompanyDialog_ViewBinding(final BindingCompanyDialog target, View source) {
    this.target = target;

    target.dialogAddMaterialTitle = Utils.findRequiredViewAsType(source, R.id.dialog_add_material_title, "field 'dialogAddMaterialTitle'", TextView.class);
    target.dialogBidingCompany = Utils.findRequiredViewAsType(source, R.id.dialog_biding_company, "field 'dialogBidingCompany'", RecyclerView.class);
    // `findRequiredView` is used here rather than the typed lookup, because the raw view also
    // needs a listener. The description names both the field and the method for its error text.
    View left_tv_cancle = Utils.findRequiredView(source, R.id.left_tv_cancle, "field 'leftTvCancle' and method 'cancel'");
    target.leftTvCancle = Utils.castView(left_tv_cancle, R.id.left_tv_cancle, "field 'leftTvCancle'", TextView.class);
    leftCancelView = left_tv_cancle;
    // ButterKnife's debouncing listener drops a second click arriving before the first is handled,
    // so one rapid double tap calls `cancel` once.
    left_tv_cancle.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.cancel();
      }
    });
    View rioght_tv_cancle = Utils.findRequiredView(source, R.id.rioght_tv_cancle, "field 'rioghtTvCancle' and method 'confirmBtn'");
    target.rioghtTvCancle = Utils.castView(rioght_tv_cancle, R.id.rioght_tv_cancle, "field 'rioghtTvCancle'", TextView.class);
    rightCancelView = rioght_tv_cancle;
    // The confirm label gets the same debouncing, which keeps a double tap from calling
    // `confirmBtn` and sending the company ids twice.
    rioght_tv_cancle.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.confirmBtn();
      }
    });
    target.dialogAddMaterialBottomLayout = Utils.findRequiredViewAsType(source, R.id.dialog_add_material_bottom_layout, "field 'dialogAddMaterialBottomLayout'", LinearLayout.class);
    View all_check = Utils.findRequiredView(source, R.id.all_check, "field 'allCheck' and method 'onCheckAll'");
    target.allCheck = Utils.castView(all_check, R.id.all_check, "field 'allCheck'", CheckBox.class);
    allCheckView = all_check;
    ((CompoundButton) all_check).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        target.onCheckAll(isChecked);
      }
    });
    target.allCheckLayout = Utils.findRequiredViewAsType(source, R.id.all_check_layout, "field 'allCheckLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BindingCompanyDialog target = this.target;
    // A second `unbind` throws, because the first call sets the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialogAddMaterialTitle = null;
    target.dialogBidingCompany = null;
    target.leftTvCancle = null;
    target.rioghtTvCancle = null;
    target.dialogAddMaterialBottomLayout = null;
    target.allCheck = null;
    target.allCheckLayout = null;

    // Each listener is removed before its view reference is dropped, so the views stop calling
    // into the dialog.
    leftCancelView.setOnClickListener(null);
    leftCancelView = null;
    rightCancelView.setOnClickListener(null);
    rightCancelView = null;
    ((CompoundButton) allCheckView).setOnCheckedChangeListener(null);
    allCheckView = null;
  }
}
