/*
 * Connects PreBatchSetupActivity's view fields to the views found by id under a given root, and
 * makes the submit button call onViewClicked. All lookups happen in the constructor, which fails
 * at once if a required view is missing or has the wrong type. unbind clears the fields and the
 * click listener and may run only once. After that the binding keeps no reference to the activity.
 */
package com.synero.zhongsheng.p_whole.ui.waring;

import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.MyRecyclerview;
import com.d.lib.slidelayout.SlideLayout;
import com.junmu.zy.R;

public class PreBatchSetupActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only until unbind; it doubles as the flag that detects a second unbind.
   */
  private PreBatchSetupActivity target;

  /**
   * Kept only so unbind can remove the submit button's click listener.
   */
  private View submitView;

  public PreBatchSetupActivity_ViewBinding(PreBatchSetupActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source or the view is not of the given class,
    // and the quoted field name appears in the error message.
    target.needSetupBatchrRl = Utils.findRequiredViewAsType(source, R.id.need_setup_batchr_rl, "field 'needSetupBatchrRl'", MyRecyclerview.class);
    target.publicOneMoreRl = Utils.findRequiredViewAsType(source, R.id.public_one_more_rl, "field 'publicOneMoreRl'", RecyclerView.class);
    target.publicOneByMoreLayout = Utils.findRequiredViewAsType(source, R.id.public_one_by_more_layout, "field 'publicOneByMoreLayout'", LinearLayout.class);
    target.numTagTv = Utils.findRequiredViewAsType(source, R.id.num_tag_tv, "field 'numTagTv'", TextView.class);
    target.numTv = Utils.findRequiredViewAsType(source, R.id.num_tv, "field 'numTv'", TextView.class);
    target.numUnitTv = Utils.findRequiredViewAsType(source, R.id.num_unit_tv, "field 'numUnitTv'", TextView.class);
    target.sheepFoldContent = Utils.findRequiredViewAsType(source, R.id.sheep_fold_content, "field 'sheepFoldContent'", TextView.class);
    target.dropDownIv = Utils.findRequiredViewAsType(source, R.id.drop_down_iv, "field 'dropDownIv'", ImageView.class);
    target.selectFoldQrCode = Utils.findRequiredViewAsType(source, R.id.select_fold_qr_code, "field 'selectFoldQrCode'", CheckBox.class);
    target.selectShedFoldLayout = Utils.findRequiredViewAsType(source, R.id.select_shed_fold_layout, "field 'selectShedFoldLayout'", LinearLayout.class);
    target.shedTagTv = Utils.findRequiredViewAsType(source, R.id.shed_tag_tv, "field 'shedTagTv'", TextView.class);
    target.needEditNumEt = Utils.findRequiredViewAsType(source, R.id.need_edit_num_et, "field 'needEditNumEt'", EditText.class);
    target.needEditUintTv = Utils.findRequiredViewAsType(source, R.id.need_edit_uint_tv, "field 'needEditUintTv'", TextView.class);
    target.needEditLayout = Utils.findRequiredViewAsType(source, R.id.need_edit_layout, "field 'needEditLayout'", LinearLayout.class);
    target.shedNumTv = Utils.findRequiredViewAsType(source, R.id.shed_num_tv, "field 'shedNumTv'", TextView.class);
    target.shedNumLayout = Utils.findRequiredViewAsType(source, R.id.shed_num_layout, "field 'shedNumLayout'", LinearLayout.class);
    target.bottomTagTv = Utils.findRequiredViewAsType(source, R.id.bottom_tag_tv, "field 'bottomTagTv'", TextView.class);
    target.bottomNumTv = Utils.findRequiredViewAsType(source, R.id.bottom_num_tv, "field 'bottomNumTv'", TextView.class);
    target.selectRl = Utils.findRequiredViewAsType(source, R.id.select_rl, "field 'selectRl'", MyRecyclerview.class);
    target.topTagTv = Utils.findRequiredViewAsType(source, R.id.top_tag_tv, "field 'topTagTv'", TextView.class);
    target.topNumTv = Utils.findRequiredViewAsType(source, R.id.top_num_tv, "field 'topNumTv'", TextView.class);
    target.needRl = Utils.findRequiredViewAsType(source, R.id.need_rl, "field 'needRl'", MyRecyclerview.class);
    target.deleteShedIbtn = Utils.findRequiredViewAsType(source, R.id.delete_shed_ibtn, "field 'deleteShedIbtn'", ImageButton.class);
    target.publicNeedFoldLayout = Utils.findRequiredViewAsType(source, R.id.public_need_fold_layout, "field 'publicNeedFoldLayout'", SlideLayout.class);
    target.selelctShedZoomLayout = Utils.findRequiredViewAsType(source, R.id.selelct_shed_zoom_layout, "field 'selelctShedZoomLayout'", LinearLayout.class);
    View view;
    // The submit button is found and cast in two steps because the same view also gets the click
    // listener and is stored for unbind.
    view = Utils.findRequiredView(source, R.id.submit_tn, "field 'submitTn' and method 'onViewClicked'");
    target.submitTn = Utils.castView(view, R.id.submit_tn, "field 'submitTn'", Button.class);
    submitView = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks, so a quick double tap calls
    // onViewClicked once and submits once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.selectedNumTv = Utils.findRequiredViewAsType(source, R.id.selected_num_tv, "field 'selectedNumTv'", TextView.class);
    target.batchCbx = Utils.findRequiredViewAsType(source, R.id.batch_cbx, "field 'batchCbx'", AppCompatCheckBox.class);
  }

  @Override
  public void unbind() {
    PreBatchSetupActivity target = this.target;
    // A second call throws because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is set to null so the activity no longer refers to its views after unbind.
    target.needSetupBatchrRl = null;
    target.publicOneMoreRl = null;
    target.publicOneByMoreLayout = null;
    target.numTagTv = null;
    target.numTv = null;
    target.numUnitTv = null;
    target.sheepFoldContent = null;
    target.dropDownIv = null;
    target.selectFoldQrCode = null;
    target.selectShedFoldLayout = null;
    target.shedTagTv = null;
    target.needEditNumEt = null;
    target.needEditUintTv = null;
    target.needEditLayout = null;
    target.shedNumTv = null;
    target.shedNumLayout = null;
    target.bottomTagTv = null;
    target.bottomNumTv = null;
    target.selectRl = null;
    target.topTagTv = null;
    target.topNumTv = null;
    target.needRl = null;
    target.deleteShedIbtn = null;
    target.publicNeedFoldLayout = null;
    target.selelctShedZoomLayout = null;
    target.submitTn = null;
    target.selectedNumTv = null;
    target.batchCbx = null;

    // The listener refers to target, so it is removed to drop the last link from the view back to
    // the activity.
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
