/*
 * Fetches one farm parameter by its setting key and hands it to a listener, keeping the last value
 * in paramValue. A blank key sends no request, and an error shows its message as a toast only when
 * the message is not empty.
 */
package com.synero.zhongsheng.util;

import android.content.Context;
import android.text.TextUtils;

import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.model.params.FarmParam;

import java.util.Map;

public class PublicGetParamValueUtil<T> {
    private Context context;
    private HttpDataChange onListener;
    /**
     * Null until a reply with a farmParam entry arrives; each later reply overwrites it.
     */
    T paramValue=null;
    public PublicGetParamValueUtil(Context context) {
        this.context=context;
    }


    public void setOnListener(HttpDataChange onListener) {
        this.onListener = onListener;
    }

    public void getDataValue(String paramSetting){
        if(TextUtils.isEmpty(paramSetting))
            return;

        //调用得到参数的方法
        HttpMethods.getInstance().getParamValueByParamSetting(paramSetting,new ProgressSubscriber<>(new SubscriberOnNextListener<Map<String, FarmParam>>() {
            @Override
            public void onNext(Map<String, FarmParam>  map) {
                if(map!=null){
                    if(map.get("farmParam")!=null){
                        // Because of erasure, the cast to T is unchecked, so a FarmParam is passed
                        // on whatever T is. A mismatch only fails where the listener uses the
                        // value as some other type.
                        paramValue= (T) map.get("farmParam");
                        if(onListener!=null){
                            onListener.onHttpDataListenerChange(paramValue);
                        }
                    }
                }
            }

            @Override
            public void onError(ApiException e) {
                if(!TextUtils.isEmpty(e.message)){
                    ToastUtils.showToast(context,e.message);
                }
            }
        },context));
    }

    public interface HttpDataChange<T>{
        void onHttpDataListenerChange(T value);
    }

}
