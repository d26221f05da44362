/*
 * Fills the thirteen view fields of a FetalDistanceRecyclerviewAdapter row holder from the row's
 * view, and nulls them again on unbind. The holder's constructor reaches this through
 * ButterKnife.bind, so each field is set before onBindViewHolder reads it. target is the only
 * state, and clearing it makes a second unbind throw.
 */
package com.synero.zhongsheng.ui.breed.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class FetalDistanceRecyclerviewAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; null after unbind.
   */
  private FetalDistanceRecyclerviewAdapter.ViewHolder target;

  /**
   * Each lookup is required. A row layout that lacks any of these ids, or holds a view of another
   * type under one, fails when the holder is created, with the quoted field name in the message,
   * rather than later in onBindViewHolder.
   */
  public FetalDistanceRecyclerviewAdapter$ViewHolder_ViewBinding(FetalDistanceRecyclerviewAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.topleftTv = Utils.findRequiredViewAsType(source, R.id.topleft_tv, "field 'topleftTv'", TextView.class);
    target.toprightTv = Utils.findRequiredViewAsType(source, R.id.topright_tv, "field 'toprightTv'", TextView.class);
    target.layoutLeft = Utils.findRequiredViewAsType(source, R.id.layout_left, "field 'layoutLeft'", LinearLayout.class);
    target.topVLine = Utils.findRequiredViewAsType(source, R.id.top_v_line, "field 'topVLine'", TextView.class);
    target.distanceNumTv = Utils.findRequiredViewAsType(source, R.id.distance_num_tv, "field 'distanceNumTv'", TextView.class);
    target.bottomVLine = Utils.findRequiredViewAsType(source, R.id.bottom_v_line, "field 'bottomVLine'", TextView.class);
    target.numLineLayout = Utils.findRequiredViewAsType(source, R.id.num_line_layout, "field 'numLineLayout'", LinearLayout.class);
    target.hLineLayout = Utils.findRequiredViewAsType(source, R.id.h_line_layout, "field 'hLineLayout'", LinearLayout.class);
    target.distanceLayout = Utils.findRequiredViewAsType(source, R.id.distance_layout, "field 'distanceLayout'", LinearLayout.class);
    target.hLineView = Utils.findRequiredViewAsType(source, R.id.h_line_view, "field 'hLineView'", TextView.class);
    target.exceptionTateTv = Utils.findRequiredViewAsType(source, R.id.exception_tate_tv, "field 'exceptionTateTv'", TextView.class);
    target.hOneLine = Utils.findRequiredViewAsType(source, R.id.h_one_line, "field 'hOneLine'", TextView.class);
    target.hTowLine = Utils.findRequiredViewAsType(source, R.id.h_tow_line, "field 'hTowLine'", TextView.class);
  }

  @Override
  public void unbind() {
    // The local copy keeps the holder reachable after this.target is cleared, and the null check
    // makes a repeated unbind throw instead of passing.
    FetalDistanceRecyclerviewAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, every field of the holder is null, so binding data to the holder again would
    // fail.
    target.topleftTv = null;
    target.toprightTv = null;
    target.layoutLeft = null;
    target.topVLine = null;
    target.distanceNumTv = null;
    target.bottomVLine = null;
    target.numLineLayout = null;
    target.hLineLayout = null;
    target.distanceLayout = null;
    target.hLineView = null;
    target.exceptionTateTv = null;
    target.hOneLine = null;
    target.hTowLine = null;
  }
}
