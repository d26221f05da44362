/*
 * Shows two tabs of pregnancy-check work: sheds whose sheep wait for a check, and failed checks.
 * Each tab is filled by its own server request. getFragments creates both fragments and keeps
 * references to them. The callbacks in initData later push results straight into those fragments,
 * so the fragments must exist before either response arrives.
 */
package com.synero.zhongsheng.ui.sanyang.pergnancy;

import android.support.v4.app.Fragment;

import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.ui.LeftRightCardBaseActivity;
import com.synero.zhongsheng.ui.sanyang.pergnancy.model.FailPregnancyShedVo;
import com.synero.zhongsheng.vo.base.SheepShedListResult;

import java.util.ArrayList;
import java.util.List;

/**
 * 孕检列表
 */
public class SanPregnancyListActivity extends LeftRightCardBaseActivity {

    //孕检列表
    private SanShedFoldCountListFragment countFragment;

    //孕检失败列表
    private SanShedFoldCountListFailFragment failFragment;

    /**
     * Index 0 is the waiting list and index 1 the failure list, matching the order of the tab
     * titles.
     */
    private List<Fragment> fragments  = new ArrayList<>();

    @Override
    public void initData() {
        // Both requests start together and finish independently, so each tab fills as soon as its
        // own response comes back; a null result or an error only shows a toast and leaves that
        // tab as it was.
        HttpMethods.getInstance().countSanSheep(new ProgressSubscriber<>(new SubscriberOnNextListener<SheepShedListResult>() {
            @Override
            public void onNext(SheepShedListResult sheepShedListResult) {
                if (sheepShedListResult == null) {
                    showToast("没有数据");
                    return;
                }
                countFragment.setShedData(sheepShedListResult.getSheepShedList());
            }

            @Override
            public void onError(ApiException ex) {
                showToast(ex.message);
            }
        }, context));

        HttpMethods.getInstance().countSanFailPregnancy(new ProgressSubscriber<>(new SubscriberOnNextListener<FailPregnancyShedVo>() {
            @Override
            public void onNext(FailPregnancyShedVo failPregnancyShedVo) {
                if (failPregnancyShedVo == null) {
                    showToast("没有数据");
                    return;
                }

                // Hands over the shed list as received; the fragment then flattens each shed's
                // folds into one entry per failed record.
                failFragment.setFailData(failPregnancyShedVo.getFailPregnancyShedVoList());
            }

            @Override
            public void onError(ApiException ex) {
                showToast(ex.message);
            }
        }, context));
    }

    /**
     * Fragments are appended to the field list, so the size check passes only when this runs once
     * per activity.
     */
    @Override
    public List<Fragment> getFragments() {
        countFragment = new SanShedFoldCountListFragment();
        // The tip text and the detail screen class go to the fold rows, so tapping a fold in the
        // waiting tab opens SanPregnancyListFoldDetailActivity.
        countFragment.setDefaultTip("请孕检");
        countFragment.setFoldDetailActivity(SanPregnancyListFoldDetailActivity.class);
        fragments.add(countFragment);
        failFragment = new SanShedFoldCountListFailFragment();
        fragments.add(failFragment);

        setTabTitles("待孕检", "孕检失败");
        if (fragments == null) {
            throw new IllegalArgumentException("fragment not empty");
        }
        if (fragments.size() != 2) {
            throw new IllegalArgumentException("fragment size must equal 2");
        }
        return fragments;
    }
}
