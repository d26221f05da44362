/*
 * Connects the views of a multiple-delivery page to the fields of a
 * V2MultipleDeliveryPageActivity: the ewe ear tag, the lamb list, the submit button, the fold
 * text, the count, the shed, variety and QR selectors. Taps on the shed/fold selector are routed
 * to the activity's selectShedData method. Every id is required, and a missing or mistyped view
 * throws during construction. unbind nulls the fields and removes the click listener. A second
 * unbind throws.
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

public class V2MultipleDeliveryPageActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind. The repeated-unbind check depends on that.
   */
  private V2MultipleDeliveryPageActivity target;

  /**
   * Kept so unbind can still detach the click listener after the activity's field has been nulled.
   */
  private View selectShedFoldLayoutView;

  public V2MultipleDeliveryPageActivity_ViewBinding(final V2MultipleDeliveryPageActivity target,
      View source) {
    this.target = target;

    View view;
    target.etvEwe = Utils.findRequiredViewAsType(source, R.id.delivery_ear_tag, "field 'etvEwe'", EarTagView.class);
    target.rvLambs = Utils.findRequiredViewAsType(source, R.id.delivery_recycler_view, "field 'rvLambs'", RecyclerView.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.delivery_btn_submit, "field 'btnSubmit'", Button.class);
    target.sheepFoldContent = Utils.findRequiredViewAsType(source, R.id.sheep_fold_content, "field 'sheepFoldContent'", TextView.class);
    target.numTv = Utils.findRequiredViewAsType(source, R.id.num_tv, "field 'numTv'", TextView.class);
    // Looked up as a plain View because it is both a field and a click target. The cast to
    // LinearLayout follows separately.
    view = Utils.findRequiredView(source, R.id.select_shed_fold_layout, "field 'selectShedFoldLayout' and method 'selectShedData'");
    target.selectShedFoldLayout = Utils.castView(view, R.id.select_shed_fold_layout, "field 'selectShedFoldLayout'", LinearLayout.class);
    selectShedFoldLayoutView = view;
    // Debounced so a rapid double tap runs selectShedData only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectShedData();
      }
    });
    target.selectVarietiesLayout = Utils.findRequiredViewAsType(source, R.id.select_varieties_layout, "field 'selectVarietiesLayout'", LinearLayout.class);
    target.selectFoldQrCode = Utils.findRequiredViewAsType(source, R.id.select_fold_qr_code, "field 'selectFoldQrCode'", CheckBox.class);
  }

  @Override
  public void unbind() {
    V2MultipleDeliveryPageActivity target = this.target;
    // Throws before anything is changed if the bindings are already cleared.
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

    // Detaching the listener drops its captured reference to the activity.
    selectShedFoldLayoutView.setOnClickListener(null);
    selectShedFoldLayoutView = null;
  }
}
