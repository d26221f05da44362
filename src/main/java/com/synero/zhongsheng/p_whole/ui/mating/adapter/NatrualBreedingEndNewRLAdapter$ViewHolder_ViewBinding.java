/*
 * Binds the six widgets of a NatrualBreedingEndNewRLAdapter row to the holder's fields by resource
 * id and releases them on unbind. The constructor must run before the holder is used; unbind
 * clears every field and can succeed only once.
 */
package com.synero.zhongsheng.p_whole.ui.mating.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

public class NatrualBreedingEndNewRLAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; a null here means the bindings were already cleared.
   */
  private NatrualBreedingEndNewRLAdapter.ViewHolder target;

  public NatrualBreedingEndNewRLAdapter$ViewHolder_ViewBinding(
      NatrualBreedingEndNewRLAdapter.ViewHolder target, View source) {
    this.target = target;

    // Fails, naming the quoted field, if the id is missing or its view is not a TextView.
    target.ramTagTv = Utils.findRequiredViewAsType(source, R.id.ram_tag_tv, "field 'ramTagTv'", TextView.class);
    // ram_ear_tv must be an EarTagView, not a plain TextView.
    target.ramEarTv = Utils.findRequiredViewAsType(source, R.id.ram_ear_tv, "field 'ramEarTv'", EarTagView.class);
    target.eweNumTagTv = Utils.findRequiredViewAsType(source, R.id.ewe_num_tag_tv, "field 'eweNumTagTv'", TextView.class);
    target.breedShedFoldTv = Utils.findRequiredViewAsType(source, R.id.breed_shed_fold_tv, "field 'breedShedFoldTv'", TextView.class);
    target.breedTimeTv = Utils.findRequiredViewAsType(source, R.id.breed_time_tv, "field 'breedTimeTv'", TextView.class);
    target.warmTimeTv = Utils.findRequiredViewAsType(source, R.id.warm_time_tv, "field 'warmTimeTv'", TextView.class);
  }

  @Override
  public void unbind() {
    NatrualBreedingEndNewRLAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ramTagTv = null;
    target.ramEarTv = null;
    target.eweNumTagTv = null;
    target.breedShedFoldTv = null;
    target.breedTimeTv = null;
    target.warmTimeTv = null;
  }
}
