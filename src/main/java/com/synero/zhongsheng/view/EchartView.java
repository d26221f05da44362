/*
 * A WebView that loads the bundled echarts.html page and then feeds it chart options as strings
 * through the page's loadEcharts function. The one- and two-argument constructors chain to the
 * three-argument one, which uses the application context and starts the page load in initWebView.
 * loadOption takes a GsonOption and uses its string form, while loadJson takes a ready-made
 * string. Both wrap the string in single quotes inside a javascript: call and choose how to run it
 * by API level.
 */
package com.synero.zhongsheng.view;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.synero.zhongsheng.util.LogUtils;
import com.github.abel533.echarts.json.GsonOption;

public class EchartView extends WebView {

    public EchartView(Context context) {
        this(context.getApplicationContext(), null);
    }

    public EchartView(Context context, AttributeSet attrs) {
        this(context.getApplicationContext(), attrs, 0);
    }

    public EchartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context.getApplicationContext(), attrs, defStyleAttr);
        initWebView(context.getApplicationContext());
    }

    private void initWebView(Context context) {
        WebSettings webSettings = getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setSupportZoom(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setLoadWithOverviewMode(true);
        clearCache(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        loadUrl("file:///android_asset/echarts.html");
    }

    /**
     * 加载GsonOption的数据
     */
    public void loadOption(GsonOption option){
        // A null option is ignored, and nothing is sent to the page.
        if(option == null){
            return;
        }
        String json = "javascript:loadEcharts('" + option.toString() + "')";
        LogUtils.i("--echart=data=json=" + json);
        // evaluateJavascript exists only from KITKAT (API 19), so older devices run the call
        // through loadUrl, which returns no result.
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT){
            loadUrl(json);
        }else{
            // The callback receives the script's result as a JSON-encoded string and only logs it.
            evaluateJavascript(json, new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String value) {
                    LogUtils.i("--echart=value=" + value);
                }
            });
        }
    }

    public void loadJson(String jsonStr) {
        if(jsonStr == null){
            return;
        }
        // Same path as loadOption, but the string is sent exactly as given, with no GsonOption
        // conversion.
        String json = "javascript:loadEcharts('" + jsonStr.toString() + "')";
        LogUtils.i("--echart=data=json=" + json);
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT){
            loadUrl(json);
        }else{
            evaluateJavascript(json, new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String value) {
                    LogUtils.i("--echart=value=" + value);
                }
            });
        }
    }
}
