/*
 * Shows a three-tab pager for lamb weaning: a weaning fragment and two shed/fold count lists, one
 * for lambs waiting to wean and one for lambs whose weaning failed. initUI puts the fragments into
 * the shared list that the pager adapter reads. loadSheepList fills both count lists from one
 * countSheep request. Scrolling onto a later tab triggers that request until a reply arrives, and
 * an OK activity result or reloadIfNeeded requests it again. The submit button gathers the
 * selected lambs from both lists and hands them to LambWeaningActivity.
 */
package com.synero.zhongsheng.ui.wean.lamb;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.PagerTabStrip;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;

import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.model.Sheep;
import com.synero.zhongsheng.model.weanlamb.ShedFoldWithWaitWeanLambs;
import com.synero.zhongsheng.model.weanlamb.WaitWeanLamb;
import com.synero.zhongsheng.ui.base.AbstractNFCActivity;
import com.synero.zhongsheng.ui.base.fragment.ShedFoldCountListFragment;
import com.synero.zhongsheng.ui.wean.lamb.viewbinder.FoldWithWaitWeanLambTitleViewBinder;
import com.synero.zhongsheng.ui.wean.lamb.viewbinder.WaitingWeaningLambViewBinder;
import com.synero.zhongsheng.ui.wean.lamb.viewbinder.WeaningFailedSheepViewBinder;
import com.synero.zhongsheng.util.LogUtils;
import com.synero.zhongsheng.util.StringUtils;
import com.synero.zhongsheng.vo.base.SheepShedListResults;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import me.drakeet.multitype.MultiTypeAdapter;

/**
 * 待断奶羔羊列表
 */
public class LambWaitingWeaningActivity extends AbstractNFCActivity {
    /**
     * Sheep ids picked in each list. Each set is passed to its row binder in initUI and read back
     * by the submit handler. Duplicate ids collapse to one entry.
     */
    private Set<String> selectedStayIds = new HashSet<>();
    private Set<String> selectedFailedIds = new HashSet<>();

    private MultiTypeAdapter stayAdapter = new MultiTypeAdapter();
    private MultiTypeAdapter failedAdapter = new MultiTypeAdapter();

    /**
     * Full lambs for each list; submit matches these against the selected ids and skips a list
     * that is null.
     */
    private List<WaitWeanLamb> stayLambs;
    private List<WaitWeanLamb> failedLambs;

    private RecyclerView stayRecyclerView;
    private RecyclerView failedRecyclerView;

    @BindView(R.id.lamb_weaning_list_view_pager)
    ViewPager viewPager;
    @BindView(R.id.lamb_weaning_list_pager_tab_strip)
    PagerTabStrip pagerTabStrip;
    @BindView(R.id.lamb_weaning_list_btn_submit)
    Button btnSubmit;

    private List<Fragment> fragments = new ArrayList<>();
    private WeaningSheepFragment sheepFragment;
    private ShedFoldCountListFragment stayFragment;
    private ShedFoldCountListFragment failedFragment;
    /**
     * Stays true until the first type-1 load answers. onPageScrolled loads only while it is set,
     * so scrolling stops refetching once a reply or an error has arrived.
     */
    private boolean refreshOnScroll = true;
    public boolean needsReload;

    @Override
    public int getContentViewId() {
        return R.layout.activity_lamb_waiting_weaning;
    }

    @Override
    public void initComponent() {
        // The adapter keeps this same list object, so the fragments that initUI adds to it are
        // what getCount and getItem return.
        FPagerAdapter adapter = new FPagerAdapter(getSupportFragmentManager(), fragments);
        // With three pages, a limit of 3 keeps every fragment alive, so the count lists keep their
        // data when the user swipes to another tab.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setAdapter(adapter);

        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A lamb is added once for each selected id equal to its sheep id. Because ids sit
                // in a set, a picked lamb is added once.
                ArrayList<Sheep> sheepList = new ArrayList<>();
                if (stayLambs != null) {
                    for (Sheep sheep : stayLambs) {
                        for (String stayId : selectedStayIds) {
                            if (StringUtils.equals(stayId, sheep.getSheepId())) {
                                sheepList.add(sheep);
                            }
                        }
                    }
                }
                if (failedLambs != null) {
                    for (Sheep sheep : failedLambs) {
                        for (String stayId : selectedFailedIds) {
                            if (StringUtils.equals(stayId, sheep.getSheepId())) {
                                sheepList.add(sheep);
                            }
                        }
                    }
                }
                // If nothing matched, the user stays on this screen. Otherwise the list goes to
                // LambWeaningActivity under "extra_sheep_list" and this screen closes.
                if (sheepList.isEmpty()) {
                    showToast("请选择羊");
                } else {
                    Intent intent = new Intent(context, LambWeaningActivity.class);
                    intent.putExtra("extra_sheep_list", sheepList);
                    startActivity(intent);
                    finish();
                }
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // ViewPager reports the leftmost visible page. A swipe from tab 0 to tab 1
                // therefore reports 0 until it settles on 1, and only then does a load start.
                if (position != 0) {
                    if (refreshOnScroll) {
                        loadSheepList(1);
                    }
                }
                LogUtils.i("--onPageScrolled=" + position + "=positionOffset=" + positionOffset+"=positionOffsetPixels="+positionOffsetPixels);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                LogUtils.i("--onPageScrollStateChanged=");
            }

