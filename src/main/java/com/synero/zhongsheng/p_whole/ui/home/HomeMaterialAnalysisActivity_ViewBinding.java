/*
 * Implements ButterKnife's Unbinder for the feed analysis activity. The constructor looks up each
 * bound view by id in the source view and assigns it to the activity field. unbind clears those
 * fields once and refuses to run a second time.
 */
package com.synero.zhongsheng.p_whole.ui.home;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.EchartView;
import com.synero.zhongsheng.view.MyRecyclerview;
import com.junmu.zy.R;

public class HomeMaterialAnalysisActivity_ViewBinding implements Unbinder {
  private HomeMaterialAnalysisActivity target;

  public HomeMaterialAnalysisActivity_ViewBinding(HomeMaterialAnalysisActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type; the
    // quoted field name appears in that error.
    target.concentrateDayNumTv = Utils.findRequiredViewAsType(source, R.id.concentrate_day_num_tv, "field 'concentrateDayNumTv'", TextView.class);
    target.detailTagTv = Utils.findRequiredViewAsType(source, R.id.detail_tag_tv, "field 'detailTagTv'", TextView.class);
    target.typeTv = Utils.findRequiredViewAsType(source, R.id.type_tv, "field 'typeTv'", TextView.class);
    target.deatilRl = Utils.findRequiredViewAsType(source, R.id.deatil_rl, "field 'deatilRl'", MyRecyclerview.class);
    target.dayTrendChart = Utils.findRequiredViewAsType(source, R.id.day_trend_chart, "field 'dayTrendChart'", EchartView.class);
  }

  @Override
  public void unbind() {
    HomeMaterialAnalysisActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before the fields are cleared, so a second unbind hits the check
    // above.
    this.target = null;

    target.concentrateDayNumTv = null;
    target.detailTagTv = null;
    target.typeTv = null;
    target.deatilRl = null;
    target.dayTrendChart = null;
  }
}
