/*
 * Connects an ExpenditureOutFragment to its layout. The constructor finds five views by id and
 * writes them into the fragment's fields, then finds the read button. It stores the button in both
 * readBtn and clickView and gives it a click listener that calls onViewClicked. unbind reverses
 * this by nulling the six fields and removing the listener, and it may run only once after
 * construction.
 */
package com.synero.zhongsheng.ui.economic;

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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ExpenditureOutFragment_ViewBinding implements Unbinder {
  private ExpenditureOutFragment target;

  /**
   * Kept apart from target.readBtn so unbind can still reach the button to remove its listener
   * after the fragment's fields are cleared.
   */
  private View clickView;

  public ExpenditureOutFragment_ViewBinding(final ExpenditureOutFragment target, View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.publicListEmptyIv = Utils.findRequiredViewAsType(source, R.id.public_list_empty_iv, "field 'publicListEmptyIv'", ImageView.class);
    target.publicListEmptyTv = Utils.findRequiredViewAsType(source, R.id.public_list_empty_Tv, "field 'publicListEmptyTv'", TextView.class);
    target.publicEmptyLayout = Utils.findRequiredViewAsType(source, R.id.public_empty_layout, "field 'publicEmptyLayout'", RelativeLayout.class);
    View view;
    // The button is looked up as a plain View first, so the same reference serves both the typed
    // field and the listener; castView throws if it is not a Button.
    view = Utils.findRequiredView(source, R.id.read_btn, "field 'readBtn' and method 'onViewClicked'");
    target.readBtn = Utils.castView(view, R.id.read_btn, "field 'readBtn'", Button.class);
    clickView = view;
    // DebouncingOnClickListener ignores clicks that follow one another too closely, so a fast
    // double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ExpenditureOutFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.smartRefresh = null;
    target.publicListEmptyIv = null;
    target.publicListEmptyTv = null;
    target.publicEmptyLayout = null;
    target.readBtn = null;

    // Removing the listener drops its hold on the fragment, which it captured through the final
    // target parameter.
    clickView.setOnClickListener(null);
    clickView = null;
  }
}
