/*
 * Looks up the five views of one batch row by id and assigns them to the holder: batch code, count
 * line, extra counts, a LinearLayout and the nested shed list. They are cleared on unbind. Each
 * lookup throws, naming its field, if the id is absent or the view has another type, and calling
 * unbind a second time throws.
 */
package com.synero.zhongsheng.ui.expgrowing.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.MyRecyclerview;
import com.junmu.zy.R;

public class OutTowLayerTagRLAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OutTowLayerTagRLAdapter.ViewHolder target;

  public OutTowLayerTagRLAdapter$ViewHolder_ViewBinding(
      OutTowLayerTagRLAdapter.ViewHolder target, View source) {
    this.target = target;

    target.batchCodeTv = Utils.findRequiredViewAsType(source, R.id.batch_code_tv, "field 'batchCodeTv'", TextView.class);
    target.turnEweNumTv = Utils.findRequiredViewAsType(source, R.id.turn_ewe_num_tv, "field 'turnEweNumTv'", TextView.class);
    target.batchOtherNumTv = Utils.findRequiredViewAsType(source, R.id.batch_other_num_tv, "field 'batchOtherNumTv'", TextView.class);
    target.turnEweEmpty = Utils.findRequiredViewAsType(source, R.id.turn_ewe_empty, "field 'turnEweEmpty'", LinearLayout.class);
    target.shedRl = Utils.findRequiredViewAsType(source, R.id.shed_rl, "field 'shedRl'", MyRecyclerview.class);
  }

  @Override
  public void unbind() {
    OutTowLayerTagRLAdapter.ViewHolder target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.batchCodeTv = null;
    target.turnEweNumTv = null;
    target.batchOtherNumTv = null;
    target.turnEweEmpty = null;
    target.shedRl = null;
  }
}
