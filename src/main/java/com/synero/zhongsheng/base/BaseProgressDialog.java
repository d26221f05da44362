/*
 * A dialog whose whole content is an indeterminate ProgressBar, placed in the center and not
 * dismissed by outside taps. The one-argument constructor and create use the progress_dialog
 * theme.
 */
package com.synero.zhongsheng.base;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.ProgressBar;

import com.junmu.zy.R;

public class BaseProgressDialog extends Dialog {

    public BaseProgressDialog(Context context) {
        this(context, R.style.progress_dialog);
        setupWindow();
    }

    public BaseProgressDialog(Context context, int theme) {
        super(context, theme);
        setupWindow();
    }

    private void setupWindow() {
        ProgressBar pb = new ProgressBar(getContext());
        setContentView(pb);

        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.gravity = Gravity.CENTER;

        // The back key can still cancel it, since only outside-touch cancelling is turned off.
        setCanceledOnTouchOutside(false);
    }

    public static BaseProgressDialog create(Context context) {
        return new BaseProgressDialog(context);
    }

}
