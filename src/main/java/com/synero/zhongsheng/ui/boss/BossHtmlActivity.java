/*
 * Shows a web report page in a WebView for the logged-in user and a chosen date, and offers logout
 * and a double-press exit. setupWebView builds the page URL from the boss.host system property,
 * the user id and a date in milliseconds, and loads it with caching off. It reloads the page
 * whenever the date picker reports a nonzero date. One progress dialog field is shared: each page
 * start or date change replaces it, and page finish, load error or destruction dismiss it.
 */
package com.synero.zhongsheng.ui.boss;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.synero.zhongsheng.base.ActivityConnectionBleService;
import com.synero.zhongsheng.base.BaseActivity;
import com.synero.zhongsheng.base.BaseProgressDialog;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.model.User;
import com.synero.zhongsheng.ui.login.LoginActivity;
import com.synero.zhongsheng.util.LogUtils;
import com.synero.zhongsheng.util.LoginUtils;
import com.synero.zhongsheng.util.PublicSingelSelectDataUtil;
import com.synero.zhongsheng.util.TimeFormatUtils;
import com.synero.zhongsheng.util.ToastUtils;
import com.junmu.zy.R;

public class BossHtmlActivity extends BaseActivity {
    
    private String userId;
    /**
     * Millisecond date sent as the dateTime query parameter. It is set to the current time at
     * setup and replaced by each picked date.
     */
    private long dateTime;
    
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.back_login_iv)
    Button backLoginIv;
    @BindView(R.id.load_webview)
    WebView loadWebview;
    private User user;
    private WebViewClient webViewClient;
    
    /**
     * Only the latest dialog is kept. showProgressDialog2 dismisses the old one before replacing
     * it, and the WebView callbacks dismiss whichever is current.
     */
    private BaseProgressDialog progressDialog;
    private PublicSingelSelectDataUtil dateSelectUtil;
    @BindView(R.id.public_single_date_select_contet_time)
    TextView publicSingleDateSelectContetTime;
    @BindView(R.id.public_single_date_select_layout)
    LinearLayout publicSingleDateSelectLayout;
    @BindView(R.id.time_layout)
    LinearLayout timeLayout;
    
    @Override
    public int getContentViewId() {
        return R.layout.boss_html_layout;
    }
    
    @Override
    public void initComponent() {
    
    }
    
    @Override
    public void initUI() {
        setupWebView();
    }
    
    @Override
    public void initData() {
    
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and click handlers; setupWebView reads those fields, so they
        // must be bound before it runs.
        ButterKnife.bind(this);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
    }
    
    @OnClick({R.id.back_iv, R.id.back_login_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.back_login_iv:
                logout();
                break;
        }
    }
    
    private void logout() {
        // Both callbacks show the same toast and call LoginActivity.logoutAndShowLogin, so a
        // failed request still logs the user out locally.
        HttpMethods.getInstance().logout(new ProgressSubscriber<String>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String result) {
                ToastUtils.showToast(getApplicationContext(), "退出登陆");
                LoginActivity.logoutAndShowLogin();
            }
            
            @Override
            public void onError(ApiException e) {
                ToastUtils.showToast(getApplicationContext(), "退出登陆");
                LoginActivity.logoutAndShowLogin();
            }
        }, this));
    }
    
    public void setupWebView() {
        user = LoginUtils.getUser();
        if (user != null) {
            // With no stored user, userId stays null and string concatenation puts the text null
            // into the URL.
            userId = user.getUserId();
        }
        
        dateSelectUtil = new PublicSingelSelectDataUtil(this, publicSingleDateSelectLayout,
                publicSingleDateSelectContetTime);
        dateSelectUtil.setInitTime(System.currentTimeMillis());
        String strTime = TimeFormatUtils.getStrTime(System.currentTimeMillis(), "yyy-MM-dd");
        publicSingleDateSelectContetTime.setText(strTime);
        
        dateSelectUtil.setListenerClick(new PublicSingelSelectDataUtil.OnClickListener() {
            @Override
            public void onClickListen() {
                
                // Reloads only for a real pick; a null or zero date leaves the page as it is.
                // History is cleared first so back navigation in the WebView does not return to
                // the previous date's page.
                if (dateSelectUtil != null && dateSelectUtil.getDateLong() != null && dateSelectUtil.getDateLong() != 0) {
                    showProgressDialog2();
                    dateTime = dateSelectUtil.getDateLong();
                    loadWebview.clearHistory();
                    loadWebview.loadUrl("http://" + System.getProperty("boss.host", "203.0.113.10") + ":8080/console/open/web/index?userId=" +
                            userId + "&dateTime=" + dateTime);
                    LogUtils.i("--==" + "http://" + System.getProperty("boss.host", "203.0.113.10") + ":8080/console/open/web/index?userId=" +
                            userId + "&dateTime=" + dateTime);
                    
                }
            }
        });
        
        dateTime = System.currentTimeMillis();
        WebSettings webSettings = loadWebview.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // The cache is cleared, the app cache is turned off and LOAD_NO_CACHE is set, so every
        // load of the report is fetched from the network.
        loadWebview.clearCache(true);//清理缓存
        loadWebview.getSettings().setAppCacheEnabled(false);
        webSettings.setDomStorageEnabled(true);//开启DOM storage API功能
        webSettings.setLoadWithOverviewMode(true);
        loadWebview.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        loadWebview.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        // Shown before the client is attached, so progressDialog is non-null when the first finish
        // or error callback dismisses it.
        showProgressDialog2();
    
        loadWebview.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        int currentapiVertion = Build.VERSION.SDK_INT;
        // Only API 21 and above set a mixed-content mode; there, https pages may load http
        // resources.
        if (currentapiVertion >= 19) {
            if (currentapiVertion >= 21) {
                webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
            }
        }
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webViewClient = new WebViewClient() {
            
            // Each page start shows a fresh dialog and each finish or error dismisses the current
            // one. A redirect that starts a new page therefore swaps dialogs rather than stacking
            // them.
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                progressDialog.dismiss();
            }
            
            
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                showProgressDialog2();
            }
            
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                progressDialog.dismiss();
            }
        };
        loadWebview.setWebViewClient(webViewClient);
        loadWebview.loadUrl("http://" + System.getProperty("boss.host", "203.0.113.10") + ":8080/console/open/web/index?userId=" +
                userId + "&dateTime=" + dateTime);
        LogUtils.i("--==" + "http://" + System.getProperty("boss.host", "203.0.113.10") + ":8080/console/open/web/index?userId=" +
                userId + "&dateTime=" + dateTime);
    }
    
    private void showProgressDialog2() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        progressDialog = BaseProgressDialog.create(BossHtmlActivity.this);
        ProgressBar view = new ProgressBar(BossHtmlActivity.this);
        progressDialog.setContentView(view);
        progressDialog.show();
    }
    
    @Override
    protected void onDestroy() {
        // Dismissed before super.onDestroy so the dialog window is not left attached to the
        // finishing activity. The WebView is then emptied and destroyed.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        super.onDestroy();
        if (loadWebview != null) {
            loadWebview.removeAllViews();
            loadWebview.destroy();
        }
    }
    
    @Override
    public void onBackPressed() {
        //退出
        long currentTimeMillis = System.currentTimeMillis();
        // Example: the first press (lastBackPressTime 0) shows a toast and records the time. A
        // second press 500 ms later fails the 800 ms test and exits, while one 1000 ms later just
        // shows the toast again.
        if (currentTimeMillis - lastBackPressTime > 800 || lastBackPressTime == 0) {
            lastBackPressTime = currentTimeMillis;
            ToastUtils.showToast(getApplicationContext(), "再按一次，退出系统");
        } else {// 800毫秒内按两下，退出程序
            // Exit stops the BLE connection service and finishes every activity in this task, not
            // only this one.
            stopService(new Intent(this, ActivityConnectionBleService.class));
            finishAffinity();
            super.onBackPressed();
        }
    }
    
    /**
     * Zero means no back press yet, so the first press always takes the toast branch.
     */
    private long lastBackPressTime;
}
