/*
 * Shows measurement batch records as an HTML table inside a WebView, with a start and end date
 * picker above it. initUI reads the title and time range from the intent, builds the progress
 * dialog and the time selector, copies the selected range into startTime and endTime, and installs
 * the WebView callbacks. Each time a page finishes loading, renderTable rebuilds the header list,
 * groups rawRecords into rows and passes them to RefreshMeasureBatchTableHtmlUtil. Page script can
 * call clickToAnalysis and clickToFarm through the object exposed as "android".
 */
package com.synero.zhongsheng.ui.corelib;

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
import com.synero.zhongsheng.ui.util.RefreshMeasureBatchTableHtmlUtil;
import com.synero.zhongsheng.util.SelectStart2EndTimeUtil;
import com.synero.zhongsheng.view.TableMeasureBatchRecordlHtmlView;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.time.DateFormatUtils;

public class MeasureBatchRecordTableHtmlActivity extends BaseActivity {


    /**
     * Millisecond timestamps of the selected range: they start from the intent extras, or 0 if
     * absent, and syncTimeRange overwrites them from timeSelector.
     */
    private long startTime;
    private long endTime;
    @BindView(R.id.table_html)
    TableMeasureBatchRecordlHtmlView tableHtml;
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
     * A new instance bound to tableHtml is created on every renderTable call.
     */
    private RefreshMeasureBatchTableHtmlUtil tableRefresher;
    private SelectStart2EndTimeUtil timeSelector;
    /**
     * Created in initUI; the client from initComponent shows it when a page starts loading and
     * dismisses it when the page finishes.
     */
    private ProgressDialog progressDialog;
    /**
     * Input to groupRows; each renderTable call regroups the whole list.
     */
    private List<String> rawRecords = new ArrayList<>();

    @Override
    public int getContentViewId() {
        return R.layout.measure_batch_table_html_layout;
    }

