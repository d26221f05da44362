/*
 * Connects the fields of a TurnSiteSheetOnlySheepNewActivity to views found by id under a given
 * root view, and clears them again on unbind. The constructor looks up each of the nine views and
 * casts it to its field's type. unbind nulls the same nine fields, so the activity no longer holds
 * its views. A binding can be unbound once; a second call throws IllegalStateException.
 */
package com.synero.zhongsheng.p_whole.ui.farm;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class TurnSiteSheetOnlySheepNewActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private TurnSiteSheetOnlySheepNewActivity target;

  public TurnSiteSheetOnlySheepNewActivity_ViewBinding(TurnSiteSheetOnlySheepNewActivity target, View source) {
    this.target = target;

    // Each lookup requires the id to exist in source with the stated view type. The quoted field
    // name goes into the exception raised otherwise, so a layout missing any of these ids fails as
    // soon as the binding is built.
    target.sheetTypeRg = Utils.findRequiredViewAsType(source, R.id.sheet_type_rg, "field 'sheetTypeRg'", RadioGroup.class);
    target.waitTurnRb = Utils.findRequiredViewAsType(source, R.id.wait_turn_rb, "field 'waitTurnRb'", RadioButton.class);
    target.waitReceiveRb = Utils.findRequiredViewAsType(source, R.id.wait_receive_rb, "field 'waitReceiveRb'", RadioButton.class);
    target.coreLayout = Utils.findRequiredViewAsType(source, R.id.core_layout, "field 'coreLayout'", LinearLayout.class);
    target.coreCb = Utils.findRequiredViewAsType(source, R.id.core_cb, "field 'coreCb'", CheckBox.class);
    target.coreTypeSp = Utils.findRequiredViewAsType(source, R.id.core_type_sp, "field 'coreTypeSp'", Spinner.class);
    target.sheetRl = Utils.findRequiredViewAsType(source, R.id.sheet_rl, "field 'sheetRl'", RecyclerView.class);
    target.publicListEmptyTv = Utils.findRequiredViewAsType(source, R.id.public_list_empty_Tv, "field 'publicListEmptyTv'", TextView.class);
    target.publicEmptyLayout = Utils.findRequiredViewAsType(source, R.id.public_empty_layout, "field 'publicEmptyLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    TurnSiteSheetOnlySheepNewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are nulled, so any later unbind on this binding
    // throws instead of touching the activity again.
    this.target = null;

    target.sheetTypeRg = null;
    target.waitTurnRb = null;
    target.waitReceiveRb = null;
    target.coreLayout = null;
    target.coreCb = null;
    target.coreTypeSp = null;
    target.sheetRl = null;
    target.publicListEmptyTv = null;
    target.publicEmptyLayout = null;
  }
}
