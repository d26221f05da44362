/*
 * Pairs a confirm dialog with the cancel-elimination request. initUi must run before the dialog is
 * used, since it creates the dialog and wires both buttons. setSheepIds and the listener should be
 * set before the right button is pressed. The sheep passed to setCancelData is only stored and
 * read back, never sent to the server.
 */
package com.synero.zhongsheng.util;

import android.content.Context;
import android.support.v4.app.DialogFragment;

import com.synero.zhongsheng.base.BaseConfirmDialog;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.model.other.SheepWithCategoryName;
import com.synero.zhongsheng.ui.bind.ConfirmTipBoxDialog;

import java.util.List;

/**
 * 取消淘汰提示框：羊只处于（待）淘汰状态时先询问是否取消淘汰。
 * 点"取消淘汰"后向服务器取消这些羊的淘汰状态，成功后回调右键监听；点"不取消"只关闭并回调左键监听。
 */
public class CancelEliminSheepDialogUtil {

    private Context context;
    private ConfirmTipBoxDialog dialog;
    private OnCLickListner listener;
    private List<String> sheepIds;
    /**
     * 取消淘汰成功后交回调用方的羊只
     */
    private SheepWithCategoryName eWeMating;

    public void initUi(Context context) {
        this.context = context;
        dialog = new ConfirmTipBoxDialog();
        dialog.setContent("该羊只已标记淘汰，是否取消淘汰？");
        dialog.setClickListener(new BaseConfirmDialog.ClickLeftRightListner() {
            @Override
            public void leftClick() {
                // The left button dismisses at once and sends no request.
                dialog.dismiss();
                if (listener != null) {
                    listener.onCLickLeftListner();
                }
            }

            @Override
            public void rightClick() {
                cancelEliminate();
            }
        });
    }

    private void cancelEliminate() {
        // With no ids there is nothing to send, so the dialog just closes and neither listener
        // callback runs.
        if (sheepIds == null || sheepIds.isEmpty()) {
            dialog.dismiss();
            return;
        }
        HttpMethods.getInstance().cancelEliminations(sheepIds, new ProgressSubscriber<String>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String s) {
                ToastUtils.showToast(context.getApplicationContext(), "已取消淘汰");
                // The dialog is dismissed only on success. On error it stays open, so the user can
                // press either button again.
                dialog.dismiss();
                if (listener != null) {
                    listener.onCllickRightListenr();
                }
            }

            @Override
            public void onError(ApiException e) {
                ToastUtils.showToast(context.getApplicationContext(), e.message);
            }
        }, context));
    }

    /**
     * Without a listener both buttons still work, but no caller learns the outcome.
     */
    public void setLeftRightOnCLlicke(OnCLickListner listener) {
        this.listener = listener;
    }

    /**
     * 要取消淘汰的羊只 id
     */
    public void setSheepIds(List<String> sheepIds) {
        this.sheepIds = sheepIds;
    }

    /**
     * 取消淘汰成功后由 geteWeMating 交回的羊只
     */
    public void setCancelData(SheepWithCategoryName sheep) {
        this.eWeMating = sheep;
    }

    public SheepWithCategoryName geteWeMating() {
        return eWeMating;
    }

    /**
     * Returns null until initUi has run.
     */
    public DialogFragment getDialog() {
        return dialog;
    }

    public interface OnCLickListner {
        /**
         * 不取消淘汰
         */
        void onCLickLeftListner();

        /**
         * 已取消淘汰
         */
        void onCllickRightListenr();
    }
}
