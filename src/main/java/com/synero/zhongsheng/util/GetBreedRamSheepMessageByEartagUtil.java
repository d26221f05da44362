/*
 * Looks up a breeding ram by the ear tag typed into an EarTagView and passes the result to one
 * registered listener. The constructor hooks the view's change event, each non-empty tag starts a
 * request through HttpMethods, and ProgressSubscriber routes the reply to onNext or onError.
 * Replies are dropped silently while no listener is set, so call setEartagChageData before the
 * user starts typing.
 */
package com.synero.zhongsheng.util;

import android.content.Context;
import android.text.TextUtils;

import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.model.breedingram.BreedingRAMMessage;
import com.synero.zhongsheng.view.eartag.EarTagView;

import java.util.Map;

public class GetBreedRamSheepMessageByEartagUtil {

    private Context context;
    private EarTagView earTag;
    private OnDataChangeListener onDataChangeListener;

    public GetBreedRamSheepMessageByEartagUtil(final EarTagView earTag,Context context){
        this.earTag = earTag;
        this.context = context;
        earTag.setOnEarTagChangeListener(new EarTagView.OnEarTagChangeListener() {
            @Override
            public void onEarTagChange() {
                // An empty tag sends no request, so clearing the view produces no callback at all.
                if(!TextUtils.isEmpty(earTag.getEarTag().toString())){
                    getSheepMessageHttp(earTag.getEarTag().toString());
                }
            }
        });
    }

    private void getSheepMessageHttp(final String sheepCode){
        HttpMethods.getInstance().getRamSheepMessageByCode(sheepCode, new ProgressSubscriber<Map<String,BreedingRAMMessage>>(new SubscriberOnNextListener<Map<String,BreedingRAMMessage>>() {
            @Override
            public void onError(ApiException e) {
                if(onDataChangeListener!=null){
                    onDataChangeListener.onDataChangeFail(sheepCode);
                }
                if(!TextUtils.isEmpty(e.message))
                    ToastUtils.showToast(context.getApplicationContext(),e.message);
            }

            @Override
            public void onNext(Map<String, BreedingRAMMessage> stringObjectMap) {
                // A null map ends here with neither a callback nor a toast.
                if(stringObjectMap == null){
                    return;
                }
                // The ram record is read from the "breedingRamMessage" key; a missing key is
                // handled the same way as an unknown animal.
                BreedingRAMMessage breedingRamMessage = stringObjectMap.get("breedingRamMessage");

                if(breedingRamMessage != null){
                    if(onDataChangeListener!=null){
                        onDataChangeListener.onDataChange(breedingRamMessage);
                    }
                }else {
                    // Unknown ear tag: the user sees a toast, and the listener still gets the
                    // failure along with the tag that was queried.
                    ToastUtils.showToast(context.getApplicationContext(),"系统没有此羊！");
                    if(onDataChangeListener!=null){
                        onDataChangeListener.onDataChangeFail(sheepCode);
                    }
                }
            }
        },context));
    }

    /**
     * 设置耳标数据变化监听
     */
    public void setEartagChageData(OnDataChangeListener onEarTagChangeListener){
        this.onDataChangeListener = onEarTagChangeListener;
    }

    /**
     * For each reply that reaches onError or carries a non-null map, exactly one of these methods
     * runs.
     */
    public interface OnDataChangeListener{
        void onDataChange(BreedingRAMMessage breedingRamMessage);
        void onDataChangeFail(String sheepNum);
    }
}
