/*
 * Shows a local table page in a WebView. All constructors lead to the three-argument one, which
 * builds the view on the application context and runs init. init turns on scripts, zoom without
 * on-screen controls, wide viewport, DOM storage and single-column layout, and clears the cache.
 * It then loads the low-version asset when WebviewLoadUtil.isAndroid5Down() is true, and
 * table.html otherwise. submitData later sends values into that page by calling its onSubmit
 * function.
 */
package com.synero.zhongsheng.view;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.synero.zhongsheng.util.LogUtils;
import com.synero.zhongsheng.util.WebviewLoadUtil;

/**
 * 加载本地表格页面的 WebView
 */
public class TableHtmlView extends WebView {


    public TableHtmlView(Context context) {
        this(context.getApplicationContext(), null);
    }


    public TableHtmlView(Context context, AttributeSet attributeSet) {
        this(context.getApplicationContext(), attributeSet, 0);
    }

    public TableHtmlView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context.getApplicationContext(), attributeSet, defStyleAttr);
        init(context.getApplicationContext());
    }


    private void init(Context context) {
        WebSettings webSettings = getSettings();
        webSettings.setJavaScriptEnabled(true);//设置脚本是否允许执行
        webSettings.setSupportZoom(true);//设置可以支持缩放
        webSettings.setDisplayZoomControls(false);//设置出现缩放工具 是否显示
        webSettings.setLoadWithOverviewMode(true);//缩放至屏幕的大小
        // Passing true also drops cached disk files, so the asset page is not served from an
        // earlier cached copy.
        this.clearCache(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);//支持通过JS打开新窗口
        webSettings.setUseWideViewPort(true);//标准布局
        // 开启domStorage API
        webSettings.setDomStorageEnabled(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);//支持内容重新布局
        LogUtils.i("--version==" + Build.VERSION.RELEASE);
        String content = Build.VERSION.RELEASE;
        LogUtils.i("--version=sub=" + Build.VERSION.RELEASE.substring(0, 1));
        // Keeps only the major part of the release, e.g. 8.1.0 becomes 8; a release without a dot
        // stays unchanged.
        if (content.contains(".")) {
            content = content.substring(0, content.indexOf("."));
        }
        if (!TextUtils.isEmpty(content) && WebviewLoadUtil.isAndroid5Down()) {//Android 5 及以下加载低版本表格
            this.loadUrl("file:///android_asset/table_low_version.html");
            return;
        }
        this.loadUrl("file:///android_asset/table.html");
    }


    /**
     * Wraps each argument in single quotes, e.g. ("12", "t1") runs onSubmit('12','t1'); the loaded
     * page must already define onSubmit.
     */
    public void submitData(String zhongshengId, String time) {
        this.loadUrl("javascript:onSubmit('" + zhongshengId + "','" + time + "')");
    }


}