            @Override
            public void onPageSelected(int position) {
                LogUtils.i("--onPageSelected=" + position);
            }
        });
    }

    @Override
    public void initData() {
    }

    @Override
    public void initUI() {
        pagerTabStrip.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        // Both recycler views get a WaitWeanLamb row binder that shares its list's selection set,
        // plus a title binder for ShedFoldWithWaitWeanLambs rows.
        stayRecyclerView = (RecyclerView) View.inflate(context, R.layout.view_recycler, null);
        stayAdapter.register(WaitWeanLamb.class, new WaitingWeaningLambViewBinder(selectedStayIds));
        stayAdapter.register(ShedFoldWithWaitWeanLambs.class, new FoldWithWaitWeanLambTitleViewBinder());
        stayRecyclerView.setAdapter(stayAdapter);

        failedRecyclerView = (RecyclerView) View.inflate(context, R.layout.view_recycler, null);
        failedAdapter.register(WaitWeanLamb.class, new WeaningFailedSheepViewBinder(selectedFailedIds));
        failedAdapter.register(ShedFoldWithWaitWeanLambs.class, new FoldWithWaitWeanLambTitleViewBinder());
        failedRecyclerView.setAdapter(failedAdapter);

        sheepFragment = new WeaningSheepFragment();
        stayFragment = new ShedFoldCountListFragment();
        stayFragment.setEmptyTip("请断奶");
        failedFragment = new ShedFoldCountListFragment();
        failedFragment.setEmptyTip("请断奶");
        // Each count list is given its own target activity: LambWaitingListActivity for the
        // waiting list and LambWeanedFailedActivity for the failed list.
        stayFragment.setTargetActivity(LambWaitingListActivity.class);
        failedFragment.setTargetActivity(LambWeanedFailedActivity.class);
        // The order of these adds sets the tab order and must match the titles array in
        // FPagerAdapter.
        fragments.add(sheepFragment);
        fragments.add(stayFragment);
        fragments.add(failedFragment);
    }

    /**
     * A type of 1 marks a scroll-triggered load, which clears refreshOnScroll when it answers. A
     * type of 0 reloads without touching the flag.
     */
    private void loadSheepList(final int type) {
        HttpMethods.getInstance().countSheep(86400 * 1000L, new ProgressSubscriber<SheepShedListResults>(new SubscriberOnNextListener<SheepShedListResults>() {
            @Override
            public void onNext(SheepShedListResults results) {
                // The flag is cleared on success and on error alike, so a failed scroll load is
                // not retried by further scrolling.
                if (type == 1) {
                    refreshOnScroll = false;
                }
                // A null reply shows a toast and leaves both count lists as they were.
                if (results == null) {
                    showToast("没有数据");
                } else {
                    stayFragment.updateSheds(results.getStayWeanedSheep());
                    failedFragment.updateSheds(results.getFailWeanedSheep());
                }
            }

            @Override
            public void onError(ApiException e) {
                if (type == 1) {
                    refreshOnScroll = false;
                }
                showToast(e.message);
            }
        }, context));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result under request code 305 reloads. Any other result is passed to super
        // and otherwise ignored.
        if (resultCode == RESULT_OK && requestCode == 305) {
            loadSheepList(0);
        }
    }

    /**
     * Reloads only when needsReload is true, using type 0 so refreshOnScroll is left unchanged.
     */
    public void reloadIfNeeded() {
        if (needsReload) {
            loadSheepList(0);
        }
    }

    private class FPagerAdapter extends FragmentPagerAdapter {
        /**
         * Titles are looked up by page position, so this array must hold one entry per fragment in
         * the same order.
         */
        String[] titles = new String[]{"断奶", "待断奶羊", "断奶失败羊"};
        List<Fragment> fragments = new ArrayList<>();

        public FPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        /**
         * FragmentPagerAdapter uses the position as the id, so each page keeps the fragment first
         * created for its position.
         */
        @Override
        public long getItemId(int position) {
            return super.getItemId(position);
        }
    }
}
