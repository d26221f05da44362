/*
 * Shows a web page in a WebView, taking the title and address from the launching Intent, and uses
 * the title to pick the layout and the bottom button's action. For the WeChat binding title it
 * first asks the server for a parameter and appends it to the address before loading. For the
 * about title it shows a version label, and the button checks for app updates. Any other title
 * just loads the address and hides the button. The privacy and agreement rows, and the page's own
 * script calls to turnUrl, reopen this activity with a new title and address, and a pushId in the
 * Intent is reported to the server after setup.
 */
package com.synero.zhongsheng.ui.loadhtml;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.synero.zhongsheng.base.BaseActivity;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.util.AppUpdateUtil;
import com.synero.zhongsheng.util.LogUtils;
import com.synero.zhongsheng.util.ScreenShotUtil;
import com.synero.zhongsheng.util.SystemUtils;
import com.junmu.zy.R;

import java.util.List;
import java.util.Map;

/**
 * @Description: 依旧是加载一个网页,
 */
public class LoadEmptyHtmlActivity extends BaseActivity {
    @BindView(R.id.load_webview)
    WebView loadWebview;
    @BindView(R.id.version_number_tv)
    TextView versionNumberTv;
    @BindView(R.id.left_text)
    TextView leftText;
    @BindView(R.id.load_empty_ic)
    ImageView loadEmptyIc;
    @BindView(R.id.update_version_cardview)
    CardView updateVersionRelative;
    @BindView(R.id.privacy_layout)
    RelativeLayout privacyLayout;
    @BindView(R.id.user_agreement_layout)
    RelativeLayout userAgreementLayout;
    @BindView(R.id.update_version_layout)
    RelativeLayout updateVersionLayout;

    /**
     * Both fields are filled in initUI and read later by the QR-code callback and the button
     * handler, so they must be set before either runs.
     */
    private String url;
    private String title;

