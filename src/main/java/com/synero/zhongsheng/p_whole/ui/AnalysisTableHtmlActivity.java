/*
 * Shows a two-column table of stage label and head count inside an HTML page hosted by a
 * TableSmallHtmlView, covering transfers in, transfers out, sales or weaning. Launch extras read
 * in initUI fix the stage kind, farm type, JSON query and time range, and loadContrastData sends
 * these to the server and keeps the returned ProductionDayProductionReport. refreshTable runs
 * buildStageList, which reads each count from that report through getStageCount. It then fills the
 * shared tableHeader and tableRows lists through toTableRows and pushes them into the page. When
 * the time selector's start or end listener fires, the new range is copied into the fields and the
 * data is requested again; page-finish callbacks push the table once more.
 */
package com.synero.zhongsheng.p_whole.ui;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.synero.zhongsheng.constant.ConstratSheepStageType;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.p_whole.model.OtherContrastBean;
import com.synero.zhongsheng.p_whole.model.ProductionDayProductionReport;
import com.synero.zhongsheng.p_whole.model.StageSheepNum;
import com.synero.zhongsheng.util.DoubleUtil;
import com.synero.zhongsheng.util.RefreshSmallTableHtmlUtil;
import com.synero.zhongsheng.util.SelectStart2EndTimeUtil;
import com.synero.zhongsheng.util.StringUtils;
import com.synero.zhongsheng.view.excelview.TableSmallHtmlView;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.time.DateFormatUtils;

public class AnalysisTableHtmlActivity extends BaseActivity {
    private int contrastMode;
    /**
     * Numeric string taken from the farmType extra. loadContrastData parses it with
     * Integer.valueOf, which throws NumberFormatException when it is null or not a number.
     */
    private String farmType;
    /**
     * Chooses what the table shows, from the type extra: 10 is weaning, 11 transfers in, 12
     * transfers out and 13 sales. Any other value gives rows that are all 0 and an empty header
     * title.
     */
    private int stageType;
    /**
     * Range sent with each request. It starts from the startTime and endTime extras (0 when
     * absent) and is later overwritten from the time selector by initTimeRange.
     */
    private long startTime, endTime;
    private SelectStart2EndTimeUtil timeSelector;
    /**
     * Stays null until the first refreshTable, so the page-finish callback in initWebViewListeners
     * pushes nothing before a table has been built once. refreshTable replaces it with a new
     * instance on every call.
     */
    private RefreshSmallTableHtmlUtil tableRefresher;
    /**
     * Created in initUI. It is shown when a page starts loading and dismissed when the page
     * finishes or when a request fails.
     */
    private ProgressDialog progressDialog;
    @BindView(R.id.table_html)
    TableSmallHtmlView tableHtml;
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
     * Request body from the json extra, sent unchanged on every reload.
     */
    private String jsonData;

    /**
     * Latest report from the server. It is null until the first successful response, and while it
     * is null every count reads as 0.
     */
    private ProductionDayProductionReport productionReport;

