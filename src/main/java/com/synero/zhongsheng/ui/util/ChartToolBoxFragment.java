/*
 * Fragment that supplies the chart_tool_box_fragment layout and exposes the chart view bound from
 * it as mChart; its three init hooks do nothing.
 */
package com.synero.zhongsheng.ui.util;

import butterknife.BindView;

import com.synero.zhongsheng.base.BaseFragment;
import com.synero.zhongsheng.view.EchartView;
import com.junmu.zy.R;

public class ChartToolBoxFragment extends BaseFragment {
    @BindView(R.id.single_echart)
    EchartView mChart;

    @Override
    public int getContentViewId() {
        return R.layout.chart_tool_box_fragment;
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
