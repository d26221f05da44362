/*
 * Lists the sheds and folds whose natural breeding is to be ended, and reloads them after a
 * successful end. createContentFragment builds the list fragment, gives it an empty-list tip, sets
 * NaturalBreedingEndDetailDetailActivity as the screen it opens, and keeps it in shedFoldFragment.
 * initData asks the server through endCount and hands the returned shed list to that fragment, so
 * the fragment must exist before the response arrives. A RESULT_OK result clears the fragment and
 * repeats the request.
 */
package com.synero.zhongsheng.ui.breed.naturalbreed;

import android.content.Intent;
import android.support.v4.app.Fragment;

import com.synero.zhongsheng.base.ContentActivity;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.ui.base.fragment.ShedFoldCountListFragment;
import com.synero.zhongsheng.vo.base.SheepShedListResult;

public class NaturalBreedingEndActivity extends ContentActivity {
    private ShedFoldCountListFragment shedFoldFragment;

    @Override
    public void initData() {
        // 获取结束配种的圈栏列表
        HttpMethods.getInstance().endCount(false, new ProgressSubscriber<SheepShedListResult>(new SubscriberOnNextListener<SheepShedListResult>() {
            @Override
            public void onNext(SheepShedListResult sheepShedListResult) {
                if (sheepShedListResult == null) {
                    showToast("没有数据");
                    return;
                }
                shedFoldFragment.updateSheds(sheepShedListResult.getSheepShedList());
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

        if (resultCode == RESULT_OK) {
            showToast("操作成功");
            // Emptied before the new request so the list is rebuilt from the fresh response.
            shedFoldFragment.clearList();
            initData();
        }
    }

    @Override
    protected Fragment createContentFragment() {
        shedFoldFragment = new ShedFoldCountListFragment();
        shedFoldFragment.setEmptyTip("请结束配种");
        shedFoldFragment.setTargetActivity(NaturalBreedingEndDetailDetailActivity.class);
        return shedFoldFragment;
    }
}
