/*
 * Connects an inflated view tree to the fields and click handler of
 * ExpGrowingReceiSheepStageSetupParamsActivity, then removes that connection again. The
 * constructor finds each required view by id and stores it in a field of the target. For six
 * clickable views it also installs a DebouncingOnClickListener that forwards to the target's
 * onViewClicked, and it keeps those six views in its own fields. unbind may run once after
 * construction: it nulls the target's view fields, detaches the six listeners and drops every
 * reference.
 */
package com.synero.zhongsheng.ui.setting;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.MyRecyclerview;
import com.junmu.zy.R;

public class ExpGrowingReceiSheepStageSetupParamsActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value means the bindings are already
   * cleared, which makes a second unbind throw.
   */
  private ExpGrowingReceiSheepStageSetupParamsActivity target;

  /**
   * Kept apart from the target's fields so unbind can still remove the click listener after
   * target.addTowIbtn has been nulled.
   */
  private View addTowIbtnView;

  private View addFourIbtnView;

  private View addFiveIbtnView;

  /**
   * The only reference to add_six_btn, which is bound for clicks but never stored on the target.
   */
  private View addSixBtnView;

  private View addThreeIbtnView;

  private View districtSubmitView;

  /**
   * source is the root that is searched; Butter Knife's findRequired* and castView throw when an
   * id is missing or the view has the wrong type, and the quoted text names the binding in that
   * error.
   */
  public ExpGrowingReceiSheepStageSetupParamsActivity_ViewBinding(
      final ExpGrowingReceiSheepStageSetupParamsActivity target, View source) {
    this.target = target;

    View view;
    target.weaningAgeTitleTag = Utils.findRequiredViewAsType(source, R.id.weaning_age_title_tag, "field 'weaningAgeTitleTag'", TextView.class);
    target.oneParamsRl = Utils.findRequiredViewAsType(source, R.id.one_params_rl, "field 'oneParamsRl'", MyRecyclerview.class);
    target.oneParamsLayout = Utils.findRequiredViewAsType(source, R.id.one_params_layout, "field 'oneParamsLayout'", LinearLayout.class);
    target.towParamsRl = Utils.findRequiredViewAsType(source, R.id.tow_params_rl, "field 'towParamsRl'", MyRecyclerview.class);
    // Found as a plain View first because the same object is both a typed field on the target and
    // a click source; castView then checks that it is an ImageButton.
    view = Utils.findRequiredView(source, R.id.add_tow_ibtn, "field 'addTowIbtn' and method 'onViewClicked'");
    target.addTowIbtn = Utils.castView(view, R.id.add_tow_ibtn, "field 'addTowIbtn'", ImageButton.class);
    addTowIbtnView = view;
    // DebouncingOnClickListener ignores a further click until the main thread has run the reset it
    // posts after the first one, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is passed on, so the target's single onViewClicked(View) receives
        // whichever add button fired.
        target.onViewClicked(v);
      }
    });
    target.towParamsLayout = Utils.findRequiredViewAsType(source, R.id.tow_params_layout, "field 'towParamsLayout'", LinearLayout.class);
    target.threeParamsRl = Utils.findRequiredViewAsType(source, R.id.three_params_rl, "field 'threeParamsRl'", MyRecyclerview.class);
    view = Utils.findRequiredView(source, R.id.add_three_ibtn, "field 'addThreeIbtn' and method 'onViewClicked'");
    target.addThreeIbtn = Utils.castView(view, R.id.add_three_ibtn, "field 'addThreeIbtn'", ImageButton.class);
    addThreeIbtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.threeParamsLayout = Utils.findRequiredViewAsType(source, R.id.three_params_layout, "field 'threeParamsLayout'", LinearLayout.class);
    target.fourParamsRl = Utils.findRequiredViewAsType(source, R.id.four_params_rl, "field 'fourParamsRl'", MyRecyclerview.class);
    view = Utils.findRequiredView(source, R.id.add_four_ibtn, "field 'addFourIbtn' and method 'onViewClicked'");
    target.addFourIbtn = Utils.castView(view, R.id.add_four_ibtn, "field 'addFourIbtn'", ImageButton.class);
    addFourIbtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.fourParamsLayout = Utils.findRequiredViewAsType(source, R.id.four_params_layout, "field 'fourParamsLayout'", LinearLayout.class);
    target.fiveParamsRl = Utils.findRequiredViewAsType(source, R.id.five_params_rl, "field 'fiveParamsRl'", MyRecyclerview.class);
    view = Utils.findRequiredView(source, R.id.add_five_ibtn, "field 'addFiveIbtn' and method 'onViewClicked'");
    target.addFiveIbtn = Utils.castView(view, R.id.add_five_ibtn, "field 'addFiveIbtn'", ImageButton.class);
    addFiveIbtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.fiveParamsLayout = Utils.findRequiredViewAsType(source, R.id.five_params_layout, "field 'fiveParamsLayout'", LinearLayout.class);
    target.sixParamsLayout = Utils.findRequiredViewAsType(source, R.id.six_params_layout, "field 'sixParamsLayout'", LinearLayout.class);
    target.sixeParamsRl = Utils.findRequiredViewAsType(source, R.id.six_params_rl, "field 'sixeParamsRl'", MyRecyclerview.class);
    // Bound by method only: no target field exists for this button, so unbind clears its listener
    // but has no target field to null.
    view = Utils.findRequiredView(source, R.id.add_six_btn, "method 'onViewClicked'");
    addSixBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.district_submit, "method 'onViewClicked'");
    districtSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Unlike the add buttons, submit calls the no-argument onViewClicked overload, so no view
        // is passed.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ExpGrowingReceiSheepStageSetupParamsActivity target = this.target;
    // this.target is nulled on the first unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to the views so they are no longer reachable through the
    // target.
    target.weaningAgeTitleTag = null;
    target.oneParamsRl = null;
    target.oneParamsLayout = null;
    target.towParamsRl = null;
    target.addTowIbtn = null;
    target.towParamsLayout = null;
    target.threeParamsRl = null;
    target.addThreeIbtn = null;
    target.threeParamsLayout = null;
    target.fourParamsRl = null;
    target.addFourIbtn = null;
    target.fourParamsLayout = null;
    target.fiveParamsRl = null;
    target.addFiveIbtn = null;
    target.fiveParamsLayout = null;
    target.sixParamsLayout = null;
    target.sixeParamsRl = null;

    // Listeners are removed through the locally kept views because each anonymous listener holds
    // the target and would keep it reachable from the view tree.
    addTowIbtnView.setOnClickListener(null);
    addTowIbtnView = null;
    addThreeIbtnView.setOnClickListener(null);
    addThreeIbtnView = null;
    addFourIbtnView.setOnClickListener(null);
    addFourIbtnView = null;
    addFiveIbtnView.setOnClickListener(null);
    addFiveIbtnView = null;
    addSixBtnView.setOnClickListener(null);
    addSixBtnView = null;
    districtSubmitView.setOnClickListener(null);
    districtSubmitView = null;
  }
}
