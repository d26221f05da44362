/*
 * Shows a daily lactation report: it loads records for a chosen date range from the server and
 * pushes them as JSON into an HTML table view. initUI builds the progress dialog and the range
 * picker, and the picker's start and end listeners each trigger a reload. initData runs the first
 * load, and initComponent wires the WebView callbacks and exposes this activity to page script.
 * Each successful load replaces the shared lactationForms list and calls refreshHtml.
 * onPageFinished calls refreshHtml again, so rows that arrived before the page was ready are still
 * submitted. The progress dialog is shown when the page starts and dismissed when it finishes or
 * when a load fails.
 */
package com.synero.zhongsheng.p_whole.ui.report;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.Bundle;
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
import com.synero.zhongsheng.model.OperationAfferentDateVo;
import com.synero.zhongsheng.p_whole.model.LactationForms;
import com.synero.zhongsheng.util.LoginUtils;
import com.synero.zhongsheng.util.SelectStart2EndTimeUtil;
import com.synero.zhongsheng.view.TableLactationHtmlView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.time.DateFormatUtils;

/**
 * 泌乳量日报表
 */
public class TableLactationHtmlActivity extends BaseActivity {

    /**
     * Filled by ButterKnife.bind in onCreate, so none of these views may be touched before that
     * call has run.
     */
    @BindView(R.id.table_html)
    TableLactationHtmlView tableHtml;
    @BindView(R.id.start_time_tv)
    TextView startTimeTv;
    @BindView(R.id.start_time_linear)
    LinearLayout startTimeLinear;
    @BindView(R.id.end_time_tv)
    TextView endTimeTv;
    @BindView(R.id.end_time_linear)
    LinearLayout endTimeLinear;
    /**
     * Holds the selected date range, whose millisecond bounds are sent with every request. It is
     * created in initUI, so loadData must not run before initUI.
     */
    private SelectStart2EndTimeUtil timeRangeUtil;
    /**
     * Latest server result and the only source buildLactationJson reads; each successful load
     * clears and refills it.
     */
    private List<LactationForms> lactationForms = new ArrayList<>();

    private List<String> earTags = new ArrayList<>();
    private List<String> entryTimes = new ArrayList<>();
    private List<String> breedDaysCounts = new ArrayList<>();
    private List<String> eveMilkCounts = new ArrayList<>();
    private List<String> noonMilkCounts = new ArrayList<>();
    OperationAfferentDateVo op = new OperationAfferentDateVo();

    /**
     * Created in initUI and shown while the page loads; onPageStarted calls show() on it without a
     * null check, so initUI must run before the page starts loading.
     */
    private ProgressDialog progressDialog;

    @Override
    public int getContentViewId() {
        return R.layout.table_lacation_html_activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields from the inflated layout; initComponent and initUI use those
        // fields.
        ButterKnife.bind(this);
    }

