/*
 * Binds the row views of the batch fold list's ViewHolder by looking up each required view id in
 * the inflated row and storing it in the holder's field, and clears those fields again on unbind.
 * The constructor must run before unbind. Unbind may run only once, because the target reference
 * is dropped on the first call.
 */
package com.synero.zhongsheng.p_whole.ui.pregnancy.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.MyRecyclerview;
import com.junmu.zy.R;

public class PregnancyBatchFoldListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PregnancyBatchFoldListAdapter.ViewHolder target;

  /**
   * Each lookup throws if the id is absent or the view has another type, and the quoted field name
   * is what that error message shows. MyRecyclerview is the type required for the two nested
   * lists.
   */
  public PregnancyBatchFoldListAdapter$ViewHolder_ViewBinding(
      PregnancyBatchFoldListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.batchNumberTv = Utils.findRequiredViewAsType(source,R.id.batch_number_tv,"field 'batchNumberTv'",TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source,R.id.time_tv,"field 'timeTv'",TextView.class);
    target.numTv = Utils.findRequiredViewAsType(source,R.id.num_tv,"field 'numTv'",TextView.class);
    target.pregnancyNumTv = Utils.findRequiredViewAsType(source,R.id.pregnancy_num_tv,"field 'pregnancyNumTv'",TextView.class);
    target.noPregnancyNumTv = Utils.findRequiredViewAsType(source,R.id.no_pregnancy_num_tv,"field 'noPregnancyNumTv'",TextView.class);
    target.pregnancyRateTv = Utils.findRequiredViewAsType(source,R.id.pregnancy_rate_tv,"field 'pregnancyRateTv'",TextView.class);
    target.cehcbox = Utils.findRequiredViewAsType(source,R.id.checkbox,"field 'cehcbox'",CheckBox.class);
    target.foldShedRl = Utils.findRequiredViewAsType(source,R.id.fold_shed_rl,"field 'foldShedRl'",MyRecyclerview.class);
    target.noPregrancySheepRl = Utils.findRequiredViewAsType(source,R.id.no_pregrancy_sheep_rl,"field 'noPregrancySheepRl'",MyRecyclerview.class);
  }

  @Override
  public void unbind() {
    PregnancyBatchFoldListAdapter.ViewHolder target = this.target;
    // A null target means unbind already ran, so a second call throws instead of silently doing
    // nothing.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.batchNumberTv = null;
    target.timeTv = null;
    target.numTv = null;
    target.pregnancyNumTv = null;
    target.noPregnancyNumTv = null;
    target.pregnancyRateTv = null;
    target.cehcbox = null;
    target.foldShedRl = null;
    target.noPregrancySheepRl = null;
  }
}
