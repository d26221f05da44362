/*
 * Lists sheds and folds that still have natural breeding to end, using a ShedFoldCountListFragment
 * filled from the endCount request. createContentFragment must run before initData, because it is
 * what assigns shedFoldFragment. Picking a row is handed to the fragment, which is given
 * P_NaturalBreedingEndDetailDetailActivity as its target. When that screen returns RESULT_OK, the
 * list is cleared and fetched again so it shows the updated counts.
 */
package com.synero.zhongsheng.p_whole.ui.mating;

import android.app.Activity;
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
 * 自然交配结束配种列表
 *
 */
public class P_NaturalBreedingEndActivity extends ContentActivity {

    private ShedFoldCountListFragment shedFoldFragment;

    @Override
    public void initData() {
        //获取栏舍的列表
        HttpMethods.getInstance().endCount(true, new ProgressSubscriber<>(new SubscriberOnNextListener<SheepShedListResult>() {
            @Override
            public void onNext(SheepShedListResult result) {
                // Only a null result shows the no-data toast; a result with an empty shed list is
                // still passed to the fragment.
                if(result == null){
                    showToast("没有数据");
                    return;
                }

                shedFoldFragment.updateSheds(result.getSheepShedList());
            }

            @Override
            public void onError(ApiException e) {
                showToast(e.message);
            }
        }, context));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode == Activity.RESULT_OK){
            showToast("操作成功");
            // Cleared before the reload so old rows do not stay visible while the request runs.
            shedFoldFragment.clearList();
            initData();
        }
    }

    @Override
    protected Fragment createContentFragment() {
        shedFoldFragment = new ShedFoldCountListFragment();

        // Empty-state text the fragment shows when no shed is returned.
        shedFoldFragment.setEmptyTip("请结束配种");
        shedFoldFragment.setTargetActivity(P_NaturalBreedingEndDetailDetailActivity.class);

        return shedFoldFragment;
    }
}
