/*
 * Shows the local material table page in a WebView. Every constructor goes through the
 * three-argument one on the application context, which then runs init. init sets scripts, zoom
 * with hidden controls, overview and wide viewport, DOM storage and single-column layout, and
 * clears the cache. Its version test is the reverse of the sibling views: the standard page loads
 * only when the low-version check is false. submitData passes a code and time to the page's
 * onSubmit.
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
 * 加载本地物料表格页面的 WebView
 */
public class TableWarmMaterialHtmlView extends WebView {


    public TableWarmMaterialHtmlView(Context context) {
        this(context.getApplicationContext(), null);
    }


    public TableWarmMaterialHtmlView(Context context, AttributeSet attributeSet) {
        this(context.getApplicationContext(), attributeSet, 0);
    }

    public TableWarmMaterialHtmlView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context.getApplicationContext(), attributeSet, defStyleAttr);
        init(context.getApplicationContext());
    }


    private void init(Context context) {
        WebSettings webSettings = getSettings();
        webSettings.setJavaScriptEnabled(true);//设置脚本是否允许执行
        webSettings.setSupportZoom(true);//设置可以支持缩放
        webSettings.setDisplayZoomControls(false);//设置出现缩放工具 是否显示
        webSettings.setLoadWithOverviewMode(true);//缩放至屏幕的大小
        // Clearing with disk files included keeps an earlier cached copy of the page from being
        // shown.
        this.clearCache(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);//支持通过JS打开新窗口
        webSettings.setUseWideViewPort(true);//标准布局
        // 开启domStorage API
        webSettings.setDomStorageEnabled(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);//支持内容重新布局
        // Both conditions must hold for the standard page, so an empty release string also falls
        // through to the low-version page below.
        if (!TextUtils.isEmpty(Build.VERSION.RELEASE) && !WebviewLoadUtil.isAndroid5Down()) {//Android 5 以上加载普通表格
            this.loadUrl("file:///android_asset/table_warm_material.html");
            return;
        }
        this.loadUrl("file:///android_asset/table_warm_materia_low_versionl.html");
    }


    /**
     * Quotes both values, e.g. ("c9", "t1") runs onSubmit('c9','t1'); onSubmit must already exist
     * in the loaded page.
     */
    public void submitData(String clcode, String regiseterTime) {
        this.loadUrl("javascript:onSubmit('" + clcode + "','" + regiseterTime + "')");
    }


}
