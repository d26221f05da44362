/*
 * A WebView set up to show a bundled feeding-record HTML page and pass two strings into it. The
 * three-argument constructor, which the other two call, applies the settings and loads one of two
 * asset pages, choosing the low-version page when WebviewLoadUtil.isAndroid5Down() returns true.
 * submitData then calls the page's onSubmit function with both values escaped, so it only has an
 * effect once the loaded page defines onSubmit.
 */
package com.synero.zhongsheng.view.excelview;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.synero.zhongsheng.util.WebviewLoadUtil;

/**
 * 放料记录HtmlView
 */
public class FeedingRecordHtmlView extends WebView {

    public FeedingRecordHtmlView(Context context) {
        // Every constructor swaps in the application context, so the WebView itself is built with
        // the application context rather than the caller's.
        this(context.getApplicationContext(), null);
    }

    public FeedingRecordHtmlView(Context context, AttributeSet attrs) {
        this(context.getApplicationContext(), attrs, 0);
    }

    public FeedingRecordHtmlView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context.getApplicationContext(), attrs, defStyleAttr);
        // Settings are applied after super, because getSettings() needs the constructed WebView.
        initWebView(context.getApplicationContext());
    }

    private void initWebView(Context context) {
        //获取WebView信息
        WebSettings webSettings = getSettings();
        //支持js
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(true);//可以缩放
        webSettings.setDisplayZoomControls(false);//不显示缩放按钮
        webSettings.setLoadWithOverviewMode(true);
        // Clears the resource cache, including disk files, before the first page is loaded.
        clearCache(true);
        //允许js自动打开窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        //支持viewport
        webSettings.setUseWideViewPort(true);
        //是否支持Dom storge 方式
        webSettings.setDomStorageEnabled(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        // The low-version page is chosen only when the release string is non-empty and
        // isAndroid5Down() is true; otherwise the normal page loads.
        if (!TextUtils.isEmpty(Build.VERSION.RELEASE) && WebviewLoadUtil.isAndroid5Down()) {
            //Android 5 及以下加载低版本页面
            loadUrl("file:///android_asset/feeding_record_low_version.html");
        } else {
            loadUrl("file:///android_asset/feeding_record.html");
        }
    }


    public void submitData(String date, String type) {
        // Builds a javascript: URL. For example, date 3'1 and type A become onSubmit('3\'1','A').
        // A null argument is concatenated as the text null.
        loadUrl("javascript:onSubmit('" + escapeJs(date) + "','" + escapeJs(type) + "')");
    }

    // 转义后再拼入js字符串，避免引号等字符破坏脚本
    private static String escapeJs(String value) {
        if (value == null) {
            return null;
        }
        // Backslashes are doubled first. If this ran after the quote step, the backslash added
        // before each quote would be doubled too and the quote would end the string.
        return value.replace("\\", "\\\\")
                .replace("'", "\\'")
                .replace("\n", "\\n")
                .replace("\r", "\\r");
    }


}
