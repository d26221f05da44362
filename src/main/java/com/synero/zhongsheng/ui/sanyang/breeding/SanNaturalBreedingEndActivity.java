/*
 * Lists the sheds and folds for ending natural breeding: endCountSan fills the fold list fragment,
 * and the fragment opens SanNaturalBreedingEndDetailDetailActivity for a fold. When that screen
 * returns RESULT_OK the list is cleared and fetched again.
 */
package com.synero.zhongsheng.ui.sanyang.breeding;

import android.content.Intent;
import android.support.v4.app.Fragment;

import com.synero.zhongsheng.base.ContentActivity;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.ui.sanyang.pergnancy.SanShedFoldCountListFragment;
import com.synero.zhongsheng.vo.base.SheepShedListResult;

public class SanNaturalBreedingEndActivity extends ContentActivity{

        private SanShedFoldCountListFragment foldFragment;

        @Override
        protected Fragment createContentFragment() {
            // initData and onActivityResult both use foldFragment, so they rely on this having run
            // first.
            foldFragment = new SanShedFoldCountListFragment();
            foldFragment.setDefaultTip("");

            foldFragment.setFoldDetailActivity(SanNaturalBreedingEndDetailDetailActivity.class);
            return foldFragment;
        }


        @Override
        public void initData() {
            HttpMethods.getInstance().endCountSan(new ProgressSubscriber<SheepShedListResult>(new SubscriberOnNextListener<SheepShedListResult>() {
                @Override
                public void onNext(SheepShedListResult result) {
                    // A null result only shows a toast and leaves the fragment as it was.
                    if (result == null){
                        showToast("没有数据");
                        return;
                    }
                    foldFragment.setShedData(result.getSheepShedList());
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
            if (resultCode == RESULT_OK){
                showToast("操作成功");
                // The old fold data is cleared before initData fetches the new data.
                foldFragment.clearData();
                initData();
            }
    }
}
