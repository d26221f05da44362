/*
 * Connects the annotated fields and click handlers of ShortSelectFoldDialog to the views of a
 * given layout. The constructor looks up each view by id, stores it in the dialog's fields, and
 * wires the cancel and confirm views to cancel and confirmBtn; unbind undoes both. The dialog
 * calls it through ButterKnife.bind in onCreateView and unbinds it in onDestroyView, so the view
 * fields are set only between those two calls.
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

public class ShortSelectFoldDialog_ViewBinding implements Unbinder {
  /**
   * Becomes null on unbind, which is how a second unbind is detected.
   */
  private ShortSelectFoldDialog target;

  /**
   * Kept only so that unbind can remove the click listener set on this view.
   */
  private View cancelView;

  private View confirmView;

  public ShortSelectFoldDialog_ViewBinding(ShortSelectFoldDialog target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type fails here with an exception that names the field,
    // so the layout must contain all of these views.
    target.dialogAddMaterialTitle = Utils.findRequiredViewAsType(source, R.id.dialog_add_material_title, "field 'dialogAddMaterialTitle'", TextView.class);
    target.sheepFoldContent = Utils.findRequiredViewAsType(source, R.id.sheep_fold_content, "field 'sheepFoldContent'", TextView.class);
    target.selectShedFoldLayout = Utils.findRequiredViewAsType(source, R.id.select_shed_fold_layout, "field 'selectShedFoldLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.left_tv_cancle, "field 'leftTvCancle' and method 'cancel'");
    target.leftTvCancle = Utils.castView(view, R.id.left_tv_cancle, "field 'leftTvCancle'", TextView.class);
    cancelView = view;
    // DebouncingOnClickListener drops a click that arrives right after another one, so a quick
    // double tap calls cancel only once.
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
    target.sheepCodeEarTag = Utils.findRequiredViewAsType(source, R.id.sheep_code_ear_tag, "field 'sheepCodeEarTag'", EarTagView.class);
    target.leftTv = Utils.findRequiredViewAsType(source, R.id.left_tv, "field 'leftTv'", TextView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
    target.foldLayout = Utils.findRequiredViewAsType(source, R.id.fold_layout, "field 'foldLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ShortSelectFoldDialog target = this.target;
    // A second unbind throws instead of clearing the fields again.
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
    target.foldLayout = null;

    // Removing the listeners drops their references to the dialog, which unbind has already
    // released through target.
    cancelView.setOnClickListener(null);
    cancelView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
