/*
 * Connects RamDIstributionChartFragment's four container fields to views found by id in source;
 * findRequiredViewAsType throws if any id is missing or has another type. unbind nulls those
 * fields and the target.
 */
package com.synero.zhongsheng.ui.breedingram;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class RamDIstributionChartFragment_ViewBinding implements Unbinder {
  private RamDIstributionChartFragment target;

  public RamDIstributionChartFragment_ViewBinding(RamDIstributionChartFragment target,
      View source) {
    this.target = target;

    target.breedWayChart = Utils.findRequiredViewAsType(source, R.id.breed_way_chart, "field 'breedWayChart'", FrameLayout.class);
    target.chartOne = Utils.findRequiredViewAsType(source, R.id.chart_one, "field 'chartOne'", RelativeLayout.class);
    target.pedigreeDisChart = Utils.findRequiredViewAsType(source, R.id.pedigree_dis_chart, "field 'pedigreeDisChart'", FrameLayout.class);
    target.chartTow = Utils.findRequiredViewAsType(source, R.id.chart_tow, "field 'chartTow'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    RamDIstributionChartFragment target = this.target;
    // target doubles as the cleared flag, so a repeated unbind is rejected with
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.breedWayChart = null;
    target.chartOne = null;
    target.pedigreeDisChart = null;
    target.chartTow = null;
  }
}
