/*
 * Shows pregnancy check log records as an HTML table in a web view, filtered by a start and end
 * time and, optionally, by one ewe's ear tag. loadData requests records for startTime, endTime and
 * sheepId. Its response replaces reports and calls refreshTable, which rebuilds headers and rows,
 * updates the count, and pushes both into the page. The time pickers and the ear-tag lookup each
 * trigger loadData after updating the filter fields. Two WebViewClients are installed, and each
 * setWebViewClient call replaces the previous one, so only the one installed last handles page
 * events.
 */
package com.synero.zhongsheng.ui.pregnancydiagnosis;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.synero.zhongsheng.model.analysis.PregnancyLogReport;
import com.synero.zhongsheng.model.sheepinfo.SheepMessageResult;
import com.synero.zhongsheng.util.GetSheepMessageByEartagUtil;
import com.synero.zhongsheng.util.RefreshSmallSheepcodeTableHtmlUtil;
import com.synero.zhongsheng.util.SelectStart2EndTimeUtil;
import com.synero.zhongsheng.view.TableSheepcodeSmallHtmlView;
import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.time.DateFormatUtils;

public class PregnancyRecordTableHtmlActivity extends BaseActivity {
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
    @BindView(R.id.research_ear)
    EarTagView researchEar;
    @BindView(R.id.num_tv)
    TextView numTv;
    private SelectStart2EndTimeUtil timeSelector;

    /**
     * reports holds the latest response. headers and rows are the table model built from it, and
     * they are kept so that a page reload can redraw them.
     */
    private List<PregnancyLogReport> reports = new ArrayList<>();
    //表格数据
    List<String> headers = new ArrayList<String>();
    List<List<String>> rows = new ArrayList<List<String>>();

    /**
     * Epoch values copied from timeSelector by syncTimeRange; both are 0, their default, until the
     * first sync.
     */
    private long startTime,endTime;
    /**
     * Ear-tag filter set by the lookup callback. It is null before any lookup and reset to an
     * empty string after every response or error, so it applies to one request only.
     */
    private String sheepId;
    private RefreshSmallSheepcodeTableHtmlUtil tableRefresher;


    @Override
    public int getContentViewId() {
        return R.layout.pregnancy_record_table_html_layout;
    }

    @Override
    public void initComponent() {
        // This client shows the progress dialog when a page starts, and dismisses it and rebuilds
        // the table when the page finishes.
        tableHtml.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }

