/*
 * Common base for the app's DialogFragments. A subclass gives a layout id through getLayoutId;
 * this class inflates it as contentView, removes the title and background, and in onStart centers
 * the window at a fraction of the screen width. getDialog is overridden to return the framework
 * dialog cached in onStart, so code here that needs the dialog earlier calls super.getDialog. It
 * also offers helpers for child fragments, toasts and view lookup, plus a show that first removes
 * this instance.
 */
package com.synero.zhongsheng.base;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.synero.zhongsheng.util.LogUtils;
import com.synero.zhongsheng.util.ScreenUtil;
import com.synero.zhongsheng.util.ToastUtils;
import com.junmu.zy.R;

import java.util.concurrent.Executors;

public abstract class BaseDialogFragment extends DialogFragment implements BaseInterface {

    /**
     * Set only in onStart; before that, getDialog, dismissDialog and disableCancel see null.
     */
    private Dialog dialog;
    protected Context context;

    protected View contentView;

    public abstract int getLayoutId();

    private int animationStyle = R.style.dialog_animation;
    /**
     * Window width as a fraction of the screen width, applied in onStart.
     */
    protected float dialogWidthRatio = 0.85f;//可由子类修改

    protected Window window;
    public BaseDialogFragment() {
        LogUtils.i("--dialog的构造函数");
    }

    public void addChildFragment(int container, Fragment fragment) {
        // A child fragment replaces whatever is in the container, with no back-stack entry.
        commitFragment(getChildFragmentManager(), container, fragment, false);
    }

    public void commitFragment(@NonNull FragmentManager fm, int container, Fragment fragment,
                               boolean addBack2Back) {
        FragmentTransaction ft = fm.beginTransaction();
        ft.replace(container, fragment);
        if (addBack2Back) {
            ft.addToBackStack(null);
        }
        ft.commit();
    }

    protected void dismissDialog() {
        dismissIfShowing(dialog);
    }

    @Override
    public Dialog getDialog() {
        return dialog;
    }

    /**
     * 设置点击外部空白处dialog不消失
     */
    protected void disableCancel(boolean cancelable) {
        // True turns off outside-touch cancelling and swallows the back key by reporting it as
        // handled; false leaves the dialog unchanged. This needs onStart to have run, since
        // getDialog is null before it.
        if (cancelable) {
            getDialog().setCanceledOnTouchOutside(false);
            getDialog().setOnKeyListener(new DialogInterface.OnKeyListener(){
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    return (keyCode == KeyEvent.KEYCODE_BACK);
                }
            });
        }
    }

    protected void dismissIfShowing(Dialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * The lookup uses contentView, so it works only after onCreateView, and it returns null for an
     * id that is not in the layout.
     */
    protected <T extends View> T findView(int id) {
        return contentView.findViewById(id);
    }

    protected void showLongToast(CharSequence msg) {
        ToastUtils.showToast(context.getApplicationContext(), msg, Toast.LENGTH_LONG);
    }

    protected void showToast(CharSequence msg) {
        ToastUtils.showToast(context.getApplicationContext(), msg);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        LogUtils.i("--dialog的onActivityCreated");
        // super.getDialog is used because this class's getDialog is still null here. The animation
        // style is written into the window's attribute object.
        Window window = super.getDialog().getWindow();
        WindowManager.LayoutParams windowLayout = window.getAttributes();
        windowLayout.windowAnimations = animationStyle;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable
            Bundle savedInstanceState) {
        // The layout is inflated without attaching it to the container, because the dialog hosts
        // the returned view.
        this.contentView = inflater.inflate(getLayoutId(), container, false);
        // requestWindowFeature must come before the dialog's content view is set, which the
        // framework does after onCreateView returns.
        super.getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // context is assigned only here, so the toast and sizing helpers that use it need
        // onCreateView to have run.
        context = getActivity();
        Executors.newCachedThreadPool();

        // initUI and initData run before any subclass binds its views, so they cannot use
        // @BindView fields.
        initUI();
        initData();
        if (this.contentView == null) {
            initComponent();
            return super.onCreateView(inflater, container, savedInstanceState);
        } else {
            return this.contentView;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        dismissDialog();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Caches the framework dialog for getDialog. For example, a 1080 px screen with the
        // default 0.85 gives a 918 px wide window, and the height wraps its content.
        dialog = super.getDialog();
        window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        layoutParams.width = (int) (dialogWidthRatio * ScreenUtil.getScreenWidth(context
                .getApplicationContext()));
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // Removing this fragment first lets show be called again on an instance that is already
        // added. An exception from either transaction, such as IllegalStateException after the
        // host saved its state, is printed instead of being thrown.
        try {
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.remove(this);
            transaction.commit();
            super.show(manager, tag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
