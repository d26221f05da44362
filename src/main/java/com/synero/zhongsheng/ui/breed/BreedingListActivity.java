/*
 * Home screen for breeding, listing sheds with counts. createContentFragment builds the shed and
 * fold count fragment with an empty-state tip and the detail screen to open. initData asks the
 * server for breeding counts and passes the shed list to that fragment, which onNext reads from
 * the stored field.
 */
package com.synero.zhongsheng.ui.breed;

import android.support.v4.app.Fragment;

import com.synero.zhongsheng.base.ContentActivity;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.ui.base.fragment.ShedFoldCountListFragment;
import com.synero.zhongsheng.vo.base.SheepShedListResult;

/**
 * 配种列表首页
 */
public class BreedingListActivity extends ContentActivity {
    /**
     * Set in createContentFragment and used when the counts arrive.
     */
    private ShedFoldCountListFragment foldCountFragment;

    @Override
    public void initData() {
        HttpMethods.getInstance().breedingCount(
                new ProgressSubscriber<SheepShedListResult>(new SubscriberOnNextListener<SheepShedListResult>() {
                    @Override
                    public void onNext(SheepShedListResult r) {
                        // A null reply only shows a toast. A non-null reply passes its shed list
                        // on unchanged, even if that list is empty.
                        if (r == null) {
                            showToast("没有数据");
                        } else {
                            foldCountFragment.updateSheds(r.getSheepShedList());
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        // Errors only show the message carried by the ApiException.
                        showToast(e.message);
                    }
                }, context));
    }

    @Override
    protected Fragment createContentFragment() {
        foldCountFragment = new ShedFoldCountListFragment();
        foldCountFragment.setEmptyTip("请配种");
        // Sets the screen the fragment opens when a fold is chosen.
        foldCountFragment.setTargetActivity(BreedingListFoldDetailActivity.class);
        return foldCountFragment;
    }
}
