/*
 * Resolves the fourteen views the turnover activity declares and assigns them to its fields, then
 * attaches a debounced click handler to the submit button that calls onViewClicked. The binding
 * keeps the activity and the button view so unbind can reverse both steps. After unbind the
 * activity's view fields are null, so code that runs later must not use them.
 */
package com.synero.zhongsheng.p_whole.ui.farm;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class FarmInsideTurnActivity_ViewBinding implements Unbinder {
  private FarmInsideTurnActivity target;

  private View submitTnView;

  public FarmInsideTurnActivity_ViewBinding(final FarmInsideTurnActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup names its field in the message, which appears in the exception if the id is
    // missing or the view has another class.
    target.publicSlelctBatchTagTv = Utils.findRequiredViewAsType(source, R.id.public_slelct_batch_tag_tv, "field 'publicSlelctBatchTagTv'", TextView.class);
    target.publicBatchCodeTv = Utils.findRequiredViewAsType(source, R.id.public_batch_code_tv, "field 'publicBatchCodeTv'", TextView.class);
    target.publicBatchCodeLayout = Utils.findRequiredViewAsType(source, R.id.public_batch_code_layout, "field 'publicBatchCodeLayout'", LinearLayout.class);
    target.publicSelectBatchCodeLayout = Utils.findRequiredViewAsType(source, R.id.public_select_batch_code_layout, "field 'publicSelectBatchCodeLayout'", LinearLayout.class);
    // The spinners, fold text views and layouts must exist in the layout with these ids and
    // classes, or construction fails before the activity can use them.
    target.sourceTypeSp = Utils.findRequiredViewAsType(source, R.id.source_type_sp, "field 'sourceTypeSp'", Spinner.class);
    target.sourceFoldTv = Utils.findRequiredViewAsType(source, R.id.source_fold_tv, "field 'sourceFoldTv'", TextView.class);
    target.sourceFoldLayout = Utils.findRequiredViewAsType(source, R.id.source_fold_layout, "field 'sourceFoldLayout'", LinearLayout.class);
    target.destTypeSp = Utils.findRequiredViewAsType(source, R.id.dest_type_sp, "field 'destTypeSp'", Spinner.class);
    target.destFoldTv = Utils.findRequiredViewAsType(source, R.id.dest_fold_tv, "field 'destFoldTv'", TextView.class);
    target.destFoldLayout = Utils.findRequiredViewAsType(source, R.id.dest_fold_layout, "field 'destFoldLayout'", LinearLayout.class);
    target.isFarmCb = Utils.findRequiredViewAsType(source, R.id.is_farm_cb, "field 'isFarmCb'", CheckBox.class);
    target.turnCountEt = Utils.findRequiredViewAsType(source, R.id.turn_count_et, "field 'turnCountEt'", EditText.class);
    target.remarkEt = Utils.findRequiredViewAsType(source, R.id.remark_et, "field 'remarkEt'", EditText.class);
    // The submit button is looked up untyped first so the same view can serve both the field and
    // the click listener.
    view = Utils.findRequiredView(source, R.id.submit_tn, "field 'submitTn' and method 'onViewClicked'");
    target.submitTn = Utils.castView(view, R.id.submit_tn, "field 'submitTn'", Button.class);
    submitTnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Calls the no-argument handler; the clicked view is not passed on.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    FarmInsideTurnActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind throw instead of running again.
    this.target = null;

    target.publicSlelctBatchTagTv = null;
    target.publicBatchCodeTv = null;
    target.publicBatchCodeLayout = null;
    target.publicSelectBatchCodeLayout = null;
    target.sourceTypeSp = null;
    target.sourceFoldTv = null;
    target.sourceFoldLayout = null;
    target.destTypeSp = null;
    target.destFoldTv = null;
    target.destFoldLayout = null;
    target.isFarmCb = null;
    target.turnCountEt = null;
    target.remarkEt = null;
    target.submitTn = null;

    // Uses the saved view because target.submitTn was already set to null above.
    submitTnView.setOnClickListener(null);
    submitTnView = null;
  }
}
