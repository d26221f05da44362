/*
 * Connects the view fields and click handlers of ShortcutFoldCountsDialog to the dialog's layout.
 * The constructor finds each view by id and fills the five view fields. Through debouncing
 * listeners it wires the add button to onViewClicked, the confirm view to confirmBtn and the
 * cancel view to cancel. unbind clears the fields and removes the three listeners.
 */
package com.synero.zhongsheng.ui.bind;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class ShortcutFoldCountsDialog_ViewBinding implements Unbinder {
  private ShortcutFoldCountsDialog target;

  private View addFoldCountView;

  private View confirmView;

  private View cancelView;

  public ShortcutFoldCountsDialog_ViewBinding(ShortcutFoldCountsDialog target, View source) {
    this.target = target;

    View view;
    target.dialogAddMaterialTitle = Utils.findRequiredViewAsType(source, R.id.dialog_add_material_title, "field 'dialogAddMaterialTitle'", TextView.class);
    target.dialogAddMaterialBottomLayout = Utils.findRequiredViewAsType(source, R.id.dialog_add_material_bottom_layout, "field 'dialogAddMaterialBottomLayout'", LinearLayout.class);
    target.shortcutFoldCountRecyclerview = Utils.findRequiredViewAsType(source, R.id.shortcut_fold_count_recyclerview, "field 'shortcutFoldCountRecyclerview'", RecyclerView.class);
    // The add button is both stored in addFoldCount and given a click listener, so a missing or
    // mistyped view fails here.
    view = Utils.findRequiredView(source, R.id.add_fold_count, "field 'addFoldCount' and method 'onViewClicked'");
    target.addFoldCount = Utils.castView(view, R.id.add_fold_count, "field 'addFoldCount'", ImageButton.class);
    addFoldCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'contentLayout'", LinearLayout.class);
    // The confirm and cancel views are looked up only to attach their click listeners, since the
    // dialog has no fields for them. A layout without them still fails here.
    view = Utils.findRequiredView(source, R.id.rioght_tv_cancle, "method 'confirmBtn'");
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.confirmBtn();
      }
    });
    view = Utils.findRequiredView(source, R.id.left_tv_cancle, "method 'cancel'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cancel();
      }
    });
  }

  @Override
  public void unbind() {
    ShortcutFoldCountsDialog target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialogAddMaterialTitle = null;
    target.dialogAddMaterialBottomLayout = null;
    target.shortcutFoldCountRecyclerview = null;
    target.addFoldCount = null;
    target.contentLayout = null;

    // Each stored view is kept only so that its listener can be removed here.
    addFoldCountView.setOnClickListener(null);
    addFoldCountView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
