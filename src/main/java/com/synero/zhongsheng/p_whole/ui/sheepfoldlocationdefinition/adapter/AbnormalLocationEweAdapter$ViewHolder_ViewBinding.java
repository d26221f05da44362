/*
 * Fills the six annotated view fields of the abnormal-location ewe row holder from a row view, and
 * later releases them. The constructor looks up each view by resource id and casts it to the
 * field's type. unbind drops the holder reference and sets every field to null, and it may run
 * only once. After unbind, the holder must not touch its views until it is bound again.
 */
package com.synero.zhongsheng.p_whole.ui.sheepfoldlocationdefinition.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

public class AbnormalLocationEweAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AbnormalLocationEweAdapter.ViewHolder target;

  public AbnormalLocationEweAdapter$ViewHolder_ViewBinding(
      AbnormalLocationEweAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup fails at bind time if the id is missing from the source view or the view is not
    // of the requested type. The failure message includes the quoted field name, so layout ids and
    // field types must change together.
    target.itemNaturalBreedingStartEarTag = Utils.findRequiredViewAsType(source, R.id.item_natural_breeding_start_ear_tag, "field 'itemNaturalBreedingStartEarTag'", EarTagView.class);
    target.itemSate = Utils.findRequiredViewAsType(source, R.id.item_sate, "field 'itemSate'", TextView.class);
    target.itemReason = Utils.findRequiredViewAsType(source, R.id.item_reason, "field 'itemReason'", TextView.class);
    target.reasonLayout = Utils.findRequiredViewAsType(source, R.id.reason_layout, "field 'reasonLayout'", RelativeLayout.class);
    target.itemAbnormalTurn = Utils.findRequiredViewAsType(source, R.id.item_abnormal_turn, "field 'itemAbnormalTurn'", TextView.class);
    target.rightAction = Utils.findRequiredViewAsType(source, R.id.right_action, "field 'rightAction'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    AbnormalLocationEweAdapter.ViewHolder target = this.target;
    // A second call finds the target already null and throws, so callers must unbind at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemNaturalBreedingStartEarTag = null;
    target.itemSate = null;
    target.itemReason = null;
    target.reasonLayout = null;
    target.itemAbnormalTurn = null;
    target.rightAction = null;
  }
}
