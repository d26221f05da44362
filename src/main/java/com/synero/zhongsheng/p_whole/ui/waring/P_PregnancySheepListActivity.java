/*
 * Shows two pregnancy-stage lists in a pager with a titled tab strip. initUI creates both
 * PrePregnancyFragment pages and gives only the later-stage one an isLate argument. initComponent
 * installs an adapter that returns those two fields by position, with fixed titles. The adapter
 * reads the fields only when the pager asks for pages, so both must be assigned by then.
 */
package com.synero.zhongsheng.p_whole.ui.waring;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.PagerTabStrip;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;

import butterknife.BindView;

import com.synero.zhongsheng.base.BaseActivity;
import com.synero.zhongsheng.util.LogUtils;
import com.junmu.zy.R;

public class P_PregnancySheepListActivity extends BaseActivity {
    @BindView(R.id.pregnancy_sheep_view_pager)
    ViewPager viewPager;
    @BindView(R.id.pregnancy_sheep_pager_tab_strip)
    PagerTabStrip pagerTabStrip;

    /**
     * Page 0 is created without arguments; page 1 is created with isLate set to true.
     */
    private PrePregnancyFragment earlyFragment;
    private PrePregnancyFragment lateFragment;


    @Override
    public int getContentViewId() {
        return R.layout.activity_pregnancy_sheep_list;
    }

    @Override
    public void initComponent() {
        FragmentPagerAdapter adapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            final String[] titles = new String[]{"妊娠前期", "妊娠后期"};

            // Position 0 gives the early page and any other position the late one. If an exception
            // is caught, it is logged and null is returned.
            public Fragment getItem(int i) {
                try {
                    if (i == 0) {
                        return earlyFragment;
                    } else {
                        return lateFragment;
                    }
                } catch (Exception e) {
                    LogUtils.e(e);
                }
                return null;
            }

            public int getCount() {
                return 2;
            }

            // Titles are indexed by position, which stays within 0 to 1 because getCount is fixed
            // at 2.
            public CharSequence getPageTitle(int position) {
                return this.titles[position];
            }
        };
        viewPager.setAdapter(adapter);
    }

    @Override
    public void initData() {
    }

    @Override
    public void initUI() {
        pagerTabStrip.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        earlyFragment = new PrePregnancyFragment();
        Bundle bundle1 = new Bundle();
        bundle1.putBoolean("isLate", true);
        lateFragment = new PrePregnancyFragment();
        lateFragment.setArguments(bundle1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request code 305 runs initData again; all other results are
        // ignored.
        if (resultCode == RESULT_OK && requestCode == 305) {
            initData();
        }
    }
}
