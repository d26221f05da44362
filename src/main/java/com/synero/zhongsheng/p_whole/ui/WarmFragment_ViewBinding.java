/*
 * Binds WarmFragment's twelve fields to views under source with ButterKnife and clears them again
 * in unbind. Each lookup checks both that the id exists and that the view has the declared type,
 * and throws IllegalStateException otherwise, so the layout must contain all twelve ids. The
 * binding keeps no views of its own because no clicks are bound. unbind may run only once.
 */
package com.synero.zhongsheng.p_whole.ui;

import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class WarmFragment_ViewBinding implements Unbinder {
  private WarmFragment target;

  public WarmFragment_ViewBinding(WarmFragment target, View source) {
    this.target = target;

    target.warmFarmTitleTv = Utils.findRequiredViewAsType(source, R.id.warm_farm_title_tv, "field 'warmFarmTitleTv'", TextView.class);
    target.zoomLayout = Utils.findRequiredViewAsType(source, R.id.zoom_layout, "field 'zoomLayout'", ConstraintLayout.class);
    // Guidelines are bound like any other view; the description string is used only in the error
    // message if the lookup fails.
    target.verticalLineCenter = Utils.findRequiredViewAsType(source, R.id.vertical_line_center, "field 'verticalLineCenter'", Guideline.class);
    target.verticalLine = Utils.findRequiredViewAsType(source, R.id.vertical_line, "field 'verticalLine'", Guideline.class);
    target.warmTitleTv = Utils.findRequiredViewAsType(source, R.id.warm_title_tv, "field 'warmTitleTv'", TextView.class);
    target.underline = Utils.findRequiredViewAsType(source, R.id.underline, "field 'underline'", TextView.class);
    target.warmRl = Utils.findRequiredViewAsType(source, R.id.warm_rl, "field 'warmRl'", RecyclerView.class);
    target.verticalLineTow = Utils.findRequiredViewAsType(source, R.id.vertical_line_tow, "field 'verticalLineTow'", Guideline.class);
    target.warmTitleTvTow = Utils.findRequiredViewAsType(source, R.id.warm_title_tv_tow, "field 'warmTitleTvTow'", TextView.class);
    target.underlineTow = Utils.findRequiredViewAsType(source, R.id.underline_tow, "field 'underlineTow'", TextView.class);
    target.warmRlTow = Utils.findRequiredViewAsType(source, R.id.warm_rl_tow, "field 'warmRlTow'", RecyclerView.class);
    target.lineCenter = Utils.findRequiredViewAsType(source, R.id.line_center, "field 'lineCenter'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copying to a local and nulling this.target first makes a repeated call throw at the check
    // rather than clear the fragment's fields twice.
    WarmFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's fields are null, so any code in WarmFragment that touches them
    // after unbind must allow for that.
    target.warmFarmTitleTv = null;
    target.zoomLayout = null;
    target.verticalLineCenter = null;
    target.verticalLine = null;
    target.warmTitleTv = null;
    target.underline = null;
    target.warmRl = null;
    target.verticalLineTow = null;
    target.warmTitleTvTow = null;
    target.underlineTow = null;
    target.warmRlTow = null;
    target.lineCenter = null;
  }
}
