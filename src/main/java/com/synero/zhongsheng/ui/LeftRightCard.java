/*
 * Puts a caller's list of fragments onto the left/right card layout once the binding has filled in
 * its views. With two fragments, a ViewPager pages between them, and the radio tabs and the pager
 * keep each other in step: selecting a page checks the matching tab, and checking a tab turns the
 * pager to that tab's index. With one fragment, the tabs and the pager are hidden and the fragment
 * goes into the content frame through a fragment transaction. The views must be bound before show
 * or setTabTitles is called.
 */
package com.synero.zhongsheng.ui;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.junmu.zy.R;

import java.util.List;

/**
 * 可滑动的左右卡片（base_left_right_card_layout）：两个fragment时显示左右tab和可滑动的ViewPager，
 * 一个fragment时隐藏tab，直接显示在content中。LeftRightCardBaseActivity 和
 * LeftRightCardNfcBaseActivity 各持有一个。
 */
public class LeftRightCard {
    @BindView(R.id.select_left)
    RadioButton selectLeft;
    @BindView(R.id.select_right)
    RadioButton selectRight;
    @BindView(R.id.select_group)
    RadioGroup selectGroup;
    @BindView(R.id.san_viewpager)
    ViewPager viewPager;

    /**
     * Public, unlike the other bound fields, so code outside this package can reach the head
     * layout.
     */
    @BindView(R.id.base_left_right_card_head_layout)
    public LinearLayout headLayout;//头部布局

    @BindView(R.id.content)
    FrameLayout content;

    /**
     * Shows the fragments (one or two); with two, onPageChange (may be null) also hears the pager.
     */
    void show(FragmentManager fragmentManager, final List<Fragment> fragments, ViewPager.OnPageChangeListener onPageChange) {
        // Only counts of exactly two or exactly one are handled; an empty list or three or more
        // fragments leaves every view as inflated and adds no listener.
        if (fragments.size() == 2) {
            // The adapter reads the caller's list on every call, so its count is 2 here because of
            // the check above.
            FragmentPagerAdapter adapter = new FragmentPagerAdapter(fragmentManager) {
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
            // Added before the caller's listener, so the tab is checked first when a page is
            // selected; checking it fires the group listener below, which asks for the page
            // already shown.
            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                    // Position 0 maps to the left tab and any other position to the right tab,
                    // which with two pages means position 1.
                    selectGroup.check(position == 0 ? R.id.select_left : R.id.select_right);
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });
            if (onPageChange != null) {
                viewPager.addOnPageChangeListener(onPageChange);
            }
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
                        // Any other id, such as -1 when the group is cleared, leaves the page
                        // unchanged, so the index is only ever 0 or 1.
                        default:
                            return;
                    }
                    // a button being unchecked reports its id too: only the checked one turns the page
                    if (((RadioButton) group.findViewById(checkedId)).isChecked()) {
                        viewPager.setCurrentItem(index);
                    }
                }
            });
        } else if (fragments.size() == 1) {
            // Set to GONE so they take no space and the single fragment fills the content frame.
            selectGroup.setVisibility(View.GONE);
            viewPager.setVisibility(View.GONE);
            content.setVisibility(View.VISIBLE);
            FragmentTransaction ft = fragmentManager.beginTransaction();
            // replace rather than add, so a second call swaps the fragment in the frame instead of
            // stacking another one; commit only schedules the change, so the fragment is not
            // attached yet when show returns.
            ft.replace(R.id.content, fragments.get(0));
            ft.commit();
        }
    }

    /**
     * The null checks make this do nothing for a button that is not yet bound or has been unbound,
     * because unbind sets the fields to null.
     */
    void setTabTitles(String leftTitle, String rightTitle) {
        if (selectLeft != null)
            selectLeft.setText(leftTitle);
        if (selectRight != null)
            selectRight.setText(rightTitle);
    }
}
