/*
 * Copies the sale-list activity's views out of a source view hierarchy into the activity's fields,
 * and routes clicks on the varieties layout to selectVarietiesData. The constructor must run
 * before the activity reads any of those fields. unbind undoes the work once: it nulls every field
 * and detaches the click listener, and any second call throws.
 */
package com.synero.zhongsheng.ui.sell;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class WaitSaleListActivity_ViewBinding implements Unbinder {
  private WaitSaleListActivity target;

  /**
   * Kept separately so unbind can still reach the clicked view and clear its listener after the
   * activity's own field has been set to null.
   */
  private View selectVarietiesLayoutView;

  public WaitSaleListActivity_ViewBinding(final WaitSaleListActivity target, View source) {
    this.target = target;

    target.sheepVarietiesContent = Utils.findRequiredViewAsType(source, R.id.sheep_varieties_content, "field 'sheepVarietiesContent'", TextView.class);
    // Looked up as a plain View because the same view serves as both the field and the click
    // source; the description names both, so an error about a missing id points at each use.
    View view = Utils.findRequiredView(source, R.id.select_varieties_layout, "field 'selectVarietiesLayout' and method 'selectVarietiesData'");
    target.selectVarietiesLayout = Utils.castView(view, R.id.select_varieties_layout, "field 'selectVarietiesLayout'", LinearLayout.class);
    selectVarietiesLayoutView = view;
    // ButterKnife's debouncing listener drops a rapid repeat click, so selectVarietiesData does
    // not run twice for one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectVarietiesData();
      }
    });
    target.expandablelist = Utils.findRequiredViewAsType(source, R.id.expandablelist, "field 'expandablelist'", ExpandableListView.class);
    target.publicListEmptyIv = Utils.findRequiredViewAsType(source, R.id.public_list_empty_iv, "field 'publicListEmptyIv'", ImageView.class);
    target.publicListEmptyTv = Utils.findRequiredViewAsType(source, R.id.public_list_empty_Tv, "field 'publicListEmptyTv'", TextView.class);
    target.publicEmptyLayout = Utils.findRequiredViewAsType(source, R.id.public_empty_layout, "field 'publicEmptyLayout'", RelativeLayout.class);
    target.saleSheepsNum = Utils.findRequiredViewAsType(source, R.id.sale_sheeps_num, "field 'saleSheepsNum'", TextView.class);
  }

  @Override
  public void unbind() {
    WaitSaleListActivity target = this.target;
    // The target is set to null below, so a second unbind finds null here and fails rather than
    // clearing views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sheepVarietiesContent = null;
    target.selectVarietiesLayout = null;
    target.expandablelist = null;
    target.publicListEmptyIv = null;
    target.publicListEmptyTv = null;
    target.publicEmptyLayout = null;
    target.saleSheepsNum = null;

    // Detaching the listener drops the anonymous class's reference to the activity, so the view
    // can no longer call into an unbound target.
    selectVarietiesLayoutView.setOnClickListener(null);
    selectVarietiesLayoutView = null;
  }
}
