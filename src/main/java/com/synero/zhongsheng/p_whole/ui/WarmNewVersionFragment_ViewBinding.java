/*
 * ButterKnife binding that connects WarmNewVersionFragment's view fields to views in the inflated
 * layout and sends clicks on the four plan cards to its onClick. The constructor does all the
 * lookups and sets up the listeners. unbind reverses this and may run only once.
 */
package com.synero.zhongsheng.p_whole.ui;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class WarmNewVersionFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private WarmNewVersionFragment target;

  /**
   * The four clickable layouts are also kept here, so unbind can still remove their listeners
   * after it has nulled the fragment's fields.
   */
  private View viewSaleLayout;

  private View viewComplementLayout;

  private View viewDeliveryPlanLayout;

  private View viewBreedLayout;

  /**
   * Looks up each required id in source and writes the view into the target's field. A view that
   * is missing or of the wrong type makes the lookup fail, with an error that names the field from
   * the description string.
   */
  public WarmNewVersionFragment_ViewBinding(final WarmNewVersionFragment target, View source) {
    this.target = target;

    View view;
    target.warmFarmTitleTv = Utils.findRequiredViewAsType(source, R.id.warm_farm_title_tv, "field 'warmFarmTitleTv'", TextView.class);
    target.zoomLayout = Utils.findRequiredViewAsType(source, R.id.zoom_layout, "field 'zoomLayout'", ConstraintLayout.class);
    target.warmTitleTv = Utils.findRequiredViewAsType(source, R.id.warm_title_tv, "field 'warmTitleTv'", TextView.class);
    target.underline = Utils.findRequiredViewAsType(source, R.id.underline, "field 'underline'", TextView.class);
    target.warmRl = Utils.findRequiredViewAsType(source, R.id.warm_rl, "field 'warmRl'", LinearLayout.class);
    target.warmTitleTvTow = Utils.findRequiredViewAsType(source, R.id.warm_title_tv_tow, "field 'warmTitleTvTow'", TextView.class);
    target.underlineTow = Utils.findRequiredViewAsType(source, R.id.underline_tow, "field 'underlineTow'", TextView.class);
    target.warmRlTow = Utils.findRequiredViewAsType(source, R.id.warm_rl_tow, "field 'warmRlTow'", LinearLayout.class);
    target.tagDeathTv = Utils.findRequiredViewAsType(source, R.id.tag_death_tv, "field 'tagDeathTv'", TextView.class);
    target.numDeathTv = Utils.findRequiredViewAsType(source, R.id.num_death_tv, "field 'numDeathTv'", TextView.class);
    target.deathLayout = Utils.findRequiredViewAsType(source, R.id.death_layout, "field 'deathLayout'", LinearLayout.class);
    target.tagDeliveryTv = Utils.findRequiredViewAsType(source, R.id.tag_delivery_tv, "field 'tagDeliveryTv'", TextView.class);
    target.numDeliveyOneTv = Utils.findRequiredViewAsType(source, R.id.num_delivey_one_tv, "field 'numDeliveyOneTv'", TextView.class);
    target.numDeliveyTowTv = Utils.findRequiredViewAsType(source, R.id.num_delivey_tow_tv, "field 'numDeliveyTowTv'", TextView.class);
    target.numDeliveyThreeTv = Utils.findRequiredViewAsType(source, R.id.num_delivey_three_tv, "field 'numDeliveyThreeTv'", TextView.class);
    target.deliveryLayout = Utils.findRequiredViewAsType(source, R.id.delivery_layout, "field 'deliveryLayout'", LinearLayout.class);
    target.tagOneTv = Utils.findRequiredViewAsType(source, R.id.tag_one_tv, "field 'tagOneTv'", TextView.class);
    target.tagTowTv = Utils.findRequiredViewAsType(source, R.id.tag_tow_tv, "field 'tagTowTv'", TextView.class);
    target.deliveryOneTv = Utils.findRequiredViewAsType(source, R.id.delivery_one_tv, "field 'deliveryOneTv'", TextView.class);
    target.deliveryTowTv = Utils.findRequiredViewAsType(source, R.id.delivery_tow_tv, "field 'deliveryTowTv'", TextView.class);
    // Each clickable layout is found as a plain View, cast for the field, saved for unbind and
    // given a listener. Its description names both the field and the onClick method it feeds.
    view = Utils.findRequiredView(source, R.id.delivery_plan_layout, "field 'deliveryPlanLayout' and method 'onClick'");
    target.deliveryPlanLayout = Utils.castView(view, R.id.delivery_plan_layout, "field 'deliveryPlanLayout'", LinearLayout.class);
    viewDeliveryPlanLayout = view;
    // DebouncingOnClickListener ignores clicks that arrive before its re-enable step has run on
    // the main thread, so a rapid double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.breedOneTv = Utils.findRequiredViewAsType(source, R.id.breed_one_tv, "field 'breedOneTv'", TextView.class);
    target.breedTowTv = Utils.findRequiredViewAsType(source, R.id.breed_tow_tv, "field 'breedTowTv'", TextView.class);
    // Same pattern as deliveryPlanLayout; all four layouts call the one onClick, which switches on
    // the view id.
    view = Utils.findRequiredView(source, R.id.breed_layout, "field 'breedLayout' and method 'onClick'");
    target.breedLayout = Utils.castView(view, R.id.breed_layout, "field 'breedLayout'", LinearLayout.class);
    viewBreedLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.saleOneTv = Utils.findRequiredViewAsType(source, R.id.sale_one_tv, "field 'saleOneTv'", TextView.class);
    target.saleTowTv = Utils.findRequiredViewAsType(source, R.id.sale_tow_tv, "field 'saleTowTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sale_layout, "field 'saleLayout' and method 'onClick'");
    target.saleLayout = Utils.castView(view, R.id.sale_layout, "field 'saleLayout'", LinearLayout.class);
    viewSaleLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.complementOneTv = Utils.findRequiredViewAsType(source, R.id.complement_one_tv, "field 'complementOneTv'", TextView.class);
    target.complementTowTv = Utils.findRequiredViewAsType(source, R.id.complement_tow_tv, "field 'complementTowTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.complement_layout, "field 'complementLayout' and method 'onClick'");
    target.complementLayout = Utils.castView(view, R.id.complement_layout, "field 'complementLayout'", LinearLayout.class);
    viewComplementLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    WarmNewVersionFragment target = this.target;
    // Guards against unbinding twice. target is cleared before anything else, so a failure later
    // in this method still leaves the binding marked as cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the fragment keeps no views from the destroyed layout.
    target.warmFarmTitleTv = null;
    target.zoomLayout = null;
    target.warmTitleTv = null;
    target.underline = null;
    target.warmRl = null;
    target.warmTitleTvTow = null;
    target.underlineTow = null;
    target.warmRlTow = null;
    target.tagDeathTv = null;
    target.numDeathTv = null;
    target.deathLayout = null;
    target.tagDeliveryTv = null;
    target.numDeliveyOneTv = null;
    target.numDeliveyTowTv = null;
    target.numDeliveyThreeTv = null;
    target.deliveryLayout = null;
    target.tagOneTv = null;
    target.tagTowTv = null;
    target.deliveryOneTv = null;
    target.deliveryTowTv = null;
    target.deliveryPlanLayout = null;
    target.breedOneTv = null;
    target.breedTowTv = null;
    target.breedLayout = null;
    target.saleOneTv = null;
    target.saleTowTv = null;
    target.saleLayout = null;
    target.complementOneTv = null;
    target.complementTowTv = null;
    target.complementLayout = null;

    // Listeners are removed through the saved views, since the fragment's fields were already
    // nulled above.
    viewDeliveryPlanLayout.setOnClickListener(null);
    viewDeliveryPlanLayout = null;
    viewBreedLayout.setOnClickListener(null);
    viewBreedLayout = null;
    viewSaleLayout.setOnClickListener(null);
    viewSaleLayout = null;
    viewComplementLayout.setOnClickListener(null);
    viewComplementLayout = null;
  }
}
