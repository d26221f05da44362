/*
 * Binds the four views of one ranking row to the adapter's ViewHolder fields and clears them again
 * on unbind, in the same generated form as the activity binding. The constructor is reached
 * through ButterKnife.bind in the ViewHolder constructor, and no click listeners are set here.
 */
package com.synero.zhongsheng.ui.analysis.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

public class EweProductionPerComRankingsViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private EweProductionPerComRankingsViewAdapter.ViewHolder target;

  public EweProductionPerComRankingsViewAdapter$ViewHolder_ViewBinding(EweProductionPerComRankingsViewAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if the row layout lacks any of these ids or a view has a different type, so the item
    // layout and the holder's annotations must stay in step.
    target.itemEweRankingEartTag = Utils.findRequiredViewAsType(source, R.id.item_ewe_ranking_eart_tag, "field 'itemEweRankingEartTag'", EarTagView.class);
    target.itemEweRankingVataries = Utils.findRequiredViewAsType(source, R.id.item_ewe_ranking_vataries, "field 'itemEweRankingVataries'", TextView.class);
    target.itemEweRankingShedFold = Utils.findRequiredViewAsType(source, R.id.item_ewe_ranking_shed_fold, "field 'itemEweRankingShedFold'", TextView.class);
    target.itemEweRankingCoefficient = Utils.findRequiredViewAsType(source, R.id.item_ewe_ranking_coefficient, "field 'itemEweRankingCoefficient'", TextView.class);
  }

  @Override
  public void unbind() {
    EweProductionPerComRankingsViewAdapter.ViewHolder target = this.target;
    // A null target means unbind already ran, so a second call is rejected rather than silently
    // ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemEweRankingEartTag = null;
    target.itemEweRankingVataries = null;
    target.itemEweRankingShedFold = null;
    target.itemEweRankingCoefficient = null;
  }
}
