/*
 * A WebView that shows a two-value line chart from the bundled echart_line_tow_value.html page.
 * Every constructor creates the view on the application context and calls initWebView, which sets
 * up JavaScript, zoom, viewport and DOM storage, inspects the OS release, and then loads the page.
 * Data reaches the chart afterwards through loadValues, which calls the page's load function.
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
 * 显示两个值
 */
public class EchartLineTowValueView extends WebView {

    public EchartLineTowValueView(Context context) {
        super(context.getApplicationContext());
        initWebView(context.getApplicationContext());
    }

    public EchartLineTowValueView(Context context, AttributeSet attrs) {
        super(context.getApplicationContext(), attrs);
        initWebView(context.getApplicationContext());
    }

    public EchartLineTowValueView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context.getApplicationContext(), attrs, defStyleAttr);
        initWebView(context.getApplicationContext());
    }

    private void initWebView(Context context){
        WebSettings webSettings  = getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setLoadWithOverviewMode(true);
        clearCache(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        // 不同版本的解决方案
        LogUtils.i("--version==" + Build.VERSION.RELEASE);
        String version = Build.VERSION.RELEASE;
        LogUtils.i("--version=sub=" + Build.VERSION.RELEASE.substring(0, 1));
        String version_sub = version;
        // Cuts the release string at its first dot, so "7.1.2" becomes "7"; a string without a dot
        // stays as it is.
        if(version.contains(".")){
            version_sub = version.substring(0, version.indexOf("."));
        }
        if(!TextUtils.isEmpty(version_sub)){
            WebviewLoadUtil.isAndroid5Down();
        }
        loadUrl("file:///android_asset/echart_line_tow_value.html");
    }

    public void loadValues(String title,String unit,String legend, String values){
        // The four strings are each wrapped in single quotes and comma-separated inside a
        // javascript: URL; for example, title "Flow", unit "m3", legend "In" and values "3,4" give
        // javascript:load('Flow','m3','In','3,4').
        loadUrl("javascript:load('" + title + "'" + "," + "'" + unit + "'"+ "," + "'" + legend + "'" + ","+ "'" + values +"')");
    }

}
