/*
 * An activity whose overrides all do nothing and whose getContentViewId returns 0.
 */
package com.synero.zhongsheng.ui.util;

import com.synero.zhongsheng.base.BaseActivity;

public class ShowBigPictureActivity extends BaseActivity {
    @Override
    public int getContentViewId() {
        return 0;
    }

    @Override
    public void initComponent() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initUI() {

    }
}
