/*
 * Declares fields for three charts and four rows on the breeding layout, but all three lifecycle
 * hooks are empty, so it loads and draws nothing.
 */
package com.synero.zhongsheng.ui.company;

import android.widget.LinearLayout;

import butterknife.BindView;

import com.synero.zhongsheng.base.BaseFragment;
import com.synero.zhongsheng.view.EchartView;
import com.junmu.zy.R;

public class BreedingTrendComFragment extends BaseFragment {
    @BindView(R.id.breed_num_chart)
    EchartView breedNumChart;
    @BindView(R.id.reserve_chart)
    EchartView reserveChart;
    @BindView(R.id.gesitation_chart)
    EchartView gesitationChart;
    @BindView(R.id.one_linear_layout)
    LinearLayout oneLinearLayout;
    @BindView(R.id.tow_linear_layout)
    LinearLayout towLinearLayout;
    @BindView(R.id.three_linear_layout)
    LinearLayout threeLinearLayout;
    @BindView(R.id.four_linear_layout)
    LinearLayout fourLinearLayout;

    /**
     * Uses the same layout resource as BreedingContrastComFragment.
     */
    @Override
    public int getContentViewId() {
        return R.layout.breed_trend_contrast_layout;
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
