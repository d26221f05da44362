/*
 * Connects the thirteen text fields of the cashmere record row holder to the views in its item
 * layout and releases them again. The constructor looks up each view by id and keeps the holder as
 * target. Unbind takes the target, marks the binding cleared and nulls every field, so the holder
 * no longer refers to the row's views. The field names in the error texts match the holder's
 * declarations, so renaming a field in the holder means renaming it here too.
 */
package com.synero.zhongsheng.ui.sheepinfo.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class SheepCashmereCoreInfoAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled here; null after unbind.
   */
  private SheepCashmereCoreInfoAdapter.ViewHolder target;

  public SheepCashmereCoreInfoAdapter$ViewHolder_ViewBinding(
      SheepCashmereCoreInfoAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with an exception that names the field if the layout lacks that id or the
    // view is not a TextView, so the row layout must contain all thirteen ids.
    target.itemCoreSheepInfoTime = Utils.findRequiredViewAsType(source, R.id.item_core_sheep_info_time, "field 'itemCoreSheepInfoTime'", TextView.class);
    target.itemCoreSheepInfoCashmere = Utils.findRequiredViewAsType(source, R.id.item_core_sheep_info_cashmere, "field 'itemCoreSheepInfoCashmere'", TextView.class);
    target.itemCoreSheepInfoShape = Utils.findRequiredViewAsType(source, R.id.item_core_sheep_info_shape, "field 'itemCoreSheepInfoShape'", TextView.class);
    target.itemCoreSheepInfoBeforeWeight = Utils.findRequiredViewAsType(source, R.id.item_core_sheep_info_before_weight, "field 'itemCoreSheepInfoBeforeWeight'", TextView.class);
    target.itemCoreSheepInfoNetCashmere = Utils.findRequiredViewAsType(source, R.id.item_core_sheep_info_net_cashmere, "field 'itemCoreSheepInfoNetCashmere'", TextView.class);
    target.itemCoreSheepInfoShearing = Utils.findRequiredViewAsType(source, R.id.item_core_sheep_info_shearing, "field 'itemCoreSheepInfoShearing'", TextView.class);
    target.itemCoreSheepInfoFuzz = Utils.findRequiredViewAsType(source, R.id.item_core_sheep_info_fuzz, "field 'itemCoreSheepInfoFuzz'", TextView.class);
    target.itemCoreSheepInfoColor = Utils.findRequiredViewAsType(source, R.id.item_core_sheep_info_color, "field 'itemCoreSheepInfoColor'", TextView.class);
    target.itemCoreSheepInfoAfterWeight = Utils.findRequiredViewAsType(source, R.id.item_core_sheep_info_after_weight, "field 'itemCoreSheepInfoAfterWeight'", TextView.class);
    target.itemCoreSheepInfoStage = Utils.findRequiredViewAsType(source, R.id.item_core_sheep_info_stage, "field 'itemCoreSheepInfoStage'", TextView.class);
    target.itemCoreSheepCashmereLength = Utils.findRequiredViewAsType(source, R.id.item_core_sheep_cashmere_length, "field 'itemCoreSheepCashmereLength'", TextView.class);
    target.itemCoreSheepHairLength = Utils.findRequiredViewAsType(source, R.id.item_core_sheep_hair_length, "field 'itemCoreSheepHairLength'", TextView.class);
    target.itemCoreSheepCashmereLengthNatural = Utils.findRequiredViewAsType(source, R.id.item_core_sheep_cashmere_length_natural, "field 'itemCoreSheepCashmereLengthNatural'", TextView.class);
  }

  @Override
  public void unbind() {
    SheepCashmereCoreInfoAdapter.ViewHolder target = this.target;
    // A second call throws, because the target has already been set to null below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Must list the same fields as the constructor; a field left out here keeps its view reachable
    // from the holder after unbind.
    target.itemCoreSheepInfoTime = null;
    target.itemCoreSheepInfoCashmere = null;
    target.itemCoreSheepInfoShape = null;
    target.itemCoreSheepInfoBeforeWeight = null;
    target.itemCoreSheepInfoNetCashmere = null;
    target.itemCoreSheepInfoShearing = null;
    target.itemCoreSheepInfoFuzz = null;
    target.itemCoreSheepInfoColor = null;
    target.itemCoreSheepInfoAfterWeight = null;
    target.itemCoreSheepInfoStage = null;
    target.itemCoreSheepCashmereLength = null;
    target.itemCoreSheepHairLength = null;
    target.itemCoreSheepCashmereLengthNatural = null;
  }
}
