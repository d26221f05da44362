/*
 * Connects the activity's layout views to its fields and its submit button to onViewClicked, and
 * undoes both on unbind.
 */
package com.synero.zhongsheng.p_whole.ui.sheepflow;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class AddSheepFlowActivity_ViewBinding implements Unbinder {
  private AddSheepFlowActivity target;

  private View submitBtnView;

  public AddSheepFlowActivity_ViewBinding(final AddSheepFlowActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails at bind time if the id is absent or the view has another type,
    // so a layout missing any of these boxes breaks the screen when it opens.
    target.flowOutEweNum = Utils.findRequiredViewAsType(source, R.id.flow_out_ewe_num, "field 'flowOutEweNum'", EditText.class);
    target.flowOutRamNum = Utils.findRequiredViewAsType(source, R.id.flow_out_ram_num, "field 'flowOutRamNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onViewClicked'");
    target.submitBtn = Utils.castView(view, R.id.submit_btn, "field 'submitBtn'", Button.class);
    // The button view is kept so that unbind can detach its listener.
    submitBtnView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled, which keeps a fast double tap from running onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.flowOutLambNum = Utils.findRequiredViewAsType(source, R.id.flow_out_lamb_num, "field 'flowOutLambNum'", EditText.class);
    target.flowOutReservedEweNum = Utils.findRequiredViewAsType(source, R.id.flow_out_reserved_ewe_num, "field 'flowOutReservedEweNum'", EditText.class);
    target.flowOutReservedRamNum = Utils.findRequiredViewAsType(source, R.id.flow_out_reserved_ram_num, "field 'flowOutReservedRamNum'", EditText.class);
    target.flowOutEweLambNum = Utils.findRequiredViewAsType(source, R.id.flow_out_ewe_lamb_num, "field 'flowOutEweLambNum'", EditText.class);
  }

  @Override
  public void unbind() {
    AddSheepFlowActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flowOutEweNum = null;
    target.flowOutRamNum = null;
    target.submitBtn = null;
    target.flowOutLambNum = null;
    target.flowOutReservedEweNum = null;
    target.flowOutReservedRamNum = null;
    target.flowOutEweLambNum = null;

    // Detaching the listener drops its reference to the activity through target.
    submitBtnView.setOnClickListener(null);
    submitBtnView = null;
  }
}
