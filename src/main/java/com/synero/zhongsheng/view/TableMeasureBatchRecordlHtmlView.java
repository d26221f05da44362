/*
 * Shows the local batch-record table page in a WebView. Each constructor ends in the
 * three-argument one, which builds on the application context and runs init. init sets up scripts,
 * zoom without visible controls, overview and wide viewport, DOM storage and single-column layout,
 * and clears the cache. It then loads the low-version page when the release string is non-empty
 * and WebviewLoadUtil.isAndroid5Down() is true. submitData passes three values into the page's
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
 * 加载本地批次记录表格页面的 WebView
 */
public class TableMeasureBatchRecordlHtmlView extends WebView {


    public TableMeasureBatchRecordlHtmlView(Context context) {
        this(context.getApplicationContext(), null);
    }


    public TableMeasureBatchRecordlHtmlView(Context context, AttributeSet attributeSet) {
        this(context.getApplicationContext(), attributeSet, 0);
    }

    public TableMeasureBatchRecordlHtmlView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context.getApplicationContext(), attributeSet, defStyleAttr);
        init(context.getApplicationContext());
    }


    private void init(Context context) {
        WebSettings webSettings = getSettings();
        webSettings.setJavaScriptEnabled(true);//设置脚本是否允许执行
        webSettings.setSupportZoom(true);//设置可以支持缩放
        webSettings.setDisplayZoomControls(false);//设置出现缩放工具 是否显示
        webSettings.setLoadWithOverviewMode(true);//缩放至屏幕的大小
        // Clearing with disk files included means the batch-record page is not read from an old
        // cache.
        this.clearCache(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);//支持通过JS打开新窗口
        webSettings.setUseWideViewPort(true);//标准布局
        // 开启domStorage API
        webSettings.setDomStorageEnabled(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);//支持内容重新布局
        // When the release string is empty, this branch is skipped and the standard batch-record
        // page loads.
        if (!TextUtils.isEmpty(Build.VERSION.RELEASE) && WebviewLoadUtil.isAndroid5Down()) {//Android 5 及以下加载低版本表格
            this.loadUrl("file:///android_asset/measrue_batch_record_table_low.html");
            return;
        }
        this.loadUrl("file:///android_asset/measrue_batch_record_table.html");
    }


    /**
     * Quotes all three arguments, e.g. ("b1", "t1", "x") runs onSubmit('b1','t1','x'); the page
     * must define onSubmit by the time this runs.
     */
    public void submitData(String batchId, String addTime, String append) {
        this.loadUrl("javascript:onSubmit('" + batchId + "','" + addTime + "','" + append + "')");
    }


}
