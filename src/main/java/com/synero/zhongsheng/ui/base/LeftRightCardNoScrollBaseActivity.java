/*
 * Hosts either two fragments behind a pair of radio tabs or a single fragment with no tabs,
 * depending on how many fragments the subclass returns from createFragments. With two, a
 * FragmentPagerAdapter feeds the ViewPagerSlide, and the tabs and pager keep each other in sync,
 * calling onTabSelected on each switch. With one, the tabs and pager are hidden and the fragment
 * goes into the content frame with a "type" argument of "2". Any other count leaves the screen
 * with no fragments. Views are bound in onCreate.
 */
package com.synero.zhongsheng.ui.base;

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
import butterknife.ButterKnife;

import com.synero.zhongsheng.base.BaseActivity;
import com.synero.zhongsheng.view.ViewPagerSlide;
import com.junmu.zy.R;

import java.util.List;

/**
 * 不可滑动的左右卡片式模板基类类
 */
public abstract class LeftRightCardNoScrollBaseActivity extends BaseActivity {
    /**
     * Fields without a modifier are package-private, which the binder in this package needs in
     * order to assign them.
     */
    @BindView(R.id.san_viewpager)
    ViewPagerSlide treatmentViewpager;
    @BindView(R.id.select_group)
    RadioGroup selectGroup;
    @BindView(R.id.select_left)
    RadioButton selectLeft;
    @BindView(R.id.select_right)
    RadioButton selectRight;

    @BindView(R.id.base_left_right_card_head_layout)
    public LinearLayout headLayout;//头部布局

    @BindView(R.id.content)
    FrameLayout content;

    /**
     * Filled by initUI from createFragments. The pager adapter reads this list live for both its
     * count and its items.
     */
    List<Fragment> fragments;

    @Override
    public int getContentViewId() {
        return R.layout.base_left_right_card_noscroll_layout;
    }

    @Override
    public void initComponent() {

    }

    @Override
    public void initData() {
    }

    @Override
    public void initUI() {
        fragments = createFragments();
        if (fragments.size() == 2) {
            FragmentPagerAdapter mFragmentPagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
                @Override
                public int getCount() {
                    return fragments.size();
                }

                @Override
                public Fragment getItem(int position) {
                    return fragments.get(position);
                }
            };
            treatmentViewpager.setAdapter(mFragmentPagerAdapter);
            treatmentViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageScrollStateChanged(int position) {

                }

                @Override
                public void onPageSelected(int position) {
                    // Checking a button fires selectGroup's listener. A swipe therefore also
                    // reaches setCurrentItem for the page already shown, and onTabSelected with
                    // that index.
                    selectLeft.setChecked(false);
                    selectRight.setChecked(false);
                    switch (position) {
                        case 0:
                            selectLeft.setChecked(true);
                            break;
                        case 1:
                            selectRight.setChecked(true);
                            break;
                    }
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
                        // Covers -1, which the group reports when no button is checked, so nothing
                        // switches in that case.
                        default:
                            return;
                    }
                    treatmentViewpager.setCurrentItem(index);
                    onTabSelected(index);
                }
            });
        } else if (fragments.size() == 1) {
            selectGroup.setVisibility(View.GONE);
            treatmentViewpager.setVisibility(View.GONE);
            content.setVisibility(View.VISIBLE);
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            Bundle bundle = new Bundle();
            // This bundle replaces any arguments the fragment had before.
            bundle.putString("type","2");
            fragments.get(0).setArguments(bundle);
            // replace removes whatever fragment is already in the content frame before adding this
            // one.
            ft.replace(R.id.content,fragments.get(0));
            ft.commit();
        }
    }


    /**
     * 子类创建自己的fragments
     */
    public abstract List<Fragment> createFragments();

    /**
     * Tab切换时调用
     */
    public void onTabSelected(int index){}

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * The null checks make calls made before the views are bound get ignored rather than fail.
     */
    public void setTabTitles(String leftTitle, String rightTitle) {
        if (selectLeft != null)
            selectLeft.setText(leftTitle);
        if (selectRight != null)
            selectRight.setText(rightTitle);
    }
}
