/*
 * Connects P_SubmitMultipleEstrusActivity's view fields to the views with matching ids inside
 * source, and routes clicks on the shed row and the submit button to selectShedData and
 * onViewClicked. unbind undoes all of this. The activity's ButterKnife.bind call creates this
 * binding.
 */
package com.synero.zhongsheng.p_whole.ui.artificialinsemination;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

/**
 * The target and the two clickable views are held so that unbind can null the fields and detach
 * the listeners.
 */
public class P_SubmitMultipleEstrusActivity_ViewBinding implements Unbinder {
  private P_SubmitMultipleEstrusActivity target;

  private View selectShedView;

  private View submitView;

  /**
   * Each findRequired call throws if its id is missing from source or has the wrong type. A layout
   * change that drops or retypes one of these views therefore fails at bind time rather than later
   * with a null field.
   */
  public P_SubmitMultipleEstrusActivity_ViewBinding(P_SubmitMultipleEstrusActivity target,
      View source) {
    this.target = target;

    target.earTagView = Utils.findRequiredViewAsType(source, R.id.change_fold_ear_tag, "field 'earTagView'", EarTagView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.change_fold_recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.natural = Utils.findRequiredViewAsType(source, R.id.natural, "field 'natural'", RadioButton.class);
    target.auxiliary = Utils.findRequiredViewAsType(source, R.id.auxiliary, "field 'auxiliary'", RadioButton.class);
    target.estrusType = Utils.findRequiredViewAsType(source, R.id.estrus_type, "field 'estrusType'", RadioGroup.class);
    target.sheepFoldContent = Utils.findRequiredViewAsType(source, R.id.sheep_fold_content, "field 'sheepFoldContent'", TextView.class);
    target.estrusNum = Utils.findRequiredViewAsType(source, R.id.estrus_num, "field 'estrusNum'", TextView.class);
    View view;
    // The shed row is looked up once and used both as the field and as the click target, so the
    // field and the listener always refer to the same view.
    view = Utils.findRequiredView(source, R.id.select_shed_fold_layout, "field 'selectShedFoldLayout' and method 'selectShedData'");
    target.selectShedFoldLayout = Utils.castView(view, R.id.select_shed_fold_layout, "field 'selectShedFoldLayout'", LinearLayout.class);
    selectShedView = view;
    // DebouncingOnClickListener ignores a repeat tap that arrives before the first one has been
    // handled, so a double tap opens the shed dialog only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectShedData();
      }
    });
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onViewClicked'");
    target.submitBtn = Utils.castView(view, R.id.submit_btn, "field 'submitBtn'", Button.class);
    submitView = view;
    // The same debouncing keeps a double tap on submit from sending the estrus list twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.inseminationCb = Utils.findRequiredViewAsType(source, R.id.insemination_cb, "field 'inseminationCb'", CheckBox.class);
    target.inseminationLayout = Utils.findRequiredViewAsType(source, R.id.insemination_layout, "field 'inseminationLayout'", LinearLayout.class);
    target.loactionLayout = Utils.findRequiredViewAsType(source, R.id.loaction_layout, "field 'loactionLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    P_SubmitMultipleEstrusActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.earTagView = null;
    target.recyclerView = null;
    target.natural = null;
    target.auxiliary = null;
    target.estrusType = null;
    target.sheepFoldContent = null;
    target.estrusNum = null;
    target.selectShedFoldLayout = null;
    target.timeTv = null;
    target.submitBtn = null;
    target.inseminationCb = null;
    target.inseminationLayout = null;
    target.loactionLayout = null;

    // Removing the listeners drops their references to the activity before the stored views are
    // released.
    selectShedView.setOnClickListener(null);
    selectShedView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
