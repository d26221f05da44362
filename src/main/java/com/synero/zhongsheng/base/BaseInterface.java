/*
 * Setup hooks and a layout id that the base fragment classes implement.
 */
package com.synero.zhongsheng.base;

public interface BaseInterface {
    void initUI();
    void initComponent();
    void initData();
    int getContentViewId();
}
