/*
 * Connects SheepFlockStuctureAnalysisActivity to its layout. The constructor finds and casts four
 * required views into the target's fields and sends clicks on select_varieties_layout to
 * selectVarietiesData. unbind nulls those fields and removes the click listener, and it may be
 * called only once.
 */
package com.synero.zhongsheng.ui.charts.flocksheep;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class SheepFlockStuctureAnalysisActivity_ViewBinding implements Unbinder {
  private SheepFlockStuctureAnalysisActivity target;

  private View selectVarietiesView;

  public SheepFlockStuctureAnalysisActivity_ViewBinding(final SheepFlockStuctureAnalysisActivity target,
      View source) {
    this.target = target;

    View view;
    target.sheepVarietiesContent = Utils.findRequiredViewAsType(source, R.id.sheep_varieties_content, "field 'sheepVarietiesContent'", TextView.class);
    // The same found view serves both as a field and as the click source, so it is looked up once
    // and cast afterwards.
    view = Utils.findRequiredView(source, R.id.select_varieties_layout, "field 'selectVarietiesLayout' and method 'selectVarietiesData'");
    target.selectVarietiesLayout = Utils.castView(view, R.id.select_varieties_layout, "field 'selectVarietiesLayout'", LinearLayout.class);
    // Held so that unbind can clear the listener after the target's reference is gone.
    selectVarietiesView = view;
    // Repeat taps that arrive in quick succession are filtered by DebouncingOnClickListener.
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
    SheepFlockStuctureAnalysisActivity target = this.target;
    // The first call nulls target, so calling unbind again throws IllegalStateException.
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
