/*
 * Binds the quick-sell screen's views to the fields of P_QuikSellActivity and routes taps on five
 * views to its handlers: the variety picker, shed picker, sell, delete and filter. Each clickable
 * view is found once, cast into the activity's field and also kept in a private field here, so
 * unbind can detach its listener even after the activity's references are gone. The constructor
 * fails as soon as any required id is missing or has the wrong class. unbind nulls every bound
 * field, detaches the five listeners and throws if it is called a second time.
 */
package com.synero.zhongsheng.p_whole.ui.report;

import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

public class P_QuikSellActivity_ViewBinding implements Unbinder {
  private P_QuikSellActivity target;

  /**
   * This field and the four that follow each hold one clickable view, kept only so unbind can
   * remove its listener.
   */
  private View selectVarietiesLayoutView;

  private View selectShedFoldLayoutView;

  private View sellBtnView;

  private View deleteTvView;

  private View filterTvView;

  public P_QuikSellActivity_ViewBinding(final P_QuikSellActivity target, View source) {
    this.target = target;

    View view;
    target.otherTaskTagTv = Utils.findRequiredViewAsType(source, R.id.other_task_tag_tv, "field 'otherTaskTagTv'", TextView.class);
    target.sheepVarietiesContent = Utils.findRequiredViewAsType(source, R.id.sheep_varieties_content, "field 'sheepVarietiesContent'", TextView.class);
    // The description names both the field and the method, so a failed lookup reports every
    // binding that needed this view.
    view = Utils.findRequiredView(source, R.id.select_varieties_layout, "field 'selectVarietiesLayout' and method 'selectVarietiesData'");
    target.selectVarietiesLayout = Utils.castView(view, R.id.select_varieties_layout, "field 'selectVarietiesLayout'", LinearLayout.class);
    selectVarietiesLayoutView = view;
    // Each clickable view gets its own debounced listener that calls one handler on target, and
    // quick repeat taps are dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectVarietiesData();
      }
    });
    target.sheepFoldContent = Utils.findRequiredViewAsType(source, R.id.sheep_fold_content, "field 'sheepFoldContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.select_shed_fold_layout, "field 'selectShedFoldLayout' and method 'selectShedData'");
    target.selectShedFoldLayout = Utils.castView(view, R.id.select_shed_fold_layout, "field 'selectShedFoldLayout'", LinearLayout.class);
    selectShedFoldLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectShedData();
      }
    });
    // Only type-checked here; the activity sets its layout manager and adapter.
    target.sellList = Utils.findRequiredViewAsType(source, R.id.sell_list, "field 'sellList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.sell_btn, "field 'sellBtn' and method 'submitSell'");
    target.sellBtn = Utils.castView(view, R.id.sell_btn, "field 'sellBtn'", TextView.class);
    sellBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.submitSell();
      }
    });
    // The cast to EarTagView means a layout using another view class for this id fails at bind
    // time.
    target.singleEar = Utils.findRequiredViewAsType(source, R.id.single_ear, "field 'singleEar'", EarTagView.class);
    target.stateSp = Utils.findRequiredViewAsType(source, R.id.state_sp, "field 'stateSp'", AppCompatSpinner.class);
    target.allCheck = Utils.findRequiredViewAsType(source, R.id.all_check, "field 'allCheck'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.delete_tv, "field 'deleteTv' and method 'onViewDeleteClicked'");
    target.deleteTv = Utils.castView(view, R.id.delete_tv, "field 'deleteTv'", TextView.class);
    deleteTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewDeleteClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.filter_tv, "field 'filterTv' and method 'onViewClicked'");
    target.filterTv = Utils.castView(view, R.id.filter_tv, "field 'filterTv'", TextView.class);
    filterTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Starts the activity's filtered fold load.
        target.onViewClicked();
      }
    });
    target.publicListEmptyIv = Utils.findRequiredViewAsType(source, R.id.public_list_empty_iv, "field 'publicListEmptyIv'", ImageView.class);
    target.publicListEmptyTv = Utils.findRequiredViewAsType(source, R.id.public_list_empty_Tv, "field 'publicListEmptyTv'", TextView.class);
    target.needSellCount = Utils.findRequiredViewAsType(source, R.id.sell_count, "field 'needSellCount'", TextView.class);
    // The empty-state layout is the one the activity passes to its empty-view updates.
    target.publicEmptyLayout = Utils.findRequiredViewAsType(source, R.id.public_empty_layout, "field 'publicEmptyLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    P_QuikSellActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before nulling the fields makes a repeat call throw instead of writing to a
    // released activity.
    this.target = null;

    target.otherTaskTagTv = null;
    target.sheepVarietiesContent = null;
    target.selectVarietiesLayout = null;
    target.sheepFoldContent = null;
    target.selectShedFoldLayout = null;
    target.sellList = null;
    target.sellBtn = null;
    target.singleEar = null;
    target.stateSp = null;
    target.allCheck = null;
    target.deleteTv = null;
    target.filterTv = null;
    target.publicListEmptyIv = null;
    target.publicListEmptyTv = null;
    target.needSellCount = null;
    target.publicEmptyLayout = null;

    // Removing each listener drops the captured reference to the activity that the anonymous
    // listener holds.
    selectVarietiesLayoutView.setOnClickListener(null);
    selectVarietiesLayoutView = null;
    selectShedFoldLayoutView.setOnClickListener(null);
    selectShedFoldLayoutView = null;
    sellBtnView.setOnClickListener(null);
    sellBtnView = null;
    deleteTvView.setOnClickListener(null);
    deleteTvView = null;
    filterTvView.setOnClickListener(null);
    filterTvView = null;
  }
}
