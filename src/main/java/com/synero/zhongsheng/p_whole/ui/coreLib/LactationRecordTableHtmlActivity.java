/*
 * Shows lactation records for a chosen date range as a three-column HTML table inside a WebView.
 * The range starts from intent extras and is held by SelectStart2EndTimeUtil. Each picker change
 * copies the picker's range into startTimeMillis/endTimeMillis and requests the records for that
 * range from HttpMethods. The response's "lactationCoreList" replaces lactationCores, and
 * refreshTable turns that list into headers and rows and pushes them into the table. The WebView
 * clients push the same header and row lists again when a page finishes loading, so those lists
 * are shared between the network callback and page loads.
 */
package com.synero.zhongsheng.p_whole.ui.coreLib;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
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
import com.synero.zhongsheng.model.LactationCore;
import com.synero.zhongsheng.util.RefreshSmallSheepcodeTableHtmlUtil;
import com.synero.zhongsheng.util.SelectStart2EndTimeUtil;
import com.synero.zhongsheng.view.TableSheepcodeSmallHtmlView;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.time.DateFormatUtils;

public class LactationRecordTableHtmlActivity extends BaseActivity {
    /**
     * Stays null until the first refreshTable call, which is why the onPageFinished in
     * setupWebViews checks it before use.
     */
    private RefreshSmallSheepcodeTableHtmlUtil tableHtmlUtil;
    private SelectStart2EndTimeUtil timeRangeUtil;
    /**
     * The one list that buildTableRows reads; each response clears it and refills it in place
     * rather than replacing it.
     */
    private List<LactationCore> lactationCores = new ArrayList<>();
    @BindView(R.id.table_html)
    TableSheepcodeSmallHtmlView tableHtml;
    @BindView(R.id.start_time_tv)
    TextView startTimeTv;
    @BindView(R.id.start_time_linear)
    LinearLayout startTimeLinear;
    @BindView(R.id.end_time_tv)
    TextView endTimeTv;
    @BindView(R.id.end_time_linear)
    LinearLayout endTimeLinear;
    @BindView(R.id.contrast_content_tv)
    TextView contrastContentTv;
    @BindView(R.id.custom_constrast)
    LinearLayout customConstrast;
    /**
     * Created in the constructor, so never null. refreshTable clears and refills both lists in
     * place, so a later re-push from onPageFinished sends the latest content.
     */
    List<String> tableHeaders;
    List<List<String>> tableRows;
    /**
     * Epoch milliseconds sent with each request; 0 when the intent has no extra, until
     * syncTimeRangeFromPicker overwrites them.
     */
    private long startTimeMillis;
    private long endTimeMillis;
    private String jsonData;
    private ProgressDialog progressDialog;

    public LactationRecordTableHtmlActivity() {
        tableHeaders = new ArrayList<>();
        tableRows = new ArrayList<>();
    }

