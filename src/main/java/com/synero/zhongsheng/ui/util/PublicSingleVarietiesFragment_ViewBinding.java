/*
 * Binds the variety text view of a PublicSingleVarietiesFragment and sends debounced clicks on the
 * varieties layout to its onViewClicked. unbind clears the text view field, detaches that listener
 * and throws IllegalStateException on a second call.
 */
package com.synero.zhongsheng.ui.util;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class PublicSingleVarietiesFragment_ViewBinding implements Unbinder {
  private PublicSingleVarietiesFragment target;

  /**
   * Held only so unbind can remove the listener, because the layout has no field in the fragment.
   */
  private View varietiesLayoutView;

  public PublicSingleVarietiesFragment_ViewBinding(final PublicSingleVarietiesFragment target,
      View source) {
    this.target = target;

    View view;
    target.sheepVarietiesContent = Utils.findRequiredViewAsType(source, R.id.sheep_varieties_content, "field 'sheepVarietiesContent'", TextView.class);
    // The description names only the method because no fragment field holds this layout, and it
    // appears in the error if the view is missing.
    view = Utils.findRequiredView(source, R.id.varieties_layout, "method 'onViewClicked'");
    varietiesLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    PublicSingleVarietiesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sheepVarietiesContent = null;

    varietiesLayoutView.setOnClickListener(null);
    varietiesLayoutView = null;
  }
}
