/*
 * Shows pregnant sheep in two tabs, early and late pregnancy, each a ShedFoldCountListFragment
 * listing sheds. initUI creates both fragments with their empty tip and the detail activity a
 * click should open. initComponent then sets up the pager: its getItem hands out those fragments,
 * and its instantiateItem repoints the fields at the fragment actually shown. initData fetches the
 * shed counts and splits the result between the two fragments. A 305 request returning OK fetches
 * them again.
 */
package com.synero.zhongsheng.ui.delivery;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.PagerTabStrip;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.util.TypedValue;
import android.view.ViewGroup;

import butterknife.BindView;

import com.synero.zhongsheng.base.BaseActivity;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.ui.base.fragment.ShedFoldCountListFragment;
import com.synero.zhongsheng.util.LogUtils;
import com.synero.zhongsheng.vo.base.SheepShed;
import com.synero.zhongsheng.vo.production.ProductionSheepShedListResult;
import com.google.gson.Gson;
import com.junmu.zy.R;

import java.util.List;

public class PregnancySheepListActivity extends BaseActivity {

    @BindView(R.id.pregnancy_sheep_view_pager)
    ViewPager viewPager;

    @BindView(R.id.pregnancy_sheep_pager_tab_strip)
    PagerTabStrip pagerTabStrip;

    @Override
    public int getContentViewId() {
        return R.layout.activity_pregnancy_sheep_list;
    }

    /**
     * Shared by the pager adapter and the fetch callback. The callback calls both directly, so
     * initUI must set them before a response arrives.
     */
    private ShedFoldCountListFragment advanceFragment;
    private ShedFoldCountListFragment lateFragment;

    @Override
    public void initComponent() {
        FragmentPagerAdapter pagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            // The two titles match getCount's fixed value of 2: position 0 is early pregnancy and
            // position 1 is late pregnancy.
            String[] titles = new String[]{"妊娠前期", "妊娠后期"};

            @Override
            public int getCount() {
                return 2;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }

            @Override
            public Fragment getItem(int position) {
                // Position 0 gives the early fragment and any other position the late one. No new
                // fragment is built here.
                Fragment f = null;
                try {
                    if (position == 0) {
                        f = advanceFragment;
                    } else {
                        f = lateFragment;
                    }
                } catch (Exception e) {
                    LogUtils.e(e);
                }
                return f;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // The pager may hand back a fragment restored by the fragment manager instead of
                // calling getItem, so the fields follow whatever fragment is actually shown. A
                // restored fragment has lost its tip and target, so both are set again.
                Fragment f = (Fragment) super.instantiateItem(container, position);
                // Position 0 gets the early tip and PregnancySheepAdvanceListFoldDetailActivity;
                // every other position gets the late tip and
                // PregnancySheepLateListFoldDetailActivity, matching initUI.
                if (position == 0) {
                    advanceFragment = (ShedFoldCountListFragment) f;
                    advanceFragment.setEmptyTip("将入后期");
                    advanceFragment.setTargetActivity(PregnancySheepAdvanceListFoldDetailActivity.class);
                } else {
                    lateFragment = (ShedFoldCountListFragment) f;
                    lateFragment.setEmptyTip("请接产");
                    lateFragment.setTargetActivity(PregnancySheepLateListFoldDetailActivity.class);
                }
                return f;
            }

        };

        viewPager.setAdapter(pagerAdapter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode== RESULT_OK){
            // 305: returned from the delivery page
            if(requestCode==305){
                initData();
            }
        }
    }

    @Override
    public void initData() {
        HttpMethods.getInstance().countProductionSheepSheds(new ProgressSubscriber<>(new SubscriberOnNextListener<ProductionSheepShedListResult>() {
            @Override
            public void onNext(ProductionSheepShedListResult result) {
                // Logs the whole result as JSON before the null check; Gson writes a null result
                // as "null".
                Log.i("ff", "--result==" + new Gson().toJson(result).toString());
                if (result == null) {
                    showToast("没有数据");
                    // A null result clears both tabs by passing null to each.
                    advanceFragment.updateSheds(null);
                    lateFragment.updateSheds(null);
                    return;
                }
                LogUtils.i("--advances==" + (result.getSheepShedListAdvance() == null ? 0 : result.getSheepShedListAdvance().size()) + "=laters=" + result.getSheepShedListLate());
                List<SheepShed> advanceSheds = result.getSheepShedListAdvance();
                // An empty or missing list is sent as null, so each fragment gets a single shape
                // for "nothing". For example, an empty advance list and two late sheds leave the
                // first tab empty and fill the second.
                if (advanceSheds == null || advanceSheds.isEmpty()) {
                    advanceFragment.updateSheds(null);
                } else {
                    advanceFragment.updateSheds(advanceSheds);
                }
                List<SheepShed> lateSheds = result.getSheepShedListLate();
                if (lateSheds == null || lateSheds.isEmpty()) {
                    lateFragment.updateSheds(null);
                } else {
                    lateFragment.updateSheds(lateSheds);
                }
            }

            @Override
            public void onError(ApiException e) {
                showToast(e.message);
            }
        }, context));
    }

    @Override
    public void initUI() {
        // Sets the tab titles to 18sp.
        pagerTabStrip.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);

        // The tip and target set here are repeated in instantiateItem, so any change must be made
        // in both places.
        advanceFragment = new ShedFoldCountListFragment();
        advanceFragment.setEmptyTip("将入后期");
        advanceFragment.setTargetActivity(PregnancySheepAdvanceListFoldDetailActivity.class);

        lateFragment = new ShedFoldCountListFragment();
        lateFragment.setEmptyTip("请接产");
        lateFragment.setTargetActivity(PregnancySheepLateListFoldDetailActivity.class);
    }
}
