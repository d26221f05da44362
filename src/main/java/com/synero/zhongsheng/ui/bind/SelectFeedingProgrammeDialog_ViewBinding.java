/*
 * Connects a SelectFeedingProgrammeDialog to its inflated layout. The constructor finds seven
 * required views by id and assigns them to the dialog's fields. It routes taps on the two bottom
 * text views to cancel and confirmBtn through debounced listeners, and keeps those two views so
 * unbind can later detach them. unbind runs once: it nulls the dialog's fields and both listener
 * views, and throws on a repeat call.
 */
package com.synero.zhongsheng.ui.bind;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class SelectFeedingProgrammeDialog_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; that transition is what makes a second
   * unbind throw.
   */
  private SelectFeedingProgrammeDialog target;

  private View leftTvCancleView;

  private View rioghtTvCancleView;

  public SelectFeedingProgrammeDialog_ViewBinding(SelectFeedingProgrammeDialog target,
      View source) {
    this.target = target;

    View view;
    target.dialogAddMaterialTitle = Utils.findRequiredViewAsType(source, R.id.dialog_add_material_title, "field 'dialogAddMaterialTitle'", TextView.class);
    target.dialogBidingCompany = Utils.findRequiredViewAsType(source, R.id.dialog_biding_company, "field 'dialogBidingCompany'", RecyclerView.class);
    // Looked up untyped and then cast, because this view is needed both as a field and as the
    // owner of a click listener.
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
    // The anonymous listener captures the dialog, so it must be removed in unbind or the view
    // would keep the dialog reachable.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.confirmBtn();
      }
    });
    target.dialogAddMaterialBottomLayout = Utils.findRequiredViewAsType(source, R.id.dialog_add_material_bottom_layout, "field 'dialogAddMaterialBottomLayout'", LinearLayout.class);
    target.allCheck = Utils.findRequiredViewAsType(source, R.id.all_check, "field 'allCheck'", CheckBox.class);
    target.allCheckLayout = Utils.findRequiredViewAsType(source, R.id.all_check_layout, "field 'allCheckLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SelectFeedingProgrammeDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialogAddMaterialTitle = null;
    target.dialogBidingCompany = null;
    target.leftTvCancle = null;
    target.rioghtTvCancle = null;
    target.dialogAddMaterialBottomLayout = null;
    target.allCheck = null;
    target.allCheckLayout = null;

    leftTvCancleView.setOnClickListener(null);
    leftTvCancleView = null;
    rioghtTvCancleView.setOnClickListener(null);
    rioghtTvCancleView = null;
  }
}