    private void loadData(){
        // Sends the current range bounds; ProgressSubscriber delivers either onNext with the
        // result map or onError with an ApiException.
        HttpMethods.getInstance().getLactationForm(timeRangeUtil.getStartTimeLong(), timeRangeUtil.getEndTimeLong(),
                new ProgressSubscriber<>(new SubscriberOnNextListener<Map<String, List<LactationForms>>>() {
                    @Override
                    public void onNext(Map<String, List<LactationForms>> o) {
                        // Replaces the rows only when both the map and its "lactationFormsList"
                        // entry are non-null; otherwise the rows from the previous range stay in
                        // the table.
                        if (o != null && o.get("lactationFormsList") != null) {
                            // Clearing first keeps rows from an earlier range from piling up when
                            // the user changes dates.
                            lactationForms.clear();
                            lactationForms.addAll(o.get("lactationFormsList"));
                            refreshHtml();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        // On failure the list is left untouched, so the table keeps showing the
                        // last good data; the page dialog is hidden so it does not stay up.
                        showToast(e.message);
                        if (progressDialog != null) progressDialog.dismiss();
                    }
                }, context));
    }

    /**
     * Turns every record into one JSON object and returns the array as a string. An empty list
     * gives "[]", and a record with no lactation time gets an empty "time" string.
     */
    private String buildLactationJson(){
        JsonArray list = new JsonArray();
        for (LactationForms lactationForm : lactationForms) {
            JsonObject jsonObject = new JsonObject();
            String lactationTime = "";
            if (lactationForm.getLactationTime() != null){
                // Formats with the device's default time zone, so the day shown depends on where
                // the phone is set.
                lactationTime = DateFormatUtils.format(lactationForm.getLactationTime(), "yyyy-MM-dd");
            }
            jsonObject.addProperty("time", lactationTime);
            jsonObject.addProperty("numAm", lactationForm.getMorningLactationCount());
            jsonObject.addProperty("numPm", lactationForm.getAfternoonLactationCount());
            jsonObject.addProperty("numDaliy", lactationForm.getLactationCountMax());
            jsonObject.addProperty("weightAm", lactationForm.getMorningLactationMeasure());
            jsonObject.addProperty("weightPm", lactationForm.getAfternoonLactationMeasure());
            jsonObject.addProperty("weightDaliy", lactationForm.getLactationMeasureSum());
            jsonObject.addProperty("average", lactationForm.getOneAvgLactationMeasure());
            list.add(jsonObject);
        }

        return list.toString();
    }
    @Override
    public void initComponent() {
        // Page load events drive the progress dialog, and they also trigger a resend of the data
        // once the page can receive it.
        tableHtml.setWebViewClient(new WebViewClient(){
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
                if (progressDialog != null) progressDialog.dismiss();
                // Covers the case where the server answered before the page had loaded, when the
                // earlier submitData may not have reached the page script.
                refreshHtml();
            }
        });
        tableHtml.setWebChromeClient(new WebChromeClient(){
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                return super.onJsAlert(view, url, message, result);
            }
        });
        // Makes this activity's @JavascriptInterface methods callable from page script through the
        // global object "android".
        tableHtml.addJavascriptInterface(this, "android");
    }

    @JavascriptInterface
    public void clickToAnalysis(String s, String s1) {
    }

    @JavascriptInterface
    public void clickToFarm(String farmId){
    }

    @JavascriptInterface
    public int getAndroidVersion() {
        // Script that asks for the version always gets 0.
        return 0;
    }

    @Override
    public void initData() {
        loadData();
    }

    @Override
    public void initUI() {
        setTitle("泌乳量日报表");
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("解析数据中...");
        timeRangeUtil = new SelectStart2EndTimeUtil();
        timeRangeUtil.setPushNaturalMonth(-1);
        // Attaches the picker to the two text views that show and select the start and end times.
        timeRangeUtil.initData(context, startTimeTv, endTimeTv);
        LoginUtils.getUser();
        // Both listeners do the same work, so a change to either end of the range reloads the
        // whole table for the new range.
        timeRangeUtil.setOnStartTimeListen(new SelectStart2EndTimeUtil.OnStartTimeListener() {
            @Override
            public void onClickSelectStartListne() {
                refreshTitles();
                loadData();
            }
        });
        timeRangeUtil.setOnEndtTimeListen(new SelectStart2EndTimeUtil.OnEndTimeListener() {
            @Override
            public void onClickSelectEndtListne() {
                refreshTitles();
                loadData();
            }
        });

        refreshTitles();
    }

    private void refreshTitles(){
        String start = DateFormatUtils.format(timeRangeUtil.getStartTimeLong(), "MM.dd") + "存栏";
        String end = DateFormatUtils.format(timeRangeUtil.getEndTimeLong(), "MM.dd")+ "存栏";
    }

    /**
     * Called on every data arrival and on every page finish; each call rebuilds the full JSON from
     * lactationForms instead of sending only changes.
     */
    private void refreshHtml(){
        String json = buildLactationJson();
        tableHtml.submitData(json);
    }

}
