/*
 * Production-index dialog: it names show_production_index_dialog as its layout and binds fifteen
 * views. Among them are a left/right RadioGroup, text for the index, budget rate, monthly average,
 * current data and change rate, a TableSmallHtmlView and a ViewPager. Its init hooks are empty, so
 * nothing here fills those views or reacts to the radio buttons.
 */
package com.synero.zhongsheng.p_whole;

import android.support.v4.view.ViewPager;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.synero.zhongsheng.base.BaseDialogFragment;
import com.synero.zhongsheng.view.excelview.TableSmallHtmlView;
import com.junmu.zy.R;

/**
* 生产指标弹窗
*/
public class ShowProductionIndexDialog extends BaseDialogFragment {
  @BindView(R.id.pro_index_title_tv)
  TextView proIndexTitleTv;
  @BindView(R.id.select_left)
  RadioButton selectLeft;
  @BindView(R.id.select_right)
  RadioButton selectRight;
  @BindView(R.id.select_group)
  RadioGroup selectGroup;
  @BindView(R.id.pro_index_tv)
  TextView proIndexTv;
  @BindView(R.id.pro_index_layout)
  LinearLayout proIndexLayout;
  @BindView(R.id.budget_index_rate_tv)
  TextView budgetIndexRateTv;
  @BindView(R.id.average_month_rate_tv)
  TextView averageMonthRateTv;
  @BindView(R.id.current_data_tv)
  TextView currentDataTv;
  @BindView(R.id.change_rate_tv)
  TextView changeRateTv;
  @BindView(R.id.current_data_rate_tv)
  TextView currentDataRateTv;
  @BindView(R.id.pro_index_cause_layout)
  LinearLayout proIndexCauseLayout;
  @BindView(R.id.table_html)
  TableSmallHtmlView tableHtml;
  @BindView(R.id.content_viewpager)
  ViewPager contentViewpager;
  @BindView(R.id.table_layout)
  LinearLayout tableLayout;

  @Override
  public int getLayoutId() {
    return R.layout.show_production_index_dialog;
  }

  /**
   * Returns 0, as ShowPlanTaskDialog does; the layout comes from getLayoutId.
   */
  @Override
  public int getContentViewId() {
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
