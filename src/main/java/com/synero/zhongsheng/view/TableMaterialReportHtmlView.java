/*
 * Shows the material-report table page in a WebView. Unlike the sibling views, its constructors
 * pass the caller's context to the superclass, and only init gets the application context. init
 * applies the usual script, zoom, viewport, DOM-storage and layout settings and clears the cache.
 * It then loads table_matetial_edit.html on every Android version. submitData wipes history, cache
 * and form data before calling the page's onSubmit.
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
 * 领料上报  或者   编辑入栏批次 上报 领料表格 上报
 */
public class TableMaterialReportHtmlView extends WebView {


    /**
     * Holds the settings object that init fills in.
     */
    private WebSettings webSettings;

    public TableMaterialReportHtmlView(Context context) {
        super(context);
        this.init(context.getApplicationContext());
    }

    public TableMaterialReportHtmlView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.init(context.getApplicationContext());
    }

    public TableMaterialReportHtmlView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        this.init(context.getApplicationContext());
    }


    private void init(Context context) {
        webSettings = getSettings();
        webSettings.setJavaScriptEnabled(true);//设置脚本是否允许执行
        webSettings.setSupportZoom(true);//设置可以支持缩放
        webSettings.setDisplayZoomControls(false);//设置出现缩放工具 是否显示
        webSettings.setLoadWithOverviewMode(true);//缩放至屏幕的大小
        this.clearCache(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);//支持通过JS打开新窗口
        webSettings.setUseWideViewPort(true);//标准布局
        // 开启domStorage API
        webSettings.setDomStorageEnabled(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);//支持内容重新布局
        if (!TextUtils.isEmpty(Build.VERSION.RELEASE)) {
            WebviewLoadUtil.isAndroid5Down();
        }
        // Loaded whatever the version check above gives, so no low-version page exists for this
        // view.
        this.loadUrl("file:///android_asset/table_matetial_edit.html");
    }


    /**
     * Clears history, cache and form data first, then sends the id and flag. The boolean is joined
     * as text, e.g. ("5", true) runs onSubmit('5','true').
     */
    public void submitData(String zhongshengId, boolean isInBatch) {
        this.clearHistory();
        clearCache(true);
        clearFormData();
        this.loadUrl("javascript:onSubmit('" + zhongshengId + "','" + isInBatch + "')");
    }


}
