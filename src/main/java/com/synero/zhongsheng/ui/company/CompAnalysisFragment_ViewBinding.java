/*
 * Binds the fragment's RecyclerView and attaches ButterKnife's debouncing click listener to it;
 * unbind removes both links.
 */
package com.synero.zhongsheng.ui.company;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class CompAnalysisFragment_ViewBinding implements Unbinder {
  private CompAnalysisFragment target;

  /**
   * Kept so that unbind can detach the click listener from the same view.
   */
  private View fuctionListView;

  public CompAnalysisFragment_ViewBinding(final CompAnalysisFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.fuction_list, "field 'fuctionList' and method 'onViewClicked'");
    target.fuctionList = Utils.castView(view, R.id.fuction_list, "field 'fuctionList'", RecyclerView.class);
    fuctionListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
        throw null;
      }
    });
  }

  @Override
  public void unbind() {
    CompAnalysisFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fuctionList = null;

    // Removing the listener drops the anonymous class's reference to the fragment held by the
    // view.
    fuctionListView.setOnClickListener(null);
    fuctionListView = null;
  }
}
