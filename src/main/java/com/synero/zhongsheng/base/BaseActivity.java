/*
 * Abstract base screen that subclasses build on. onCreate reads the "bundle" extra and writes the
 * 360x640 dp design size. It then sets the layout through ButterKnife unless isBindingBool is set,
 * creates the shared tip dialogs and a cached thread pool, and picks a title from ApiPermission or
 * ChartButton. Last, it calls the subclass's initUI, initData and initComponent in that order. The
 * other methods are helpers for subclasses: a tracked plain dialog and progress dialog that are
 * replaced and dismissed through their fields, toasts that switch to a network error text when
 * offline, input checks, fragment swaps and intent builders.
 */
package com.synero.zhongsheng.base;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.synero.zhongsheng.App;
import com.synero.zhongsheng.AppManager;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.constant.ChartButton;
import com.synero.zhongsheng.http.util.NetAvailableUtil;
import com.synero.zhongsheng.ui.bind.ConfirmTipBoxDialog;
import com.synero.zhongsheng.ui.bind.TipBoxDialog;
import com.synero.zhongsheng.util.LogUtils;
import com.synero.zhongsheng.util.StringUtils;
import com.synero.zhongsheng.util.SystemUtils;
import com.synero.zhongsheng.util.ToastUtils;
import com.junmu.zy.R;
import com.squareup.leakcanary.RefWatcher;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import me.jessyan.autosize.AutoSize;

public abstract class BaseActivity extends AppCompatActivity implements BaseInterface {

    /**
     * Only the most recently shown progress dialog; showProgressDialog dismisses the old one
     * before replacing it.
     */
    private BaseProgressDialog progressDialog;
    /**
     * Backs showConfirmBaseDialog, kept apart from confirmTipBoxDialog so the exit prompt's
     * listener is not overwritten.
     */
    private ConfirmTipBoxDialog baseTipBoxDialog;
    /**
     * The single plain dialog built by showDialog(View, ...); a new call dismisses and replaces
     * it, and onDestroy dismisses it.
     */
    private Dialog dialog;
    /**
     * Created in onCreate and wired by initBackDialogUi as the exit prompt that onBackPressed
     * shows when backShowDialog is true.
     */
    protected ConfirmTipBoxDialog confirmTipBoxDialog;
    protected TipBoxDialog warmTipBoxDialog;
    //蓝牙设备连接的进度对话框
    protected ProgressDialog connectProgressDialog;
    /**
     * Created in onCreate after the layout is set, so asyncThread can only run tasks after that
     * point.
     */
    private ExecutorService cachedExecutor;

    /**
     * 当前页码，默认为1。
     */
    protected int curPage;
    /**
     * 界面是否处于停止状态
     */
    protected boolean isStop;

    /**
     * The state passed to onCreate, kept for subclass init methods.
     */
    protected Bundle savedInstanceState;
    protected Context context = this;
    protected Bundle mBundle = null;//由启动意图传入的参数

    /**
     * Id of the latest showConfirmBaseDialog call; each call overwrites it, so the confirm hook
     * gets only the newest id.
     */
    private String confirmId;
    private Unbinder unbinder;
    protected boolean backShowDialog = false; // 标志位，是否点击退出需要弹窗询问

    /**
     * When true, onCreate skips setContentView and ButterKnife binding; the binding subclass sets
     * it before calling super.onCreate.
     */
    protected boolean isBindingBool = false;

    /**
     * The right button finishes the screen without asking again, and the left one only closes the
     * prompt; onBackPressed relies on this wiring.
     */
    private void initBackDialogUi() {
        confirmTipBoxDialog.setContent("您是否退出此界面，退出后所填信息会清空？");
        confirmTipBoxDialog.setClickListener(new BaseConfirmDialog.ClickLeftRightListner() {
            @Override
            public void leftClick() {
                confirmTipBoxDialog.dismiss();
            }

            @Override
            public void rightClick() {
                finish();
            }
        });

    }

