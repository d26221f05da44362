/*
 * Binds the activity's chart container, date selector layout and text, and stage spinner from its
 * root view by id, and clears them on unbind, which may run only once.
 */
package com.synero.zhongsheng.ui.charts.cashremethin;

import android.support.v7.widget.AppCompatSpinner;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class CashmereThinStuctureAnalysisActivity_ViewBinding implements Unbinder {
  private CashmereThinStuctureAnalysisActivity target;

  public CashmereThinStuctureAnalysisActivity_ViewBinding(
      CashmereThinStuctureAnalysisActivity target, View source) {
    this.target = target;

    // Each lookup throws, with the field name in its message, if the id is absent or the view has
    // another type.
    target.contentContainer = Utils.findRequiredViewAsType(source, R.id.content_container, "field 'contentContainer'", FrameLayout.class);
    target.publicSingleDateSelectContetTime = Utils.findRequiredViewAsType(source, R.id.public_single_date_select_contet_time, "field 'publicSingleDateSelectContetTime'", TextView.class);
    target.publicSingleDateSelectLayout = Utils.findRequiredViewAsType(source, R.id.public_single_date_select_layout, "field 'publicSingleDateSelectLayout'", LinearLayout.class);
    target.stageSp = Utils.findRequiredViewAsType(source, R.id.stage_sp, "field 'stageSp'", AppCompatSpinner.class);
  }

  @Override
  public void unbind() {
    CashmereThinStuctureAnalysisActivity target = this.target;
    // A repeated unbind fails here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity's views be collected after unbind.
    target.contentContainer = null;
    target.publicSingleDateSelectContetTime = null;
    target.publicSingleDateSelectLayout = null;
    target.stageSp = null;
  }
}
