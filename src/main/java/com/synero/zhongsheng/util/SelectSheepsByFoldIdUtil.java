/*
 * Loads the sheep of one fold from the server and reports them through an optional callback.
 * getSheepsByFoldID clears the shared list, rejects a blank fold id with a toast, then sends the
 * request with a fixed state of 2. On success it fills the list and hands a copy to
 * OnHttpCallBack. On error it shows a toast and hands over a copy of whatever the list holds. Null
 * or empty results only produce a toast and never reach the callback.
 */
package com.synero.zhongsheng.util;

import android.content.Context;

import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.model.charts.sheepgrowthstatus.SheepAndCategoryName;
import com.synero.zhongsheng.model.charts.sheepgrowthstatus.SheepAndCategoryNameListResult;

import java.util.ArrayList;
import java.util.List;

/**
 * 公用请求羊编号
 */
public class SelectSheepsByFoldIdUtil {

    /**
     * Optional. When none is set, results are still stored in andCategoryNames, but nobody is
     * notified.
     */
    private OnHttpCallBack httpCallBack;

    public interface OnHttpCallBack{
        void onHttpDataCall(List<SheepAndCategoryName> content);
    }

    public void setHttpCallBackListener(OnHttpCallBack httpCallBack){
        this.httpCallBack =httpCallBack;
    }

    /**
     * Shared result list. The callback receives a copy of the loaded data, and this list is
     * cleared at the start of each call.
     */
    List<SheepAndCategoryName> andCategoryNames = new ArrayList<>();

    /**
     * 根据羊栏ID请求羊编号
     *
     */
    public void getSheepsByFoldID(String foldId, final Context context) {
        // Clearing happens before the blank check, so even a rejected call discards earlier
        // results.
        andCategoryNames.clear();
        if (StringUtils.isBlank(foldId)) {
            ToastUtils.showToast(context,"羊栏ID为空");
            LogUtils.e("羊栏ID为空");
            return;
        }
        // Fixed value passed as the first argument of getSheepInformationByFoldId.
        int state = 2;
        HttpMethods.getInstance()
                .getSheepInformationByFoldId(state, foldId, new ProgressSubscriber<>(new SubscriberOnNextListener<SheepAndCategoryNameListResult>() {
                    @Override
                    public void onNext(SheepAndCategoryNameListResult sheepAndCategoryNameListResult) {
                        // Both this branch and the empty-list branch return without calling
                        // httpCallBack, so a caller waiting on the callback gets no signal in
                        // these cases.
                        if (sheepAndCategoryNameListResult == null){
                            ToastUtils.showToast(context,"结果为空");
                            return;
                        }
                        List<SheepAndCategoryName> sheepAndCategoryNameList = sheepAndCategoryNameListResult.getSheepAndCategoryNameList();
                        if (sheepAndCategoryNameList == null || sheepAndCategoryNameList.isEmpty()) {
                            ToastUtils.showToast(context,"羊栏为空");
                            return;
                        }
                        andCategoryNames.addAll(sheepAndCategoryNameList);
                        // The callback gets its own copy of this call's result, which later
                        // calls to getSheepsByFoldID do not touch.
                        if (httpCallBack != null)
                            httpCallBack.onHttpDataCall(new ArrayList<>(sheepAndCategoryNameList));
                    }

                    @Override
                    public void onError(ApiException e) {
                        // The list was cleared when this call started and only onNext fills it, so
                        // this usually delivers an empty list, unless an overlapping call has
                        // filled it in the meantime.
                        ToastUtils.showToast(context, e.message);
                        if (httpCallBack != null)
                            httpCallBack.onHttpDataCall(new ArrayList<>(andCategoryNames));
                    }

                },context));
    }
}
