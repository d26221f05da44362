/*
 * Connects ManualReportElimiFragment's view fields to views in the inflated layout by id. It also
 * sends clicks on the submit and cancel buttons to the fragment's onViewClicked, which branches on
 * the view id. The constructor does every lookup and attaches both listeners; unbind reverses all
 * of this, nulling each field and removing both listeners. An instance can be unbound once: after
 * that its target is null, and a second call throws IllegalStateException.
 */
package com.synero.zhongsheng.ui.eliminate;

import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class ManualReportElimiFragment_ViewBinding implements Unbinder {
  private ManualReportElimiFragment target;

  /**
   * The two button views are kept so that unbind can remove the listeners attached here.
   */
  private View submitView;
  private View cancelView;

  public ManualReportElimiFragment_ViewBinding(final ManualReportElimiFragment target,
                                               View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the layout or the view is not of the
    // given type. The quoted text names the field in that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.eliminate_list_recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.numTv = Utils.findRequiredViewAsType(source, R.id.num_tv, "field 'numTv'", TextView.class);
    target.allCheckMatchingEwe = Utils.findRequiredViewAsType(source, R.id.all_check_matching_ewe, "field 'allCheckMatchingEwe'", AppCompatCheckBox.class);
    View view;
    // The button is first looked up as a plain View so the same object can take the click listener
    // and then be cast into the typed field.
    view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onViewClicked'");
    target.submitBtn = Utils.castView(view, R.id.submit_btn, "field 'submitBtn'", Button.class);
    submitView = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one has been
    // posted through, so a quick double tap does not open the confirm dialog twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel_btn, "field 'cancelBtn' and method 'onViewClicked'");
    target.cancelBtn = Utils.castView(view, R.id.cancel_btn, "field 'cancelBtn'", Button.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.publicListEmptyIv = Utils.findRequiredViewAsType(source, R.id.public_list_empty_iv, "field 'publicListEmptyIv'", ImageView.class);
    target.publicListEmptyTv = Utils.findRequiredViewAsType(source, R.id.public_list_empty_Tv, "field 'publicListEmptyTv'", TextView.class);
    target.publicEmptyLayout = Utils.findRequiredViewAsType(source, R.id.public_empty_layout, "field 'publicEmptyLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ManualReportElimiFragment target = this.target;
    // Guards against a second unbind, since target is cleared on the first one.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.recyclerView = null;
    target.numTv = null;
    target.allCheckMatchingEwe = null;
    target.submitBtn = null;
    target.cancelBtn = null;
    target.publicListEmptyIv = null;
    target.publicListEmptyTv = null;
    target.publicEmptyLayout = null;

    // Removing the listeners means the buttons no longer hold anonymous listeners that refer to
    // the fragment.
    submitView.setOnClickListener(null);
    submitView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