                refreshTable();
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                progressDialog.show();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return super.shouldOverrideUrlLoading(view, url);
            }
        });
        tableHtml.setWebChromeClient(
                new WebChromeClient() {
                    @Override
                    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                        return super.onJsAlert(view,url,message,result);
                    }
                }
        );
        // Page scripts reach this activity as "android", and can call only the methods marked
        // @JavascriptInterface.
        tableHtml.addJavascriptInterface(this,"android");
    }

    @Override
    public void initData() {
            loadData();
    }

    private void refreshTable() {
        // Both lists are cleared before refilling, so repeated refreshes do not pile up headers or
        // rows.
        headers.clear();
        rows.clear();

        // The six headers line up with the six cells that buildRows adds to each row.
        headers.add("耳号");
        headers.add("孕检时间");
        headers.add("孕检类型");
        headers.add("孕检状态");

        headers.add("栏舍");
        headers.add("操作人");
        rows.addAll(buildRows(reports));


        // For example, 12 reports gives "孕检共：12 只".
        numTv.setText("孕检共："+reports.size()+" 只");
       // The refresher is stored so that setupWebView's page-finished callback can redraw the same
       // headers and rows.
       tableRefresher = new RefreshSmallSheepcodeTableHtmlUtil(tableHtml);
       tableRefresher.refreshWebViewData(headers,rows);

    }
    private void loadData() {
        HttpMethods.getInstance().selectPregnancyRecordList(startTime, endTime,sheepId,
                new ProgressSubscriber<>(
                        new SubscriberOnNextListener<Map<String, List<PregnancyLogReport>>>() {
                            @Override
                            public void onNext(Map<String, List<PregnancyLogReport>> dataMap) {
                                // On a null map or missing list the table is redrawn with no rows.
                                reports.clear();
                                // The tag filter is dropped before the table is redrawn. A later
                                // time-range reload therefore covers all ewes again.
                                sheepId="";
                                if (dataMap == null || dataMap.get("pregnancyLogReportList") == null) {
                                    refreshTable();
                                    return;
                                }
                                reports.addAll(dataMap.get("pregnancyLogReportList"));
                                refreshTable();
                            }

                            @Override
                            public void onError(ApiException e) {
                                // On error, reports and the table keep their previous contents;
                                // only the filter is reset and the dialog closed.
                                sheepId="";
                                PregnancyRecordTableHtmlActivity.this.showToast(e.message);
                                if(progressDialog != null) {
                                    progressDialog.dismiss();
                                }
                            }
                        },
                        context));
    }

    /**
     * 根据数据构建表格行
     */
    private List<List<String>> buildRows(List<PregnancyLogReport> logs) {
        // The fifth cell joins shed and fold names with no separator. Shed "A" with fold "3" gives
        // "A3", and an empty part adds nothing. A null date shows "未知", otherwise it is formatted
        // as yyyy-MM-dd. Other cells are added as returned.
        List<List<String>> ret = new ArrayList<>();
        for (PregnancyLogReport log : logs) {
            List<String> row = new ArrayList<>();
            row.add(log.getSheepCode());
            row.add(log.getPregnancyDate() != null ? (DateFormatUtils.format(log.getPregnancyDate(), "yyyy-MM-dd") + "") : "未知");
            row.add(log.getPregnancyType());
            row.add(log.getPregnancyResult());
            row.add((TextUtils.isEmpty(log.getShedName())?"":log.getShedName()) + (TextUtils.isEmpty(log.getFoldName())?"":log.getFoldName()));
            row.add(log.getUserName());
            ret.add(row);
        }
        return ret;
    }

    @JavascriptInterface
    public void clickToFarm(final String data) {
    }
    @JavascriptInterface
    public void clickToAnalysis(final String earTag, final String remark) {
    }

    ProgressDialog progressDialog;

    @Override
    public void initUI() {
        getIntent().getStringArrayListExtra("farmIds");
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("解析数据中...");
        timeSelector = new SelectStart2EndTimeUtil();
        timeSelector.setPushNaturalMonth(-1);
        // At this call startTime and endTime still hold their field defaults of 0.
        timeSelector.initData(context, startTimeTv, endTimeTv, startTime, endTime);
        timeSelector.setOnStartTimeListen(new SelectStart2EndTimeUtil.OnStartTimeListener() {
            @Override
            public void onClickSelectStartListne() {
                // The fields are synced before loading so that the request uses the range just
                // picked.
                syncTimeRange();
                loadData();
            }
        });
        timeSelector.setOnEndtTimeListen(new SelectStart2EndTimeUtil.OnEndTimeListener() {
            @Override
            public void onClickSelectEndtListne() {
                syncTimeRange();
                loadData();
            }
        });

        GetSheepMessageByEartagUtil getSheepMessageByEartagUtil=new GetSheepMessageByEartagUtil(researchEar,context);
        getSheepMessageByEartagUtil.setEartagChageData(new GetSheepMessageByEartagUtil.OnDataChangeListener() {
            @Override
            public void onDataChange(SheepMessageResult.SheepMessageVo sheepMessageVo) {
                // A null lookup result sets the filter to an empty string before the reload.
                sheepId=sheepMessageVo!=null?sheepMessageVo.getSheepId():"";
                loadData();
            }

            @Override
            public void onDataChangeFail(String errorMsg) {

            }
        });
        // Copies the selector's initial range into the fields that loadData sends.
        syncTimeRange();

        setupWebView();

    }

    private void syncTimeRange() {
        startTime=timeSelector.getStartTimeLong();
        endTime=timeSelector.getEndTimeLong();
    }

    private void setupWebView() {
        // This client redraws only from the stored headers and rows, and only once refreshTable
        // has created tableRefresher. It neither rebuilds rows nor shows or dismisses the progress
        // dialog.
        tableHtml.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                if(tableRefresher!=null){
                    tableRefresher.refreshWebViewData(headers,rows);
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return super.shouldOverrideUrlLoading(view, url);
            }
        });
        tableHtml.setWebChromeClient(
                new WebChromeClient() {
                    @Override
                    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                        return super.onJsAlert(view,url,message,result);
                    }
                }
        );
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields after the superclass's onCreate has run.
        ButterKnife.bind(this);
    }


}