    // type 1-8: 各阶段羊只; stageType 11 转入, 12 转出, 13 销售; type 10-12: 断奶数据
    private int getStageCount(int type) {
        // Returns 0 for a null report and for any type not listed. It also returns 0 for types 1
        // to 8 when stageType is not 11, 12 or 13, while types 10 to 12 ignore stageType. For
        // example, type 3 with stageType 12 reads getTurnOutramHoggCount. The chosen string
        // becomes an int through StringUtils.stringToInt.
        if (productionReport == null) {
            return 0;
        }
        String pint = "0";
        switch (type) {
            case 1: {
                if (stageType == 11) {
                    pint = productionReport.getTurnOnlambCount();
                } else if (stageType == 12) {
                    pint = productionReport.getTurnOutlambCount();
                } else if (stageType == 13) {
                    pint = productionReport.getSlambCount();
                } else {
                    return 0;
                }
                break;
            }
            case 2: {
                if (stageType == 11) {
                    pint = productionReport.getTurnOneweHoggCount();
                } else if (stageType == 12) {
                    pint = productionReport.getTurnOuteweHoggCount();
                } else if (stageType == 13) {
                    pint = productionReport.getSeweHoggCount();
                } else {
                    return 0;
                }
                break;
            }
            case 3: {
                if (stageType == 11) {
                    pint = productionReport.getTurnOnramHoggCount();
                } else if (stageType == 12) {
                    pint = productionReport.getTurnOutramHoggCount();
                } else if (stageType == 13) {
                    pint = productionReport.getSramHoggCount();
                } else {
                    return 0;
                }
                break;
            }
            case 4: {
                if (stageType == 11) {
                    pint = productionReport.getTurnOnbreedingRamCount();
                } else if (stageType == 12) {
                    pint = productionReport.getTurnOutbreedingRamCount();
                } else if (stageType == 13) {
                    pint = productionReport.getSbreedingRamCount();
                } else {
                    return 0;
                }
                break;
            }
            case 5: {
                if (stageType == 11) {
                    pint = productionReport.getTurnOnbreedingEweCount();
                } else if (stageType == 12) {
                    pint = productionReport.getTurnOutbreedingEweCount();
                } else if (stageType == 13) {
                    pint = productionReport.getSbreedingEweCount();
                } else {
                    return 0;
                }
                break;
            }
            case 6: {
                if (stageType == 11) {
                    pint = productionReport.getTurnOnreserveRamCount();
                } else if (stageType == 12) {
                    pint = productionReport.getTurnOutreserveRamCount();
                } else if (stageType == 13) {
                    pint = productionReport.getSreserveRamCount();
                } else {
                    return 0;
                }
                break;
            }
            case 7: {
                if (stageType == 11) {
                    pint = productionReport.getTurnOnreserveEweCount();
                } else if (stageType == 12) {
                    pint = productionReport.getTurnOutreserveEweCount();
                } else if (stageType == 13) {
                    pint = productionReport.getSreserveEweCount();
                } else {
                    return 0;
                }
                break;
            }
            case 8: {
                if (stageType == 11) {
                    pint = productionReport.getTurnOnEliminateCount();
                } else if (stageType == 12) {
                    pint = productionReport.getTurnOutEliminateCount();
                } else if (stageType == 13) {
                    pint = productionReport.getsEliminateCount();
                } else {
                    return 0;
                }
                break;
            }
            case 10: {
                pint = productionReport.getWeaningEweCount();
                break;
            }
            case 11: {
                pint = productionReport.getWeaningLambRamCount();
                break;
            }
            case 12: {
                pint = productionReport.getWeaningLambEweCount();
                break;
            }
            default:
                return 0;
        }
        return StringUtils.stringToInt(pint);
    }

    /**
     * These lists are shared with the page-finish callback in initWebViewListeners. refreshTable
     * clears and refills these same list objects instead of replacing them, so that callback
     * always pushes the latest table.
     */
    List<String> tableHeader = new ArrayList<>();
    List<List<String>> tableRows = new ArrayList<>();

