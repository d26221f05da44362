/*
 * Connects ExperimentFoldSetActivity's annotated fields to views in its layout. Clicks on the shed
 * selector go to selectShedData and clicks on the submit button go to onViewClicked. The
 * constructor finds each view by id in source and casts it to the field's type. The two clickable
 * views are kept so unbind can detach their listeners. unbind nulls every field and may run only
 * once.
 */
package com.synero.zhongsheng.ui.experiment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class ExperimentFoldSetActivity_ViewBinding implements Unbinder {
  private ExperimentFoldSetActivity target;

  private View selectShedFoldLayoutView;

  private View submitView;

  public ExperimentFoldSetActivity_ViewBinding(final ExperimentFoldSetActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with a message naming the field if the id is missing from the
    // layout or the view has another type. Layout ids and field types must therefore stay in step.
    target.sheepFoldContent = Utils.findRequiredViewAsType(source, R.id.sheep_fold_content, "field 'sheepFoldContent'", TextView.class);
    target.dropDownIv = Utils.findRequiredViewAsType(source, R.id.drop_down_iv, "field 'dropDownIv'", ImageView.class);
    target.selectFoldQrCode = Utils.findRequiredViewAsType(source, R.id.select_fold_qr_code, "field 'selectFoldQrCode'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.select_shed_fold_layout, "field 'selectShedFoldLayout' and method 'selectShedData'");
    target.selectShedFoldLayout = Utils.castView(view, R.id.select_shed_fold_layout, "field 'selectShedFoldLayout'", LinearLayout.class);
    selectShedFoldLayoutView = view;
    // ButterKnife's DebouncingOnClickListener ignores clicks that follow too quickly after one it
    // has handled, so rapid repeated taps do not open the dialog twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectShedData();
      }
    });
    target.selectFoldTag = Utils.findRequiredViewAsType(source, R.id.select_fold_tag, "field 'selectFoldTag'", TextView.class);
    target.selectedFoldRl = Utils.findRequiredViewAsType(source, R.id.selected_fold_rl, "field 'selectedFoldRl'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", Button.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.allFoldTag = Utils.findRequiredViewAsType(source, R.id.all_fold_tag, "field 'allFoldTag'", TextView.class);
    target.allFoldRl = Utils.findRequiredViewAsType(source, R.id.all_fold_rl, "field 'allFoldRl'", RecyclerView.class);
    target.sheepNumEt = Utils.findRequiredViewAsType(source, R.id.sheep_num_et, "field 'sheepNumEt'", EditText.class);
  }

  @Override
  public void unbind() {
    ExperimentFoldSetActivity target = this.target;
    // A second unbind finds target already null and throws, so it must be called exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the check above catches any repeat call.
    this.target = null;

    target.sheepFoldContent = null;
    target.dropDownIv = null;
    target.selectFoldQrCode = null;
    target.selectShedFoldLayout = null;
    target.selectFoldTag = null;
    target.selectedFoldRl = null;
    target.submit = null;
    target.allFoldTag = null;
    target.allFoldRl = null;
    target.sheepNumEt = null;

    // Listeners are removed so the views no longer hold or call into the activity after unbinding.
    selectShedFoldLayoutView.setOnClickListener(null);
    selectShedFoldLayoutView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
