/*
 * Base for the app's plain fragments. onCreateView inflates the layout from getContentViewId,
 * binds it with ButterKnife, creates the two tip dialogs and then calls initUI, initData and
 * initComponent in that order, so all three may use bound views. It also owns one ad hoc Dialog
 * built by showDialog and dismissed in onDestroyView, plus helpers for adding fragments, starting
 * activities, setting the activity result and showing toasts.
 */
package com.synero.zhongsheng.base;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.synero.zhongsheng.App;
import com.synero.zhongsheng.ui.bind.ConfirmTipBoxDialog;
import com.synero.zhongsheng.ui.bind.TipBoxDialog;
import com.synero.zhongsheng.util.ToastUtils;
import com.junmu.zy.R;

import java.util.concurrent.Executors;

public abstract class BaseFragment extends Fragment implements BaseInterface {

    /**
     * The single dialog built by showDialog; each new call dismisses the previous one first.
     */
    private Dialog dialog;
    protected Context context;
    private Unbinder unbinder;
    private BaseProgressDialog progressDialog;
    protected View contentView;
    protected TipBoxDialog tipDialog;
    protected ConfirmTipBoxDialog confirmTipDialog;


    protected void dismissDialog() {
        dismissIfShowing(dialog);
    }

    protected void dismissIfShowing(Dialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    protected void dismissProgressDialog() {
        dismissIfShowing(progressDialog);
    }

    protected void finishActivity() {
        getActivity().finish();
    }

    protected void setDialogWidth(Dialog dialog) {
        Window window = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // 90% of the screen, so a 1080 px wide screen gives 972 px; the height stays as the theme
        // sets it.
        layoutParams.width = (int) (0.9f * getScreenWidth());
        window.setAttributes(layoutParams);
    }

    protected DisplayMetrics getDisplayMetrics2() {
        return getResources().getDisplayMetrics();
    }

    /**
     * These activity helpers need the fragment to be attached, because getActivity returns null
     * otherwise.
     */
    protected Intent getActivityIntent() {
        return getActivity().getIntent();
    }

    protected Intent createIntent(Class<?> cls) {
        return new Intent(context, cls);
    }

    protected int getScreenWidth() {
        return getDisplayMetrics2().widthPixels;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // context is the host activity, captured here so showDialog and createIntent work once the
        // view exists.
        context = getActivity();
        contentView = inflater.inflate(getContentViewId(), container, false);
        unbinder = ButterKnife.bind(this, contentView);
        Executors.newCachedThreadPool();
        confirmTipDialog = new ConfirmTipBoxDialog();
        tipDialog = new TipBoxDialog();
        initUI();
        initData();
        initComponent();
        if (this.contentView != null) {
            return this.contentView;
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Closes any dialog from showDialog that is still open, then releases the bindings made in
        // onCreateView.
        dismissDialog();
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
        // A progress dialog that is showing is closed whenever the fragment stops.
        dismissProgressDialog();
    }

    public void addFragment(int container, Fragment fragment) {
        addFragmentWithOption(container, fragment, false);
    }

    public void addFragmentWithOption(int container, Fragment fragment, boolean addBack2Back) {
        // This uses the fragment's own manager, so the new fragment replaces content in a
        // container of the host, not in a child container.
        commitFragment(getFragmentManager(), container, fragment, addBack2Back);
    }

    public void commitFragment(@NonNull FragmentManager fm, int container, Fragment fragment,
                               boolean addBack2Back) {
        android.support.v4.app.FragmentTransaction ft = fm.beginTransaction();
        ft.replace(container, fragment);
        if (addBack2Back) {
            ft.addToBackStack(null);
        }
        ft.commit();
    }

    /**
     * Sends the activity's own launch intent back as the result data, together with the code.
     */
    protected void setResultCode(int resultCode) {
        setResult2(resultCode, getActivityIntent());
    }

    protected void setResult2(int resultCode, Intent intent) {
        getActivity().setResult(resultCode, intent);
    }

    protected void showDialog(Context context, View view) {
        dismissDialog();
        // Outside taps do not cancel this dialog, but the back key still does.
        dialog = new Dialog(context, R.style.dialog);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        setDialogWidth(dialog);
        dialog.show();
    }

    protected void showDialog(View view) {
        showDialog(context, view);
    }

    protected void showLongToast(CharSequence msg) {
        ToastUtils.showToast(App.getInstance(), msg, Toast.LENGTH_LONG);
    }

    protected void showToast(CharSequence msg) {
        ToastUtils.showToast(App.getInstance(), msg);
    }

    protected void startActivity2(Class<?> cls) {
        startActivity(createIntent(cls));
    }
}
