/*
 * Activity base that inflates the left/right card layout and, in initUI, hands the subclass's
 * fragments to its LeftRightCard with no extra page listener; tab titles pass straight through to
 * the card.
 */
package com.synero.zhongsheng.ui;

import android.support.v4.app.Fragment;

import com.synero.zhongsheng.base.BaseActivity;
import com.junmu.zy.R;

import java.util.List;

/**
 * 可滑动的左右卡片式模板基类：两个fragment时显示左右tab和可滑动的ViewPager，
 * 一个fragment时隐藏tab，直接显示在content中（LeftRightCard）。
 */
public abstract class LeftRightCardBaseActivity extends BaseActivity {

    /**
     * Final and created with the activity, so the activity's binding can pass it to the card
     * binding to fill in its views.
     */
    final LeftRightCard card = new LeftRightCard();

    @Override
    public int getContentViewId() {
        return R.layout.base_left_right_card_layout;
    }

    @Override
    public void initUI() {
        card.show(getSupportFragmentManager(), getFragments(), null);
    }

    @Override
    public void initData() {
    }

    @Override
    public void initComponent() {
    }

    /**
     * 子类创建自己的fragments（一个或两个）；initUI 时调用一次
     */
    public abstract List<Fragment> getFragments();

    public void setTabTitles(String leftTitle, String rightTitle) {
        card.setTabTitles(leftTitle, rightTitle);
    }
}
