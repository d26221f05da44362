/*
 * Runs a check-then-mark flow for one sheep. checkSheepBySheepId asks the server. An empty answer
 * goes straight to onNotException, and otherwise the answer's values are shown in a dialog.
 * Choosing to mark starts a chain of insert requests, one per message, each started from the
 * previous one's success. Only the end of the chain reaches onClickRightBtn. The listener is read
 * when each callback fires, and a null listener drops every outcome without notice.
 */
package com.synero.zhongsheng.util;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;

import com.synero.zhongsheng.base.BaseConfirmDialog;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.model.SystemExceptionSheepMessage;
import com.synero.zhongsheng.ui.bind.ConfirmSysExcptionSheepTipBoxDialog;
import com.synero.zhongsheng.ui.util.GsonUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 检查羊只是否为系统异常羊。是异常羊时弹出异常提醒框：
 * "不标记"回调 onClickLeftBtn；"标记淘汰"先把羊只加入系统异常列表，成功后回调 onClickRightBtn。
 * 不是异常羊时回调 onNotException。回调参数都是调用 checkSheepBySheepId 时传入的 data。
 */
public class CheckSheepSysExceptionUtil {

    private final Context context;
    private ListenerCLick listener;

    public CheckSheepSysExceptionUtil(Context context) {
        this.context = context;
    }

    public void setClickListner(ListenerCLick listener) {
        this.listener = listener;
    }

    /**
     * @param fragmentManager 显示提醒框用
     * @param sheepId         羊只 id
     * @param data            回调时原样交回的数据
     * @param type            检查的业务类型（与服务器约定）
     */
    public void checkSheepBySheepId(final FragmentManager fragmentManager, String sheepId, final Object data, final int type) {
        // type is passed to the check and again to every insert request, so the marks use the same
        // business type as the check.
        HttpMethods.getInstance().checkSheepSysExceptionBySheepId(sheepId, type,
                new ProgressSubscriber<Map<String, SystemExceptionSheepMessage>>(new SubscriberOnNextListener<Map<String, SystemExceptionSheepMessage>>() {
                    @Override
                    public void onNext(Map<String, SystemExceptionSheepMessage> result) {
                        // A null or empty map means the sheep is not an exception sheep. The map
                        // keys are not used anywhere.
                        if (result == null || result.isEmpty()) {
                            if (listener != null) {
                                listener.onNotException(data);
                            }
                            return;
                        }
                        // Only the values go on, copied into a list so the chain below can take
                        // them by index in order.
                        showExceptionDialog(fragmentManager, new ArrayList<>(result.values()), data, type);
                    }

                    @Override
                    public void onError(ApiException e) {
                        // A failed check calls no listener, so the caller's flow stops here.
                        ToastUtils.showToast(context.getApplicationContext(), e.message);
                    }
                }, context));
    }

    private void showExceptionDialog(FragmentManager fragmentManager, final List<SystemExceptionSheepMessage> messages,
                                     final Object data, final int type) {
        final ConfirmSysExcptionSheepTipBoxDialog dialog = new ConfirmSysExcptionSheepTipBoxDialog();
        Bundle bundle = new Bundle();
        // The dialog receives the messages as a Gson JSON string in its arguments under "json".
        bundle.putString("json", GsonUtil.getInstance().getGson().toJson(messages));
        dialog.setArguments(bundle);
        dialog.setClickListener(new BaseConfirmDialog.ClickLeftRightListner() {
            @Override
            public void leftClick() {
                dialog.dismiss();
                if (listener != null) {
                    listener.onClickLeftBtn(data);
                }
            }

            @Override
            public void rightClick() {
                // The dialog closes before marking starts, so a failed insert leaves no dialog
                // open, and the whole check must be started again.
                dialog.dismiss();
                markSysException(messages, 0, data, type);
            }
        });
        dialog.show(fragmentManager, "sysExceptionSheepDialog");
    }

    /**
     * 依次把异常羊加入系统异常列表，全部成功后回调 onClickRightBtn
     */
    private void markSysException(final List<SystemExceptionSheepMessage> messages, final int index,
                                  final Object data, final int type) {
        // An index past the end means every insert has succeeded. For two messages, indexes 0 and
        // 1 are sent and index 2 fires the callback. An empty list would fire it at once.
        if (index >= messages.size()) {
            if (listener != null) {
                listener.onClickRightBtn(data);
            }
            return;
        }
        HttpMethods.getInstance().requestInsertSheepSysException(messages.get(index), type,
                new ProgressSubscriber<String>(new SubscriberOnNextListener<String>() {
                    @Override
                    public void onNext(String s) {
                        // The next insert starts only after this one succeeds, so the requests
                        // never overlap.
                        markSysException(messages, index + 1, data, type);
                    }

                    @Override
                    public void onError(ApiException e) {
                        // An error ends the chain. Earlier inserts remain done, later ones are not
                        // sent, and onClickRightBtn is not called.
                        ToastUtils.showToast(context.getApplicationContext(), e.message);
                    }
                }, context));
    }

    public interface ListenerCLick {
        /**
         * 不标记
         */
        void onClickLeftBtn(Object data);

        /**
         * 已标记
         */
        void onClickRightBtn(Object data);

        /**
         * 不是异常羊
         */
        void onNotException(Object data);
    }
}
