/*
 * Wires RamFamilyAnalysisActivity's view fields to the views inside a given root view, and clears
 * them again. The constructor looks up each view by resource id and casts it to the field's type
 * through ButterKnife's Utils, which throw if a required view is missing or has another type.
 * Three views, the order layout, the filter layout and the submit button, also get a debouncing
 * click listener that forwards to target.onViewClicked. Their references are kept so unbind can
 * detach those listeners. unbind works once; a second call throws.
 */
package com.synero.zhongsheng.ui.charts.breed;

import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RamFamilyAnalysisActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. unbind sets this to null, and that is how a repeated unbind
   * is detected.
   */
  private RamFamilyAnalysisActivity target;

  /**
   * Views kept only so unbind can remove the click listeners set in the constructor.
   */
  private View orderLayoutView;

  private View filterLayoutView;

  private View submitFilterView;

  public RamFamilyAnalysisActivity_ViewBinding(final RamFamilyAnalysisActivity target,
          View source) {
    this.target = target;

    // Reused for each view that needs both a field and a click listener, so one lookup supplies
    // the cast field, the saved reference and the listener target.
    View view;
    target.conprehensiveTv = Utils.findRequiredViewAsType(source, R.id.conprehensive_tv, "field 'conprehensiveTv'", TextView.class);
    target.ascDesTv = Utils.findRequiredViewAsType(source, R.id.asc_des_tv, "field 'ascDesTv'", TextView.class);
    // Uses findRequiredView rather than findRequiredViewAsType because the untyped View is also
    // needed for the listener. The description names both the field and the method, so a failed
    // lookup reports both.
    view = Utils.findRequiredView(source, R.id.order_layout, "field 'orderLayout' and method 'onViewClicked'");
    target.orderLayout = Utils.castView(view, R.id.order_layout, "field 'orderLayout'", LinearLayout.class);
    orderLayoutView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a rapid double tap reaches onViewClicked once. All three listeners share that one handler,
    // which must tell the views apart by the View it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.filterTv = Utils.findRequiredViewAsType(source, R.id.filter_tv, "field 'filterTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.filter_layout, "field 'filterLayout' and method 'onViewClicked'");
    target.filterLayout = Utils.castView(view, R.id.filter_layout, "field 'filterLayout'", LinearLayout.class);
    filterLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.customTagTv = Utils.findRequiredViewAsType(source, R.id.custom_tag_tv, "field 'customTagTv'", TextView.class);
    target.generationSp = Utils.findRequiredViewAsType(source, R.id.generation_sp, "field 'generationSp'", AppCompatSpinner.class);
    target.genetationLayout = Utils.findRequiredViewAsType(source, R.id.genetation_layout, "field 'genetationLayout'", LinearLayout.class);
    target.sheepVarietiesContent = Utils.findRequiredViewAsType(source, R.id.sheep_varieties_content, "field 'sheepVarietiesContent'", TextView.class);
    target.selectVarietiesLayout = Utils.findRequiredViewAsType(source, R.id.select_varieties_layout, "field 'selectVarietiesLayout'", LinearLayout.class);
    target.paritySp = Utils.findRequiredViewAsType(source, R.id.parity_sp, "field 'paritySp'", AppCompatSpinner.class);
    target.parityLayout = Utils.findRequiredViewAsType(source, R.id.parity_layout, "field 'parityLayout'", LinearLayout.class);
    target.matingNaturalEt = Utils.findRequiredViewAsType(source, R.id.mating_natural_et, "field 'matingNaturalEt'", EditText.class);
    target.matingEfficencyArtificiallEt = Utils.findRequiredViewAsType(source, R.id.mating_efficency_artificiall_et, "field 'matingEfficencyArtificiallEt'", EditText.class);
    target.abortionRateEt = Utils.findRequiredViewAsType(source, R.id.abortion_rate_et, "field 'abortionRateEt'", EditText.class);
    target.dystociaRateEt = Utils.findRequiredViewAsType(source, R.id.dystocia_rate_et, "field 'dystociaRateEt'", EditText.class);
    target.tillbirthRateEt = Utils.findRequiredViewAsType(source, R.id.tillbirth_rate_et, "field 'tillbirthRateEt'", EditText.class);
    target.deadLambRateEt = Utils.findRequiredViewAsType(source, R.id.dead_lamb_rate_et, "field 'deadLambRateEt'", EditText.class);
    target.weakLambRateEt = Utils.findRequiredViewAsType(source, R.id.weak_lamb_rate_et, "field 'weakLambRateEt'", EditText.class);
    target.lambingRateEt = Utils.findRequiredViewAsType(source, R.id.lambing_rate_et, "field 'lambingRateEt'", EditText.class);
    target.llambGrowthSpeedEt = Utils.findRequiredViewAsType(source, R.id.llamb_growth_speed_et, "field 'llambGrowthSpeedEt'", EditText.class);
    target.filterRateLayout = Utils.findRequiredViewAsType(source, R.id.filter_rate_layout, "field 'filterRateLayout'", LinearLayout.class);
    // Same pattern as the two layouts; a click on the submit button goes to the same
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.submit_filter, "field 'submitFilter' and method 'onViewClicked'");
    target.submitFilter = Utils.castView(view, R.id.submit_filter, "field 'submitFilter'", Button.class);
    submitFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The cast fails when the activity is bound if the layout declares some class other than
    // EarTagView for this id.
    target.filterEartag = Utils.findRequiredViewAsType(source, R.id.filter_eartag, "field 'filterEartag'", EarTagView.class);
    target.drawerlayoutMenu = Utils.findRequiredViewAsType(source, R.id.drawerlayout_menu, "field 'drawerlayoutMenu'", LinearLayout.class);
    target.drawerlayout = Utils.findRequiredViewAsType(source, R.id.drawerlayout, "field 'drawerlayout'", DrawerLayout.class);
  }

  @Override
  public void unbind() {
    // A local copy lets the fields be cleared after this.target is nulled. Nulling it first makes
    // any later call fail at the check below.
    RamFamilyAnalysisActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference lets the view tree be released even while the activity object
    // is still reachable.
    target.conprehensiveTv = null;
    target.ascDesTv = null;
    target.orderLayout = null;
    target.filterTv = null;
    target.filterLayout = null;
    target.recyclerview = null;
    target.refreshLayout = null;
    target.customTagTv = null;
    target.generationSp = null;
    target.genetationLayout = null;
    target.sheepVarietiesContent = null;
    target.selectVarietiesLayout = null;
    target.paritySp = null;
    target.parityLayout = null;
    target.matingNaturalEt = null;
    target.matingEfficencyArtificiallEt = null;
    target.abortionRateEt = null;
    target.dystociaRateEt = null;
    target.tillbirthRateEt = null;
    target.deadLambRateEt = null;
    target.weakLambRateEt = null;
    target.lambingRateEt = null;
    target.llambGrowthSpeedEt = null;
    target.filterRateLayout = null;
    target.submitFilter = null;
    target.filterEartag = null;
    target.drawerlayoutMenu = null;
    target.drawerlayout = null;

    // Listeners are removed before the saved views are dropped. Each anonymous listener captures
    // target, so leaving them attached would keep the activity reachable from its views.
    orderLayoutView.setOnClickListener(null);
    orderLayoutView = null;
    filterLayoutView.setOnClickListener(null);
    filterLayoutView = null;
    submitFilterView.setOnClickListener(null);
    submitFilterView = null;
  }
}
