package com.synero.zhongsheng.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.synero.zhongsheng.base.BaseActivity;
import com.junmu.zy.R;

import java.util.List;

/**
 * 可滑动的左右卡片式模板基类：两个fragment时显示左右tab和可滑动的ViewPager，
 * 一个fragment时隐藏tab，直接显示在content中。
 */
public abstract class LeftRightCardBaseActivity extends BaseActivity {
    @BindView(R.id.select_left)
    RadioButton selectLeft;
    @BindView(R.id.select_right)
    RadioButton selectRight;
    @BindView(R.id.select_group)
    RadioGroup selectGroup;
    @BindView(R.id.san_viewpager)
    ViewPager viewPager;

    @BindView(R.id.base_left_right_card_head_layout)
    public LinearLayout headLayout;//头部布局

    @BindView(R.id.content)
    FrameLayout content;

    List<Fragment> fragments;

    @Override
    public int getContentViewId() {
        return R.layout.base_left_right_card_layout;
    }

    @Override
    public void initUI() {
        fragments = getFragments();
        if (fragments.size() == 2) {
            FragmentPagerAdapter adapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
                @Override
                public int getCount() {
                    return fragments.size();
                }

                @Override
                public Fragment getItem(int position) {
                    return fragments.get(position);
                }
            };
            viewPager.setAdapter(adapter);
            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                    selectLeft.setChecked(position == 0);
                    selectRight.setChecked(position == 1);
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });
            selectGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    int index;
                    switch (checkedId) {
                        case R.id.select_left:
                            index = 0;
                            break;
                        case R.id.select_right:
                            index = 1;
                            break;
                        default:
                            return;
                    }
                    viewPager.setCurrentItem(index);
                    onTabSelected(index);
                }
            });
        } else if (fragments.size() == 1) {
            selectGroup.setVisibility(View.GONE);
            viewPager.setVisibility(View.GONE);
            content.setVisibility(View.VISIBLE);
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.replace(R.id.content, fragments.get(0));
            ft.commit();
        }
    }

    @Override
    public void initData() {
    }

    @Override
    public void initComponent() {
    }

    /**
     * 子类创建自己的fragments（一个或两个）
     */
    public abstract List<Fragment> getFragments();

    /**
     * Tab切换时调用
     */
    public void onTabSelected(int index) {
    }

    public void setTabTitles(String leftTitle, String rightTitle) {
        if (selectLeft != null)
            selectLeft.setText(leftTitle);
        if (selectRight != null)
            selectRight.setText(rightTitle);
    }
}
