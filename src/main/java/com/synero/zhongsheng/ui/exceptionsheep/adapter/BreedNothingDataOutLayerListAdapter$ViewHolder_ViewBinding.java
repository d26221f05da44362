/*
 * Generated ButterKnife binding for BreedNothingDataOutLayerListAdapter.ViewHolder, called from
 * ButterKnife.bind in the holder's constructor. The constructor finds the seven row views in the
 * item view by id and assigns them to the holder's fields. unbind clears the same fields and may
 * only be called once.
 */
package com.synero.zhongsheng.ui.exceptionsheep.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.MyRecyclerview;
import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

public class BreedNothingDataOutLayerListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BreedNothingDataOutLayerListAdapter.ViewHolder target;

  public BreedNothingDataOutLayerListAdapter$ViewHolder_ViewBinding(
      BreedNothingDataOutLayerListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another class throws, so the row layout
    // must contain all seven views with these types.
    target.breedNothingEartag = Utils.findRequiredViewAsType(source, R.id.breed_nothing_eartag, "field 'breedNothingEartag'", EarTagView.class);
    target.breedAfterDayTv = Utils.findRequiredViewAsType(source, R.id.breed_after_day_tv, "field 'breedAfterDayTv'", TextView.class);
    target.breedNothingDetailTv = Utils.findRequiredViewAsType(source, R.id.breed_nothing_detail_tv, "field 'breedNothingDetailTv'", TextView.class);
    target.nowFoldShedTv = Utils.findRequiredViewAsType(source, R.id.now_fold_shed_tv, "field 'nowFoldShedTv'", TextView.class);
    target.lastFoldShedTv = Utils.findRequiredViewAsType(source, R.id.last_fold_shed_tv, "field 'lastFoldShedTv'", TextView.class);
    target.topLayout = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'topLayout'", LinearLayout.class);
    target.breedNothingFormRl = Utils.findRequiredViewAsType(source, R.id.breed_nothing_form_rl, "field 'breedNothingFormRl'", MyRecyclerview.class);
  }

  @Override
  public void unbind() {
    BreedNothingDataOutLayerListAdapter.ViewHolder target = this.target;
    // unbind nulls this.target before clearing the views, so a repeated call is detected and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.breedNothingEartag = null;
    target.breedAfterDayTv = null;
    target.breedNothingDetailTv = null;
    target.nowFoldShedTv = null;
    target.lastFoldShedTv = null;
    target.topLayout = null;
    target.breedNothingFormRl = null;
  }
}
