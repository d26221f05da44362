/*
 * Shows the local lactation table page in a WebView. Every constructor ends in the three-argument
 * one, which creates the view on the application context and calls init. init enables scripts,
 * zoom with hidden controls, overview mode, wide viewport, DOM storage and single-column layout,
 * and clears the cache. It then picks lactation_table_low.html when
 * WebviewLoadUtil.isAndroid5Down() is true, and lactation_table.html otherwise. submitData hands
 * an id to the page by running its onSubmit.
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
 * 加载本地哺乳表格页面的 WebView
 */
public class TableLactationHtmlView extends WebView {


    public TableLactationHtmlView(Context context) {
        this(context.getApplicationContext(), null);
    }


    public TableLactationHtmlView(Context context, AttributeSet attributeSet) {
        this(context.getApplicationContext(), attributeSet, 0);
    }

    public TableLactationHtmlView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context.getApplicationContext(), attributeSet, defStyleAttr);
        init(context.getApplicationContext());
    }


    private void init(Context context) {
        WebSettings webSettings = getSettings();
        webSettings.setJavaScriptEnabled(true);//设置脚本是否允许执行
        webSettings.setSupportZoom(true);//设置可以支持缩放
        webSettings.setDisplayZoomControls(false);//设置出现缩放工具 是否显示
        webSettings.setLoadWithOverviewMode(true);//缩放至屏幕的大小
        // Clearing with disk files included keeps the page from loading out of a stale cache.
        this.clearCache(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);//支持通过JS打开新窗口
        webSettings.setUseWideViewPort(true);//标准布局
        // 开启domStorage API
        webSettings.setDomStorageEnabled(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);//支持内容重新布局
        LogUtils.i("--version==" + Build.VERSION.RELEASE);
        String content = Build.VERSION.RELEASE;
        LogUtils.i("--version=sub=" + Build.VERSION.RELEASE.substring(0, 1));
        // Cuts the release down to its major number, e.g. 10.0 gives 10.
        if (content.contains(".")) {
            content = content.substring(0, content.indexOf("."));
        }
        // An empty release string skips this branch, so the standard lactation page loads.
        if (!TextUtils.isEmpty(content) && WebviewLoadUtil.isAndroid5Down()) {//Android 5 及以下加载低版本表格
            this.loadUrl("file:///android_asset/lactation_table_low.html");
            return;
        }
        this.loadUrl("file:///android_asset/lactation_table.html");
    }


    /**
     * Sends one quoted argument, e.g. "7" runs onSubmit('7'), which only works once the page has
     * defined onSubmit.
     */
    public void submitData(String zhongshengId) {
        this.loadUrl("javascript:onSubmit('" + zhongshengId + "')");
    }


}
