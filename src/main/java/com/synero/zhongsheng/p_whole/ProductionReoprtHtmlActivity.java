package com.synero.zhongsheng.p_whole;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.base.BaseActivity;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.model.User;
import com.synero.zhongsheng.util.LoginUtils;
import com.synero.zhongsheng.util.PublicSingelSelectDataUtil;
import com.synero.zhongsheng.view.ProductionReportView;
import com.google.gson.Gson;
import com.google.gson.internal.LinkedTreeMap;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Daily production report screen that picks a date and renders the matching report in a web view.
 */
public class ProductionReoprtHtmlActivity extends BaseActivity {


    /**
     * Created in initUI, so initComponent and initData must not run before initUI, or they
     * dereference null.
     */
    private PublicSingelSelectDataUtil dateSelectUtil;
    @BindView(R.id.product_re_view)
    ProductionReportView productionReportView;
    @BindView(R.id.public_single_date_select_layout)
    LinearLayout publicSingleDateSelectLayout;
    @BindView(R.id.public_single_date_select_conetnt_time)
    TextView publicSingleDateSelectContetTime;
    private ProgressDialog progressDialog;


    @Override
    public int getContentViewId() {
        return R.layout.production_report_acitivity;
    }

    /**
     * Re-requests the report whenever the date selector reports a click, using the date it
     * currently holds.
     */
    @Override
    public void initComponent() {
        dateSelectUtil.setListenerClick(new PublicSingelSelectDataUtil.OnClickListener() {
            @Override
            public void onClickListen() {
                loadReport(dateSelectUtil.getDateLong());
            }
        });
        productionReportView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView webView, String url, String message, JsResult result) {
                return super.onJsAlert(webView, url, message, result);
            }
        });
    }

    /**
     * Requests the daily report for dateLong, scoped by the logged-in position type and id list.
     * The response's "date" entry must hold the lists "dateList", "doubleListList" and
     * "topHeadList".
     */
    private void loadReport(long dateLong) {
        User user = LoginUtils.getUser();
        String farmId = "";
        if (user != null && !TextUtils.isEmpty(user.getFarmId())) {
            farmId = user.getFarmId();
        }
        // The position type and its id list come from LoginUtils each time, so a change of
        // position applies to the next request.
        int statsticType = LoginUtils.getPositionType().getPositionType();
        ArrayList<String> idList = LoginUtils.getPositionType().getIdList();
        HttpMethods.getInstance().requestDailyProductionReport(dateLong, idList, statsticType, new ProgressSubscriber<Map>(new SubscriberOnNextListener<Map>() {
            @Override
            public void onNext(Map t) {
                if (t != null) {


                    // The casts assume a Gson-parsed map; if "date" is missing, map is null and
                    // the lookups below throw.
                    LinkedTreeMap map = (LinkedTreeMap) t.get("date");
                    List<String> dateList = (ArrayList<String>) map.get("dateList");
                    List<List<Double>> doubleListList = (ArrayList<List<Double>>) map.get("doubleListList");
                    List<List<String>> topHeadList = (ArrayList<List<String>>) map.get("topHeadList");
                    Gson gson = new Gson();
                    gson.toJson(dateList);


                    // Each list is turned back into a JSON string because setReportData takes the
                    // header, dates and values as strings.
                    String json = gson.toJson(dateList).toString();


                    String doubleListStr = gson.toJson(doubleListList).toString();
                    String topHead = gson.toJson(topHeadList).toString();
                    // The data is passed in now and again in onPageFinished, so the report view
                    // also has it once the page has finished loading.
                    productionReportView.setReportData(topHead,json, doubleListStr);
                    productionReportView.setWebViewClient(new WebViewClient() {
                        @Override
                        public void onPageFinished(WebView view, String url) {
                            productionReportView.setReportData(topHead,json, doubleListStr);
                            // Finishing a page load is one of the two paths that close the
                            // progress dialog; onError is the other.
                            if (progressDialog != null)
                                progressDialog.dismiss();
                            super.onPageFinished(view, url);
                        }

                        @Override
                        public void onPageStarted(WebView view, String url, Bitmap favicon) {
                            super.onPageStarted(view, url, favicon);
                        }
                    });
                }

            }

            @Override
            public void onError(ApiException e) {
                // On failure the server's message is shown as a toast and the dialog is closed, so
                // no report is rendered.
                showToast(e.message);
                if (progressDialog != null)
                    progressDialog.dismiss();
            }
        }, context));

    }

    @Override
    public void initData() {
        // Initial load for the date set in initUI.
        loadReport(dateSelectUtil.getDateLong());
    }

    @Override
    public void initUI() {
        // The dialog and the date selector are created here before the listeners and the first
        // load use them.
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("解析数据中...");
        setTitle("生产日报");
        dateSelectUtil = new PublicSingelSelectDataUtil(context, publicSingleDateSelectLayout, publicSingleDateSelectContetTime);
        // The selector starts at the current time, so the first report is for today.
        dateSelectUtil.setInitTime(System.currentTimeMillis());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
