/*
 * Shows a sales bar chart for a chosen time span and sheep category, along with the count still
 * waiting to be sold. initUI builds the progress dialog, sizes the chart and sets up the category
 * and time selectors, and every change to either selector calls loadData. loadData copies the
 * current selection into startTime, endTime and categoryId, then fires two requests: one fills in
 * the waiting count, the other stores the monthly SellReport list, totals it and draws the chart.
 * The chart is also redrawn from the stored list when its page finishes loading, so it ends up
 * drawn whichever of the two happens first.
 */
package com.synero.zhongsheng.ui.charts.sell;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.util.LongSparseArray;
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
import com.synero.zhongsheng.model.charts.sell.SellReport;
import com.synero.zhongsheng.model.charts.sell.SellReportListResult;
import com.synero.zhongsheng.model.charts.sell.WaitSellCountResult;
import com.synero.zhongsheng.util.DateUtil;
import com.synero.zhongsheng.util.EchartOptionUtil;
import com.synero.zhongsheng.util.ScreenUtil;
import com.synero.zhongsheng.util.SelectStart2EndTimeUtil;
import com.synero.zhongsheng.util.SelectVarietiesUtil;
import com.synero.zhongsheng.view.EchartView;
import com.synero.zhongsheng.vo.category.FarmCategory;
import com.junmu.zy.R;

import java.util.List;

import org.apache.commons.lang3.time.DateFormatUtils;

public class SellChartActivity extends BaseActivity {
    @BindView(R.id.sell_chart_wait_sell_count)
    TextView tvWaitSellCount;
    @BindView(R.id.sell_chart_wait_total)
    TextView totalSellNum;
    @BindView(R.id.start_time_tv)
    TextView startTimeTv;
    @BindView(R.id.start_time_linear)
    LinearLayout startTimeLinear;

    @BindView(R.id.end_time_tv)
    TextView endTimeTv;
    @BindView(R.id.end_time_linear)
    LinearLayout endTimeLinear;

    @BindView(R.id.sheep_varieties_content)
    TextView sheepVarietiesContent;
    @BindView(R.id.select_varieties_layout)
    LinearLayout selectVarietiesLayout;

    @BindView(R.id.chart1)
    EchartView mChart;

    /**
     * 起始时间
     */
    private long startTime;
    /**
     * 结束时间
     */
    private long endTime;

    /**
     * Created in initUI; loadData shows it, and the sales-report callbacks and drawChart dismiss
     * it.
     */
    private ProgressDialog progressDialog;

    /**
     * Source of the selected span; the drawChart calls also read their bounds directly from it.
     */
    private SelectStart2EndTimeUtil timeSelector;
    private SelectVarietiesUtil varietiesSelector;

    /**
     * Last monthly report list, kept so onPageFinished can redraw it; it is null until the first
     * sales report arrives.
     */
    private List<SellReport> sellReports;
    /**
     * 是否已加载
     */
    private boolean pageLoaded;

    // 品种id
    private String categoryId ;

    public SellChartActivity() {
        new LongSparseArray<>();
    }

    /**
     * Called once from initUI and again after every category or time selection.
     */
    private void loadData() {
        // Skipping show when the dialog is already visible lets repeated selections reuse the one
        // dialog.
        if (progressDialog != null && !progressDialog.isShowing()) {
            progressDialog.show();
        }
        if (timeSelector != null) {
            startTime = timeSelector.getStartTimeLong();
            endTime = timeSelector.getEndTimeLong();
        }
        // When no category is chosen, categoryId keeps its previous value, which is null before
        // any selection.
        if (varietiesSelector != null) {
            FarmCategory category = varietiesSelector.getFarmCategory();
            if (category!=null){
                categoryId= category.getCategoryId();
            }
        }
        /*
          获取待出栏数量
         */
        HttpMethods.getInstance()
                .getCountSheepCanSell(categoryId, new ProgressSubscriber<WaitSellCountResult>(new SubscriberOnNextListener<WaitSellCountResult>() {
                    @Override
                    public void onNext(WaitSellCountResult waitSellCountResult) {
                        // A null result only shows a toast and leaves the previous count on
                        // screen.
                        if (null == waitSellCountResult) {
                            SellChartActivity.this.showToast("没有获取到数据");
                            return;
                        }


                        // A null count is shown as a dash; otherwise the number is shown as is.
                        Long sheepCanSellCount = waitSellCountResult.getSheepCanSellCount();
                        // 待出栏数量
                        tvWaitSellCount.setText(sheepCanSellCount==null ? "-":""+sheepCanSellCount);

                    }

                    @Override
                    public void onError(ApiException e) {
                        SellChartActivity.this.showToast(e.message);
                    }
                }, context));

        /*
          获取选择时间范围内的出栏数统计
         */
        HttpMethods.getInstance()
                .sellReport(startTime, endTime, categoryId, new ProgressSubscriber<SellReportListResult>(new SubscriberOnNextListener<SellReportListResult>() {
                    @Override
                    public void onNext(SellReportListResult o) {
                        // Only this request's callbacks close the dialog; the waiting-count
                        // callbacks never do.
                        progressDialog.dismiss();
                        if (null == o) {
                            SellChartActivity.this.showToast("没有查到数据");
                            return;
                        }
                        // Sums every month's count: reports of 5 and 7 give 12, and a zero sum is
                        // shown as a dash instead of 0.
                        int count = 0;
                        // Stored before drawing so that a later page load can redraw the same
                        // data.
                        sellReports = o.getSellReports();
                        for (SellReport sellReport : sellReports) {
                            count+=sellReport.getCount();
                        }
                        drawChart(sellReports, timeSelector.getStartTimeLong(), timeSelector.getEndTimeLong());
                        totalSellNum.setText(count==0 ? "-"  : count+"" );
                    }

                    @Override
                    public void onError(ApiException e) {
                        if (progressDialog != null) {
                            progressDialog.dismiss();
                        }
                        showToast(e.message);
                    }
                }, context));
    }

