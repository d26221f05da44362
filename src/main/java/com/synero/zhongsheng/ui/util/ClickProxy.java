/*
 * Wraps a click listener and drops any click that comes less than one second after the last
 * forwarded one.
 */
package com.synero.zhongsheng.ui.util;

import android.view.View;

import com.synero.zhongsheng.util.LogUtils;

public class ClickProxy implements View.OnClickListener {

    private long lastClickTime = 0L;
    private View.OnClickListener delegate;
    private long intervalMillis = 1000L;//1秒防抖

    public ClickProxy(View.OnClickListener delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onClick(View v) {
        if (System.currentTimeMillis() - lastClickTime >= intervalMillis) {
            delegate.onClick(v);
            // The time is stamped after the delegate returns, so the window starts then: a click
            // stamped at 5000 ms drops one at 5600 and passes one at 6000.
            lastClickTime = System.currentTimeMillis();
            LogUtils.i("--点击-时间间隔");
        } else {
            LogUtils.i("--点击-时间太短");
        }
    }
}