    /**
     * Returns the root view of the layout given to setContentView, the first child of the
     * android.R.id.content frame, or null when no layout has been set.
     */
    public static View getContentView(Activity act) {
        ViewGroup vg = (ViewGroup) act.getWindow().getDecorView();
        FrameLayout content = (FrameLayout) vg.findViewById(android.R.id.content);
        return content.getChildAt(0);
    }
    private void initAdaptationUi() {	//适局操作
        // If the package lookup fails, appInfo stays null and the metaData writes below run
        // against it.
        ApplicationInfo appInfo = null;
        try {
            appInfo = App.getInstance().getPackageManager()
                    .getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        isPad();  //通过尺寸进行判断是：手机 和平板
        // Writes the 360x640 dp design size into the meta-data Bundle that was read with
        // GET_META_DATA.
        appInfo.metaData.putString("design_width_in_dp", "360");
        appInfo.metaData.putString("design_height_in_dp", "640");
        LogUtils.i("--design_width_in_dp==" + appInfo.metaData.getString("design_width_in_dp"));
    }
    /**
     * 初始化数据
     */
    private void initParams() {
        Intent intent = getIntent();
        if (intent != null) {
            // Reads the same "bundle" key that startActivityPutBundle writes, so a screen opened
            // that way sees the caller's Bundle as mBundle.
            mBundle = intent.getBundleExtra("bundle");
        }
    }
    /*
     * 判读手机的尺寸，手机或平板
     * */
    private boolean isPad() {
        WindowManager wm = (WindowManager) this.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        // 屏幕宽度
        float screenWidth = display.getWidth();
        // 屏幕高度
        float screenHeight = display.getHeight();
        DisplayMetrics dm = new DisplayMetrics();
        display.getMetrics(dm);
        // widthPixels is an int but xdpi is a float, so the division keeps fractions.
        double x = Math.pow(dm.widthPixels / dm.xdpi, 2);
        double y = Math.pow(dm.heightPixels / dm.ydpi, 2);
        // 屏幕尺寸
        double screenInches = Math.sqrt(x + y);
        // 大于6尺寸则为Pad
        if (screenInches >= 6.0) {
            return true;
        }
        return false;
    }

    //释放输入法对当前界面的引用
    private void setViewNull() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        try {
            // Reads the input method service's private root view field by reflection. The field is
            // cleared only when that view belongs to this screen, so a view owned by another
            // screen is left in place.
            Field field = InputMethodManager.class.getDeclaredField("mCurRootView");
            field.setAccessible(true);
            Object rootView = field.get(imm);
            if (rootView != null && ((View) rootView).getContext() == this) {
                field.set(imm, null);
            }
        } catch (NoSuchFieldException e) {
            // If the field is missing or cannot be accessed, the stack trace is printed and
            // destroy goes on.
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    protected void asyncThread(Runnable r) {
        cachedExecutor.execute(r);
    }

    public boolean checkInput(TextView tv) {
        return checkInput(tv, -1);
    }

    public boolean checkInput(TextView tv, int msgId) {
        return checkInput(tv, msgId, false);
    }

    /**
     * Blank text, as judged by StringUtils.isBlank, returns false and gives feedback: a shake plus
     * toast when shake is true, otherwise just the toast. The one-argument form passes -1, which
     * showToast(int) ignores, so it gives no toast.
     */
    public boolean checkInput(TextView tv, int msgId, boolean shake) {
        CharSequence value = tv.getText();
        if (StringUtils.isBlank(value)) {
            if (shake) {
                startShake(tv, msgId);
            } else {
                showToast(msgId);
            }
            return false;
        }
        return true;
    }

    public boolean checkPermission(String permission) {
        return (ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED);
    }

    protected void dismissConfirmBaseDialog() {
        // Only a visible dialog is dismissed, so calling this when nothing is shown does nothing.
        if (baseTipBoxDialog != null && baseTipBoxDialog.isVisible()) {
            baseTipBoxDialog.dismiss();
        }
    }

    protected void dismissDialog() {
        dismissDialog(dialog);
    }

    protected void dismissDialog(Dialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    protected void dismissDialogFragment(DialogFragment dialogFragment) {
        if (dialogFragment != null) {
            dialogFragment.dismiss();
        }
    }

    protected void dismissProgressDialog() {
        dismissDialog(progressDialog);
    }

    //关闭蓝牙连接进度对话框
    protected void dissConnectDialog() {
        if (connectProgressDialog != null) {
            connectProgressDialog.dismiss();
        }
    }

    /**
     * The cast is unchecked, so asking for the wrong view type fails with ClassCastException where
     * the result is used, not here.
     */
    protected <T extends View> T findView(int id) {
        return (T) findViewById(id);
    }

    //蓝牙连接时的进度对话框
    protected ProgressDialog getConnectDialog() {
        return connectProgressDialog;
    }

    public Dialog getDialog() {
        return dialog;
    }

    /**
     * Sets the dialog to 90% of the screen width and centers it. Example: a 1080 px wide screen
     * gives 972 px. It must run before show, as showDialog does.
     */
    protected void getDialogWindow(Dialog dialog) {
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = (int) (getWidthPixels() * 0.90f);
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
    }

    protected DisplayMetrics getDisplayMetrics() {
        return getResources().getDisplayMetrics();
    }

    protected int getHeightPixels() {
        return getDisplayMetrics().heightPixels;
    }

    protected Intent getIntent(Class<?> cls) {
        return new Intent(context, cls);
    }

    /**
     * setFlags replaces every flag on the intent rather than adding to them.
     */
    protected Intent getIntent(Class<?> cls, int flag) {
        Intent intent = getIntent(cls);
        intent.setFlags(flag);
        return intent;
    }

    public Dialog getProgressDialog() {
        return progressDialog;
    }

    protected int getWidthPixels() {
        return getDisplayMetrics().widthPixels;
    }

    public void hideInputMethod(EditText e) {
        SystemUtils.hideInputMethod(context, e);
    }

    protected View inflate(int id) {
        return inflate(id, null);
    }

    protected View inflate(int id, ViewGroup group) {
        return LayoutInflater.from(context).inflate(id, group);
    }

    @Override
    public void onBackPressed() {
        //返回监听
        if (backShowDialog) {
            // The prompt's right button calls finish, as wired in initBackDialogUi.
            confirmTipBoxDialog.show(getSupportFragmentManager(), "showtripDialog");
        } else {
            finish();
        }
    }

    /**
     * Hook for the right button of showConfirmBaseDialog; it does nothing here. That button does
     * not dismiss the dialog, so an override can call dismissConfirmBaseDialog.
     */
    protected void onCLickConfirmBasDialogCofirm(String backId) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Parameters are read first so mBundle is ready for the subclass init methods at the end
        // of onCreate.
        initParams();
        initAdaptationUi();	//适局操作
        connectProgressDialog = new ProgressDialog(context);//初始化实例
        connectProgressDialog.setCancelable(true);
        this.savedInstanceState = savedInstanceState;
        if (!NetAvailableUtil.isNetworkAvailable(context)) { //网络是否连接
            showToast("未连接网络，请检查！");
        }
        curPage = 1;

        AppManager.getInstance().addActivity(this);

        // The binding subclass has already set its layout before calling this method, so setting
        // it here again would replace that layout.
        if(!isBindingBool) {
            setContentView(getContentViewId());       // 布局界面
            unbinder = ButterKnife.bind(this);
        }

        confirmTipBoxDialog = new ConfirmTipBoxDialog();    //提示对话框实例化
        warmTipBoxDialog = new TipBoxDialog();
        // The dialogs must exist before initBackDialogUi, which sets up confirmTipBoxDialog.
        baseTipBoxDialog = new ConfirmTipBoxDialog();

        initBackDialogUi(); //设置默认提示点击退出返回

        // The title comes from the ApiPermission entry for this class first, then from
        // ChartButton; with neither, the default title is kept.
        ApiPermission apiPermission = ApiPermission.findByActivity(getClass());  //根据界面类设置标题
        if (apiPermission != null) {
            setTitle(apiPermission.getDisplayName());
        } else {
            ChartButton chartButton = ChartButton.fromActivityClass(getClass());
            if (chartButton != null) {
                setTitle(chartButton.getTitle());
            }
        }

        cachedExecutor = Executors.newCachedThreadPool();
        // Runs after setContentView so the action bar exists when the up arrow is turned on.
        showBackButton();
        //具体页面实现
        initUI();
        initData();
        initComponent();

    }

    //销毁页面的处理
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only the plain dialog field is dismissed here; the progress dialog is dismissed earlier,
        // in onStop.
        dismissDialog();
        //回收
        if (unbinder != null) {
            unbinder.unbind();
        }
        // Removes this screen from the list that addActivity added it to in onCreate.
        AppManager.getInstance().finishActivity(this);
        setViewNull();  //修复内存泄漏的问题
        unbinder = null;
        //检测内存泄露
        RefWatcher refWatcher = App.getRefWatcher(this);
        if (refWatcher != null) {
            // Hands the destroyed screen to LeakCanary, which reports it if it is still reachable
            // later.
            refWatcher.watch(this);
        }
    }

    protected void onDismissDialogListener() {
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The up arrow takes the same path as the back key, including the exit prompt when
            // backShowDialog is set.
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override  //屏幕适配
    protected void onResume() {
        super.onResume();
        // The global density is converted again each time the screen comes to the front.
        AutoSize.autoConvertDensityOfGlobal(this);
        isStop = false;
    }

    protected void onShowDialogListener() {
    }

    @Override
    protected void onStop() {
        super.onStop();
        isStop = true;
        // The progress dialog is closed when the screen stops, so it is not still up on return;
        // callers must show it again.
        dismissProgressDialog();
    }

    public void replaceFragment(int id, Fragment fragment) {
        replaceFragment(id, fragment, null, false);
    }

    public void replaceFragment(int id, Fragment fragment, String tag) {
        replaceFragment(id, fragment, tag, false);
    }

    /**
     * When backStack is true, the replacement is added to the back stack without a name, so the
     * back key undoes it.
     */
    public void replaceFragment(int id, Fragment fragment, String tag, boolean backStack) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(id, fragment, tag);
        if (backStack) {
            transaction.addToBackStack(null);
        }
        transaction.commit();
    }

    public void setHideKeyboard(EditText e) {
    }

    protected void setOnClickListener(int id, View.OnClickListener l) {
        findViewById(id).setOnClickListener(l);
    }

    public void showBackButton() {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    protected void showConfirmBaseDialog(String message, String confirmId) {
        this.confirmId = confirmId;
        baseTipBoxDialog.setContent(message);
        baseTipBoxDialog.show(getSupportFragmentManager(), "baseConfirmDialog");

        // The listener is set after show and replaced on every call; each button reads
        // this.confirmId when clicked, so it uses the latest id.
        baseTipBoxDialog.setClickListener(new BaseConfirmDialog.ClickLeftRightListner() {

            @Override
            public void leftClick() {
                baseTipBoxDialog.dismiss();
            }

            @Override
            public void rightClick() {
                LogUtils.i("--父类");
                onCLickConfirmBasDialogCofirm(BaseActivity.this.confirmId);
            }
        });
    }

    //蓝牙连接时的进度对话框
    protected void showConnectDialog() {
        if (connectProgressDialog != null) {
            connectProgressDialog.setMessage("蓝牙设备连接中...");
            connectProgressDialog.show();
        }
    }

    protected void showDialog(FragmentManager fragmentManager, BaseDialogFragment fragment, String title) {
        // Shows the fragment only when it is not added, visible or being removed, since showing an
        // already added fragment again would throw.
        if (!fragment.isAdded() && !fragment.isVisible() && !fragment.isRemoving()) {
            fragment.show(fragmentManager, title);
        }
    }

    protected void showDialog(View view) {
        showDialog(view, null);
    }

    protected void showDialog(View view, DialogInterface.OnCancelListener cancel) {

        // Dismisses and replaces any earlier dialog so that the field tracks just one.
        dismissDialog();
        dialog = new Dialog(context, R.style.dialog);
        dialog.setContentView(view);
        dialog.setOnCancelListener(cancel);
        // Touching outside does not close the dialog; the back key still cancels it and calls the
        // given cancel listener.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                onShowDialogListener();
            }
        });
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                onDismissDialogListener();
            }
        });
        getDialogWindow(dialog);
        dialog.show();
    }

    public void showDialogFragment(DialogFragment dialogFragment) {
        // Without a tag, the simple class name is used as the fragment tag.
        String title = dialogFragment.getTag() != null ? dialogFragment.getTag() : dialogFragment.getClass().getSimpleName();
        showDialogFragment(dialogFragment, title);
    }

    public void showDialogFragment(DialogFragment dialogFragment, String title) {
        dialogFragment.show(getSupportFragmentManager(), title);
    }

    public void showInputMethod(EditText e) {
        SystemUtils.showInputMethod(context, e);
    }

    protected void showLongToast(int msg) {
        ToastUtils.showToast(getApplicationContext(), msg, Toast.LENGTH_LONG);
    }
    protected void showLongToast(CharSequence msg) {
        ToastUtils.showToast(getApplicationContext(), msg, Toast.LENGTH_LONG);
    }

    protected void showLongToastOnUIThread(final int msg) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showLongToast(msg);
            }
        });
    }

    protected void showLongToastOnUIThread(final CharSequence msg) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showLongToast(msg);
            }
        });
    }

    protected void showProgressDialog() {
        showProgressDialog(new ProgressBar(context));
    }

    protected void showProgressDialog(int id) {
        showProgressDialog(LayoutInflater.from(context).inflate(id, null));
    }

    protected void showProgressDialog(View view) {
        // Closes any earlier progress dialog first so the field never loses track of one still
        // showing.
        dismissProgressDialog();
        progressDialog = BaseProgressDialog.create(context);
        progressDialog.setContentView(view);
        progressDialog.show();
    }

    protected void showToast(int msg) {
        // -1 means no message, which lets checkInput(tv) fail without a toast.
        if (msg != -1) {
            ToastUtils.showToast(getApplicationContext(), msg);
        }
    }

    //显示吐司提示，无网络时提示网络错误。
    protected void showToast(CharSequence msg) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }

        // Without a network, any message is replaced by the network error text, so the real
        // message is not shown offline.
        if (!NetAvailableUtil.isNetworkAvailable(context)) {
            //没有联网
            msg = "网络错误，请检查网络！";
        }
        ToastUtils.showToast(getApplicationContext(), msg);
    }

    protected void showToastOnUIThread(final int msg) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showToast(msg);
            }
        });
    }

    //在UI主线程中显示信息的吐司提示。
    protected void showToastOnUIThread(final CharSequence msg) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showToast(msg);
            }
        });
    }

    public void starActivityPutParam(Class<?> cls, Map<String, Object> map) {
        Intent intent = getIntent(cls);
        // Only String and Boolean values are put on the intent; values of any other type are
        // skipped without error.
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            if (entry.getValue() instanceof String) {
                intent.putExtra(entry.getKey(), (String) entry.getValue());
            } else if (entry.getValue() instanceof Boolean) {
                intent.putExtra(entry.getKey(), ((Boolean) entry.getValue()).booleanValue());
            }
        }
        startActivity(intent);
    }

    public void starActivityPutParamString(Class<?> cls, Map<String, String> map) {
        Intent intent = getIntent(cls);
        for (Map.Entry entry : map.entrySet()) {
            if (entry.getValue() instanceof String) {
                intent.putExtra((String) entry.getKey(), (String) entry.getValue());
            } else if (entry.getValue() instanceof Boolean) {
                intent.putExtra((String) entry.getKey(), ((Boolean) entry.getValue()).booleanValue());
            }
        }
        startActivity(intent);
    }

    public void startActivity(Class<?> cls) {
        startActivity(getIntent(cls));
    }

    public void startActivity(Class<?> cls, int flag) {
        startActivity(getIntent(cls, flag));
    }

    public void startActivityFinish(Class<?> cls) {
        startActivity(cls);
        // The target is started first, then this screen is handed to AppManager.finishActivity.
        AppManager.getInstance().finishActivity(this);
    }

    public void startActivityFinish(Class<?> cls, int flag) {
        startActivity(cls, flag);
        AppManager.getInstance().finishActivity(this);
    }

    public void startActivityPutBundle(Class<?> cls, Bundle bundle) {
        Intent intent = getIntent(cls);
        intent.putExtra("bundle", bundle);
        // Started for a result with request code 305, which the caller's onActivityResult can
        // match.
        startActivityForResult(intent, 305);
    }

    public void startShake(View view) {
        view.startAnimation(AnimationUtils.loadAnimation(context, R.anim.shake));
    }

    public void startShake(View view, int msgId) {
        startShake(view);

        showToast(msgId);
    }
}
