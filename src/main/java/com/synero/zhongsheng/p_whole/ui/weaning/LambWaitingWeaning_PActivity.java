/*
 * Shows a three-page pager for lamb weaning: a weaning page, a waiting-lamb list and a
 * failed-weaning list. It sends the chosen lambs on to the weaning screen. initUI builds the
 * recycler views, adapters and the three fragments; initComponent then wraps those fragments in
 * the pager adapter and wires the submit button and page listener. Scrolling off the first page
 * starts a one-time server fetch whose result is pushed into the two list fragments. Later reloads
 * come from onActivityResult or reloadIfNeeded. The two selected-id sets are handed to the row
 * binders and read back by the submit handler.
 */
package com.synero.zhongsheng.p_whole.ui.weaning;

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
import com.synero.zhongsheng.model.weanlamb.ShedFoldWithWaitWeanLambs;
import com.synero.zhongsheng.model.weanlamb.WaitWeanLamb;
import com.synero.zhongsheng.p_whole.model.WeaningReusltP;
import com.synero.zhongsheng.ui.base.AbstractNFCActivity;
import com.synero.zhongsheng.ui.wean.lamb.LambWeanedFailedActivity;
import com.synero.zhongsheng.ui.wean.lamb.LambWeaningActivity;
import com.synero.zhongsheng.ui.wean.lamb.WeaningSheepFragment;
import com.synero.zhongsheng.ui.wean.lamb.viewbinder.FoldWithWaitWeanLambTitleViewBinder;
import com.synero.zhongsheng.ui.wean.lamb.viewbinder.WaitingWeaningLambViewBinder;
import com.synero.zhongsheng.ui.wean.lamb.viewbinder.WeaningFailedSheepViewBinder;
import com.synero.zhongsheng.util.LogUtils;
import com.synero.zhongsheng.util.StringUtils;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import me.drakeet.multitype.MultiTypeAdapter;

public class LambWaitingWeaning_PActivity extends AbstractNFCActivity {

    private RecyclerView waitingRecyclerView;
    private RecyclerView failedRecyclerView;
    private WeaningSheepFragment sheepFragment;
    private WeaningPFailetListFragment failListFragment;
    private Weaning_PtListFragment ptListFragment;
    @BindView(R.id.lamb_weaning_list_view_pager)
    ViewPager viewPager;
    @BindView(R.id.lamb_weaning_list_pager_tab_strip)
    PagerTabStrip pagerTabStrip;
    @BindView(R.id.lamb_weaning_list_btn_submit)
    Button btnSubmit;
    /**
     * The same set instance is passed to the waiting row binder, so the submit handler sees
     * whatever ids that binder holds.
     */
    private Set<String> selectedWaitingIds = new HashSet<>();
    private List<WaitWeanLamb> waitingLambs;
    private Set<String> selectedFailedIds = new HashSet<>();
    private List<WaitWeanLamb> failedLambs;
    private MultiTypeAdapter waitingAdapter = new MultiTypeAdapter();
    private MultiTypeAdapter failedAdapter = new MultiTypeAdapter();
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Stays true until the first mode-1 load answers, with either data or an error; after that,
     * page scrolling no longer fetches.
     */
    public boolean needRefresh=true;
    /**
     * Read only by reloadIfNeeded; when true, that call refetches with mode 0, which leaves
     * needRefresh alone.
     */
    public boolean reloadOnResume;

    @Override
    public int getContentViewId() {
        return R.layout.activity_lamb_waiting_weaning;
    }

    @Override
    public void initUI() {
        pagerTabStrip.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        waitingRecyclerView = (RecyclerView) View.inflate(context, R.layout.view_recycler, null);
        // Each adapter maps two item classes to binders: WaitWeanLamb rows, tied to their own
        // selection set, and title rows for ShedFoldWithWaitWeanLambs items.
        waitingAdapter.register(WaitWeanLamb.class, new WaitingWeaningLambViewBinder(selectedWaitingIds));
        waitingAdapter.register(ShedFoldWithWaitWeanLambs.class, new FoldWithWaitWeanLambTitleViewBinder());
        waitingRecyclerView.setAdapter(waitingAdapter);

        failedRecyclerView = (RecyclerView) View.inflate(context, R.layout.view_recycler, null);
        failedAdapter.register(WaitWeanLamb.class, new WeaningFailedSheepViewBinder(selectedFailedIds));
        failedAdapter.register(ShedFoldWithWaitWeanLambs.class, new FoldWithWaitWeanLambTitleViewBinder());
        failedRecyclerView.setAdapter(failedAdapter);

        sheepFragment = new WeaningSheepFragment();
        ptListFragment = new Weaning_PtListFragment();
        failListFragment = new WeaningPFailetListFragment();
        failListFragment.setDefaultTip("请断奶");

        ptListFragment.setTargetActivity(LambWaitingListPActivity.class);
        failListFragment.setTargetActivity(LambWeanedFailedActivity.class);

        // The order here fixes pager positions 0, 1 and 2, and must match the titles array in
        // FPagerAdapter.
        fragments.add(sheepFragment);
        fragments.add(ptListFragment);
        fragments.add(failListFragment);


    }

