/*
 * Binds a PublicSelectJustYearFragment to its view: the constructor looks up the year text view
 * and the year layout by id and sends debounced clicks on the layout to the fragment's
 * onViewClicked. unbind undoes this once by nulling the fragment's view fields and detaching the
 * click listener, and a second call throws IllegalStateException.
 */
package com.synero.zhongsheng.ui.util;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class PublicSelectJustYearFragment_ViewBinding implements Unbinder {
  private PublicSelectJustYearFragment target;

  /**
   * Kept so unbind can remove the click listener from the same view it was attached to.
   */
  private View yearLayoutView;

  public PublicSelectJustYearFragment_ViewBinding(final PublicSelectJustYearFragment target,
      View source) {
    this.target = target;

    View view;
    target.publicSelectJustYearTv = Utils.findRequiredViewAsType(source, R.id.public_select_just_year_tv, "field 'publicSelectJustYearTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.public_select_just_year_layout, "field 'publicSelectJustYearLayout' and method 'onViewClicked'");
    target.publicSelectJustYearLayout = Utils.castView(view, R.id.public_select_just_year_layout, "field 'publicSelectJustYearLayout'", LinearLayout.class);
    yearLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    PublicSelectJustYearFragment target = this.target;
    // Because target is nulled right after this check, unbind works only once and any later call
    // throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.publicSelectJustYearTv = null;
    target.publicSelectJustYearLayout = null;

    yearLayoutView.setOnClickListener(null);
    yearLayoutView = null;
  }
}
