/*
 * Shows and dismisses a single progress dialog in response to handler messages. Code 1 builds the
 * dialog and shows it. Code 2 dismisses it and clears the reference so that a later code 1 can
 * build a fresh one. The dialog is shown only when the context is a BaseActivity that is not
 * finishing. When the handler is cancelable, a user cancel is forwarded to the supplied
 * ProgressCancelListener.
 */
package com.synero.zhongsheng.http.progress;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;
import android.view.WindowManager;

import com.synero.zhongsheng.base.BaseActivity;
import com.synero.zhongsheng.util.LogUtils;
import com.synero.zhongsheng.util.ScreenUtil;

public class ProgressDialogHandler extends Handler {

    private Context context;
    private ProgressCancelListener cancelListener;
    private boolean cancelable;
    private ProgressDialog progressDialog;

    public ProgressDialogHandler(Context context,
                                 ProgressCancelListener cancelListener, boolean cancelable) {
        this.context = context;
        this.cancelListener = cancelListener;
        this.cancelable = cancelable;
    }

    private void dismissDialog() {
        if (progressDialog != null) {
            try {
                progressDialog.dismiss();
                // Cleared only after dismiss succeeds, so the null check in showDialog lets the
                // next show request build a new dialog.
                progressDialog = null;

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    private void showDialog() {
        // Does nothing while a dialog already exists, so repeated code-1 messages leave at most
        // one dialog.
        if (progressDialog == null && context != null) {
            progressDialog = new ProgressDialog(context);
            progressDialog.setCancelable(cancelable);
            if (cancelable) {
                // The listener is attached only when cancelable is true, so cancelListener is
                // called only in that configuration.
                progressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        cancelListener.cancel();
                    }
                });
            }
            progressDialog.setMessage("请稍后...");

            progressDialog.dismiss();
            if (!progressDialog.isShowing()) {
                // 只在未结束的 BaseActivity 中显示
                if (context instanceof BaseActivity && !((BaseActivity) context).isFinishing()
                        && !progressDialog.isShowing()) {
                    try {
                        progressDialog.show();
                        WindowManager.LayoutParams lp = progressDialog.getWindow().getAttributes();
                        // Sets the window to 90% of the screen width. For example, a screen 1080
                        // px wide gives (int)(1080 * 0.9) = 972 px.
                        lp.width = (int) (ScreenUtil.getScreenWidth(context) * 0.9);
                        progressDialog.getWindow().setAttributes(lp);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    @Override
    public void handleMessage(Message msg) {
        // Code 1 shows the dialog and code 2 dismisses it. Any other code is ignored.
        switch (msg.what) {
            case 1:
                showDialog();
                LogUtils.i("--tom=initProgressDialog");
                break;
            case 2:
                dismissDialog();
                LogUtils.i("--tom=dismissProgressDialog");
                break;
            default:
                break;
        }
    }
}
