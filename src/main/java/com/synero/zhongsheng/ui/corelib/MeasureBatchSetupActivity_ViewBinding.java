/*
 * Connects the batch setup screen to its layout. The constructor finds each required view by id,
 * checks its type, stores it in the activity's field, and attaches a click handler to the submit
 * button that forwards to onViewClicked. unbind() reverses all of this: it nulls every field and
 * detaches the handler. It may be called only once.
 */
package com.synero.zhongsheng.ui.corelib;

import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatSpinner;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.MyRecyclerview;
import com.junmu.zy.R;

public class MeasureBatchSetupActivity_ViewBinding implements Unbinder {
  private MeasureBatchSetupActivity target;

  private View submitTnView;

  /**
   * Lookup failures name the field (and, for the submit button, the method too), so a missing id
   * or a wrong type stops binding with a specific message.
   */
  public MeasureBatchSetupActivity_ViewBinding(final MeasureBatchSetupActivity target,
      View source) {
    this.target = target;

    View view;
    target.selectedNumTv = Utils.findRequiredViewAsType(source, R.id.selected_num_tv, "field 'selectedNumTv'", TextView.class);
    target.batchCbx = Utils.findRequiredViewAsType(source, R.id.batch_cbx, "field 'batchCbx'", AppCompatCheckBox.class);
    target.needSetupBatchrRl = Utils.findRequiredViewAsType(source, R.id.need_setup_batchr_rl, "field 'needSetupBatchrRl'", MyRecyclerview.class);
    target.publicOneByMoreLayout = Utils.findRequiredViewAsType(source, R.id.public_one_by_more_layout, "field 'publicOneByMoreLayout'", LinearLayout.class);
    target.numTagTv = Utils.findRequiredViewAsType(source, R.id.num_tag_tv, "field 'numTagTv'", TextView.class);
    target.numTv = Utils.findRequiredViewAsType(source, R.id.num_tv, "field 'numTv'", TextView.class);
    target.numUnitTv = Utils.findRequiredViewAsType(source, R.id.num_unit_tv, "field 'numUnitTv'", TextView.class);
    target.listenNameEt = Utils.findRequiredViewAsType(source, R.id.listen_name_et, "field 'listenNameEt'", EditText.class);
    target.currentBatchSetLayout = Utils.findRequiredViewAsType(source, R.id.current_batch_set_layout, "field 'currentBatchSetLayout'", LinearLayout.class);
    target.measureNameSp = Utils.findRequiredViewAsType(source, R.id.measure_name_sp, "field 'measureNameSp'", AppCompatSpinner.class);
    target.measureIndexNameTv = Utils.findRequiredViewAsType(source, R.id.measure_index_name_tv, "field 'measureIndexNameTv'", TextView.class);
    // The submit view is kept in submitTnView as well as in the field, so unbind can remove its
    // listener after the field has been nulled.
    view = Utils.findRequiredView(source, R.id.submit_tn, "field 'submitTn' and method 'onViewClicked'");
    target.submitTn = Utils.castView(view, R.id.submit_tn, "field 'submitTn'", Button.class);
    submitTnView = view;
    // DebouncingOnClickListener ignores a rapid repeat tap, so onViewClicked, and with it
    // submitSetup, does not run twice for one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.selectTimeCurrentLayout = Utils.findRequiredViewAsType(source, R.id.select_time_current_layout, "field 'selectTimeCurrentLayout'", LinearLayout.class);
    target.nextSelectTimeLayout = Utils.findRequiredViewAsType(source, R.id.next_select_time_layout, "field 'nextSelectTimeLayout'", LinearLayout.class);
    target.nextListenNameSp = Utils.findRequiredViewAsType(source, R.id.next_listen_name_sp, "field 'nextListenNameSp'", AppCompatSpinner.class);
  }

  @Override
  public void unbind() {
    MeasureBatchSetupActivity target = this.target;
    // target is nulled before the fields are cleared, so a second call fails fast instead of
    // touching the released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.selectedNumTv = null;
    target.batchCbx = null;
    target.needSetupBatchrRl = null;
    target.publicOneByMoreLayout = null;
    target.numTagTv = null;
    target.numTv = null;
    target.numUnitTv = null;
    target.listenNameEt = null;
    target.currentBatchSetLayout = null;
    target.measureNameSp = null;
    target.measureIndexNameTv = null;
    target.submitTn = null;
    target.selectTimeCurrentLayout = null;
    target.nextSelectTimeLayout = null;
    target.nextListenNameSp = null;

    // Detaching the listener removes the button's reference to the target activity along with the
    // fields.
    submitTnView.setOnClickListener(null);
    submitTnView = null;
  }
}