    //打开微信
    private void openWeChat() {
        // The screenshot is saved before the install check, so it is kept even when WeChat turns
        // out to be missing.
        captureScreen();
        if (isWeChatInstalled(context)) {
            Intent intent = new Intent();
            // Names the WeChat launcher component explicitly. NEW_TASK with CLEAR_TOP opens it in
            // its own task rather than on top of this one.
            intent.setComponent(new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI"));
            intent.putExtra("LauncherUI.From.Scaner.Shortcut", true);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.setAction(Intent.ACTION_VIEW);
            startActivity(intent);
        } else {
            showToast("手机暂无微信APP！请安装");
        }
    }

    /**
     * The page is loaded only when the server answers, so a failed request leaves the WebView
     * empty and shows the error message as a toast.
     */
    private void loadWeChatQrCode() {
        ProgressSubscriber<Map<String, String>> mapProgressSubscriber = new ProgressSubscriber<>(new
                SubscriberOnNextListener<Map<String, String>>() {
                    @Override
                    public void onNext(Map<String, String> mapStrings) {
                        String paramStr = mapStrings.get("paramStr");
                        // The fetched value is appended as a query parameter. For example, a url
                        // of a/page and a paramStr of abc give a/page?paramStr=abc. A missing key
                        // appends the text null.
                        String urls = url + "?paramStr=" + paramStr;
                        LogUtils.i("--微信二维码网址==" + urls);
                        loadWebview.loadUrl(urls);
                    }

                    @Override
                    public void onError(ApiException e) {
                        showToast(e.message);
                    }
                }, context);
        HttpMethods.getInstance().getWechatBindQrCode(mapProgressSubscriber);
    }


    public static boolean isWeChatInstalled(Context context) {
        PackageManager pm = context.getPackageManager();
        // Scans every installed package with no extra flags and returns true on the first exact
        // package-name match. A null list counts as not installed.
        List<PackageInfo> pinfo = pm.getInstalledPackages(0);
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                if (pn.equals("com.tencent.mm")) {
                    return true;
                }
            }
        }
        return false;
    }


    //截取下图片保存起来
    private void captureScreen() {
        Bitmap bitmap = ScreenShotUtil.screenShot(this);
        ScreenShotUtil.saveImageToGallerys(context, bitmap);
    }

    /**
     * 提交绑定的一些参数
     */

    private void submitBindParam(String pushId) {
        // A null or empty pushId skips the request, so ordinary launches make no call.
        if (TextUtils.isEmpty(pushId)) {
            return;
        }
        ProgressSubscriber<String> stringProgressSubscriber =
                new ProgressSubscriber<String>(new SubscriberOnNextListener<String>() {
                    // A successful result is ignored; only an error reaches the user, as a toast.
                    @Override
                    public void onNext(String s) {

                    }

                    @Override
                    public void onError(ApiException e) {
                        showToast(e.message);
                    }
                }, context);

        HttpMethods.getInstance().noticeUpdate(pushId, stringProgressSubscriber);

    }


    @Override
    public int getContentViewId() {
        return R.layout.load_empty_thml_layout;
    }

    @Override
    public void initComponent() {
        //加载了关于我们的视图之后
        privacyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each row starts a new instance of this activity. Its title matches neither
                // special case, so that instance takes the plain-load branch and hides the button.
                Intent intent = new Intent(context, LoadEmptyHtmlActivity.class);
                intent.putExtra("title", "隐私协议");
                intent.putExtra("url", "http://app.example:8090/api/user/privacy");
                startActivity(intent);
            }
        });

        userAgreementLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, LoadEmptyHtmlActivity.class);
                intent.putExtra("title", "用户协议");
                intent.putExtra("url", "http://app.example:8090/api/user/agreement");
                startActivity(intent);
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void initUI() {
        // Title and url must be read first, because every branch below and the later callbacks
        // depend on them.
        title = getIntent().getStringExtra("title");
        url = getIntent().getStringExtra("url");
        String pushId = getIntent().getStringExtra("pushId");
        setTitle(title);
        //设置这webview属性
        WebSettings webSettings = loadWebview.getSettings();
        webSettings.setJavaScriptEnabled(true);
        loadWebview.setLayerType(View.LAYER_TYPE_HARDWARE, null);

        // setMixedContentMode is called only from API 21 up, where it exists. ALWAYS_ALLOW lets a
        // secure page load insecure subresources.
        if (Build.VERSION.SDK_INT >= 19) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
            }
        }
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // an external browser.
        loadWebview.setWebViewClient(new WebViewClient());

        // The mode depends on exact title text, which must match the strings the launching code
        // passes. In this branch the url is not loaded directly, only after the server replies.
        if (TextUtils.equals("微信绑定", title)) {
            //加载网页形式的绑定
            loadWeChatQrCode();
            leftText.setText("【截屏】保存二维码，点击进入微信");
            updateVersionRelative.setVisibility(View.VISIBLE);
            privacyLayout.setVisibility(View.GONE);
            userAgreementLayout.setVisibility(View.GONE);
            versionNumberTv.setText("");
        } else if (TextUtils.equals(title, "关于我们")) {
            //加载了关于我们的视图
            loadWebview.loadUrl(url);
            updateVersionRelative.setVisibility(View.VISIBLE);
            // The version label is a fixed string, not read from the installed package.
            versionNumberTv.setText("V 3.0.7-release");
        } else {
            updateVersionRelative.setVisibility(View.GONE);
            loadWebview.loadUrl(url);
        }


        // The override only defers to the default, but a WebChromeClient must be set at all for
        // JavaScript alert dialogs to appear.
        loadWebview.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                return super.onJsAlert(view, url, message, result);
            }
        });

        // Page scripts can call this activity's @JavascriptInterface methods, here only turnUrl,
        // as android.turnUrl(...).
        loadWebview.addJavascriptInterface(this, "android");

        submitBindParam(pushId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the annotated fields and attaches the update-row click handler through
        // LoadEmptyHtmlActivity_ViewBinding.
        ButterKnife.bind(this);
        Window window = getWindow();
        // Window-level hardware acceleration goes with the hardware layer set on the WebView in
        // initUI.
        window.addFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Child views are removed and the WebView destroyed only if binding set it. This releases
        // its resources once the activity ends.
        if (loadWebview != null) {
            loadWebview.removeAllViews();
            loadWebview.destroy();
        }
    }

    @OnClick({R.id.update_version_layout})
    public void onViewClicked() {
        // Uses the same title tests as initUI to pick the action. Any other title does nothing,
        // and the button is hidden for those titles anyway.
        if (TextUtils.equals("微信绑定", title)) {//微信绑定
            openWeChat();

        } else if (TextUtils.equals(title, "关于我们")) { //关于我们
            // Sends the current version code as a query string; a version code of 307, for
            // example, gives version=307.
            AppUpdateUtil.check(context, this, "version=" + SystemUtils.getVersionCode(context), true);
        }
    }

    /**
     * 定义一个javascript+java交互的接口
     */
    @JavascriptInterface
    public void turnUrl(String url) {
        // Called from page JavaScript on the WebView's bridge thread, not the main thread. A null
        // or empty argument is ignored.
        if (!TextUtils.isEmpty(url)) {
            Intent intent = new Intent(this, LoadEmptyHtmlActivity.class);
            intent.putExtra("title", "信息清单");
            // The argument is treated as a path under the fixed API base address and opened in a
            // new instance with the info-list title.
            intent.putExtra("url", "http://app.example:8090/api/" + url);
            startActivity(intent);
        }

    }

}
