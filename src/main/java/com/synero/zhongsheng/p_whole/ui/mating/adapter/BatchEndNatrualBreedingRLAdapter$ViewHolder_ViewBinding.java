/*
 * Connects a BatchEndNatrualBreedingRLAdapter.ViewHolder to its row views. The constructor finds
 * five views in the inflated row by id and stores each one in the matching holder field. unbind
 * later drops all five references. The constructor must run before the holder's fields are read,
 * and unbind may run only once.
 */
package com.synero.zhongsheng.p_whole.ui.mating.adapter;

import android.support.v7.widget.AppCompatCheckBox;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.MyRecyclerview;
import com.junmu.zy.R;

public class BatchEndNatrualBreedingRLAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * This is the holder being filled. unbind sets it to null, which marks the binding as cleared.
   */
  private BatchEndNatrualBreedingRLAdapter.ViewHolder target;

  public BatchEndNatrualBreedingRLAdapter$ViewHolder_ViewBinding(
      BatchEndNatrualBreedingRLAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the row lacks the id or the view has a
    // different type.
    target.batchCodeTv = Utils.findRequiredViewAsType(source, R.id.batch_code_tv, "field 'batchCodeTv'", TextView.class);
    target.turnEweNumTv = Utils.findRequiredViewAsType(source, R.id.turn_ewe_num_tv, "field 'turnEweNumTv'", TextView.class);
    target.allCbx = Utils.findRequiredViewAsType(source, R.id.all_cbx, "field 'allCbx'", AppCompatCheckBox.class);
    target.turnEweEmpty = Utils.findRequiredViewAsType(source, R.id.turn_ewe_empty, "field 'turnEweEmpty'", LinearLayout.class);
    target.shedRl = Utils.findRequiredViewAsType(source, R.id.shed_rl, "field 'shedRl'", MyRecyclerview.class);
  }

  @Override
  public void unbind() {
    BatchEndNatrualBreedingRLAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Because target is cleared before the fields, a second unbind call throws instead of running
    // again.
    this.target = null;

    target.batchCodeTv = null;
    target.turnEweNumTv = null;
    target.allCbx = null;
    target.turnEweEmpty = null;
    target.shedRl = null;
  }
}
