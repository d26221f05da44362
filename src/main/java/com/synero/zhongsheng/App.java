/*
 * Application subclass that sets up process-wide services at startup and exposes them through
 * static fields. A static block registers SmartRefresh default header and footer factories before
 * any layout exists. onCreate then scales density, records the singleton, installs the crash
 * handler, configures the image picker and opens shared preferences. Only outside the LeakCanary
 * analyzer process does it also install leak watching, create the Bluetooth client and apply the
 * input-method leak workaround. getInstance and getRefWatcher read what onCreate fills in, so they
 * return null before it runs.
 */
package com.synero.zhongsheng;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.multidex.MultiDex;
import android.support.multidex.MultiDexApplication;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import com.synero.zhongsheng.util.CrashHandler;
import com.synero.zhongsheng.util.Density;
import com.synero.zhongsheng.util.IMMLeaks;
import com.synero.zhongsheng.util.glideutil.GlideImageLoader;
import com.inuker.bluetooth.library.BluetoothClient;
import com.junmu.zy.R;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.view.CropImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.squareup.leakcanary.LeakCanary;
import com.squareup.leakcanary.RefWatcher;
import com.tencent.bugly.crashreport.CrashReport;

public class App extends MultiDexApplication {

    private static App instance;
    public BluetoothClient bluetoothClient;

    public static SharedPreferences preferences;

    /**
     * appKey
     */
    public String appKey;


    public static boolean isDebugMode;

    static {
        // Runs when the class loads, so every SmartRefreshLayout built later picks up these header
        // and footer creators.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                //设置全局的Header构建器
                layout.setPrimaryColorsId(R.color.bg_ec, R.color.gray_6);//全局设置主题颜色
                return new ClassicsHeader(context);//指定为经典Header
            }
        });
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            @Override
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                //指定为经典Footer
                ClassicsFooter footer = new ClassicsFooter(context);
                footer.setTextSizeTitle(20);
                return footer;
            }
        });
    }

    /**
     * 是否测试模式
     */
    public static boolean isTestMode = false;

    public static App getInstance(){
        return instance;
    }

    public volatile boolean ready;

    private RefWatcher refWatcher;
    /**
     * Casts the application context, so the manifest must declare App as the application class.
     * The result is null in the analyzer process, where onCreate returns before install.
     */
    public static RefWatcher getRefWatcher(Context context) {
        App application = (App) context.getApplicationContext();
        return application.refWatcher;
    }

    private void initDensity() {
        // Screens at least 6 inches diagonal, as measured by isTablet, pass 480 to
        // Density.setDensity; smaller ones pass 400.
        Density.setDensity(this, isTablet() ? 480.0F : 400.0F);
    }

    private void initUnused() {

    }

    private void initImagePicker() {
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());
        imagePicker.setCrop(true);                           // 允许裁剪
        imagePicker.setMultiMode(true);                           // 多选
        imagePicker.setSaveRectangle(false);                         // 是否按矩形区域保存
        imagePicker.setShowCamera(true);                          //显示拍照
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);   //裁剪框的形状
        imagePicker.setFocusWidth(500);                         //裁剪框的宽度。单位像素（圆形自动取宽高最小值）
        imagePicker.setFocusHeight(500);                         //裁剪框的高度。单位像素（圆形自动取宽高最小值）
        imagePicker.setOutPutX(800);                         //保存文件的宽度。单位像素
        imagePicker.setOutPutY(800);                         //保存文件的高度。单位像素
    }

    private void initSharedPreferences() {
        preferences = getSharedPreferences("data_sp", MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installing in attachBaseContext lets classes in secondary dex files load before onCreate
        // on runtimes without native multidex support.
        MultiDex.install(base);
    }

    public void initCrashReport(){
        CrashReport.initCrashReport(this.getApplicationContext(),"YOUR_BUGLY_APP_ID",false);
    }

    public boolean isTablet() {
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        @SuppressWarnings("unused") int screenWidth = display.getWidth();
        @SuppressWarnings("unused") int screenHeight = display.getHeight();

        DisplayMetrics dm = new DisplayMetrics();
        display.getMetrics(dm);
        // Pixels divided by dots per inch give inches per axis. For example, 1080 px at 400 dpi is
        // 2.7 in and 1920 px at 400 dpi is 4.8 in, so the diagonal is sqrt(7.29 + 23.04), about
        // 5.5 in: not a tablet.
        double x = Math.pow(dm.widthPixels / dm.xdpi, 2);
        double y = Math.pow(dm.heightPixels / dm.ydpi, 2);
        return Math.sqrt(x + y) >= 6.0; // 屏幕尺寸
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initDensity();
        // Set before the remaining setup so calls made later in onCreate can already reach
        // getInstance.
        instance = this;
        CrashHandler.instance().init();
        initImagePicker();
        initSharedPreferences();
        // LeakCanary's heap analysis runs in a separate process that also creates App. Returning
        // there skips leak watching, the Bluetooth client and the IMM workaround, so refWatcher
        // and bluetoothClient stay null in that process.
        if (LeakCanary.isInAnalyzerProcess(this)) {
            return;
        }
        refWatcher = LeakCanary.install(this);
        initUnused();
        bluetoothClient = new BluetoothClient(getApplicationContext());
        // 自定义的代码,解决IMM已知泄漏
        IMMLeaks.fixFocusedViewLeak(this);
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        // Android calls onTerminate only in emulated processes, so on real devices the singleton
        // is not cleared here.
        instance = null;
    }
}
