/*
 * Butter Knife binding for TurnSiteOnlySheepSheetListActivity: it fills the radio group, both
 * radio buttons, the list and the empty-state views from the source view, and unbind clears them.
 * The activity's bound fields hold views only between construction and unbind.
 */
package com.synero.zhongsheng.p_whole.ui.farm;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class TurnSiteOnlySheepSheetListActivity_ViewBinding implements Unbinder {
  private TurnSiteOnlySheepSheetListActivity target;

  /**
   * Every view here is required; a missing id or a view of another class throws while binding, and
   * the message names the field.
   */
  public TurnSiteOnlySheepSheetListActivity_ViewBinding(TurnSiteOnlySheepSheetListActivity target, View source) {
    this.target = target;

    target.recordTypeRg = Utils.findRequiredViewAsType(source, R.id.record_type_rg, "field 'recordTypeRg'", RadioGroup.class);
    target.turnRecordRb = Utils.findRequiredViewAsType(source, R.id.turn_record_rb, "field 'turnRecordRb'", RadioButton.class);
    target.receiveRecordRb = Utils.findRequiredViewAsType(source, R.id.receive_record_rb, "field 'receiveRecordRb'", RadioButton.class);
    target.sheetRl = Utils.findRequiredViewAsType(source, R.id.sheet_rl, "field 'sheetRl'", RecyclerView.class);
    target.publicListEmptyTv = Utils.findRequiredViewAsType(source, R.id.public_list_empty_Tv, "field 'publicListEmptyTv'", TextView.class);
    target.publicEmptyLayout = Utils.findRequiredViewAsType(source, R.id.public_empty_layout, "field 'publicEmptyLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    TurnSiteOnlySheepSheetListActivity target = this.target;
    // Calling unbind a second time throws because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recordTypeRg = null;
    target.turnRecordRb = null;
    target.receiveRecordRb = null;
    target.sheetRl = null;
    target.publicListEmptyTv = null;
    target.publicEmptyLayout = null;
  }
}