    @Override
    public int getContentViewId() {
        return R.layout.sheeocode_analysis_table_html_layout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void initComponent() {
        // This client calls progressDialog.show() without a null check, so initUI must have
        // created the dialog before any page starts loading. A WebView keeps only one
        // WebViewClient, so whichever of this method and setupWebViews runs later decides which
        // callbacks run.
        tableHtml.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                progressDialog.show();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                // Redraws from whatever lactationCores holds; before the first response arrives
                // that is an empty list, giving a table with headers only.
                refreshTable();
            }
        });
        tableHtml.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                return super.onJsAlert(view, url, message, result);
            }

        });
        // Page JavaScript can call this activity's @JavascriptInterface methods through the global
        // name "android".
        tableHtml.addJavascriptInterface(this, "android");
    }

    @JavascriptInterface
    public void clickToFarm(String farmId) {

    }

    @JavascriptInterface
    public void clickToAnalysis(String code, String date) {

    }

    @Override
    public void initData() {
        // Requests records for whatever range startTimeMillis and endTimeMillis hold when this
        // runs.
        loadLactationRecords(jsonData);
    }

    @Override
    public void initUI() {
        String title = getIntent().getStringExtra("title");
        String type = getIntent().getStringExtra("typeStr");
        ArrayList<String> farmIds = getIntent().getStringArrayListExtra("farmIds");
        jsonData = getIntent().getStringExtra("json");
        // getLongExtra returns 0 when the extra is absent, and that 0 is handed to the picker as
        // its initial value.
        startTimeMillis = getIntent().getLongExtra("startTime", 0);
        endTimeMillis = getIntent().getLongExtra("endTime", 0);
        setTitle(title);
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("解析数据中...");

        timeRangeUtil = new SelectStart2EndTimeUtil();
        timeRangeUtil.setPushNaturalMonth(-1);
        // Seeds the picker with the intent's range; from this point the picker, not the intent, is
        // the source of the range.
        timeRangeUtil.initData(context, startTimeTv, endTimeTv, startTimeMillis, endTimeMillis);

        // The start and end listeners do the same two steps, so any change to either end re-syncs
        // both fields and sends a new request.
        timeRangeUtil.setOnStartTimeListen(new SelectStart2EndTimeUtil.OnStartTimeListener() {
            @Override
            public void onClickSelectStartListne() {
                syncTimeRangeFromPicker();
                loadLactationRecords(jsonData);
            }
        });
        timeRangeUtil.setOnEndtTimeListen(new SelectStart2EndTimeUtil.OnEndTimeListener() {
            @Override
            public void onClickSelectEndtListne() {
                syncTimeRangeFromPicker();
                loadLactationRecords(jsonData);
            }
        });
        contrastContentTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        // Copies the picker's initial range into the fields, so the first request uses the same
        // range the picker shows.
        syncTimeRangeFromPicker();
        setupWebViews();
    }

    /**
     * loadLactationRecords sends startTimeMillis and endTimeMillis, so this method must run after
     * each picker change and before the request.
     */
    private void syncTimeRangeFromPicker() {
        String startTimeStr = DateFormatUtils.format(timeRangeUtil.getStartTimeLong(), "MM.dd") + "存栏";
        String endTimeStr = DateFormatUtils.format(timeRangeUtil.getEndTimeLong(), "MM.dd") + "存栏";

        startTimeMillis = timeRangeUtil.getStartTimeLong();
        endTimeMillis = timeRangeUtil.getEndTimeLong();
    }

    private void loadLactationRecords(String json) {
        // The request uses only the two time fields. The result arrives as a map whose
        // "lactationCoreList" entry holds the records.
        HttpMethods.getInstance().requestLactationRecords(startTimeMillis, endTimeMillis, new ProgressSubscriber<>(new SubscriberOnNextListener<Map<String, List<LactationCore>>>() {
            @Override
            public void onNext(Map<String, List<LactationCore>> hashMap) {
                // When the map or its "lactationCoreList" entry is null, the table is redrawn
                // empty.
                lactationCores.clear();
                if (hashMap != null && hashMap.get("lactationCoreList") != null) {
                    lactationCores.addAll(hashMap.get("lactationCoreList"));
                }
                refreshTable();
            }

            @Override
            public void onError(ApiException e) {
                // Shows the error message and dismisses the dialog. On failure, lactationCores and
                // the table keep their previous contents.
                showToast(e.message);
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
            }
        }, context));
    }

    /**
     * Rebuilds the three headers in the same order as the columns that buildTableRows produces,
     * then pushes them through a new RefreshSmallSheepcodeTableHtmlUtil on each call.
     */
    private void refreshTable() {
        tableHeaders.clear();
        tableRows.clear();
        tableHeaders.add("耳号");
        tableHeaders.add("时间");
        tableHeaders.add("泌乳量(Kg)");
        tableRows.addAll(buildTableRows(lactationCores));
        tableHtmlUtil = new RefreshSmallSheepcodeTableHtmlUtil(tableHtml);
        tableHtmlUtil.refreshWebViewData(tableHeaders, tableRows);
    }

    /**
     * Produces one row per record, in list order; an empty list gives no rows. For example, a
     * record with code "A1", a ctime at 2:05 PM and an amount of 2.5 gives ["A1", "yyyy-MM-dd
     * 14:05", "2.5"].
     */
    private List<List<String>> buildTableRows(List<LactationCore> lactationCores) {
        List<List<String>> tableRowList = new ArrayList<>();
        for (LactationCore data : lactationCores) {
            List<String> row = new ArrayList<>();
            row.add(data.getSheepCode());
            // A null ctime is shown as "未知" instead of being passed to DateFormatUtils.format.
            row.add(data.getCtime() == null ? "未知" : (DateFormatUtils.format(data.getCtime(), "yyyy-MM-dd HH:mm") + ""));
            row.add(data.getLactationAmount() + "");
            tableRowList.add(row);
        }
        return tableRowList;
    }

    private void setupWebViews() {
        // Replaces both clients set in initComponent. This one does not touch the progress dialog;
        // after each load it only pushes the current lists again.
        tableHtml.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // When tableHtmlUtil is null, refreshTable has not run yet and nothing is pushed.
                if (tableHtmlUtil != null) {
                    tableHtmlUtil.refreshWebViewData(tableHeaders, tableRows);
                }
            }
        });

        tableHtml.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                return super.onJsAlert(view, url, message, result);
            }

        });
    }
}