    @Override
    public void initData() {

    }

    @Override
    public void initComponent() {
        // Needs the fragments list already filled by initUI; the adapter keeps this same list
        // object rather than a copy.
        FPagerAdapter adapter = new FPagerAdapter(getSupportFragmentManager(), fragments);
        // With three pages, this keeps every page alive once it has been created, instead of
        // letting the pager destroy pages that are off screen.
        viewPager.setOffscreenPageLimit(3);//保存3个缓存页
        viewPager.setAdapter(adapter);

        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Gathers the lambs whose sheep id is in either selection set, waiting lambs
                // first. Example: waiting lambs A and B with selected {B}, plus failed lamb C with
                // selected {C}, give [B, C]. A null list is skipped, and a lamb that is in both
                // lists and selected in both is added twice.
                ArrayList<WaitWeanLamb> selectedSheeps = new ArrayList<>();
                if (waitingLambs != null) {

                    // 统计待断奶羊
                    for (WaitWeanLamb lamb : waitingLambs) {
                        for (String id : selectedWaitingIds) {
                            if (StringUtils.equals(id, lamb.getSheepId())) {
                                selectedSheeps.add(lamb);
                            }
                        }
                    }
                }
                if (failedLambs != null) {

                    // 统计断奶失败羊
                    for (WaitWeanLamb lamb : failedLambs) {
                        for (String id : selectedFailedIds) {
                            if (StringUtils.equals(id, lamb.getSheepId())) {
                                selectedSheeps.add(lamb);
                            }
                        }
                    }
                }
                // When nothing is selected, including when both lists are null, the handler shows
                // a toast and does not navigate.
                if (selectedSheeps.isEmpty()) {
                    showToast("请选择羊");
                    return;
                }
                Intent intent = new Intent(context, LambWeaningActivity.class);
                intent.putExtra("extra_sheep_list", selectedSheeps);
                startActivity(intent);
                // Finishing after the launch means that returning from the weaning screen does not
                // come back to this pager.
                finish();
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                LogUtils.i("--onPageScrolled="+position+"=positionOffset="+positionOffset+"=positionOffsetPixels="+positionOffsetPixels);
                // Runs on every scroll frame. Any position other than 0 means a later page is
                // partly or fully shown, and while needRefresh holds it requests mode-1 data.
                if (position!=0){
                    if (needRefresh){
                        loadWeaningData(1);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                LogUtils.i("--onPageScrollStateChanged=");
            }

            @Override
            public void onPageSelected(int position) {
                LogUtils.i("--onPageSelected="+position);
            }
        });
    }

    /**
     * Passes 24 * 3600 * 1000 ms (86,400,000, one day) to countWeaningSheep and hands the waiting
     * and failed sheep to the two list fragments. Mode 1 marks the scroll-triggered first load and
     * clears needRefresh on either outcome. Mode 0 reloads leave the flag as it is.
     */
    private void loadWeaningData(final int mode) {
        HttpMethods.getInstance().countWeaningSheep(24 * 3600 * 1000L, new ProgressSubscriber<>(new SubscriberOnNextListener<WeaningReusltP>() {
            @Override
            public void onNext(WeaningReusltP weaningResult) {
               if (mode==1){
                   needRefresh = false;
               }
                // A null result shows a toast and leaves both fragments with the lists they
                // already had.
                if (null == weaningResult) {
                    showToast("没有数据");
                    return;
                }
                ptListFragment.setShedStatusList(weaningResult.getStayWeanedSheep());
                failListFragment.setShedList(weaningResult.getFailWeanedSheep());

            }

            @Override
            public void onError(ApiException e) {
                if (mode==1){
                    needRefresh = false;
                }
                showToast(e.message);

            }
        }, context));
    }

    /**
     * Serves the shared fragment list as pager pages. getCount follows the list size, while titles
     * holds exactly three entries, so a fourth fragment would make getPageTitle throw
     * ArrayIndexOutOfBoundsException.
     */
    private class FPagerAdapter extends FragmentPagerAdapter {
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
         * Keeps the default position-based id, so FragmentPagerAdapter looks up and reuses
         * fragments by their position.
         */
        @Override
        public long getItemId(int position) {
            return super.getItemId(position);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return for request code 305 refetches, and it uses mode 0, so
        // needRefresh is unchanged.
        if (resultCode == RESULT_OK && requestCode == 305) {
            loadWeaningData(0);
        }
    }

    public void reloadIfNeeded() {
        if (reloadOnResume) {
            loadWeaningData(0);
        }
    }

}
