/*
 * Declares a BaseActivity subclass whose content view id is 0 and whose component, UI and data
 * hooks have empty bodies.
 */
package com.synero.zhongsheng.ui.charts.breed;

import com.synero.zhongsheng.base.BaseActivity;

/**
 * 种系分析
 *
 */

public class RamPedigreeAnalysisActivity extends BaseActivity {

    @Override
    public int getContentViewId() {
        return 0;
    }

    @Override
    public void initComponent() {

    }

    @Override
    public void initUI() {

    }

    @Override
    public void initData() {

    }
}
