/*
 * A fragment that inflates warm_fragment and exposes its title, two titled RecyclerView sections
 * and the guidelines between them as @BindView fields, which WarmFragment_ViewBinding fills. All
 * three init hooks are empty, so the fragment sets no data, adapters or listeners and shows the
 * layout as inflated.
 */
package com.synero.zhongsheng.p_whole.ui;

import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;

import com.synero.zhongsheng.base.BaseFragment;
import com.junmu.zy.R;

public class WarmFragment extends BaseFragment {

    @BindView(R.id.warm_farm_title_tv)
    TextView warmFarmTitleTv;
    @BindView(R.id.zoom_layout)
    ConstraintLayout zoomLayout;
    @BindView(R.id.vertical_line_center)
    Guideline verticalLineCenter;
    @BindView(R.id.vertical_line)
    Guideline verticalLine;
    @BindView(R.id.warm_title_tv)
    TextView warmTitleTv;
    @BindView(R.id.underline)
    TextView underline;
    @BindView(R.id.warm_rl)
    RecyclerView warmRl;
    @BindView(R.id.vertical_line_tow)
    Guideline verticalLineTow;
    @BindView(R.id.warm_title_tv_tow)
    TextView warmTitleTvTow;
    @BindView(R.id.underline_tow)
    TextView underlineTow;
    @BindView(R.id.warm_rl_tow)
    RecyclerView warmRlTow;
    @BindView(R.id.line_center)
    TextView lineCenter;

    @Override
    public int getContentViewId() {
        return R.layout.warm_fragment;
    }

    /**
     * Empty, so warmRl and warmRlTow get no adapter or layout manager here.
     */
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
