/*
 * Fills the sixteen view fields of a budget row holder from its row layout and clears them again
 * on unbind. The constructor looks up each id under the given root and fails on a missing view or
 * a type mismatch. Fourteen fields are TextViews, including the two separator lines, and one field
 * each is a LinearLayout and a LinearLayoutCompat. After unbind, the stored target is null, so a
 * second unbind throws an IllegalStateException.
 */
package com.synero.zhongsheng.p_whole.ui.report.adapter;

import android.support.v7.widget.LinearLayoutCompat;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class BudgetModelRLAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BudgetModelRLAdapter.ViewHolder target;

  public BudgetModelRLAdapter$ViewHolder_ViewBinding(BudgetModelRLAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Every lookup here must match the field type declared in the holder; if the layout changes a
    // widget's class, this line fails when the holder is created.
    target.tagMonthTv = Utils.findRequiredViewAsType(source, R.id.tag_month_tv, "field 'tagMonthTv'", TextView.class);
    target.stockTv = Utils.findRequiredViewAsType(source, R.id.stock_tv, "field 'stockTv'", TextView.class);
    target.breedNumTv = Utils.findRequiredViewAsType(source, R.id.breed_num_tv, "field 'breedNumTv'", TextView.class);
    target.pregancyTagTv = Utils.findRequiredViewAsType(source, R.id.pregancy_tag_tv, "field 'pregancyTagTv'", TextView.class);
    target.pregnancyOneNumTv = Utils.findRequiredViewAsType(source, R.id.pregnancy_one_num_tv, "field 'pregnancyOneNumTv'", TextView.class);
    // The pregnancy separator is looked up as a TextView; the adapter only toggles its visibility.
    target.prengancyCnenterLine = Utils.findRequiredViewAsType(source, R.id.prengancy_cnenter_line, "field 'prengancyCnenterLine'", TextView.class);
    target.pregnancyTowNumTv = Utils.findRequiredViewAsType(source, R.id.pregnancy_tow_num_tv, "field 'pregnancyTowNumTv'", TextView.class);
    target.deliveryEweNumTv = Utils.findRequiredViewAsType(source, R.id.delivery_ewe_num_tv, "field 'deliveryEweNumTv'", TextView.class);
    // The delivery separator is bound here, but the adapter never changes it, so it keeps whatever
    // visibility the layout gives it.
    target.deliveryCnenterLine = Utils.findRequiredViewAsType(source, R.id.delivery_cnenter_line, "field 'deliveryCnenterLine'", TextView.class);
    target.deliveryLambNumTv = Utils.findRequiredViewAsType(source, R.id.delivery_lamb_num_tv, "field 'deliveryLambNumTv'", TextView.class);
    target.eweDeliveryLayout = Utils.findRequiredViewAsType(source, R.id.ewe_delivery_layout, "field 'eweDeliveryLayout'", LinearLayout.class);
    // Unlike the other containers, this one is a LinearLayoutCompat, and it must stay that type in
    // the layout for the lookup to succeed.
    target.oneLayout = Utils.findRequiredViewAsType(source, R.id.one_layout, "field 'oneLayout'", LinearLayoutCompat.class);
    target.weaningNumTv = Utils.findRequiredViewAsType(source, R.id.weaning_num_tv, "field 'weaningNumTv'", TextView.class);
    target.deadEliminNumTv = Utils.findRequiredViewAsType(source, R.id.dead_elimin_num_tv, "field 'deadEliminNumTv'", TextView.class);
    target.saleNumTv = Utils.findRequiredViewAsType(source, R.id.sale_num_tv, "field 'saleNumTv'", TextView.class);
    target.deliveryTagTv = Utils.findRequiredViewAsType(source, R.id.delivery_tag_tv, "field 'deliveryTagTv'", TextView.class);
  }

  @Override
  public void unbind() {
    BudgetModelRLAdapter.ViewHolder target = this.target;
    // Clearing the stored target before the fields lets a second unbind fail right away instead of
    // nulling an already cleared holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to the row views once the bindings are
    // released.
    target.tagMonthTv = null;
    target.stockTv = null;
    target.breedNumTv = null;
    target.pregancyTagTv = null;
    target.pregnancyOneNumTv = null;
    target.prengancyCnenterLine = null;
    target.pregnancyTowNumTv = null;
    target.deliveryEweNumTv = null;
    target.deliveryCnenterLine = null;
    target.deliveryLambNumTv = null;
    target.eweDeliveryLayout = null;
    target.oneLayout = null;
    target.weaningNumTv = null;
    target.deadEliminNumTv = null;
    target.saleNumTv = null;
    target.deliveryTagTv = null;
  }
}
