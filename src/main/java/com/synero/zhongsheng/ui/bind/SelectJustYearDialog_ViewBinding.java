/*
 * Binds a SelectJustYearDialog's title, bottom layout, NumberPicker and two action text views from
 * the inflated source view, sending debounced taps to cancel and confirmBtn. unbind may run only
 * once: it clears the dialog's five view fields and removes both click listeners, throwing
 * IllegalStateException on a second call.
 */
package com.synero.zhongsheng.ui.bind;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class SelectJustYearDialog_ViewBinding implements Unbinder {
  private SelectJustYearDialog target;

  /**
   * Held so unbind can detach the cancel listener; the dialog's own field for this view is nulled
   * separately.
   */
  private View leftTvCancleView;

  private View rioghtTvCancleView;

  public SelectJustYearDialog_ViewBinding(SelectJustYearDialog target, View source) {
    this.target = target;

    View view;
    target.dialogAddMaterialTitle = Utils.findRequiredViewAsType(source, R.id.dialog_add_material_title, "field 'dialogAddMaterialTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.left_tv_cancle, "field 'leftTvCancle' and method 'cancel'");
    target.leftTvCancle = Utils.castView(view, R.id.left_tv_cancle, "field 'leftTvCancle'", TextView.class);
    leftTvCancleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cancel();
      }
    });
    // The description names both the field and the method, so a missing view reports which binding
    // needed it.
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
    target.justSelectYearNp = Utils.findRequiredViewAsType(source, R.id.just_select_year_np, "field 'justSelectYearNp'", NumberPicker.class);
  }

  @Override
  public void unbind() {
    SelectJustYearDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work so a second unbind throws rather than touching nulled fields.
    this.target = null;

    target.dialogAddMaterialTitle = null;
    target.leftTvCancle = null;
    target.rioghtTvCancle = null;
    target.dialogAddMaterialBottomLayout = null;
    target.justSelectYearNp = null;

    // Removing the listeners drops each view's reference to the dialog held through them.
    leftTvCancleView.setOnClickListener(null);
    leftTvCancleView = null;
    rioghtTvCancleView.setOnClickListener(null);
    rioghtTvCancleView = null;
  }
}
