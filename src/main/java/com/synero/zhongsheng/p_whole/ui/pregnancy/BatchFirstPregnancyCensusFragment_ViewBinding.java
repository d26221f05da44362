/*
 * Looks up the fragment's ten view fields and its turn-out button in the inflated layout, and
 * makes a tap on the button call the fragment's onViewClicked. The button view is also kept in a
 * field of its own, so unbind can remove the click listener after the fragment's fields have been
 * nulled. unbind can run only once per binding; a second call throws instead of clearing again.
 */
package com.synero.zhongsheng.p_whole.ui.pregnancy;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.MyRecyclerview;
import com.junmu.zy.R;

public class BatchFirstPregnancyCensusFragment_ViewBinding implements Unbinder {
  private BatchFirstPregnancyCensusFragment target;

  /**
   * Kept apart from the fragment's button field, which unbind nulls first, so the listener can
   * still be removed afterwards.
   */
  private View turnNoPregancySheepBtnView;

  public BatchFirstPregnancyCensusFragment_ViewBinding(final BatchFirstPregnancyCensusFragment target,
      View source) {
    this.target = target;

    View view;
    target.prePregnancyNoData = Utils.findRequiredViewAsType(source, R.id.pre_pregnancy_no_data, "field 'prePregnancyNoData'", TextView.class);
    target.prePregnancyLayout = Utils.findRequiredViewAsType(source, R.id.pre_pregnancy_layout, "field 'prePregnancyLayout'", LinearLayout.class);
    target.prePregnancyList = Utils.findRequiredViewAsType(source, R.id.pre_pregnancy_list, "field 'prePregnancyList'", MyRecyclerview.class);
    target.artificialBreed = Utils.findRequiredViewAsType(source, R.id.artificial_breed, "field 'artificialBreed'", LinearLayout.class);
    target.afterPregnancyNoData = Utils.findRequiredViewAsType(source, R.id.after_pregnancy_no_data, "field 'afterPregnancyNoData'", TextView.class);
    target.afterPregnancyLayout = Utils.findRequiredViewAsType(source, R.id.after_pregnancy_layout, "field 'afterPregnancyLayout'", LinearLayout.class);
    target.afterPregnancyList = Utils.findRequiredViewAsType(source, R.id.after_pregnancy_list, "field 'afterPregnancyList'", MyRecyclerview.class);
    target.deliveryPregnancyNoData = Utils.findRequiredViewAsType(source, R.id.delivery_pregnancy_no_data, "field 'deliveryPregnancyNoData'", TextView.class);
    target.deliveryPregnancyLayout = Utils.findRequiredViewAsType(source, R.id.delivery_pregnancy_layout, "field 'deliveryPregnancyLayout'", LinearLayout.class);
    target.deliveryPregnancyList = Utils.findRequiredViewAsType(source, R.id.delivery_pregnancy_list, "field 'deliveryPregnancyList'", MyRecyclerview.class);
    // Looked up as a plain View first because the listener is set on the view itself; the message
    // names both the field and the click method in case the id is missing.
    view = Utils.findRequiredView(source, R.id.turn_no_pregancy_sheep_btn, "field 'turnNoPregancySheepBtn' and method 'onViewClicked'");
    // castView throws if the view found is not a Button.
    target.turnNoPregancySheepBtn = Utils.castView(view, R.id.turn_no_pregancy_sheep_btn, "field 'turnNoPregancySheepBtn'", Button.class);
    turnNoPregancySheepBtnView = view;
    // The debouncing listener drops rapid repeat clicks, so one quick double tap does not run
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The listener holds the fragment through the final target until unbind removes it from
        // the button.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    BatchFirstPregnancyCensusFragment target = this.target;
    // The target is nulled on the first call, so a repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.prePregnancyNoData = null;
    target.prePregnancyLayout = null;
    target.prePregnancyList = null;
    target.artificialBreed = null;
    target.afterPregnancyNoData = null;
    target.afterPregnancyLayout = null;
    target.afterPregnancyList = null;
    target.deliveryPregnancyNoData = null;
    target.deliveryPregnancyLayout = null;
    target.deliveryPregnancyList = null;
    target.turnNoPregancySheepBtn = null;

    // Detaching the listener drops the button's reference to the fragment held by the click
    // handler.
    turnNoPregancySheepBtnView.setOnClickListener(null);
    turnNoPregancySheepBtnView = null;
  }
}
