/*
 * Connects the score fragment's eight @BindView fields to their views by resource id and clears
 * them again on unbind.
 */
package com.synero.zhongsheng.ui.sheepinfo;

import android.support.v7.widget.AppCompatRatingBar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.EchartView;
import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

/**
 * Holds the fragment from construction until unbind; the fragment's unbinder field keeps this
 * object.
 */
public class EweProductionScoreAnalysisFragment_ViewBinding implements Unbinder {
  private EweProductionScoreAnalysisFragment fragment;

  public EweProductionScoreAnalysisFragment_ViewBinding(EweProductionScoreAnalysisFragment target,
      View source) {
    this.fragment = target;

    // Each lookup fails with an exception when the id is missing from the layout or the view has
    // another type, and the field name in the message identifies which one.
    target.ewePorducScoreEar = Utils.findRequiredViewAsType(source, R.id.ewe_porduc_score_ear, "field 'ewePorducScoreEar'", EarTagView.class);
    target.mChart = Utils.findRequiredViewAsType(source, R.id.ewe_product_score_chart, "field 'mChart'", EchartView.class);
    target.ewePoducScoreProgress = Utils.findRequiredViewAsType(source, R.id.ewe_poduc_score_progress, "field 'ewePoducScoreProgress'", ProgressBar.class);
    target.lactationAbilityPercent = Utils.findRequiredViewAsType(source, R.id.lactation_ability_percent, "field 'lactationAbilityPercent'", TextView.class);
    target.comprehensiveScoreNum = Utils.findRequiredViewAsType(source, R.id.comprehensive_score_num, "field 'comprehensiveScoreNum'", TextView.class);
    target.eweComprehensiveRating = Utils.findRequiredViewAsType(source, R.id.ewe_comprehensive_rating, "field 'eweComprehensiveRating'", AppCompatRatingBar.class);
    target.lactationAblilityLayout = Utils.findRequiredViewAsType(source, R.id.lactation_ablility_layout, "field 'lactationAblilityLayout'", LinearLayout.class);
    target.comprehensiveScoreLayout = Utils.findRequiredViewAsType(source, R.id.comprehensive_score_layout, "field 'comprehensiveScoreLayout'", LinearLayout.class);
  }

  /**
   * A second call throws IllegalStateException because the first call cleared the fragment
   * reference.
   */
  @Override
  public void unbind() {
    EweProductionScoreAnalysisFragment target = this.fragment;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.fragment = null;

    // After this, checks such as the fragment's mChart null test tell that the view is gone.
    target.ewePorducScoreEar = null;
    target.mChart = null;
    target.ewePoducScoreProgress = null;
    target.lactationAbilityPercent = null;
    target.comprehensiveScoreNum = null;
    target.eweComprehensiveRating = null;
    target.lactationAblilityLayout = null;
    target.comprehensiveScoreLayout = null;
  }
}
