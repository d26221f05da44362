/*
 * Binds the statistics fragment's thirteen declared views, nine labels and four cards, to the view
 * IDs in its layout. unbind nulls them all and allows only one call.
 */
package com.synero.zhongsheng.p_whole.ui.home;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class DataStockFragment_ViewBinding implements Unbinder {
  private DataStockFragment target;

  /**
   * Each required lookup throws if its ID is absent from the source view or the view there is not
   * of the requested type. Binding therefore fails as soon as the layout lacks any one of the
   * thirteen views, and later lookups are never reached.
   */
  public DataStockFragment_ViewBinding(DataStockFragment target, View source) {
    this.target = target;

    // The description string passed with each lookup names the field, so a failed lookup can say
    // which field could not be bound.
    target.stockNumTv = Utils.findRequiredViewAsType(source, R.id.stock_num_tv, "field 'stockNumTv'", TextView.class);
    target.totalLivstockCard = Utils.findRequiredViewAsType(source, R.id.total_livstock_card, "field 'totalLivstockCard'", CardView.class);
    target.yesLambsNumTv = Utils.findRequiredViewAsType(source, R.id.yes_lambs_num_tv, "field 'yesLambsNumTv'", TextView.class);
    target.yesEwesNumTv = Utils.findRequiredViewAsType(source, R.id.yes_ewes_num_tv, "field 'yesEwesNumTv'", TextView.class);
    target.monthLambsNumTv = Utils.findRequiredViewAsType(source, R.id.month_lambs_num_tv, "field 'monthLambsNumTv'", TextView.class);
    target.monthEwesNumTv = Utils.findRequiredViewAsType(source, R.id.month_ewes_num_tv, "field 'monthEwesNumTv'", TextView.class);
    target.homeDeliveryCard = Utils.findRequiredViewAsType(source, R.id.home_delivery_card, "field 'homeDeliveryCard'", CardView.class);
    target.yesSaleNumTv = Utils.findRequiredViewAsType(source, R.id.yes_sale_num_tv, "field 'yesSaleNumTv'", TextView.class);
    target.monthSaleNumTv = Utils.findRequiredViewAsType(source, R.id.month_sale_num_tv, "field 'monthSaleNumTv'", TextView.class);
    target.homeSaleCard = Utils.findRequiredViewAsType(source, R.id.home_sale_card, "field 'homeSaleCard'", CardView.class);
    target.yesDeathNumTv = Utils.findRequiredViewAsType(source, R.id.yes_death_num_tv, "field 'yesDeathNumTv'", TextView.class);
    target.monthDeathNumTv = Utils.findRequiredViewAsType(source, R.id.month_death_num_tv, "field 'monthDeathNumTv'", TextView.class);
    target.homeDeathCard = Utils.findRequiredViewAsType(source, R.id.home_death_card, "field 'homeDeathCard'", CardView.class);
  }

  @Override
  public void unbind() {
    DataStockFragment target = this.target;
    // The stored target is nulled right after this check, so a second unbind throws
    // IllegalStateException instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is reset to null here, so code in the fragment that
    // runs after unbinding must check the views for null before using them.
    target.stockNumTv = null;
    target.totalLivstockCard = null;
    target.yesLambsNumTv = null;
    target.yesEwesNumTv = null;
    target.monthLambsNumTv = null;
    target.monthEwesNumTv = null;
    target.homeDeliveryCard = null;
    target.yesSaleNumTv = null;
    target.monthSaleNumTv = null;
    target.homeSaleCard = null;
    target.yesDeathNumTv = null;
    target.monthDeathNumTv = null;
    target.homeDeathCard = null;
  }
}
