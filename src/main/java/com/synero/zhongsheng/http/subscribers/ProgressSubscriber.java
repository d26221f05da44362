/*
 * RxJava subscriber that wraps a request in an optional progress dialog and passes results to a
 * SubscriberOnNextListener. onStart posts a show message to its ProgressDialogHandler. onCompleted
 * and onError post a dismiss message and drop the handler. Errors that are not an ApiException are
 * wrapped in one with code 101 before they reach the listener. The subscriber also acts as the
 * dialog's cancel listener and unsubscribes when cancel runs.
 */
package com.synero.zhongsheng.http.subscribers;

import android.content.Context;
import android.widget.Toast;

import com.synero.zhongsheng.App;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.progress.ProgressCancelListener;
import com.synero.zhongsheng.http.progress.ProgressDialogHandler;
import com.synero.zhongsheng.util.LogUtils;
import com.synero.zhongsheng.util.ToastUtils;

import rx.Subscriber;

public class ProgressSubscriber<T> extends Subscriber<T> implements ProgressCancelListener {

    private SubscriberOnNextListener nextListener; //结果回调
    private ProgressDialogHandler progressHandler;
    private boolean showProgress = true;//是否显示ProgressDialog

    /**
     * The varargs flag is optional. With no argument the dialog is shown, and only the first value
     * is read.
     */
    public ProgressSubscriber(SubscriberOnNextListener nextListener, Context context,boolean... showProgress) {
        this.nextListener = nextListener;
        if (showProgress.length!=0){
            this.showProgress = showProgress[0];
        }
        // The handler is built non-cancelable, so its dialog never attaches a cancel callback back
        // to this subscriber.
        progressHandler = new ProgressDialogHandler(context, this, false);
    }

    private void dismissProgressDialog() {
        //不存在handler一定需要进行非空判断
        if (progressHandler != null) {
            progressHandler.obtainMessage(2)
                    .sendToTarget();
            // Nulling the handler turns later show or dismiss calls into no-ops. For example, it
            // keeps a second terminal event from posting another message.
            progressHandler = null;
        }
    }

    private void showProgressDialog() {
        if (progressHandler != null) {
            progressHandler.obtainMessage(1)
                    .sendToTarget();
        }
    }

    //订阅开始时调用
    @Override
    public void onStart() {
        if (showProgress) {
            showProgressDialog();
        }
    }

    @Override
    public void cancel() {
        if (!this.isUnsubscribed()) {
            this.unsubscribe();
        }
        ToastUtils.showToast(App.getInstance(), "取消请求", Toast.LENGTH_SHORT);
    }


    //订阅完成调用
    @Override
    public void onCompleted() {
        dismissProgressDialog();
    }

    @Override
    public void onError(Throwable e) {
        dismissProgressDialog();
        if (nextListener != null) {
            if (e instanceof ApiException) {
                nextListener.onError((ApiException) e);
            } else {
                LogUtils.e(e);
                nextListener.onError(new ApiException(e, 101));
            }
        }
    }


    @Override
    public void onNext(T t) {
        if (nextListener != null) {
            nextListener.onNext(t);
        }
    }


}
