/*
 * Links WeaningBatchActivity's view fields to the views with matching ids in a source view and
 * wires the submit button to its onViewClicked method. unbind undoes both, nulling the fields and
 * removing the click listener, and may be called once only.
 */
package com.synero.zhongsheng.ui.wean;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.MyRecyclerview;
import com.d.lib.slidelayout.SlideLayout;
import com.junmu.zy.R;

public class WeaningBatchActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind clears it; a null value marks the bindings as already cleared.
   */
  private WeaningBatchActivity target;

  /**
   * Kept so unbind can remove the click listener from the submit button.
   */
  private View submitView;

  public WeaningBatchActivity_ViewBinding(final WeaningBatchActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an error naming the field if the id is missing from the
    // layout or the view has another type.
    target.sheepFoldContent = Utils.findRequiredViewAsType(source, R.id.sheep_fold_content, "field 'sheepFoldContent'", TextView.class);
    target.selectFoldQrCode = Utils.findRequiredViewAsType(source, R.id.select_fold_qr_code, "field 'selectFoldQrCode'", CheckBox.class);
    target.selectShedFoldLayout = Utils.findRequiredViewAsType(source, R.id.select_shed_fold_layout, "field 'selectShedFoldLayout'", LinearLayout.class);
    target.numTv = Utils.findRequiredViewAsType(source, R.id.num_tv, "field 'numTv'", TextView.class);
    target.numUnit = Utils.findRequiredViewAsType(source, R.id.num_unit, "field 'numUnit'", TextView.class);
    target.topTagTv = Utils.findRequiredViewAsType(source, R.id.top_tag_tv, "field 'topTagTv'", TextView.class);
    target.topNumTv = Utils.findRequiredViewAsType(source, R.id.top_num_tv, "field 'topNumTv'", TextView.class);
    target.needRl = Utils.findRequiredViewAsType(source, R.id.need_rl, "field 'needRl'", MyRecyclerview.class);
    target.bottomTagTv = Utils.findRequiredViewAsType(source, R.id.bottom_tag_tv, "field 'bottomTagTv'", TextView.class);
    target.bottomNumTv = Utils.findRequiredViewAsType(source, R.id.bottom_num_tv, "field 'bottomNumTv'", TextView.class);
    target.selectRl = Utils.findRequiredViewAsType(source, R.id.select_rl, "field 'selectRl'", MyRecyclerview.class);
    target.publicNeedFoldLayout = Utils.findRequiredViewAsType(source, R.id.public_need_fold_layout, "field 'publicNeedFoldLayout'", SlideLayout.class);
    target.publicOneByMoreLayout = Utils.findRequiredViewAsType(source, R.id.public_one_by_more_layout, "field 'publicOneByMoreLayout'", LinearLayout.class);
    target.selectShedZoomLayout = Utils.findRequiredViewAsType(source, R.id.selelct_shed_zoom_layout, "field 'selectShedZoomLayout'", LinearLayout.class);
    target.eweNumTv = Utils.findRequiredViewAsType(source, R.id.ewe_num_tv, "field 'eweNumTv'", TextView.class);
    target.shedTagTv = Utils.findRequiredViewAsType(source, R.id.shed_tag_tv, "field 'shedTagTv'", TextView.class);
    target.turnEweDesTv = Utils.findRequiredViewAsType(source, R.id.turn_ewe_des_tv, "field 'turnEweDesTv'", TextView.class);
    target.dropDownIv = Utils.findRequiredViewAsType(source, R.id.drop_down_iv, "field 'dropDownIv'", ImageView.class);
    target.turnEweEmpty = Utils.findRequiredViewAsType(source, R.id.turn_ewe_empty, "field 'turnEweEmpty'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.submit_tn, "method 'onViewClicked'");
    submitView = view;
    // DebouncingOnClickListener drops clicks that come right after a handled one, so a fast double
    // tap sends one submission.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    WeaningBatchActivity target = this.target;
    // A second unbind throws instead of clearing an already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity keeps no view references after this, which is why resetForm checks each view
    // for null.
    target.sheepFoldContent = null;
    target.selectFoldQrCode = null;
    target.selectShedFoldLayout = null;
    target.numTv = null;
    target.numUnit = null;
    target.topTagTv = null;
    target.topNumTv = null;
    target.needRl = null;
    target.bottomTagTv = null;
    target.bottomNumTv = null;
    target.selectRl = null;
    target.publicNeedFoldLayout = null;
    target.publicOneByMoreLayout = null;
    target.selectShedZoomLayout = null;
    target.eweNumTv = null;
    target.shedTagTv = null;
    target.turnEweDesTv = null;
    target.dropDownIv = null;
    target.turnEweEmpty = null;

    // Removing the listener stops a late click from calling into the unbound activity.
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
