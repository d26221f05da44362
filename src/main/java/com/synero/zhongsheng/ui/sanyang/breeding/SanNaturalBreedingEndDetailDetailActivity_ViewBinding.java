/*
 * Looks up seven required views in the given source view by resource id and stores each one, cast
 * to its expected widget type, in the matching field of the breeding-end detail activity. Unbind
 * later clears those same fields so the activity no longer holds the views.
 */
package com.synero.zhongsheng.ui.sanyang.breeding;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class SanNaturalBreedingEndDetailDetailActivity_ViewBinding implements Unbinder {
  private SanNaturalBreedingEndDetailDetailActivity target;

  /**
   * Each lookup throws an exception naming the field if the id is absent from source or the view
   * is not of the stated class, so the layout must contain all seven ids.
   */
  public SanNaturalBreedingEndDetailDetailActivity_ViewBinding(
      SanNaturalBreedingEndDetailDetailActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.natural_breeding_end_recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.btnEnd = Utils.findRequiredViewAsType(source, R.id.natural_breeding_end_btn_end, "field 'btnEnd'", Button.class);
    target.changeRamTv = Utils.findRequiredViewAsType(source, R.id.change_ram_tv, "field 'changeRamTv'", TextView.class);
    target.ramCodeContainer = Utils.findRequiredViewAsType(source, R.id.natural_breeding_end_ram_code_container, "field 'ramCodeContainer'", LinearLayout.class);
    target.publicListEmptyIv = Utils.findRequiredViewAsType(source, R.id.public_list_empty_iv, "field 'publicListEmptyIv'", ImageView.class);
    target.publicListEmptyTv = Utils.findRequiredViewAsType(source, R.id.public_list_empty_Tv, "field 'publicListEmptyTv'", TextView.class);
    target.publicEmptyLayout = Utils.findRequiredViewAsType(source, R.id.public_empty_layout, "field 'publicEmptyLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SanNaturalBreedingEndDetailDetailActivity target = this.target;
    // Only one unbind is allowed: the target reference is cleared first, so a second call finds
    // null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.btnEnd = null;
    target.changeRamTv = null;
    target.ramCodeContainer = null;
    target.publicListEmptyIv = null;
    target.publicListEmptyTv = null;
    target.publicEmptyLayout = null;
  }
}
