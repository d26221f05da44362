/*
 * Looks up an ordinary sheep by ear tag and reports through two listener slots: one for found or
 * failed lookups, and one for when the tag field is cleared. Each view-based constructor
 * subscribes to the EarTagView's change and empty events. A non-empty tag starts
 * getSheepMessageHttp, which sends the isAll flag to HttpMethods and lets ProgressSubscriber
 * deliver onNext or onError. The no-argument constructor attaches no view, so its callers start
 * lookups by calling getSheepMessageHttp themselves. Both listeners are read only when an event
 * fires, so they can be set before or after construction.
 */
package com.synero.zhongsheng.util;

import android.content.Context;
import android.text.TextUtils;

import com.synero.zhongsheng.App;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.model.sheepinfo.SheepMessageResult;
import com.synero.zhongsheng.view.eartag.EarTagView;

public class GetSheepMessageByEartagUtil {

    private Context context;
    private EarTagView earTag;
    private OnDataChangeListener onDataChangeListener;
    private OnDataEmptyChangeListener emptyChangeListener;

    /**
     * Sent with every request; only the constructor that takes isAll sets it, and the other
     * constructors leave it false.
     */
    private boolean isAll;

    /**
     * No view is wired here; the context comes from the App instance so that toasts can still be
     * shown.
     */
    public GetSheepMessageByEartagUtil(){
        this.context = App.getInstance();
    }

    public GetSheepMessageByEartagUtil(final EarTagView earTag, Context context){
        this.earTag = earTag;
        this.context = context;
        earTag.setOnEarTagChangeListener(new EarTagView.OnEarTagChangeListener() {
            @Override
            public void onEarTagChange() {
                // An empty tag sends no request; emptiness is reported separately through the
                // empty-change hook below.
                if(!TextUtils.isEmpty(earTag.getEarTag().toString())){
                    // This constructor always shows the progress indicator.
                    getSheepMessageHttp(earTag.getEarTag().toString(),true);
                }
            }
        });
        earTag.setOnEarTagEmptyChangeListener(new EarTagView.OnEarTagEmptyChangeListener() {
            @Override
            public void onEarTagEmptyChange() {
                // If no empty listener is set, a cleared tag is ignored.
                if(emptyChangeListener!=null){
                    emptyChangeListener.onDataChangeEmpty();;
                }
            }
        });
    }

    public GetSheepMessageByEartagUtil(final EarTagView earTag, Context context, boolean isAll){
        this.earTag = earTag;
        this.context = context;
        this.isAll = isAll;
        earTag.setOnEarTagChangeListener(new EarTagView.OnEarTagChangeListener() {
            @Override
            public void onEarTagChange() {
                if(!TextUtils.isEmpty(earTag.getEarTag().toString())){
                    getSheepMessageHttp(earTag.getEarTag().toString(),true);
                }
            }
        });
        earTag.setOnEarTagEmptyChangeListener(new EarTagView.OnEarTagEmptyChangeListener() {
            @Override
            public void onEarTagEmptyChange() {
                if(emptyChangeListener!=null){
                    emptyChangeListener.onDataChangeEmpty();;
                }
            }
        });
    }

    /**
     * Same wiring as the two-argument constructor, except that isShowPrograss decides whether each
     * lookup shows progress; isAll stays false.
     */
    public GetSheepMessageByEartagUtil(boolean isShowPrograss,final EarTagView earTag, Context context){
        this.earTag = earTag;
        this.context = context;
        earTag.setOnEarTagChangeListener(new EarTagView.OnEarTagChangeListener() {
            @Override
            public void onEarTagChange() {
                if(!TextUtils.isEmpty(earTag.getEarTag().toString())){
                    getSheepMessageHttp(earTag.getEarTag().toString(),isShowPrograss);
                }
            }
        });
        earTag.setOnEarTagEmptyChangeListener(new EarTagView.OnEarTagEmptyChangeListener() {
            @Override
            public void onEarTagEmptyChange() {
                if(emptyChangeListener!=null){
                    emptyChangeListener.onDataChangeEmpty();;
                }
            }
        });
    }

    /**
     * Public so that callers without a view can query directly; the result reaches
     * onDataChangeListener, and isShowPrograss is forwarded to ProgressSubscriber.
     */
    public void getSheepMessageHttp(final String sheepCode, boolean isShowPrograss){
        HttpMethods.getInstance().getSimpleSheepMessageByCodeFlag(sheepCode, isAll, new ProgressSubscriber<SheepMessageResult>(new SubscriberOnNextListener<SheepMessageResult>() {
            @Override
            public void onError(ApiException e) {
                if(onDataChangeListener!=null){
                    onDataChangeListener.onDataChangeFail(sheepCode);
                }
                if(!TextUtils.isEmpty(e.message))
                    ToastUtils.showToast(context.getApplicationContext(),e.message);
            }

            @Override
            public void onNext(SheepMessageResult sheepMessageResult) {
                // A null result returns here without a callback or a toast.
                if(sheepMessageResult == null){
                    return;
                }
                SheepMessageResult.SheepMessageVo sheepMessageVo = sheepMessageResult.getSheepMessageVo();

                // A result with no sheep record means the tag is unknown, which leads to a toast
                // plus a failure callback carrying the queried tag.
                if(sheepMessageVo != null){
                    if(onDataChangeListener!=null){
                        onDataChangeListener.onDataChange(sheepMessageVo);
                    }
                }else {
                    ToastUtils.showToast(context.getApplicationContext(),"系统没有此羊！");
                    if(onDataChangeListener!=null){
                        onDataChangeListener.onDataChangeFail(sheepCode);
                    }
                }
            }
        },context,isShowPrograss));
    }

    /**
     * 设置耳标数据变化监听
     */
    public void setEartagChageData(OnDataChangeListener onEarTagChangeListener){
        this.onDataChangeListener = onEarTagChangeListener;
    }

    /**
     * Each reply that reaches onError or carries a non-null result triggers exactly one of these
     * methods.
     */
    public interface OnDataChangeListener{
        void onDataChange(SheepMessageResult.SheepMessageVo sheepMessageVo);
        void onDataChangeFail(String sheepNum);
    }

    /**
     * 设置耳标为空监听
     */
    public void setEartagChageData(OnDataEmptyChangeListener emptyChangeListener){
        this.emptyChangeListener = emptyChangeListener;
    }

    public interface OnDataEmptyChangeListener{
        void onDataChangeEmpty();
    }
}
