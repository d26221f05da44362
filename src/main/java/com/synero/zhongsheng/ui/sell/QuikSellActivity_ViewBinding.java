/*
 * Binds QuikSellActivity's view fields to views in an inflated layout and wires five of those
 * views to activity methods through debounced click listeners. The constructor looks up each id
 * under source, casts it to the field's type and assigns it straight into the activity. The
 * clickable views are also kept here so that unbind can detach their listeners. unbind may run
 * only once: it nulls the activity's fields and these view references, and a second call throws.
 */
package com.synero.zhongsheng.ui.sell;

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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class QuikSellActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the bindings; unbind sets it to null, and that null is what marks the
   * bindings as already cleared.
   */
  private QuikSellActivity target;

  /**
   * Only views that carry a click handler are kept in fields like this one, so unbind can remove
   * their listeners later; views bound without a click are not stored here.
   */
  private View selectVarietiesView;

  private View selectShedFoldView;

  private View sellBtnView;

  private View deleteTvView;

  private View filterTvView;

  /**
   * Each Utils lookup throws if the id is not found under source, so a layout missing any of these
   * ids fails here rather than leaving a null field. The quoted strings only name the field and
   * method in that error message.
   */
  public QuikSellActivity_ViewBinding(final QuikSellActivity target, View source) {
    this.target = target;

    View view;
    target.otherTaskTagTv = Utils.findRequiredViewAsType(source, R.id.other_task_tag_tv, "field 'otherTaskTagTv'", TextView.class);
    target.sheepVarietiesContent = Utils.findRequiredViewAsType(source, R.id.sheep_varieties_content, "field 'sheepVarietiesContent'", TextView.class);
    // A view that needs both a field and a click handler is first fetched as a plain View and then
    // cast. The same instance is assigned to the field, stored for unbind and given the listener.
    view = Utils.findRequiredView(source, R.id.select_varieties_layout, "field 'selectVarietiesLayout' and method 'selectVarietiesData'");
    target.selectVarietiesLayout = Utils.castView(view, R.id.select_varieties_layout, "field 'selectVarietiesLayout'", LinearLayout.class);
    selectVarietiesView = view;
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so a quick double tap runs selectVarietiesData only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectVarietiesData();
      }
    });
    target.sheepFoldContent = Utils.findRequiredViewAsType(source, R.id.sheep_fold_content, "field 'sheepFoldContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.select_shed_fold_layout, "field 'selectShedFoldLayout' and method 'selectShedData'");
    target.selectShedFoldLayout = Utils.castView(view, R.id.select_shed_fold_layout, "field 'selectShedFoldLayout'", LinearLayout.class);
    selectShedFoldView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectShedData();
      }
    });
    target.lastOutFarm_earLayout = Utils.findRequiredViewAsType(source, R.id.last_out_farm_ear_layout, "field 'lastOutFarm_earLayout'", LinearLayout.class);
    target.rangeLayout = Utils.findRequiredViewAsType(source, R.id.range_layout, "field 'rangeLayout'", LinearLayout.class);
    target.sellList = Utils.findRequiredViewAsType(source, R.id.sell_list, "field 'sellList'", RecyclerView.class);
    // The sell button calls submitSell, which is the activity's entry point for submitting the
    // sale.
    view = Utils.findRequiredView(source, R.id.sell_btn, "field 'sellBtn' and method 'submitSell'");
    target.sellBtn = Utils.castView(view, R.id.sell_btn, "field 'sellBtn'", TextView.class);
    sellBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.submitSell();
      }
    });
    target.singleEar = Utils.findRequiredViewAsType(source, R.id.single_ear, "field 'singleEar'", EarTagView.class);
    target.lastEar = Utils.findRequiredViewAsType(source, R.id.last_ear, "field 'lastEar'", EarTagView.class);
    target.startEar = Utils.findRequiredViewAsType(source, R.id.start_ear, "field 'startEar'", EarTagView.class);
    target.endEar = Utils.findRequiredViewAsType(source, R.id.end_ear, "field 'endEar'", EarTagView.class);
    target.stateSp = Utils.findRequiredViewAsType(source, R.id.state_sp, "field 'stateSp'", AppCompatSpinner.class);
    target.allCheck = Utils.findRequiredViewAsType(source, R.id.all_check, "field 'allCheck'", CheckBox.class);
    // Delete and filter follow the same pattern: a required view, a typed field, a stored
    // reference and a debounced call into the activity.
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
        target.onViewClicked();
      }
    });
    target.publicListEmptyIv = Utils.findRequiredViewAsType(source, R.id.public_list_empty_iv, "field 'publicListEmptyIv'", ImageView.class);
    target.publicListEmptyTv = Utils.findRequiredViewAsType(source, R.id.public_list_empty_Tv, "field 'publicListEmptyTv'", TextView.class);
    // The field name differs from the layout id: needSellCount is bound to sell_count.
    target.needSellCount = Utils.findRequiredViewAsType(source, R.id.sell_count, "field 'needSellCount'", TextView.class);
    target.rangeCountTv = Utils.findRequiredViewAsType(source, R.id.range_count_tv, "field 'rangeCountTv'", TextView.class);
    target.publicEmptyLayout = Utils.findRequiredViewAsType(source, R.id.public_empty_layout, "field 'publicEmptyLayout'", RelativeLayout.class);
    target.statusSelectLayout = Utils.findRequiredViewAsType(source, R.id.status_select_layout, "field 'statusSelectLayout'", LinearLayout.class);
    target.styleSaleLayout = Utils.findRequiredViewAsType(source, R.id.style_sale_layout, "field 'styleSaleLayout'", LinearLayout.class);
    target.saleTypeSp = Utils.findRequiredViewAsType(source, R.id.sale_type_sp, "field 'saleTypeSp'", AppCompatSpinner.class);
    // refreshLayout is bound to the wait_sell_sale_smartrefresh id, so renaming either side means
    // changing this line.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.wait_sell_sale_smartrefresh, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local before the field is cleared, so the field nulling below can
    // still reach the activity while this binding already reads as cleared.
    QuikSellActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field on the activity is nulled so it no longer refers to the layout's views
    // after unbind.
    target.otherTaskTagTv = null;
    target.sheepVarietiesContent = null;
    target.selectVarietiesLayout = null;
    target.sheepFoldContent = null;
    target.selectShedFoldLayout = null;
    target.lastOutFarm_earLayout = null;
    target.rangeLayout = null;
    target.sellList = null;
    target.sellBtn = null;
    target.singleEar = null;
    target.lastEar = null;
    target.startEar = null;
    target.endEar = null;
    target.stateSp = null;
    target.allCheck = null;
    target.deleteTv = null;
    target.filterTv = null;
    target.publicListEmptyIv = null;
    target.publicListEmptyTv = null;
    target.needSellCount = null;
    target.rangeCountTv = null;
    target.publicEmptyLayout = null;
    target.statusSelectLayout = null;
    target.styleSaleLayout = null;
    target.saleTypeSp = null;
    target.refreshLayout = null;

    // Each listener's anonymous class captures target, so it is detached from its view before the
    // stored reference is dropped.
    selectVarietiesView.setOnClickListener(null);
    selectVarietiesView = null;
    selectShedFoldView.setOnClickListener(null);
    selectShedFoldView = null;
    sellBtnView.setOnClickListener(null);
    sellBtnView = null;
    deleteTvView.setOnClickListener(null);
    deleteTvView = null;
    filterTvView.setOnClickListener(null);
    filterTvView = null;
  }
}