    /**
     * For stageType 10 it adds rows for types 10, 11 and 12, keeps the type 10 count as hoggCount
     * and sums types 11 and 12 into count. It then appends a type 13 row holding
     * DoubleUtil.div(count, hoggCount, 1); with counts 10, 12 and 9, that call receives 21 and 10.
     * Every other stageType gives rows for types 1 to 8 plus a type 9 row with their sum: counts
     * 3, 0, 5 and five zeros give a total of 8. Each label comes from ConstratSheepStageType for
     * the row's type code.
     */
    private List<StageSheepNum> buildStageList() {
        List<StageSheepNum> stageSheepNums = new ArrayList<>();
        int count = 0;
        if (stageType == 10) {
            StageSheepNum stageSheepNum;
            int hoggCount = 0;
            for (int i = 10; i < 13; i++) {
                StageSheepNum stageSheepNum2 = new StageSheepNum();
                stageSheepNum2.setType(i);
                int stageCount = getStageCount(i);
                if (i != 10) {
                    count += getStageCount(i);
                } else {
                    hoggCount = getStageCount(i);
                }
                stageSheepNum2.setNum((getStageCount(i)) + "");
                stageSheepNum2.setName(ConstratSheepStageType.fromCode((byte) i).getLabel());
                stageSheepNums.add(stageSheepNum2);
            }
            stageSheepNum = new StageSheepNum();
            stageSheepNum.setType(13);
            stageSheepNum.setNum((DoubleUtil.div(count, hoggCount, 1)) + "");
            stageSheepNum.setName(ConstratSheepStageType.fromCode((byte) 13).getLabel());
            stageSheepNums.add(stageSheepNum);
        } else {
            for (int i = 1; i < 9; i++) {
                StageSheepNum stageSheepNum = new StageSheepNum();
                stageSheepNum.setType(i);
                count += getStageCount(i);
                stageSheepNum.setNum(getStageCount(i) + "");
                stageSheepNum.setName(ConstratSheepStageType.fromCode((byte) i).getLabel());
                stageSheepNums.add(stageSheepNum);
            }
            StageSheepNum stageSheepNum = new StageSheepNum();
            stageSheepNum.setType(9);
            stageSheepNum.setNum(count + "");
            stageSheepNum.setName(ConstratSheepStageType.fromCode((byte) 9).getLabel());
            stageSheepNums.add(stageSheepNum);
        }
        return stageSheepNums;
    }

    /**
     * Turns each stage into a row of label then count, keeping the order from buildStageList so
     * the total row or the weaning ratio row comes last.
     */
    private List<List<String>> toTableRows(List<StageSheepNum> stageSheepNums) {
        List<List<String>> tableRows = new ArrayList<>();
        for (StageSheepNum stageSheepNum : stageSheepNums) {
            List<String> rows = new ArrayList<>();
            rows.add(stageSheepNum.getName());
            rows.add(stageSheepNum.getNum() + "");
            tableRows.add(rows);
        }
        return tableRows;
    }

