/*
 * Fills the six annotated view fields of the breeding-abnormal ewe row holder, including its
 * nested list, from a row view, and later releases them. The constructor resolves each field by
 * resource id and type. unbind clears the holder reference and then nulls each field, and it
 * throws if called a second time.
 */
package com.synero.zhongsheng.p_whole.ui.sheepfoldlocationdefinition.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

public class BreedAbnormalEweRLAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BreedAbnormalEweRLAdapter.ViewHolder target;

  public BreedAbnormalEweRLAdapter$ViewHolder_ViewBinding(BreedAbnormalEweRLAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each required lookup throws while binding if the id is absent or the view has a different
    // type. The quoted field name appears in that error, so layout and field types must match.
    target.itemEarTag = Utils.findRequiredViewAsType(source, R.id.item_ear_tag, "field 'itemEarTag'", EarTagView.class);
    target.reasonTv = Utils.findRequiredViewAsType(source, R.id.reason_tv, "field 'reasonTv'", TextView.class);
    target.reportEliminTv = Utils.findRequiredViewAsType(source, R.id.report_elimin_tv, "field 'reportEliminTv'", TextView.class);
    target.itemArrow = Utils.findRequiredViewAsType(source, R.id.item_arrow, "field 'itemArrow'", ImageView.class);
    target.tagLayout = Utils.findRequiredViewAsType(source, R.id.tag_layout, "field 'tagLayout'", LinearLayout.class);
    target.groupBreedList = Utils.findRequiredViewAsType(source, R.id.group_breed_list, "field 'groupBreedList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BreedAbnormalEweRLAdapter.ViewHolder target = this.target;
    // A null target means the bindings were already released, so a repeated unbind is rejected
    // instead of silently ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemEarTag = null;
    target.reasonTv = null;
    target.reportEliminTv = null;
    target.itemArrow = null;
    target.tagLayout = null;
    target.groupBreedList = null;
  }
}