    @Override
    public void initComponent() {
        // A WebView keeps only one WebViewClient, so whichever of this client and the one in
        // setupWebViews is set last receives the page callbacks.
        tableHtml.setWebViewClient(new WebViewClient()
        {
            @Override
            public void onPageFinished(WebView view, String url)
            {
                super.onPageFinished(view, url);
                // This call is null-checked, but onPageStarted is not, so initUI must create the
                // dialog before any page starts loading under this client.
                if(progressDialog != null) progressDialog.dismiss();
                renderTable();
            }
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon)
            {
                super.onPageStarted(view, url, favicon);
                progressDialog.show();
            }
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url)
            {
                return super.shouldOverrideUrlLoading(view, url);
            }
        });
        tableHtml.setWebChromeClient(new WebChromeClient(){
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result)
            {
                return super.onJsAlert(view, url, message, result);
            }
        });
        // Makes each public method of this activity marked @JavascriptInterface callable from page
        // script as window.android, for example android.clickToFarm(id).
        tableHtml.addJavascriptInterface(this, "android");
    }

    @Override
    public void initData() {

    }

    @Override
    public void initUI() {
        String title = getIntent().getStringExtra("title");
        String varietyType = getIntent().getStringExtra("typeStr");
        ArrayList<String> farmIds = getIntent().getStringArrayListExtra("farmIds");
        String json = getIntent().getStringExtra("json");
        // A missing extra yields 0, which is passed as is to timeSelector.initData.
        startTime = getIntent().getLongExtra("startTime",0);
        endTime = getIntent().getLongExtra("endTime",0);
        setTitle(title);
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("解析数据中...");
        timeSelector = new SelectStart2EndTimeUtil();
        timeSelector.setPushNaturalMonth(-1);
        // The selector is given both text views and the range read above as its starting values.
        timeSelector.initData(context, startTimeTv, endTimeTv, startTime, endTime );
        // Both listeners call syncTimeRange, so the fields follow the selector after either end of
        // the range is picked.
        timeSelector.setOnStartTimeListen(new SelectStart2EndTimeUtil.OnStartTimeListener() {
            @Override
            public void onClickSelectStartListne() {
                syncTimeRange();
            }
        });
        timeSelector.setOnEndtTimeListen(new SelectStart2EndTimeUtil.OnEndTimeListener() {
            @Override
            public void onClickSelectEndtListne() {
                syncTimeRange();
            }
        });
        contrastContentTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        // Runs once before any pick, so startTime and endTime already reflect the selector's
        // starting range.
        syncTimeRange();
        setupWebViews();
    }

    /**
     * 配置 webview 回调
     */
    private void setupWebViews() {
        // Unlike the client from initComponent, this one does not touch the progress dialog; it
        // only calls renderTable when a page finishes.
        tableHtml.setWebViewClient(new WebViewClient()
        {
            @Override
            public void onPageFinished(WebView view, String url)
            {
                super.onPageFinished(view, url);
                renderTable();

            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon)
            {
                super.onPageStarted(view, url, favicon);
            }
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url)
            {
                return super.shouldOverrideUrlLoading(view, url);
            }
        });

        tableHtml.setWebChromeClient(new WebChromeClient(){
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result)
            {
                return super.onJsAlert(view, url, message, result);
            }
        });
    }

    /**
     * Returns a new list on each call, so renderTable can add its contents without sharing state
     * with earlier renders.
     */
    private List<List<String>> groupRows(List<String> records) {
        List<List<String>> groupedRows = new ArrayList<>();
        for (String info: records) {
        }
        return groupedRows;
    }


    /**
     * Callable from page script through the "android" interface with two string ids; WebView
     * invokes such methods on a background thread, not the UI thread.
     */
    @JavascriptInterface
    public void clickToAnalysis(String journalId, String logId) {

    }

    /**
     * Callable from page script as android.clickToFarm with a single farm id, on WebView's
     * background thread.
     */
    @JavascriptInterface
    public void clickToFarm(String farmId) {

    }

    /**
     * 同步时间
     */
    private void syncTimeRange() {
        String defaultName = DateFormatUtils.format(timeSelector.getStartTimeLong(), "MM.dd") + "存栏";
        String defaultName1 = DateFormatUtils.format(timeSelector.getEndTimeLong(), "MM.dd") + "存栏";
        // Reads the selector again rather than the formatted strings, so the fields keep the full
        // millisecond values.
        startTime  = timeSelector.getStartTimeLong();
        endTime  = timeSelector.getEndTimeLong();
    }

    /**
     * 绑定监测批次数据到表格内
     */
    private void renderTable() {
        // headers is a field reused across renders, so it is cleared first; otherwise each
        // finished page load would append the three titles again.
        headers.clear();
        headers.add("耳号");
        headers.add("时间");
        headers.add("泌乳量(Kg)");
        List<List<String>> rows = new ArrayList<>();
        rows.addAll(groupRows(rawRecords));
        tableRefresher = new RefreshMeasureBatchTableHtmlUtil(tableHtml);
        // When there are rows, the first row is not drawn as a body row, and its first cell
        // supplies all three extra values; row 0 therefore needs at least one cell.
        if (rows.size() > 0) {
            String firstCell = rows.get(0).get(0);
            String secondCell = rows.get(0).get(0);
            String thirdCell = rows.get(0).get(0);
            // bodyRows is a copy, so removing its first element leaves rows unchanged.
            List<List<String>> bodyRows = new ArrayList<>();
            bodyRows.addAll(rows);
            // the first row only supplies the extra table values
            bodyRows.remove(0);
            tableRefresher.refreshTable(headers, bodyRows, thirdCell, firstCell, secondCell);
        } else {
            // With no rows, the table is still refreshed with the headers, an empty body and empty
            // strings for the three extra values.
            tableRefresher.refreshTable(headers, rows, "", "", "");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields, including tableHtml, through ButterKnife once the content
        // view exists.
        ButterKnife.bind(this);
    }
    /**
     * 表头
     */
    List<String> headers = new ArrayList<>();
}
