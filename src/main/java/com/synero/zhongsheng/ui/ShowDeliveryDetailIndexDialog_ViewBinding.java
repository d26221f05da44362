/*
 * Fills the view fields of a ShowDeliveryDetailIndexDialog from an inflated view and clears them
 * again. The dialog binds it in onCreateView and calls unbind from onDestroyView.
 */
package com.synero.zhongsheng.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.MyRecyclerview;
import com.junmu.zy.R;

public class ShowDeliveryDetailIndexDialog_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null afterwards marks the bindings as cleared.
   */
  private ShowDeliveryDetailIndexDialog target;

  public ShowDeliveryDetailIndexDialog_ViewBinding(ShowDeliveryDetailIndexDialog target,
      View source) {
    this.target = target;

    // Each lookup fails with the quoted field name if the id is missing or the view has another
    // type, so the inflated layout must contain all nine ids.
    target.proIndexTitleTv = Utils.findRequiredViewAsType(source, R.id.pro_index_title_tv, "field 'proIndexTitleTv'", TextView.class);
    target.proIndexTv = Utils.findRequiredViewAsType(source, R.id.pro_index_tv, "field 'proIndexTv'", TextView.class);
    target.monthTagDataTv = Utils.findRequiredViewAsType(source, R.id.month_tag_data_tv, "field 'monthTagDataTv'", TextView.class);
    target.currentDayRateTv = Utils.findRequiredViewAsType(source, R.id.current_day_rate_tv, "field 'currentDayRateTv'", TextView.class);
    target.constratTagRateTv = Utils.findRequiredViewAsType(source, R.id.constrat_tag_rate_tv, "field 'constratTagRateTv'", TextView.class);
    target.budgetIndexRateTv = Utils.findRequiredViewAsType(source, R.id.budget_index_rate_tv, "field 'budgetIndexRateTv'", TextView.class);
    target.proIndexLayout = Utils.findRequiredViewAsType(source, R.id.pro_index_layout, "field 'proIndexLayout'", LinearLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", MyRecyclerview.class);
    target.rateIndexTv = Utils.findRequiredViewAsType(source, R.id.rate_index_tv, "field 'rateIndexTv'", TextView.class);
  }

  @Override
  public void unbind() {
    ShowDeliveryDetailIndexDialog target = this.target;
    // Unbinding twice throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears all nine fields, so the dialog holds no views after onDestroyView.
    target.proIndexTitleTv = null;
    target.proIndexTv = null;
    target.monthTagDataTv = null;
    target.currentDayRateTv = null;
    target.constratTagRateTv = null;
    target.budgetIndexRateTv = null;
    target.proIndexLayout = null;
    target.recyclerview = null;
    target.rateIndexTv = null;
  }
}
