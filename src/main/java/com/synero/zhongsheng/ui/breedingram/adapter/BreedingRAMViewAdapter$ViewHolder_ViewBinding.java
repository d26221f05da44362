/*
 * Attaches the views of one breeding-ram list row to the fields of
 * BreedingRAMViewAdapter.ViewHolder, and detaches them again. The constructor finds each of the
 * fourteen views by resource id in the given row view through Butter Knife's
 * findRequiredViewAsType, which fails at once when a required view is absent. The quoted field
 * name is only used in that failure message. unbind clears the same fields and may be called once
 * per binding.
 */
package com.synero.zhongsheng.ui.breedingram.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

public class BreedingRAMViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; set to null by unbind, which is how a repeated unbind is detected.
   */
  private BreedingRAMViewAdapter.ViewHolder target;

  /**
   * Runs once per row view, so the lookups happen when a holder is created, not each time a row is
   * bound.
   */
  public BreedingRAMViewAdapter$ViewHolder_ViewBinding(BreedingRAMViewAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Ids under item_breeding_ram_* and the two item_trail_ram_* ids must all exist in the
    // inflated layout, or this constructor throws.
    target.earTag = Utils.findRequiredViewAsType(source, R.id.item_breeding_ram_ear_tag, "field 'earTag'", EarTagView.class);
    target.quality = Utils.findRequiredViewAsType(source, R.id.item_breeding_ram_quality, "field 'quality'", TextView.class);
    target.age = Utils.findRequiredViewAsType(source, R.id.item_breeding_ram_age, "field 'age'", TextView.class);
    target.canCollect = Utils.findRequiredViewAsType(source, R.id.item_breeding_ram_can_collect, "field 'canCollect'", TextView.class);
    target.category = Utils.findRequiredViewAsType(source, R.id.item_breeding_ram_category, "field 'category'", TextView.class);
    target.lastBreedTime = Utils.findRequiredViewAsType(source, R.id.item_breeding_ram_last_breed_time, "field 'lastBreedTime'", TextView.class);
    target.source = Utils.findRequiredViewAsType(source, R.id.item_breeding_ram_source, "field 'source'", TextView.class);
    target.lastCollectTime = Utils.findRequiredViewAsType(source, R.id.item_breeding_ram_last_collect_time, "field 'lastCollectTime'", TextView.class);
    target.growthStatus = Utils.findRequiredViewAsType(source, R.id.item_breeding_ram_growth_status, "field 'growthStatus'", TextView.class);
    target.itemTrailRamAge = Utils.findRequiredViewAsType(source, R.id.item_trail_ram_age, "field 'itemTrailRamAge'", TextView.class);
    target.itemTrailRamCategory = Utils.findRequiredViewAsType(source, R.id.item_trail_ram_category, "field 'itemTrailRamCategory'", TextView.class);
    target.trailLayout = Utils.findRequiredViewAsType(source, R.id.trail_layout, "field 'trailLayout'", LinearLayout.class);
    target.breedLayout = Utils.findRequiredViewAsType(source, R.id.breed_layout, "field 'breedLayout'", TableLayout.class);
    target.btnDel = Utils.findRequiredViewAsType(source, R.id.item_breeding_ram_btn_del, "field 'btnDel'", ImageView.class);
  }

  @Override
  public void unbind() {
    BreedingRAMViewAdapter.ViewHolder target = this.target;
    // The null check must come before target is cleared, so a second unbind throws instead of
    // quietly passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping each view reference means the holder no longer keeps the row's views reachable
    // after unbinding.
    target.earTag = null;
    target.quality = null;
    target.age = null;
    target.canCollect = null;
    target.category = null;
    target.lastBreedTime = null;
    target.source = null;
    target.lastCollectTime = null;
    target.growthStatus = null;
    target.itemTrailRamAge = null;
    target.itemTrailRamCategory = null;
    target.trailLayout = null;
    target.breedLayout = null;
    target.btnDel = null;
  }
}
