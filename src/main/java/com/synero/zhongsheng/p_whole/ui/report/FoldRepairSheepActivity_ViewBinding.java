/*
 * Generated ButterKnife binder for FoldRepairSheepActivity. The constructor finds each annotated
 * view in the given root and assigns it to the matching activity field, and unbind clears those
 * fields again. The submit button's click goes through a DebouncingOnClickListener to
 * onViewClicked. Its view is kept so that unbind can detach that listener.
 */
package com.synero.zhongsheng.p_whole.ui.report;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

public class FoldRepairSheepActivity_ViewBinding implements Unbinder {
  private FoldRepairSheepActivity target;

  /**
   * Kept only so unbind can remove the click listener installed on it.
   */
  private View submitBtnView;

  public FoldRepairSheepActivity_ViewBinding(final FoldRepairSheepActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from the layout or the view has another
    // type. The quoted text names the field in that error.
    target.sheepFoldContent = Utils.findRequiredViewAsType(source, R.id.sheep_fold_content, "field 'sheepFoldContent'", TextView.class);
    target.selectShedFoldLayout = Utils.findRequiredViewAsType(source, R.id.select_shed_fold_layout, "field 'selectShedFoldLayout'", LinearLayout.class);
    target.eartTag = Utils.findRequiredViewAsType(source, R.id.eart_tag, "field 'eartTag'", TextView.class);
    target.sheepInfoEarTag = Utils.findRequiredViewAsType(source, R.id.sheep_info_ear_tag, "field 'sheepInfoEarTag'", EarTagView.class);
    target.locationSheepNum = Utils.findRequiredViewAsType(source, R.id.location_sheep_num, "field 'locationSheepNum'", TextView.class);
    target.sheepList = Utils.findRequiredViewAsType(source, R.id.sheep_list, "field 'sheepList'", RecyclerView.class);
    // One lookup serves both the field and the click binding, so the error text names both of
    // them.
    view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onViewClicked'");
    target.submitBtn = Utils.castView(view, R.id.submit_btn, "field 'submitBtn'", Button.class);
    submitBtnView = view;
    // Debouncing ignores further clicks until the first has been handled, so a double tap does not
    // call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.selectSheepQrCode = Utils.findRequiredViewAsType(source, R.id.select_sheep_qr_code, "field 'selectSheepQrCode'", CheckBox.class);
    target.selectFoldQrCode = Utils.findRequiredViewAsType(source, R.id.select_fold_qr_code, "field 'selectFoldQrCode'", CheckBox.class);
    target.foldLayout = Utils.findRequiredViewAsType(source, R.id.fold_layout, "field 'foldLayout'", LinearLayout.class);
    target.sheepLayout = Utils.findRequiredViewAsType(source, R.id.sheep_layout, "field 'sheepLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FoldRepairSheepActivity target = this.target;
    // A second unbind fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null drops the activity's references to the views.
    target.sheepFoldContent = null;
    target.selectShedFoldLayout = null;
    target.eartTag = null;
    target.sheepInfoEarTag = null;
    target.locationSheepNum = null;
    target.sheepList = null;
    target.submitBtn = null;
    target.selectSheepQrCode = null;
    target.selectFoldQrCode = null;
    target.foldLayout = null;
    target.sheepLayout = null;

    // Detaches the listener, which holds the activity as its target.
    submitBtnView.setOnClickListener(null);
    submitBtnView = null;
  }
}
