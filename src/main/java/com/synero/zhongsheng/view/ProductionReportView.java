/*
 * A WebView that sets up its settings and loads a bundled report page as soon as it is built,
 * picking a low-version page on older systems. setReportData then hands three JSON strings to the
 * page's onSubmit function by running a javascript: URL, escaping each string so it stays inside
 * its quoted argument.
 */
package com.synero.zhongsheng.view;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.synero.zhongsheng.util.WebviewLoadUtil;

/**
 * 加载本地生产日报页面的 WebView
 */
public class ProductionReportView extends WebView {

    public ProductionReportView(Context context) {
        // Every constructor passes the application context up instead of the given one, so the
        // WebView is built on the application context.
        this(context.getApplicationContext(), null);
    }

    public ProductionReportView(Context context, AttributeSet attributeSet) {
        this(context.getApplicationContext(), attributeSet, 0);
    }

    public ProductionReportView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context.getApplicationContext(), attributeSet, defStyleAttr);
        init();
    }

    private void init() {
        WebSettings webSettings = getSettings();
        webSettings.setJavaScriptEnabled(true);//设置脚本是否允许执行
        webSettings.setSupportZoom(true);//设置可以支持缩放
        webSettings.setDisplayZoomControls(false);//设置出现缩放工具 是否显示
        webSettings.setLoadWithOverviewMode(true);//缩放至屏幕的大小
        // clearCache(true) also removes the disk cache files, not only the in-memory cache.
        this.clearCache(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);//支持通过JS打开新窗口
        webSettings.setUseWideViewPort(true);//标准布局
        webSettings.setDomStorageEnabled(true);// 开启domStorage API
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);//支持内容重新布局
        // An empty release string is treated like an old system and also gets the low-version
        // page; the return keeps the second load from replacing it.
        if (TextUtils.isEmpty(Build.VERSION.RELEASE) || WebviewLoadUtil.isAndroid5Down()) {//Android 5 及以下加载低版本页面
            this.loadUrl("file:///android_asset/production_report_low_version.html");
            return;
        }
        this.loadUrl("file:///android_asset/production_report.html");
    }

    /**
     * 把日报数据交给页面：表头、日期列表、各行数值，均为 JSON 字符串
     */
    public void setReportData(String topHead, String dateList, String values) {
        // Runs the script in the page currently loaded, so that page must already define onSubmit.
        loadUrl("javascript:onSubmit('" + escapeJs(topHead) + "','" + escapeJs(dateList) + "','" + escapeJs(values) + "')");
    }

    // Escapes a value for use inside a single-quoted JavaScript string literal
    private static String escapeJs(String value) {
        // String.valueOf turns null into the text "null". Backslashes are escaped first, so the
        // ones added later for quotes and line breaks are not doubled again. Example: a'b becomes
        // a\'b.
        return String.valueOf(value)
                .replace("\\", "\\\\")
                .replace("'", "\\'")
                .replace("\n", "\\n")
                .replace("\r", "\\r");
    }
}