    /**
     * On page finish, pushes the current tableHeader and tableRows again through the last
     * tableRefresher. A WebView keeps only the most recently set WebViewClient and
     * WebChromeClient. So between these and the ones set in initComponent, only whichever pair is
     * installed later stays in effect.
     */
    private void initWebViewListeners() {
        // 页面加载完成后刷新表格数据
        tableHtml.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (null != tableRefresher) {
                    tableRefresher.refreshWebViewData(tableHeader, tableRows);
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
        tableHtml.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                return super.onJsAlert(view, url, message, result);
            }
        });
    }

    /**
     * Layout that provides the table view, the time pickers and the contrast controls bound
     * through the view fields.
     */
    @Override
    public int getContentViewId() {
        return R.layout.analysis_table_html_layout;
    }

    @Override
    public void initComponent() {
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
                // There is no null check here, so progressDialog must already exist whenever a
                // page starts loading.
                progressDialog.show();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return super.shouldOverrideUrlLoading(view, url);
            }

        });
        tableHtml.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                return super.onJsAlert(view, url, message, result);
            }
        });
        tableHtml.addJavascriptInterface(this, "android");
    }

    /**
     * The first request uses the json extra and the range set up in initUI.
     */
    @Override
    public void initData() {
        loadContrastData(jsonData);
    }

    /**
     * Copies the selector's start and end into startTime and endTime, which loadContrastData
     * reads. The listeners call this before each reload so that the request uses the newly chosen
     * range.
     */
    private void initTimeRange() {
        String st = DateFormatUtils.format(timeSelector.getStartTimeLong(), "MM.dd") + "存栏";
        String et = DateFormatUtils.format(timeSelector.getEndTimeLong(), "MM.dd") + "存栏";
        startTime = timeSelector.getStartTimeLong();
        endTime = timeSelector.getEndTimeLong();

    }

    /**
     * Sends the JSON, the farm type as an Integer and the current range through HttpMethods, using
     * a ProgressSubscriber tied to this context. A response that carries a report replaces
     * productionReport and redraws the table. A response without one leaves the previous report
     * and table as they were. On failure the error message is shown as a toast and the dialog is
     * dismissed.
     */
    private void loadContrastData(String json) {
        HttpMethods.getInstance().selectOtherTrendData(json, Integer.valueOf(farmType), startTime, endTime, new ProgressSubscriber<OtherContrastBean>(new SubscriberOnNextListener<OtherContrastBean>() {
            @Override
            public void onNext(OtherContrastBean otherContrastBean) {
                if (otherContrastBean != null && otherContrastBean.getProductionDayProductionReport() != null) {
                    productionReport = otherContrastBean.getProductionDayProductionReport();
                    // 刷新表单
                    refreshTable();
                }
            }

            @Override
            public void onError(ApiException e) {
                showToast(e.message);
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
            }
        }, context));
    }


    /**
     * The header title follows stageType, and is empty for values other than 10 to 13. Rows are
     * built before the shared lists are cleared. Then the header of title and 只数 is written with
     * one row per stage, and a new RefreshSmallTableHtmlUtil over tableHtml pushes them into the
     * page. That instance is kept for the page-finish callback.
     */
    private void refreshTable() {
        String title = "";
        switch (stageType) {
            case 10:
                title = "断奶";
                break;
            case 11:
                title = "转入";
                break;
            case 12:
                title = "转出";
                break;
            case 13:
                title = "销售";
                break;
        }
        List<StageSheepNum> stageSheepNums = buildStageList();
        tableHeader.clear();
        tableRows.clear();
        tableHeader.add(title);
        tableHeader.add("只数");
        tableRows.addAll(toTableRows(stageSheepNums));
        tableRefresher = new RefreshSmallTableHtmlUtil(tableHtml);
        tableRefresher.refreshWebViewData(tableHeader, tableRows);

    }

    /**
     * The annotation, together with the interface registered as android, lets page script call
     * this method; the WebView makes such calls on a background thread, not the UI thread.
     */
    @JavascriptInterface
    public void clickToAnalysis(String type, String url) {

    }

    @JavascriptInterface
    public void clickToFarm(String farmId) {
        if (contrastMode == 3) {
        } else {
            if (TextUtils.isEmpty(farmId)) {

            } else {

            }
        }
    }

    /**
     * Reads the launch extras type, title, json, farmType, startTime and endTime, with both times
     * defaulting to 0. It creates the progress dialog and hands the initial range to the time
     * selector. Both selector listeners refresh the range and reload the data.
     */
    @Override
    public void initUI() {
        stageType = getIntent().getIntExtra("type", 0);
        String title = getIntent().getStringExtra("title");
        String jsonType = getIntent().getStringExtra("typeStr");
        ArrayList<String> farmIds = getIntent().getStringArrayListExtra("farmIds");
        jsonData = getIntent().getStringExtra("json");
        farmType = getIntent().getStringExtra("farmType");
        startTime = getIntent().getLongExtra("startTime", 0);
        endTime = getIntent().getLongExtra("endTime", 0);
        setTitle(title);
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("解析数据中...");
        timeSelector = new SelectStart2EndTimeUtil();
        timeSelector.initData(context, startTimeTv, endTimeTv, startTime, endTime);
        timeSelector.setOnStartTimeListen(new SelectStart2EndTimeUtil.OnStartTimeListener() {
            @Override
            public void onClickSelectStartListne() {
                initTimeRange();
                loadContrastData(jsonData);

            }
        });
        timeSelector.setOnEndtTimeListen(new SelectStart2EndTimeUtil.OnEndTimeListener() {
            @Override
            public void onClickSelectEndtListne() {
                initTimeRange();
                loadContrastData(jsonData);
            }
        });

        contrastContentTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        // Replaces the raw extras with the range held by the selector, so later requests use the
        // same values the selector keeps.
        initTimeRange();

        initWebViewListeners();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind fills the @BindView fields through
        // AnalysisTableHtmlActivity_ViewBinding; those view fields are null until this call runs.
        ButterKnife.bind(this);
    }


}
