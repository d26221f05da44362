/*
 * Sets up the same card as the plain base activity, but on top of the NFC activity base and with a
 * page listener that passes each selected page's position to an optional DataListener. The
 * listener is read when a page is selected rather than when initUI runs, so it can be set or
 * replaced at any time.
 */
package com.synero.zhongsheng.ui;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.synero.zhongsheng.ui.base.AbstractNFCActivity;
import com.junmu.zy.R;

import java.util.List;

/**
 * 带NFC/蓝牙读卡的左右卡片式模板基类：卡片同 LeftRightCardBaseActivity（LeftRightCard），
 * 读卡结果由AbstractNFCActivity分发给fragment。
 */
public abstract class LeftRightCardNfcBaseActivity extends AbstractNFCActivity {

    final LeftRightCard card = new LeftRightCard();

    private DataListener dataListener;

    @Override
    public int getContentViewId() {
        return R.layout.base_left_right_card_layout;
    }

    @Override
    public void initUI() {
        // Added after the card's own listener, so the tab is checked before the DataListener hears
        // of the change; with a single fragment, show adds no listener and nothing is ever passed
        // on.
        card.show(getSupportFragmentManager(), getFragments(), new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (dataListener != null) {
                    dataListener.onPositionChanged(position);
                }
            }
        });
    }

    @Override
    public void initData() {
    }

    @Override
    public void initComponent() {
    }

    public abstract List<Fragment> getFragments();

    public void setDataListener(DataListener dataListener) {
        this.dataListener = dataListener;
    }

    public void setTabTitles(String leftTitle, String rightTitle) {
        card.setTabTitles(leftTitle, rightTitle);
    }

    /**
     * 页面切换监听
     */
    public interface DataListener {
        void onPositionChanged(int position);
    }
}
