/*
 * Connects the views of the ewe production comprehensive ranking screen to fields of the activity
 * and wires its click handlers, in ButterKnife's generated-binding form. The constructor looks up
 * each required view in the given root view, casts it to its declared type and stores it on the
 * target. Four clickable views get debouncing listeners that forward to the activity's
 * onViewClicked methods. References to those four views are kept here so unbind can detach their
 * listeners. The constructor runs once after the layout is inflated, and unbind may run only once
 * afterwards, since a second call throws.
 */
package com.synero.zhongsheng.ui.analysis;

import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.junmu.zy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class EweProductionPerComprehensiveRankingsActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind sets this to null, which is how a repeated unbind
   * is detected.
   */
  private EweProductionPerComprehensiveRankingsActivity target;

  /**
   * Kept only so unbind can remove the submit button's listener; the other three View fields below
   * serve the same purpose for their views.
   */
  private View submitFilterView;

  private View orderLayoutView;

  private View allShedFoldView;

  private View filterLayoutView;

  public EweProductionPerComprehensiveRankingsActivity_ViewBinding(
      final EweProductionPerComprehensiveRankingsActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType call throws if the id is missing from source or the view is not
    // of the given class; the quoted text names the field in that error message.
    target.conprehensiveTv = Utils.findRequiredViewAsType(source, R.id.conprehensive_tv, "field 'conprehensiveTv'", TextView.class);
    target.ascDesTv = Utils.findRequiredViewAsType(source, R.id.asc_des_tv, "field 'ascDesTv'", TextView.class);
    target.filterTv = Utils.findRequiredViewAsType(source, R.id.filter_tv, "field 'filterTv'", TextView.class);
    target.customTagTv = Utils.findRequiredViewAsType(source, R.id.custom_tag_tv, "field 'customTagTv'", TextView.class);
    target.sheepFoldContent = Utils.findRequiredViewAsType(source, R.id.sheep_fold_content, "field 'sheepFoldContent'", TextView.class);
    target.selectShedFoldLayout = Utils.findRequiredViewAsType(source, R.id.select_shed_fold_layout, "field 'selectShedFoldLayout'", LinearLayout.class);
    target.sheepVarietiesContent = Utils.findRequiredViewAsType(source, R.id.sheep_varieties_content, "field 'sheepVarietiesContent'", TextView.class);
    target.selectVarietiesLayout = Utils.findRequiredViewAsType(source, R.id.select_varieties_layout, "field 'selectVarietiesLayout'", LinearLayout.class);
    target.matingNaturalEt = Utils.findRequiredViewAsType(source, R.id.mating_natural_et, "field 'matingNaturalEt'", EditText.class);
    target.matingEfficencyArtificiallEt = Utils.findRequiredViewAsType(source, R.id.mating_efficency_artificiall_et, "field 'matingEfficencyArtificiallEt'", EditText.class);
    target.abortionRateEt = Utils.findRequiredViewAsType(source, R.id.abortion_rate_et, "field 'abortionRateEt'", EditText.class);
    target.dystociaRateEt = Utils.findRequiredViewAsType(source, R.id.dystocia_rate_et, "field 'dystociaRateEt'", EditText.class);
    target.deadLambRateEt = Utils.findRequiredViewAsType(source, R.id.dead_lamb_rate_et, "field 'deadLambRateEt'", EditText.class);
    target.weakLambRateEt = Utils.findRequiredViewAsType(source, R.id.weak_lamb_rate_et, "field 'weakLambRateEt'", EditText.class);
    target.lambingRateEt = Utils.findRequiredViewAsType(source, R.id.lambing_rate_et, "field 'lambingRateEt'", EditText.class);
    target.llambGrowthSpeedEt = Utils.findRequiredViewAsType(source, R.id.llamb_growth_speed_et, "field 'llambGrowthSpeedEt'", EditText.class);
    // Clickable views are found in two steps, first as a plain View that gets the listener, then
    // cast for the activity field, because the same view is both stored and given a click handler.
    view = Utils.findRequiredView(source, R.id.submit_filter, "field 'submitFilter' and method 'onViewClicked'");
    target.submitFilter = Utils.castView(view, R.id.submit_filter, "field 'submitFilter'", Button.class);
    submitFilterView = view;
    // The debouncing listener drops further taps until the current one has been handled, so a
    // quick double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passes the tapped view on; the same one-argument handler also receives the order_layout
        // and filter_layout clicks.
        target.onViewClicked(v);
      }
    });
    target.drawerlayoutMenu = Utils.findRequiredViewAsType(source, R.id.drawerlayout_menu, "field 'drawerlayoutMenu'", LinearLayout.class);
    target.drawerlayout = Utils.findRequiredViewAsType(source, R.id.drawerlayout, "field 'drawerlayout'", DrawerLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.ewewProScoreClassfiySp = Utils.findRequiredViewAsType(source, R.id.ewew_pro_score_classfiy_sp, "field 'ewewProScoreClassfiySp'", AppCompatSpinner.class);
    target.ewewProScoreClassfiyLayout = Utils.findRequiredViewAsType(source, R.id.ewew_pro_score_classfiy_layout, "field 'ewewProScoreClassfiyLayout'", LinearLayout.class);
    target.paritySp = Utils.findRequiredViewAsType(source, R.id.parity_sp, "field 'paritySp'", AppCompatSpinner.class);
    target.filterRateLayout = Utils.findRequiredViewAsType(source, R.id.filter_rate_layout, "field 'filterRateLayout'", LinearLayout.class);
    target.parityLayout = Utils.findRequiredViewAsType(source, R.id.parity_layout, "field 'parityLayout'", LinearLayout.class);
    target.tillbirthRateEt = Utils.findRequiredViewAsType(source, R.id.tillbirth_rate_et, "field 'tillbirthRateEt'", EditText.class);
    target.publicListEmptyIv = Utils.findRequiredViewAsType(source, R.id.public_list_empty_iv, "field 'publicListEmptyIv'", ImageView.class);
    target.publicListEmptyTv = Utils.findRequiredViewAsType(source, R.id.public_list_empty_Tv, "field 'publicListEmptyTv'", TextView.class);
    target.publicEmptyLayout = Utils.findRequiredViewAsType(source, R.id.public_empty_layout, "field 'publicEmptyLayout'", RelativeLayout.class);
    // Same two-step lookup as the submit button, but this button's listener calls a different
    // overload of the handler.
    view = Utils.findRequiredView(source, R.id.all_shed_fold, "field 'allShedFold' and method 'onViewClicked'");
    target.allShedFold = Utils.castView(view, R.id.all_shed_fold, "field 'allShedFold'", Button.class);
    allShedFoldView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Unlike the other three listeners, this one calls the no-argument onViewClicked, so the
        // tapped view is not passed on.
        target.onViewClicked();
      }
    });
    target.topTotalNumTv = Utils.findRequiredViewAsType(source, R.id.top_total_num_tv, "field 'topTotalNumTv'", TextView.class);
    // order_layout and filter_layout have no field on the activity; only their listeners are set,
    // and each view is kept here so unbind can detach it.
    view = Utils.findRequiredView(source, R.id.order_layout, "method 'onViewClicked'");
    orderLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.filter_layout, "method 'onViewClicked'");
    filterLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies target to a local before clearing the field, so the activity's fields can still be
    // nulled after this binding has marked itself unbound.
    EweProductionPerComprehensiveRankingsActivity target = this.target;
    // A null target means unbind already ran, and calling it again is rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every view field set in the constructor, so the activity no longer holds these views
    // once unbound.
    target.conprehensiveTv = null;
    target.ascDesTv = null;
    target.filterTv = null;
    target.customTagTv = null;
    target.sheepFoldContent = null;
    target.selectShedFoldLayout = null;
    target.sheepVarietiesContent = null;
    target.selectVarietiesLayout = null;
    target.matingNaturalEt = null;
    target.matingEfficencyArtificiallEt = null;
    target.abortionRateEt = null;
    target.dystociaRateEt = null;
    target.deadLambRateEt = null;
    target.weakLambRateEt = null;
    target.lambingRateEt = null;
    target.llambGrowthSpeedEt = null;
    target.submitFilter = null;
    target.drawerlayoutMenu = null;
    target.drawerlayout = null;
    target.recyclerview = null;
    target.smartRefresh = null;
    target.ewewProScoreClassfiySp = null;
    target.ewewProScoreClassfiyLayout = null;
    target.paritySp = null;
    target.filterRateLayout = null;
    target.parityLayout = null;
    target.tillbirthRateEt = null;
    target.publicListEmptyIv = null;
    target.publicListEmptyTv = null;
    target.publicEmptyLayout = null;
    target.allShedFold = null;
    target.topTotalNumTv = null;

    // Listeners are removed too because each anonymous listener captures the activity and would
    // otherwise keep it reachable from these views.
    submitFilterView.setOnClickListener(null);
    submitFilterView = null;
    allShedFoldView.setOnClickListener(null);
    allShedFoldView = null;
    orderLayoutView.setOnClickListener(null);
    orderLayoutView = null;
    filterLayoutView.setOnClickListener(null);
    filterLayoutView = null;
  }
}
