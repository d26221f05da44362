/*
 * Binds the batch setup screen's views to the activity's fields by id and routes taps on the
 * submit button to the activity's onViewClicked. Construction must finish before the activity
 * reads any of these fields. Unbind then nulls the same fields and detaches the submit listener.
 * It may run only once, since a second call finds the target cleared and throws.
 */
package com.synero.zhongsheng.ui.expgrowing;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.MyRecyclerview;
import com.junmu.zy.R;

public class ExpGrowingBatchSetupActivity_ViewBinding implements Unbinder {
  private ExpGrowingBatchSetupActivity target;

  /**
   * Held apart from the activity field so unbind can still reach the submit view and remove its
   * click listener after the fields are nulled.
   */
  private View submitView;

  public ExpGrowingBatchSetupActivity_ViewBinding(final ExpGrowingBatchSetupActivity target,
      View source) {
    this.target = target;

    // Each required lookup fails with an exception naming the quoted field if the id is absent
    // from source or the view has another type, so a layout change surfaces here rather than as a
    // later null.
    target.publicSlelctBatchTagTv = Utils.findRequiredViewAsType(source, R.id.public_slelct_batch_tag_tv, "field 'publicSlelctBatchTagTv'", TextView.class);
    target.publicBatchCodeTv = Utils.findRequiredViewAsType(source, R.id.public_batch_code_tv, "field 'publicBatchCodeTv'", TextView.class);
    target.publicBatchCodeLayout = Utils.findRequiredViewAsType(source, R.id.public_batch_code_layout, "field 'publicBatchCodeLayout'", LinearLayout.class);
    target.publicSelectBatchCodeLayout = Utils.findRequiredViewAsType(source, R.id.public_select_batch_code_layout, "field 'publicSelectBatchCodeLayout'", LinearLayout.class);
    target.numTagTv = Utils.findRequiredViewAsType(source, R.id.num_tag_tv, "field 'numTagTv'", TextView.class);
    target.numTv = Utils.findRequiredViewAsType(source, R.id.num_tv, "field 'numTv'", TextView.class);
    target.numUnitTv = Utils.findRequiredViewAsType(source, R.id.num_unit_tv, "field 'numUnitTv'", TextView.class);
    target.turnEditTagTv = Utils.findRequiredViewAsType(source, R.id.turn_edit_tag_tv, "field 'turnEditTagTv'", TextView.class);
    target.turnEditNumEt = Utils.findRequiredViewAsType(source, R.id.turn_edit_num_et, "field 'turnEditNumEt'", EditText.class);
    target.batchTagTv = Utils.findRequiredViewAsType(source, R.id.batch_tag_tv, "field 'batchTagTv'", TextView.class);
    target.batchCodeTv = Utils.findRequiredViewAsType(source, R.id.batch_code_tv, "field 'batchCodeTv'", TextView.class);
    target.addShedIbtn = Utils.findRequiredViewAsType(source, R.id.add_shed_ibtn, "field 'addShedIbtn'", ImageButton.class);
    target.selecNeedFoldMoreContentRl = Utils.findRequiredViewAsType(source, R.id.selec_need_fold_more_content_rl, "field 'selecNeedFoldMoreContentRl'", MyRecyclerview.class);
    target.outFoldRL = Utils.findRequiredViewAsType(source, R.id.out_fold_recyclerview, "field 'outFoldRL'", MyRecyclerview.class);
    target.selectNeedFoldMore = Utils.findRequiredViewAsType(source, R.id.select_need_fold_more, "field 'selectNeedFoldMore'", LinearLayout.class);
    target.ramLayout = Utils.findRequiredViewAsType(source, R.id.ram_layout, "field 'ramLayout'", LinearLayout.class);
    target.turnTowEditTagTv = Utils.findRequiredViewAsType(source, R.id.turn_tow_edit_tag_tv, "field 'turnTowEditTagTv'", TextView.class);
    target.turnTowEditNumEt = Utils.findRequiredViewAsType(source, R.id.turn_tow_edit_num_et, "field 'turnTowEditNumEt'", EditText.class);
    target.batchTowTagTv = Utils.findRequiredViewAsType(source, R.id.batch_tow_tag_tv, "field 'batchTowTagTv'", TextView.class);
    target.batchTowCodeTv = Utils.findRequiredViewAsType(source, R.id.batch_tow_code_tv, "field 'batchTowCodeTv'", TextView.class);
    target.eweLayout = Utils.findRequiredViewAsType(source, R.id.ewe_layout, "field 'eweLayout'", LinearLayout.class);
    // Looked up untyped first because this one view backs both a field and a click method; the
    // same view is cast for the field, kept for unbind and given the listener.
    View view = Utils.findRequiredView(source, R.id.submit_tn, "field 'submitTn' and method 'onViewClicked'");
    target.submitTn = Utils.castView(view, R.id.submit_tn, "field 'submitTn'", Button.class);
    submitView = view;
    // The debouncing listener drops further taps until the first is handled, so a quick double tap
    // on submit calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Calls through the final constructor parameter, not this.target, so the listener would
        // keep reaching the activity after unbind; that is why unbind removes it.
        target.onViewClicked();
      }
    });
    target.oneTurnLayout = Utils.findRequiredViewAsType(source, R.id.one_turn_layout, "field 'oneTurnLayout'", LinearLayout.class);
    target.towTurnLayout = Utils.findRequiredViewAsType(source, R.id.tow_turn_layout, "field 'towTurnLayout'", LinearLayout.class);
    target.stageOneLayout = Utils.findRequiredViewAsType(source, R.id.stage_one_layout, "field 'stageOneLayout'", LinearLayout.class);
    target.stageTowLayout = Utils.findRequiredViewAsType(source, R.id.stage_tow_layout, "field 'stageTowLayout'", LinearLayout.class);
    target.changeNumLayout = Utils.findRequiredViewAsType(source, R.id.change_num_layout, "field 'changeNumLayout'", LinearLayout.class);
    target.ramNumTv = Utils.findRequiredViewAsType(source, R.id.ram_num_tv, "field 'ramNumTv'", TextView.class);
    target.ramLambLayout = Utils.findRequiredViewAsType(source, R.id.ram_lamb_layout, "field 'ramLambLayout'", LinearLayout.class);
    target.eweNumTv = Utils.findRequiredViewAsType(source, R.id.ewe_num_tv, "field 'eweNumTv'", TextView.class);
    target.eweLambLayout = Utils.findRequiredViewAsType(source, R.id.ewe_lamb_layout, "field 'eweLambLayout'", LinearLayout.class);
  }

  /**
   * Releases the activity's references to its views; apart from the submit listener, the views
   * themselves are left as they are.
   */
  @Override
  public void unbind() {
    ExpGrowingBatchSetupActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that every later unbind hits the check above.
    this.target = null;

    target.publicSlelctBatchTagTv = null;
    target.publicBatchCodeTv = null;
    target.publicBatchCodeLayout = null;
    target.publicSelectBatchCodeLayout = null;
    target.numTagTv = null;
    target.numTv = null;
    target.numUnitTv = null;
    target.turnEditTagTv = null;
    target.turnEditNumEt = null;
    target.batchTagTv = null;
    target.batchCodeTv = null;
    target.addShedIbtn = null;
    target.selecNeedFoldMoreContentRl = null;
    target.outFoldRL = null;
    target.selectNeedFoldMore = null;
    target.ramLayout = null;
    target.turnTowEditTagTv = null;
    target.turnTowEditNumEt = null;
    target.batchTowTagTv = null;
    target.batchTowCodeTv = null;
    target.eweLayout = null;
    target.submitTn = null;
    target.oneTurnLayout = null;
    target.towTurnLayout = null;
    target.stageOneLayout = null;
    target.stageTowLayout = null;
    target.changeNumLayout = null;
    target.ramNumTv = null;
    target.ramLambLayout = null;
    target.eweNumTv = null;
    target.eweLambLayout = null;

    // Removing the listener drops the view's reference to the anonymous listener and, through it,
    // to the activity.
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
