/*
 * Binds the multiple-delivery screen's views into a P_MultipleDeliveryPageActivity and sends taps
 * on the shed-fold row to selectShedData. unbind clears both the fields and that listener. Every
 * id must exist under source with the field's view type, or construction fails, and unbind throws
 * if it is called a second time.
 */
package com.synero.zhongsheng.p_whole.ui.pregnancy;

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

public class P_MultipleDeliveryPageActivity_ViewBinding implements Unbinder {
  private P_MultipleDeliveryPageActivity target;

  /**
   * Held so unbind can detach the shed-fold row's listener. It is the same view as
   * target.selectShedFoldLayout.
   */
  private View selectShedFoldView;

  public P_MultipleDeliveryPageActivity_ViewBinding(final P_MultipleDeliveryPageActivity target,
      View source) {
    this.target = target;

    View view;
    target.etvEwe = Utils.findRequiredViewAsType(source, R.id.delivery_ear_tag, "field 'etvEwe'", EarTagView.class);
    target.rvLambs = Utils.findRequiredViewAsType(source, R.id.delivery_recycler_view, "field 'rvLambs'", RecyclerView.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.delivery_btn_submit, "field 'btnSubmit'", Button.class);
    target.sheepFoldContent = Utils.findRequiredViewAsType(source, R.id.sheep_fold_content, "field 'sheepFoldContent'", TextView.class);
    target.numTv = Utils.findRequiredViewAsType(source, R.id.num_tv, "field 'numTv'", TextView.class);
    // Looked up as a View first, because this one instance both fills the field and receives the
    // click listener.
    view = Utils.findRequiredView(source, R.id.select_shed_fold_layout, "field 'selectShedFoldLayout' and method 'selectShedData'");
    target.selectShedFoldLayout = Utils.castView(view, R.id.select_shed_fold_layout, "field 'selectShedFoldLayout'", LinearLayout.class);
    selectShedFoldView = view;
    // The debouncing listener drops repeat taps until it re-enables itself, so a fast double tap
    // calls selectShedData once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectShedData();
      }
    });
    target.selectVarietiesLayout = Utils.findRequiredViewAsType(source, R.id.select_varieties_layout, "field 'selectVarietiesLayout'", LinearLayout.class);
    target.selectFoldQrCode = Utils.findRequiredViewAsType(source, R.id.select_fold_qr_code, "field 'selectFoldQrCode'", CheckBox.class);
  }

  @Override
  public void unbind() {
    P_MultipleDeliveryPageActivity target = this.target;
    // target doubles as the bound flag: once it is nulled, a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etvEwe = null;
    target.rvLambs = null;
    target.btnSubmit = null;
    target.sheepFoldContent = null;
    target.numTv = null;
    target.selectShedFoldLayout = null;
    target.selectVarietiesLayout = null;
    target.selectFoldQrCode = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    selectShedFoldView.setOnClickListener(null);
    selectShedFoldView = null;
  }
}
