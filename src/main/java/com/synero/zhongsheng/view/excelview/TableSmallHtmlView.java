/*
 * A WebView set up to show a bundled table page for expected versus actual values and to fill it
 * with two lines of data. The three-argument constructor, reached from the other two, applies the
 * settings and loads the low-version or the normal asset page, depending on
 * WebviewLoadUtil.isAndroid5Down(). submitData escapes both lines and passes them to the page's
 * onSubmit function, so it works only after the loaded page has defined onSubmit.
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
 * 放料预计->实际签字表HtmlView
 */
public class TableSmallHtmlView extends WebView {

    public TableSmallHtmlView(Context context) {
        // All constructors replace the given context with the application context before it
        // reaches the WebView.
        this(context.getApplicationContext(), null);
    }

    public TableSmallHtmlView(Context context, AttributeSet attrs) {
        this(context.getApplicationContext(), attrs, 0);
    }

    public TableSmallHtmlView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context.getApplicationContext(), attrs, defStyleAttr);
        // Configuration runs after super, because it calls getSettings() and loadUrl on this view.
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
        // The resource cache, including disk files, is cleared before the table page loads.
        clearCache(true);
        //允许js自动打开窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        //支持viewport
        webSettings.setUseWideViewPort(true);
        //是否支持Dom storge 方式
        webSettings.setDomStorageEnabled(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        // The low-version table page loads only when the release string is non-empty and
        // isAndroid5Down() returns true.
        if (!TextUtils.isEmpty(Build.VERSION.RELEASE) && WebviewLoadUtil.isAndroid5Down()) {
            //Android 5 及以下加载低版本页面
            loadUrl("file:///android_asset/table_small_low_version.html");
        } else {
            loadUrl("file:///android_asset/table_small.html");
        }
    }


    /**
     * 填充数据
     *
     * @param line1 格式 日期，栏舍，预计1，预计2，预计3
     * @param line2 格式 日期，栏舍，实际1，实际2，实际3
     */
    public void submitData(String line1, String line2) {
        // The lines are passed as two quoted JavaScript strings. For example, line1 a'b becomes
        // onSubmit('a\'b',...). A null line is sent as the text null.
        loadUrl("javascript:onSubmit('" + escapeJs(line1) + "','" + escapeJs(line2) + "')");
    }

    // 转义后再拼入js字符串，避免引号等字符破坏脚本
    private static String escapeJs(String value) {
        if (value == null) {
            return null;
        }
        // Backslashes are escaped before the other characters. Otherwise the backslashes inserted
        // for quotes and line breaks would be doubled and break the string.
        return value.replace("\\", "\\\\")
                .replace("'", "\\'")
                .replace("\n", "\\n")
                .replace("\r", "\\r");
    }


}
