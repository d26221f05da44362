/*
 * Dialog for viewing a plan task: it names show_plan_task_dialog as its layout and binds ten
 * views, title and data text for last month, the current month and beyond-farm items. Its init
 * hooks set nothing, so the views show only what the layout itself holds.
 */
package com.synero.zhongsheng.p_whole;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.synero.zhongsheng.base.BaseDialogFragment;
import com.junmu.zy.R;

/**
* 查看计划任务
*/
public class ShowPlanTaskDialog extends BaseDialogFragment {
  @BindView(R.id.plan_task_title_tv)
  TextView planTaskTitleTv;
  @BindView(R.id.warm_plan_task_tv)
  TextView warmPlanTaskTv;
  @BindView(R.id.last_month_title_tv)
  TextView lastMonthTitleTv;
  @BindView(R.id.last_month_data_tv)
  TextView lastMonthDataTv;
  @BindView(R.id.last_month_layout)
  LinearLayout lastMonthLayout;
  @BindView(R.id.current_month_title_tv)
  TextView currentMonthTitleTv;
  @BindView(R.id.current_month_data_tv)
  TextView currentMonthDataTv;
  @BindView(R.id.beyond_farm_data_tv)
  TextView beyondFarmDataTv;
  @BindView(R.id.current_month_layout)
  LinearLayout currentMonthLayout;
  @BindView(R.id.beyond_farm_layout)
  LinearLayout beyondFarmLayout;

  @Override
  public int getLayoutId() {
    return R.layout.show_plan_task_dialog;
  }

  @Override
  public int getContentViewId() {
    // Returns 0; the dialog's layout comes from getLayoutId.
    return 0;
  }

  @Override
  public void initUI() {

  }

  @Override
  public void initComponent() {

  }

  @Override
  public void initData() {

  }
}
