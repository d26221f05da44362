/*
 * Binds the elimination screen's eight view fields and wires its submit button. The constructor
 * looks up each view by resource id and stores it on the target activity. The submit button gets a
 * debouncing click listener that calls target.onViewClicked. That button view is also kept here so
 * unbind can detach the listener. unbind can only follow the constructor; it clears the target
 * first, nulls every field, and then removes the click listener.
 */
package com.synero.zhongsheng.p_whole.ui.report;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

public class ReportElinitActivity_ViewBinding implements Unbinder {
  private ReportElinitActivity target;

  /**
   * Kept separately from the target's field so unbind can still reach the button after nulling
   * submitBtnSubmit.
   */
  private View submitBtnSubmitView;

  public ReportElinitActivity_ViewBinding(final ReportElinitActivity target, View source) {
    this.target = target;

    target.sheepFoldContent = Utils.findRequiredViewAsType(source, R.id.sheep_fold_content, "field 'sheepFoldContent'", TextView.class);
    target.selectFoldQrCode = Utils.findRequiredViewAsType(source, R.id.select_fold_qr_code, "field 'selectFoldQrCode'", CheckBox.class);
    target.selectShedFoldLayout = Utils.findRequiredViewAsType(source, R.id.select_shed_fold_layout, "field 'selectShedFoldLayout'", LinearLayout.class);
    target.sheepLocationLayout = Utils.findRequiredViewAsType(source, R.id.sheep_location_layout, "field 'sheepLocationLayout'", LinearLayout.class);
    target.numTv = Utils.findRequiredViewAsType(source, R.id.num_tv, "field 'numTv'", TextView.class);
    target.earList = Utils.findRequiredViewAsType(source, R.id.ear_list, "field 'earList'", RecyclerView.class);
    // The view is found once and then cast, so the stored field and the view that gets the
    // listener are the same object. The description names both the field and the method for error
    // messages.
    View view = Utils.findRequiredView(source, R.id.submit_btn_submit, "field 'submitBtnSubmit' and method 'onViewClicked'");
    target.submitBtnSubmit = Utils.castView(view, R.id.submit_btn_submit, "field 'submitBtnSubmit'", Button.class);
    submitBtnSubmitView = view;
    // DebouncingOnClickListener drops rapid repeated taps, so one burst of clicks leads to a
    // single onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
    target.sheepCodeView = Utils.findRequiredViewAsType(source, R.id.sheep_code, "field 'sheepCodeView'", EarTagView.class);
  }

  @Override
  public void unbind() {
    ReportElinitActivity target = this.target;
    // A second unbind fails here instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sheepFoldContent = null;
    target.selectFoldQrCode = null;
    target.selectShedFoldLayout = null;
    target.sheepLocationLayout = null;
    target.numTv = null;
    target.earList = null;
    target.submitBtnSubmit = null;
    target.sheepCodeView = null;

    // Removing the listener drops the anonymous listener's reference to the activity; the view
    // reference is cleared after that.
    submitBtnSubmitView.setOnClickListener(null);
    submitBtnSubmitView = null;
  }
}
