/*
 * Binds the seven view fields of a ram-family row holder from the row's inflated view, and later
 * clears them. The constructor looks up each view by id and casts it to the field's type. unbind
 * releases the fields and may run only once per binding.
 */
package com.synero.zhongsheng.ui.charts.breed.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.MyRecyclerview;
import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

public class RamFamilyAnalysisAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets this to null, which marks the binding as released.
   */
  private RamFamilyAnalysisAdapter.ViewHolder target;

  public RamFamilyAnalysisAdapter$ViewHolder_ViewBinding(RamFamilyAnalysisAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field in its message, if the layout lacks the id or the view
    // has another type. A layout missing one of these ids therefore fails at construction instead
    // of later, when the field is used.
    target.ramEartag = Utils.findRequiredViewAsType(source, R.id.ram_eartag, "field 'ramEartag'", EarTagView.class);
    target.breedRelationshipLayout = Utils.findRequiredViewAsType(source, R.id.breed_relationship_layout, "field 'breedRelationshipLayout'", LinearLayout.class);
    target.breedRate = Utils.findRequiredViewAsType(source, R.id.breed_rate, "field 'breedRate'", TextView.class);
    target.breedEweNumTv = Utils.findRequiredViewAsType(source, R.id.breed_ewe_num_tv, "field 'breedEweNumTv'", TextView.class);
    target.detailTagTv = Utils.findRequiredViewAsType(source, R.id.detail_tag_tv, "field 'detailTagTv'", TextView.class);
    target.deliveryRate = Utils.findRequiredViewAsType(source, R.id.delivery_rate, "field 'deliveryRate'", TextView.class);
    target.fGenerationRl = Utils.findRequiredViewAsType(source, R.id.f_generation_rl, "field 'fGenerationRl'", MyRecyclerview.class);
  }

  @Override
  public void unbind() {
    RamFamilyAnalysisAdapter.ViewHolder target = this.target;
    // A second unbind call lands here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the row views be collected even while the holder object is
    // still reachable.
    target.ramEartag = null;
    target.breedRelationshipLayout = null;
    target.breedRate = null;
    target.breedEweNumTv = null;
    target.detailTagTv = null;
    target.deliveryRate = null;
    target.fGenerationRl = null;
  }
}
