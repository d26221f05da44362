/*
 * Connects the thirteen views of the company expenditure and income fragment's layout to that
 * fragment's fields, and disconnects them again. The fragment's onCreateView gets this object
 * through ButterKnife.bind and keeps it as its Unbinder; its onDestroyView calls unbind, which
 * nulls every bound field so the fragment holds no views after its view is destroyed. Each lookup
 * is by resource id in the inflated root and fails, naming the field, when the view is absent or
 * has another type.
 */
package com.synero.zhongsheng.ui.economic;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ManaExpeditureIncomeFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings have already been
   * released.
   */
  private ManaExpeditureIncomeFragment target;

  public ManaExpeditureIncomeFragment_ViewBinding(ManaExpeditureIncomeFragment target,
      View source) {
    this.target = target;

    target.numTv = Utils.findRequiredViewAsType(source, R.id.num_tv, "field 'numTv'", TextView.class);
    target.numUnitTv = Utils.findRequiredViewAsType(source, R.id.num_unit_tv, "field 'numUnitTv'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.publicListEmptyIv = Utils.findRequiredViewAsType(source, R.id.public_list_empty_iv, "field 'publicListEmptyIv'", ImageView.class);
    target.publicListEmptyTv = Utils.findRequiredViewAsType(source, R.id.public_list_empty_Tv, "field 'publicListEmptyTv'", TextView.class);
    target.publicEmptyLayout = Utils.findRequiredViewAsType(source, R.id.public_empty_layout, "field 'publicEmptyLayout'", RelativeLayout.class);
    // Income and expenditure totals go to separate text views: the fragment's loadData writes the
    // sale total to incomeNumTv and the purchase total to numTv.
    target.incomeNumTv = Utils.findRequiredViewAsType(source, R.id.income_num_tv, "field 'incomeNumTv'", TextView.class);
    target.incomeNumUnitTv = Utils.findRequiredViewAsType(source, R.id.income_num_unit_tv, "field 'incomeNumUnitTv'", TextView.class);
    target.startTimeTv = Utils.findRequiredViewAsType(source, R.id.start_time_tv, "field 'startTimeTv'", TextView.class);
    target.startTimeLinear = Utils.findRequiredViewAsType(source, R.id.start_time_linear, "field 'startTimeLinear'", LinearLayout.class);
    target.endTimeTv = Utils.findRequiredViewAsType(source, R.id.end_time_tv, "field 'endTimeTv'", TextView.class);
    target.endTimeLinear = Utils.findRequiredViewAsType(source, R.id.end_time_linear, "field 'endTimeLinear'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ManaExpeditureIncomeFragment target = this.target;
    // Any second unbind throws here, because the first one cleared the reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.numTv = null;
    target.numUnitTv = null;
    target.recyclerview = null;
    target.smartRefresh = null;
    target.publicListEmptyIv = null;
    target.publicListEmptyTv = null;
    target.publicEmptyLayout = null;
    target.incomeNumTv = null;
    target.incomeNumUnitTv = null;
    target.startTimeTv = null;
    target.startTimeLinear = null;
    target.endTimeTv = null;
    target.endTimeLinear = null;
  }
}
