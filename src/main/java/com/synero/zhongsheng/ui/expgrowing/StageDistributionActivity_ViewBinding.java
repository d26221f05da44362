/*
 * Binds the activity's three views by id from the root view and clears them on unbind. The
 * constructor must run before the activity reads weaningRl, numTv or typeRl. Each lookup throws,
 * naming its field, if the id is missing or holds another view type.
 */
package com.synero.zhongsheng.ui.expgrowing;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.MyRecyclerview;
import com.junmu.zy.R;

public class StageDistributionActivity_ViewBinding implements Unbinder {
  private StageDistributionActivity target;

  public StageDistributionActivity_ViewBinding(StageDistributionActivity target, View source) {
    this.target = target;

    target.weaningRl = Utils.findRequiredViewAsType(source, R.id.weaning_rl, "field 'weaningRl'", MyRecyclerview.class);
    target.numTv = Utils.findRequiredViewAsType(source, R.id.num_tv, "field 'numTv'", TextView.class);
    target.typeRl = Utils.findRequiredViewAsType(source, R.id.type_rl, "field 'typeRl'", MyRecyclerview.class);
  }

  @Override
  public void unbind() {
    StageDistributionActivity target = this.target;
    // A null target means unbind already ran, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.weaningRl = null;
    target.numTv = null;
    target.typeRl = null;
  }
}
