/*
 * A WebView that shows a single-value line chart from the bundled echart_line_single_value.html
 * page. Each constructor builds the view on the application context and runs initWebView, which
 * applies the WebView settings, reads the OS release string and then loads the page. Callers push
 * chart data afterwards with loadValues, which runs the page's load function.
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
 * 显示单值的图表
 */
public class EchartLineSingleValueView extends WebView {

    public EchartLineSingleValueView(Context context) {
        super(context.getApplicationContext());
        initWebView(context.getApplicationContext());
    }

    public EchartLineSingleValueView(Context context, AttributeSet attrs) {
        super(context.getApplicationContext(), attrs);
        initWebView(context.getApplicationContext());
    }

    public EchartLineSingleValueView(Context context, AttributeSet attrs, int defStyleAttr) {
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
        // Keeps only the major part of the release: "5.1.1" yields "5", while a release with no
        // dot, such as "9", is used whole.
        if(version.contains(".")){
            version_sub = version.substring(0, version.indexOf("."));
        }
        if(!TextUtils.isEmpty(version_sub)){
            WebviewLoadUtil.isAndroid5Down();
        }
        loadUrl("file:///android_asset/echart_line_single_value.html");
    }

    public void loadValues(String title,String unit,String legend, String values){
        // Builds a javascript: URL calling the page's load function with four single-quoted
        // arguments; title "Temp", unit "C", legend "A" and values "1,2" give
        // javascript:load('Temp','C','A','1,2').
        loadUrl("javascript:load('" + title + "'" + "," + "'" + unit + "'"+ "," + "'" + legend + "'" + ","+ "'" + values +"')");
    }

}
