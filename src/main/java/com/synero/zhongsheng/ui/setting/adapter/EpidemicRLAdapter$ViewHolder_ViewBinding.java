/*
 * Fills the four TextView fields of an EpidemicRLAdapter.ViewHolder from its row view and clears
 * them on unbind. ButterKnife.bind in the holder's constructor reaches this constructor. Since
 * unbind drops its target before clearing, a second call throws.
 */
package com.synero.zhongsheng.ui.setting.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class EpidemicRLAdapter$ViewHolder_ViewBinding implements Unbinder {
  private EpidemicRLAdapter.ViewHolder target;

  public EpidemicRLAdapter$ViewHolder_ViewBinding(EpidemicRLAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the row layout lacks the id or the view is not a TextView; the quoted
    // text names the field in that error.
    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
    target.sheepStage = Utils.findRequiredViewAsType(source, R.id.sheep_stage, "field 'sheepStage'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.update = Utils.findRequiredViewAsType(source, R.id.update, "field 'update'", TextView.class);
  }

  @Override
  public void unbind() {
    EpidemicRLAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.type = null;
    target.sheepStage = null;
    target.time = null;
    target.update = null;
  }
}
