/*
 * Connects the views of the tip dialog layout to the eight bound fields of TipWithEartagBoxDialog.
 * It wires the left button to cancel and the right button to confirmBtn. The root passed to the
 * constructor must contain every id, or construction fails. unbind releases each field and removes
 * both listeners, and a second call throws.
 */
package com.synero.zhongsheng.ui.bind;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

public class TipWithEartagBoxDialog_ViewBinding implements Unbinder {
  private TipWithEartagBoxDialog target;

  /**
   * These references exist only so that unbind can remove the click listeners it set.
   */
  private View cancelView;

  private View confirmView;

  public TipWithEartagBoxDialog_ViewBinding(final TipWithEartagBoxDialog target, View source) {
    this.target = target;

    View view;
    target.dialogAddMaterialTitle = Utils.findRequiredViewAsType(source, R.id.dialog_add_material_title, "field 'dialogAddMaterialTitle'", TextView.class);
    // A single lookup fills leftTvCancle and also receives the cancel handler.
    view = Utils.findRequiredView(source, R.id.left_tv_cancle, "field 'leftTvCancle' and method 'cancel'");
    target.leftTvCancle = Utils.castView(view, R.id.left_tv_cancle, "field 'leftTvCancle'", TextView.class);
    cancelView = view;
    // The debounced listener ignores repeat clicks in quick succession before calling the dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.rioght_tv_cancle, "field 'rioghtTvCancle' and method 'confirmBtn'");
    target.rioghtTvCancle = Utils.castView(view, R.id.rioght_tv_cancle, "field 'rioghtTvCancle'", TextView.class);
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.confirmBtn();
      }
    });
    target.dialogAddMaterialBottomLayout = Utils.findRequiredViewAsType(source, R.id.dialog_add_material_bottom_layout, "field 'dialogAddMaterialBottomLayout'", LinearLayout.class);
    // The three text views and the ear tag view bound here are the ones onStart writes, and they
    // must exist in the layout.
    target.sheepCodeEarTag = Utils.findRequiredViewAsType(source, R.id.sheep_code_ear_tag, "field 'sheepCodeEarTag'", EarTagView.class);
    target.taskTv = Utils.findRequiredViewAsType(source, R.id.task_tv, "field 'taskTv'", TextView.class);
    target.tipTv = Utils.findRequiredViewAsType(source, R.id.tip_tv, "field 'tipTv'", TextView.class);
    target.leftTv = Utils.findRequiredViewAsType(source, R.id.left_tv, "field 'leftTv'", TextView.class);
  }

  @Override
  public void unbind() {
    TipWithEartagBoxDialog target = this.target;
    // Clearing target first makes a repeated unbind fail fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialogAddMaterialTitle = null;
    target.leftTvCancle = null;
    target.rioghtTvCancle = null;
    target.dialogAddMaterialBottomLayout = null;
    target.sheepCodeEarTag = null;
    target.taskTv = null;
    target.tipTv = null;
    target.leftTv = null;

    // Removing the listeners stops the views from keeping the dialog reachable after unbinding.
    cancelView.setOnClickListener(null);
    cancelView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
