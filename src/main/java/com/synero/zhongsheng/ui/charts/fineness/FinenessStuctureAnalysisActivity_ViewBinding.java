/*
 * Binds the four @BindView fields of FinenessStuctureAnalysisActivity to views found in source,
 * and routes clicks on select_varieties_layout to selectVarietiesData. The constructor does all
 * lookups, and each one fails if its id is missing or has the wrong type. unbind undoes this and
 * may run only once.
 */
package com.synero.zhongsheng.ui.charts.fineness;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class FinenessStuctureAnalysisActivity_ViewBinding implements Unbinder {
  private FinenessStuctureAnalysisActivity target;

  private View selectVarietiesView;

  public FinenessStuctureAnalysisActivity_ViewBinding(final FinenessStuctureAnalysisActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string is only used in the error raised when the view cannot be found or
    // cast.
    target.sheepVarietiesContent = Utils.findRequiredViewAsType(source, R.id.sheep_varieties_content, "field 'sheepVarietiesContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.select_varieties_layout, "field 'selectVarietiesLayout' and method 'selectVarietiesData'");
    target.selectVarietiesLayout = Utils.castView(view, R.id.select_varieties_layout, "field 'selectVarietiesLayout'", LinearLayout.class);
    // Kept so that unbind can still detach the listener after the target's field has been nulled.
    selectVarietiesView = view;
    // DebouncingOnClickListener drops rapid repeat taps before they reach doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectVarietiesData();
      }
    });
    target.contentContainer = Utils.findRequiredViewAsType(source, R.id.content_container, "field 'contentContainer'", FrameLayout.class);
    target.genderLayout = Utils.findRequiredViewAsType(source, R.id.gender_layout, "field 'genderLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FinenessStuctureAnalysisActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sheepVarietiesContent = null;
    target.selectVarietiesLayout = null;
    target.contentContainer = null;
    target.genderLayout = null;

    selectVarietiesView.setOnClickListener(null);
    selectVarietiesView = null;
  }
}
