/*
 * A WebView that turns on JavaScript, zoom without on-screen controls, wide viewport and DOM
 * storage, empties its cache, and loads the bundled echarttest.html page from the app's assets.
 */
package com.synero.zhongsheng.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;

public class EachrtTestView extends WebView {

    public EachrtTestView(Context context) {
        this(context.getApplicationContext(), null);
    }

    public EachrtTestView(Context context, AttributeSet attrs) {
        this(context.getApplicationContext(), attrs, 0);
    }

    /**
     * The one- and two-argument constructors chain here, and all of them build the view on the
     * application context rather than the context passed in.
     */
    public EachrtTestView(Context context, AttributeSet attrs, int defStyleAttr) {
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

        loadUrl("file:///android_asset/echarttest.html");
    }
}
