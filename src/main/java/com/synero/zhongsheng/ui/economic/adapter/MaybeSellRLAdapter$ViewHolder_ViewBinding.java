/*
 * Fills the seven view fields of a MaybeSellRLAdapter.ViewHolder from its inflated row and clears
 * them again on unbind. The constructor must run before the holder's views are used, and unbind
 * can succeed only once per instance.
 */
package com.synero.zhongsheng.ui.economic.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.MyRecyclerview;
import com.junmu.zy.R;

public class MaybeSellRLAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MaybeSellRLAdapter.ViewHolder target;

  public MaybeSellRLAdapter$ViewHolder_ViewBinding(MaybeSellRLAdapter.ViewHolder target,
      View source) {
    // Kept so unbind can reach the same holder; it becomes null after the first unbind, which is
    // how a second call is detected.
    this.target = target;

    target.typeTv = Utils.findRequiredViewAsType(source, R.id.type_tv, "field 'typeTv'", TextView.class);
    target.oneTv = Utils.findRequiredViewAsType(source, R.id.one_tv, "field 'oneTv'", TextView.class);
    target.towTv = Utils.findRequiredViewAsType(source, R.id.tow_tv, "field 'towTv'", TextView.class);
    target.threeTv = Utils.findRequiredViewAsType(source, R.id.three_tv, "field 'threeTv'", TextView.class);
    target.fourTv = Utils.findRequiredViewAsType(source, R.id.four_tv, "field 'fourTv'", TextView.class);
    target.fiveTv = Utils.findRequiredViewAsType(source, R.id.five_tv, "field 'fiveTv'", TextView.class);
    // Each lookup throws if the layout lacks that id or the view has another type, so a layout
    // change shows up as soon as a holder is created.
    target.typeRestockRl = Utils.findRequiredViewAsType(source, R.id.type_restock_rl, "field 'typeRestockRl'", MyRecyclerview.class);
  }

  @Override
  public void unbind() {
    MaybeSellRLAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.typeTv = null;
    target.oneTv = null;
    target.towTv = null;
    target.threeTv = null;
    target.fourTv = null;
    target.fiveTv = null;
    target.typeRestockRl = null;
  }
}
