/*
 * Fills the six view fields of an InShedListAdapter$ViewHolder from a row view and clears them
 * again. Construction binds and unbind releases, and the pair must run in that order, once each.
 */
package com.synero.zhongsheng.p_whole.ui.report.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class InShedListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private InShedListAdapter$ViewHolder target;

  /**
   * Looks up each view under source by id. findRequiredViewAsType throws if an id is absent or its
   * view has the wrong class, so the row layout must contain all six.
   */
  public InShedListAdapter$ViewHolder_ViewBinding(InShedListAdapter$ViewHolder target,
      View source) {
    this.target = target;

    target.selectShedTag = Utils.findRequiredViewAsType(source, R.id.select_shed_tag, "field 'selectShedTag'", TextView.class);
    target.sheepFoldContent = Utils.findRequiredViewAsType(source, R.id.sheep_fold_content, "field 'sheepFoldContent'", TextView.class);
    target.selectShedFoldLayout = Utils.findRequiredViewAsType(source, R.id.select_shed_fold_layout, "field 'selectShedFoldLayout'", LinearLayout.class);
    target.flowOutEweNum = Utils.findRequiredViewAsType(source, R.id.flow_out_ewe_num, "field 'flowOutEweNum'", TextView.class);
    target.flowOutRamNum = Utils.findRequiredViewAsType(source, R.id.flow_out_ram_num, "field 'flowOutRamNum'", TextView.class);
    target.deleteMiddlePath = Utils.findRequiredViewAsType(source, R.id.delete_middle_path, "field 'deleteMiddlePath'", ImageView.class);
  }

  @Override
  public void unbind() {
    InShedListAdapter$ViewHolder target = this.target;
    // A second unbind call throws here, since target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the row views.
    target.selectShedTag = null;
    target.sheepFoldContent = null;
    target.selectShedFoldLayout = null;
    target.flowOutEweNum = null;
    target.flowOutRamNum = null;
    target.deleteMiddlePath = null;
  }
}
