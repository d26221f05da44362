/*
 * A WebView that shows an HTML material table from the app's bundled assets and calls into that
 * page's JavaScript. Every constructor passes the application context up and runs setupWebView,
 * which turns on JavaScript, zoom and DOM storage and then loads one of two asset pages.
 * callJsOnSubmit runs the page's onSubmit function with three values, each escaped first.
 */
package com.synero.zhongsheng.ui.material;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.synero.zhongsheng.util.WebviewLoadUtil;

public class TableMaterialHtmlView extends WebView {
    public TableMaterialHtmlView(Context context) {
        // Every constructor chain switches to the application context before calling super.
        this(context.getApplicationContext(),null);
    }
    public TableMaterialHtmlView(Context context, AttributeSet attrs) {
        this(context.getApplicationContext(), attrs,0);
    }
    public TableMaterialHtmlView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context.getApplicationContext(), attrs, defStyleAttr);
        setupWebView(context.getApplicationContext());
    }
    /**
     * The settings are applied before loadUrl so the page is laid out with them from its first
     * load.
     */
    private void setupWebView(Context context) {
        WebSettings webSettings = this.getSettings();
        webSettings.setJavaScriptEnabled(true);  //启用js
        webSettings.setSupportZoom(true); //允许缩放
        webSettings.setDisplayZoomControls(false); // 隐藏原生的缩放控件
        webSettings.setLoadWithOverviewMode(true);
        this.clearCache(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);//设置js可以直接打开窗口，如window.open()，默认为false

        webSettings.setUseWideViewPort(true);

        webSettings.setDomStorageEnabled(true);//开启DOM storage API(本地存储)，默认为false

        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        // The alternative page is chosen when the release string is empty or
        // WebviewLoadUtil.isAndroid5Down returns true.
        if (TextUtils.isEmpty(Build.VERSION.RELEASE) ||  WebviewLoadUtil.isAndroid5Down()) {
            this.loadUrl("file:///android_asset/table_material_list_low_versionl.html");
        } else {
            this.loadUrl("file:///android_asset/table_material_list.html");
        }

    }

    /**
     * Builds a javascript: URL so the call runs inside the loaded page; each value goes inside
     * single quotes, which is why it is escaped.
     */
    public void callJsOnSubmit(String materialBatchCode, String materialCode, String materialUnitId) {
        this.loadUrl("javascript:onSubmit('" +escapeJs(materialBatchCode)+ "','" +escapeJs(materialCode)+ "','" +escapeJs(materialUnitId)+ "')");
    }

    // Escapes a value for use inside a single-quoted JavaScript string literal
    private static String escapeJs(String value) {
        // Backslashes are doubled first so the escapes added after them are not doubled again; for
        // example a'b becomes a\'b. A null value becomes the text null.
        return String.valueOf(value)
                .replace("\\", "\\\\")
                .replace("'", "\\'")
                .replace("\n", "\\n")
                .replace("\r", "\\r");
    }

}
