/*
 * Binds the submit-for-sale screen's views to SubmitWaitSellActivity fields and sends taps on the
 * fold-selection layout to selectShedData. Each lookup is required and throws, naming the field,
 * if the id is missing or the view has the wrong class. unbind clears those fields and that single
 * listener, and it may run only once.
 */
package com.synero.zhongsheng.ui.sell;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

public class SubmitWaitSellActivity_ViewBinding implements Unbinder {
  private SubmitWaitSellActivity target;

  /**
   * Holds the fold layout so that unbind can detach its listener.
   */
  private View viewSelectShedFoldLayout;

  public SubmitWaitSellActivity_ViewBinding(final SubmitWaitSellActivity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.sell_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.earTagView = Utils.findRequiredViewAsType(source, R.id.sell_ear_tag, "field 'earTagView'", EarTagView.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.sell_btn_submit, "field 'btnSubmit'", Button.class);
    target.btnAddFold = Utils.findRequiredViewAsType(source, R.id.sell_btn_add_fold, "field 'btnAddFold'", Button.class);
    target.btnClear = Utils.findRequiredViewAsType(source, R.id.sell_btn_clear, "field 'btnClear'", Button.class);
    target.sheepFoldContent = Utils.findRequiredViewAsType(source, R.id.sheep_fold_content, "field 'sheepFoldContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.select_shed_fold_layout, "field 'selectShedFoldLayout' and method 'selectShedData'");
    target.selectShedFoldLayout = Utils.castView(view, R.id.select_shed_fold_layout, "field 'selectShedFoldLayout'", LinearLayout.class);
    viewSelectShedFoldLayout = view;
    // The debouncing listener ignores a repeat tap that arrives before it has re-enabled itself,
    // so a quick double tap opens the shed dialog once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectShedData();
      }
    });
  }

  @Override
  public void unbind() {
    SubmitWaitSellActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.earTagView = null;
    target.btnSubmit = null;
    target.btnAddFold = null;
    target.btnClear = null;
    target.sheepFoldContent = null;
    target.selectShedFoldLayout = null;

    // Removing the listener drops the inner class's reference to the activity.
    viewSelectShedFoldLayout.setOnClickListener(null);
    viewSelectShedFoldLayout = null;
  }
}
