/*
 * Connects TipBoxDialog's annotated fields to the views of its inflated layout by id. It sends
 * taps on the acknowledge text, the cancel view and the confirm view to onViewClicked(), cancel()
 * and confirmBtn(). All lookups happen in the constructor, and unbind reverses them by nulling the
 * fields and removing the three click handlers.
 */
package com.synero.zhongsheng.ui.bind;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class TipBoxDialog_ViewBinding implements Unbinder {
  private TipBoxDialog target;

  /**
   * Stored apart from the dialog's fields, so unbind can detach this handler after the matching
   * field has been set to null.
   */
  private View tipKonwTvView;

  private View leftTvCancleView;

  private View rioghtTvCancleView;

  public TipBoxDialog_ViewBinding(final TipBoxDialog target, View source) {
    this.target = target;

    View view;
    target.dialogAddMaterialTitle = Utils.findRequiredViewAsType(source, R.id.dialog_add_material_title, "field 'dialogAddMaterialTitle'", TextView.class);
    // A required lookup throws if the layout has no view with this id or it is not a TextView.
    target.tipContentTc = Utils.findRequiredViewAsType(source, R.id.tip_content_tc, "field 'tipContentTc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tip_konw_tv, "field 'tipKonwTv' and method 'onViewClicked'");
    target.tipKonwTv = Utils.castView(view, R.id.tip_konw_tv, "field 'tipKonwTv'", TextView.class);
    tipKonwTvView = view;
    // The debouncing listener ignores a repeat tap that arrives before it re-enables itself, so a
    // quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.left_tv_cancle, "field 'leftTvCancle' and method 'cancel'");
    target.leftTvCancle = Utils.castView(view, R.id.left_tv_cancle, "field 'leftTvCancle'", TextView.class);
    leftTvCancleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cancel();
      }
    });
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
  }

  @Override
  public void unbind() {
    TipBoxDialog target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialogAddMaterialTitle = null;
    target.tipContentTc = null;
    target.tipKonwTv = null;
    target.leftTvCancle = null;
    target.rioghtTvCancle = null;
    target.dialogAddMaterialBottomLayout = null;

    // Removing the handlers here means a tap after unbinding can no longer reach the dialog.
    tipKonwTvView.setOnClickListener(null);
    tipKonwTvView = null;
    leftTvCancleView.setOnClickListener(null);
    leftTvCancleView = null;
    rioghtTvCancleView.setOnClickListener(null);
    rioghtTvCancleView = null;
  }
}
