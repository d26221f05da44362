/*
 * Binds the pregnancy-check screen's views into a P_PregnancyActivity and connects the submit
 * button to onViewClicked; unbind reverses both. Each id is required under source and cast to the
 * field's type, so a missing or mistyped view fails construction. The submit button is the only
 * view given a listener, which is why it alone is also stored in this class.
 */
package com.synero.zhongsheng.p_whole.ui.pregnancy;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

public class P_PregnancyActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, so a later unbind sees null and throws.
   */
  private P_PregnancyActivity target;

  /**
   * Same object as target.submitBtn, kept here so unbind can still remove its listener after the
   * activity field is cleared.
   */
  private View submitBtnView;

  public P_PregnancyActivity_ViewBinding(final P_PregnancyActivity target, View source) {
    this.target = target;

    View view;
    target.eartTag = Utils.findRequiredViewAsType(source, R.id.eart_tag, "field 'eartTag'", TextView.class);
    target.sheepInfoEarTag = Utils.findRequiredViewAsType(source, R.id.sheep_info_ear_tag, "field 'sheepInfoEarTag'", EarTagView.class);
    target.pregnancySheepNum = Utils.findRequiredViewAsType(source, R.id.pregnancy_sheep_num, "field 'pregnancySheepNum'", TextView.class);
    target.sheepList = Utils.findRequiredViewAsType(source, R.id.sheep_list, "field 'sheepList'", RecyclerView.class);
    target.abnormalSheepNum = Utils.findRequiredViewAsType(source, R.id.abnormal_sheep_num, "field 'abnormalSheepNum'", TextView.class);
    target.abnormalSheepList = Utils.findRequiredViewAsType(source, R.id.abnormal_sheep_list, "field 'abnormalSheepList'", RecyclerView.class);
    target.abnormalLayout = Utils.findRequiredViewAsType(source, R.id.abnormal_layout, "field 'abnormalLayout'", LinearLayout.class);
    // A plain View lookup comes first, so one instance can both fill submitBtn and carry the click
    // listener.
    view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onViewClicked'");
    target.submitBtn = Utils.castView(view, R.id.submit_btn, "field 'submitBtn'", Button.class);
    submitBtnView = view;
    // Debouncing drops repeat taps until the listener re-enables itself, so a fast double tap
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.sheepFoldContent = Utils.findRequiredViewAsType(source, R.id.sheep_fold_content, "field 'sheepFoldContent'", TextView.class);
    // The shed-fold row is bound here as a plain field with no click listener, unlike in the two
    // delivery bindings.
    target.selectShedFoldLayout = Utils.findRequiredViewAsType(source, R.id.select_shed_fold_layout, "field 'selectShedFoldLayout'", LinearLayout.class);
    target.totalContent = Utils.findRequiredViewAsType(source, R.id.total_content, "field 'totalContent'", TextView.class);
    target.alreadyContent = Utils.findRequiredViewAsType(source, R.id.already_content, "field 'alreadyContent'", TextView.class);
    target.notContent = Utils.findRequiredViewAsType(source, R.id.not_content, "field 'notContent'", TextView.class);
  }

  @Override
  public void unbind() {
    P_PregnancyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.eartTag = null;
    target.sheepInfoEarTag = null;
    target.pregnancySheepNum = null;
    target.sheepList = null;
    target.abnormalSheepNum = null;
    target.abnormalSheepList = null;
    target.abnormalLayout = null;
    target.submitBtn = null;
    target.sheepFoldContent = null;
    target.selectShedFoldLayout = null;
    target.totalContent = null;
    target.alreadyContent = null;
    target.notContent = null;

    // Detaching the listener releases the anonymous class's hold on the activity.
    submitBtnView.setOnClickListener(null);
    submitBtnView = null;
  }
}
