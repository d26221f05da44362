/*
 * Connects each TextView field of a SalePurchaseSmallClassicalRLAdapter.ViewHolder to its view in
 * a row, and later releases those views. The constructor looks up all six views by id under
 * source. unbind nulls them and the stored target, so it works only once.
 */
package com.synero.zhongsheng.ui.economic.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class SalePurchaseSmallClassicalRLAdapter$ViewHolder_ViewBinding implements Unbinder
{
  /**
   * Non-null from construction until unbind. Its null state marks the binding as already released.
   */
  private SalePurchaseSmallClassicalRLAdapter.ViewHolder target;

  public SalePurchaseSmallClassicalRLAdapter$ViewHolder_ViewBinding(
      SalePurchaseSmallClassicalRLAdapter.ViewHolder target, View source)
  {
    this.target = target;
    
    // Each lookup throws, naming the field, if its id is absent from source or the view is not a
    // TextView.
    target.classicalNameTv = Utils.findRequiredViewAsType(source, R
            .id.classical_name_tv, "field 'classicalNameTv'", TextView.class);
    target.numWeightTv = Utils.findRequiredViewAsType(source, R
            .id.num_weight_tv, "field 'numWeightTv'", TextView.class);
    target.unitPriceTv = Utils.findRequiredViewAsType(source, R
            .id.unit_price_tv, "field 'unitPriceTv'", TextView.class);
    target.totalPriceTv = Utils.findRequiredViewAsType(source, R
            .id.total_price_tv, "field 'totalPriceTv'", TextView.class);
    target.otherPartyInformTv = Utils.findRequiredViewAsType(source, R
            .id.other_party_inform_tv, "field 'otherPartyInformTv'", TextView.class);
    // remarksInfom is bound like the others even though the adapter hides it for some rows, so its
    // id must still exist in the layout.
    target.remarksInfom = Utils.findRequiredViewAsType(source, R.id
            .remarks_infom, "field 'remarksInfom'", TextView.class);
  }

  @Override
  public void unbind() {
    SalePurchaseSmallClassicalRLAdapter.ViewHolder target = this.target;
    // Repeating unbind is rejected here, since target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    
    // Clearing the fields leaves the holder without references to the row's views.
    target.classicalNameTv = null;
    target.numWeightTv = null;
    target.unitPriceTv = null;
    target.totalPriceTv = null;
    target.otherPartyInformTv = null;
    target.remarksInfom = null;
  }
}