    /**
     * Builds one bar per report, with the report's month formatted as yy-MM for the x label and
     * its count as the y value. A null or empty list gives zero-length arrays, so the chart loads
     * with no bars.
     */
    public void drawChart(List<SellReport> reports, long startTime, long endTime) {
        progressDialog.dismiss();
        DateUtil.getMonthBetweenStartAndEnd(startTime, endTime);
        String[] xCoordinates = new String[reports==null || reports.size()==0 ? 0:reports.size()];

        Integer[] yCoordinates = new Integer[xCoordinates.length];
        for (int i=0;i< yCoordinates.length;i++){
            SellReport report = reports.get(i);
            // A null entry leaves both slots at that index null.
            if (report!=null){
                xCoordinates[i] = DateFormatUtils.format(report.getMonths(), "yy-MM");
                yCoordinates[i] = report.getCount();
            }
        }

        // Passes the labels, the values and fixed styling arguments to EchartOptionUtil and loads
        // the resulting option into the chart view.
        mChart.loadOption(EchartOptionUtil.getBarChartOptions("#666666", "", "出售",
                "年份", "只", xCoordinates, yCoordinates, 30, 40, 45, 30, 0, 0));

        if (progressDialog != null){
            progressDialog.dismiss();
        }
    }


    @Override
    public int getContentViewId() {
        return R.layout.activity_sell_chart;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initComponent() {
        // Custom client so that the chart is drawn once its page has finished loading.
        mChart.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                pageLoaded = true;
                // Draws the last stored reports; before the first response the list is null, which
                // yields an empty chart.
                drawChart(sellReports, timeSelector.getStartTimeLong(), timeSelector.getEndTimeLong());
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }
        });
    }

    @Override
    public void initUI() {

        // Must exist before loadData runs at the end of this method, because loadData and
        // drawChart both use it.
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("解析数据中...");


        // Makes the chart square by setting both width and height to the screen width; the cast
        // requires a LinearLayout parent.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams)mChart.getLayoutParams();
        lp.width = ScreenUtil.getScreenWidth(context.getApplicationContext());
        lp.height = ScreenUtil.getScreenWidth(context.getApplicationContext());
        mChart.setLayoutParams(lp);

        //获取品种
        varietiesSelector = new SelectVarietiesUtil();
        // Hands sheepVarietiesContent to the selector; each category pick calls loadData, which
        // reads the choice back through getFarmCategory.
        varietiesSelector.initData(context, sheepVarietiesContent);
        varietiesSelector.setListenerClickItem(new SelectVarietiesUtil.OnClickItemVarieties() {
            @Override
            public void setOnClickItem(FarmCategory farmCategory) {
                loadData();
            }
        });

        //获取选择的年份
        timeSelector = new SelectStart2EndTimeUtil();
        // 默认前一年
        timeSelector.pushForwardYear(-1);
        // Changing either end of the span reloads both requests with the new bounds.
        timeSelector.setOnStartTimeListen(new SelectStart2EndTimeUtil.OnStartTimeListener() {
            @Override
            public void onClickSelectStartListne() {
                loadData();
            }
        });

        timeSelector.setOnEndtTimeListen(new SelectStart2EndTimeUtil.OnEndTimeListener() {
            @Override
            public void onClickSelectEndtListne() {
                loadData();
            }
        });
        //初始化时间选择
        timeSelector.initData(context, startTimeTv,endTimeTv);

        // Reassigns the chart from the content view, using the same id ButterKnife bound it by.
        mChart = findViewById(R.id.chart1);

        // Seeds the span fields, although loadData reads them from the selector again.
        startTime = timeSelector.getStartTimeLong();
        endTime = timeSelector.getEndTimeLong();

        // First load, using the default span.
        loadData();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields through SellChartActivity_ViewBinding.
        ButterKnife.bind(this);
    }
}
