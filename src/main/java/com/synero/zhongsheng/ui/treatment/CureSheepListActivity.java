/*
 * createContentFragment builds a ShedFoldCountListFragment whose folds open
 * CureSheepFoldDetailActivity, and initData requests the cure-sheep list and hands its sheds to
 * that fragment. Coming back from request 305 with RESULT_OK runs initData again, so the counts
 * are reloaded from the server rather than adjusted locally. Because onNext writes into the
 * fragment field, the fragment must exist before the first answer arrives.
 */
package com.synero.zhongsheng.ui.treatment;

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
 * 治疗列表：按羊舍（1级）和羊栏（2级）统计生病待治疗的羊，点击羊栏进入该栏病羊列表。
 */
public class CureSheepListActivity extends ContentActivity {

    /**
     * Created in createContentFragment, before initData's answer arrives.
     */
    private ShedFoldCountListFragment shedFoldFragment;

    @Override
    public void initData() {
        HttpMethods.getInstance().requestCureSheepList(new ProgressSubscriber<>(
                new SubscriberOnNextListener<SheepShedListResult>() {
                    @Override
                    public void onNext(SheepShedListResult shedListResult) {
                        // A null result shows a no-data toast and leaves the fragment showing
                        // whatever it had before.
                        if (shedListResult == null) {
                            showToast("没有数据");
                            return;
                        }
                        shedFoldFragment.updateSheds(shedListResult.getSheepShedList());
                    }

                    @Override
                    public void onError(ApiException e) {
                        // A failed request only shows the server message; the list is not cleared.
                        showToast(e.message);
                    }
                }, context));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 305 is the request code the fold list uses; a treated sheep changes the counts.
        if (requestCode == 305 && RESULT_OK == resultCode) {
            initData();
        }
    }

    @Override
    protected Fragment createContentFragment() {
        shedFoldFragment = new ShedFoldCountListFragment();
        shedFoldFragment.setEmptyTip("请治疗");
        shedFoldFragment.setTargetActivity(CureSheepFoldDetailActivity.class);
        return shedFoldFragment;
    }
}
