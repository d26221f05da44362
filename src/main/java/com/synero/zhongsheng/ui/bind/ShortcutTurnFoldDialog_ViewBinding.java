/*
 * Connects ShortcutTurnFoldDialog's annotated fields to the views of its inflated layout by id,
 * and sends taps on the cancel and confirm views to the dialog's cancel() and confirmBtn(). The
 * constructor does all the lookups at once when the dialog binds its view. unbind clears those
 * fields and detaches both click handlers.
 */
package com.synero.zhongsheng.ui.bind;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.MyRecyclerview;
import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

public class ShortcutTurnFoldDialog_ViewBinding implements Unbinder {
  private ShortcutTurnFoldDialog target;

  /**
   * Kept apart from the dialog's own fields, so unbind can still remove the click handler after
   * those fields have been nulled.
   */
  private View leftTvCancleView;

  private View rioghtTvCancleView;

  public ShortcutTurnFoldDialog_ViewBinding(final ShortcutTurnFoldDialog target, View source) {
    this.target = target;

    View view;
    target.dialogAddMaterialTitle = Utils.findRequiredViewAsType(source, R.id.dialog_add_material_title, "field 'dialogAddMaterialTitle'", TextView.class);
    target.sheepFoldContent = Utils.findRequiredViewAsType(source, R.id.sheep_fold_content, "field 'sheepFoldContent'", TextView.class);
    target.selectShedFoldLayout = Utils.findRequiredViewAsType(source, R.id.select_shed_fold_layout, "field 'selectShedFoldLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.left_tv_cancle, "field 'leftTvCancle' and method 'cancel'");
    target.leftTvCancle = Utils.castView(view, R.id.left_tv_cancle, "field 'leftTvCancle'", TextView.class);
    leftTvCancleView = view;
    // The debouncing listener drops a repeat tap that arrives before it re-enables itself, so a
    // quick double tap calls cancel once.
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
    target.sheepCodeEarTag = Utils.findRequiredViewAsType(source, R.id.sheep_code_ear_tag, "field 'sheepCodeEarTag'", EarTagView.class);
    target.leftTv = Utils.findRequiredViewAsType(source, R.id.left_tv, "field 'leftTv'", TextView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
    // Each required lookup throws if the layout has no view with that id or the view has a
    // different type, so the layout and the fields must match.
    target.sheepcodeList = Utils.findRequiredViewAsType(source, R.id.sheepcode_list, "field 'sheepcodeList'", MyRecyclerview.class);
  }

  @Override
  public void unbind() {
    ShortcutTurnFoldDialog target = this.target;
    // A second call throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialogAddMaterialTitle = null;
    target.sheepFoldContent = null;
    target.selectShedFoldLayout = null;
    target.leftTvCancle = null;
    target.rioghtTvCancle = null;
    target.dialogAddMaterialBottomLayout = null;
    target.sheepCodeEarTag = null;
    target.leftTv = null;
    target.rightTv = null;
    target.sheepcodeList = null;

    // The stored views let the handlers be removed here even though the matching dialog fields
    // were just set to null.
    leftTvCancleView.setOnClickListener(null);
    leftTvCancleView = null;
    rioghtTvCancleView.setOnClickListener(null);
    rioghtTvCancleView = null;
  }
}
