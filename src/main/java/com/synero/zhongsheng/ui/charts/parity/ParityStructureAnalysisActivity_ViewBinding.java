/*
 * ButterKnife binding for ParityStructureAnalysisActivity. The constructor looks up four views in
 * the source view, writes them into the activity's fields and wires the variety row's click to
 * selectVarietiesData. unbind reverses this once, nulling the fields and detaching the listener.
 */
package com.synero.zhongsheng.ui.charts.parity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class ParityStructureAnalysisActivity_ViewBinding implements Unbinder {
  private ParityStructureAnalysisActivity target;

  /**
   * Kept only so unbind can remove the click listener from the same view it was set on.
   */
  private View selectVarietiesLayoutView;

  public ParityStructureAnalysisActivity_ViewBinding(final ParityStructureAnalysisActivity target,
      View source) {
    this.target = target;

    View view;
    target.contentContainer = Utils.findRequiredViewAsType(source, R.id.content_container, "field 'contentContainer'", FrameLayout.class);
    target.sheepVarietiesContent = Utils.findRequiredViewAsType(source, R.id.sheep_varieties_content, "field 'sheepVarietiesContent'", TextView.class);
    // Looked up once and then cast, because the same view both fills a field and receives the
    // click listener.
    view = Utils.findRequiredView(source, R.id.select_varieties_layout, "field 'selectVarietiesLayout' and method 'selectVarietiesData'");
    target.selectVarietiesLayout = Utils.castView(view, R.id.select_varieties_layout, "field 'selectVarietiesLayout'", LinearLayout.class);
    selectVarietiesLayoutView = view;
    // DebouncingOnClickListener ignores a further click until the current one has been handled, so
    // a quick double tap calls selectVarietiesData once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.selectVarietiesData();
      }
    });
    target.genderLayout = Utils.findRequiredViewAsType(source, R.id.gender_layout, "field 'genderLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ParityStructureAnalysisActivity target = this.target;
    // A second unbind fails fast instead of clearing fields and the listener twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentContainer = null;
    target.sheepVarietiesContent = null;
    target.selectVarietiesLayout = null;
    target.genderLayout = null;

    selectVarietiesLayoutView.setOnClickListener(null);
    selectVarietiesLayoutView = null;
  }
}
