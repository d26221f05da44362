/*
 * Shows the sheds that have ewes waiting for a pregnancy check, using a ShedFoldCountListFragment
 * as the screen content. initData fetches the counts and pushes the shed list into that fragment.
 * The fragment is assigned only in createContentFragment, so it must exist before a response
 * arrives. Coming back with request code 305 and RESULT_OK fetches the data again, so that counts
 * reflect diagnoses entered on deeper screens.
 */
package com.synero.zhongsheng.ui.pregnancydiagnosis;

import android.content.Intent;
import android.support.v4.app.Fragment;

import com.synero.zhongsheng.base.ContentActivity;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.ui.base.fragment.ShedFoldCountListFragment;
import com.synero.zhongsheng.vo.base.SheepShedListResult;

/**
 * 请孕检类型列表
 */
public class PregnancyDiagnosisListActivity extends ContentActivity {

    private ShedFoldCountListFragment shedFoldFragment;


    @Override
    public void initData() {
        final ProgressSubscriber<SheepShedListResult> subscriber = new ProgressSubscriber<>(
                new SubscriberOnNextListener<SheepShedListResult>() {
                    @Override
                    public void onNext(SheepShedListResult shedListResult) {
                        // A null result only shows a toast, and the fragment keeps whatever list
                        // it showed before.
                        if (shedListResult == null) {
                            showToast("没有数据");
                            return;
                        }
                        shedFoldFragment.updateSheds(shedListResult.getSheepShedList());
                    }

                    @Override
                    public void onError(ApiException e) {
                        showToast(e.message);
                    }
                }, context);
        HttpMethods.getInstance().getPregnancyCount(subscriber);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 305 together with RESULT_OK triggers a reload; a cancelled return
        // leaves the counts as they are.
        if (requestCode == 305 && RESULT_OK == resultCode) {
            //需要刷新
            initData();
        }
    }

    @Override
    protected Fragment createContentFragment() {
        // The fragment is kept in a field so that later responses can update it. It is given the
        // empty-list tip and the fold detail screen as its target activity.
        shedFoldFragment = new ShedFoldCountListFragment();
        shedFoldFragment.setEmptyTip("请孕检");
        shedFoldFragment.setTargetActivity(PregnancyListFoldDetailActivity.class);
        return shedFoldFragment;
    }

}
