/*
 * Fetches per-condition counts from the server and draws each condition as a scatter chart in one
 * of four EchartView widgets. initUI builds the shared progress dialog and sizes every chart to
 * the screen width. initData starts the request, and onNext hands each map that is present to
 * renderChart. renderChart loads the chart option and installs a WebViewClient that shows the
 * dialog while a chart page loads, then reloads the option and dismisses the dialog when the page
 * finishes.
 */
package com.synero.zhongsheng.ui.charts.count;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.base.BaseActivity;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.util.EchartOptionUtil;
import com.synero.zhongsheng.util.ScreenUtil;
import com.synero.zhongsheng.util.ToastUtils;
import com.synero.zhongsheng.view.EchartView;
import com.junmu.zy.R;

import java.util.Map;
import java.util.TreeMap;

public class ExceptionAnalyasisActivity extends BaseActivity {

    /**
     * A TreeMap keeps its integer keys in ascending order. Only populateCountMap in this class
     * writes to it.
     */
    Map<Integer, Integer> countMap = new TreeMap<>();

    @BindView(R.id.abortion_chart)
    EchartView abortionChart;
    @BindView(R.id.delivery_before_chart)
    EchartView deliveryBeforeChart;
    @BindView(R.id.delivery_after_chart)
    EchartView deliveryAfterChart;
    @BindView(R.id.mastitis_chart)
    EchartView mastitisChart;

    /**
     * One dialog is shared by all four charts. Any chart's page start shows it, and any chart's
     * page finish dismisses it, so it can close while other charts are still loading.
     */
    private ProgressDialog progressDialog;


    @Override
    public int getContentViewId() {
        return R.layout.exception_analysis_layout;
    }

    @Override
    public void initComponent() {

    }

    private void populateCountMap() {

        // Each put on an existing key replaces its value, so after these eleven calls the map
        // holds five keys: 4→1, 20→2, 139→1, 141→3 and 149→1.
        countMap.put(4, 1);
        countMap.put(4, 1);
        countMap.put(4, 1);
        countMap.put(4, 1);
        countMap.put(4, 1);
        countMap.put(4, 1);
        countMap.put(4, 1);
        countMap.put(20, 2);
        countMap.put(139, 1);
        countMap.put(141, 3);
        countMap.put(149, 1);

    }

    @Override
    public void initData() {
        populateCountMap();

        loadStatistics();
    }

    @Override
    public void initUI() {
        // The dialog is created here; renderChart's callbacks null-check it, so a page event that
        // fires before this runs does nothing instead of throwing.
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("解析数据中...");
        resizeCharts();
    }

    private void loadStatistics() {
        // The response maps a condition label to a map of day→count: prepartum paralysis,
        // postpartum paralysis, mastitis and abortion. Each label feeds its own chart.
        HttpMethods.getInstance().requestExceptionDataAnalysis(new ProgressSubscriber<>(new SubscriberOnNextListener<Map<String, Map<Integer, Integer>>>() {
            @Override
            public void onNext(Map<String, Map<Integer, Integer>> result) {
                if (result != null) {
                    Map<Integer, Integer> deliveryBeforeMap = result.get("产前瘫");
                    Map<Integer, Integer> deliveryAfterMap = result.get("产后瘫");
                    Map<Integer, Integer> mastitisMap = result.get("乳房炎");
                    Map<Integer, Integer> abortionMap = result.get("流产");

                    // A label missing from the response skips only its own chart; the other charts
                    // still render. The two breeding-related charts pass 150 as yAxisMax and use a
                    // "days after breeding" axis name, while the two postpartum charts pass 60
                    // with "days after delivery".
                    if (deliveryBeforeMap != null) {
                        renderChart(deliveryBeforeChart, deliveryBeforeMap, "配种后*天", 150);
                    }
                    if (deliveryAfterMap != null) {
                        renderChart(deliveryAfterChart, deliveryAfterMap, "产后*天", 60);
                    }
                    if (mastitisMap != null) {
                        renderChart(mastitisChart, mastitisMap, "产后*天", 60);
                    }
                    if (abortionMap != null) {
                        renderChart(abortionChart, abortionMap, "配种后*天", 150);
                    }
                }
            }

            @Override
            public void onError(ApiException e) {
                // Errors with an empty or null message produce no toast at all.
                if (!TextUtils.isEmpty(e.message)) {
                    ToastUtils.showToast(context.getApplicationContext(), e.message);
                }
            }
        }, context));
    }

    private void resizeCharts() {
        // Each chart is given the full screen width and half that as its height, so a 1080 px wide
        // screen gives 1080×540 charts. The cast requires each chart's parent to be a
        // LinearLayout.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) deliveryBeforeChart.getLayoutParams();
        lp.width = ScreenUtil.getScreenWidth(context.getApplicationContext());
        lp.height = ScreenUtil.getScreenWidth(context.getApplicationContext()) / 2;
        deliveryBeforeChart.setLayoutParams(lp);

        lp = (LinearLayout.LayoutParams) deliveryAfterChart.getLayoutParams();
        lp.width = ScreenUtil.getScreenWidth(context.getApplicationContext());
        lp.height = ScreenUtil.getScreenWidth(context.getApplicationContext()) / 2;
        deliveryAfterChart.setLayoutParams(lp);

        lp = (LinearLayout.LayoutParams) mastitisChart.getLayoutParams();
        lp.width = ScreenUtil.getScreenWidth(context.getApplicationContext());
        lp.height = ScreenUtil.getScreenWidth(context.getApplicationContext()) / 2;
        mastitisChart.setLayoutParams(lp);

        lp = (LinearLayout.LayoutParams) abortionChart.getLayoutParams();
        lp.width = ScreenUtil.getScreenWidth(context.getApplicationContext());
        lp.height = ScreenUtil.getScreenWidth(context.getApplicationContext()) / 2;
        abortionChart.setLayoutParams(lp);
    }

    /**
     * The option is loaded right away and loaded again from onPageFinished. The map, axis name and
     * limit are captured by the anonymous client, so later reloads of the page redraw the same
     * data. Setting the client replaces any client set earlier on the same view.
     */
    private void renderChart(EchartView chart, Map<Integer, Integer> map, final String xAxisName, final int yAxisMax) {
        chart.loadOption(EchartOptionUtil.getScatterChart(map, xAxisName, yAxisMax));
        final EchartView echartsView = chart;
        final Map<Integer, Integer> dataMap = map;
        chart.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                echartsView.loadOption(EchartOptionUtil.getScatterChart(dataMap, xAxisName, yAxisMax));//在页面加载完后加载图表数据
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // The isShowing check stops a second chart's page start from calling show again on
                // a dialog that is already visible.
                if (progressDialog != null && !progressDialog.isShowing()) {
                    progressDialog.show();
                }
                super.onPageStarted(view, url, favicon);
            }
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife fills the four @BindView chart fields through the generated
        // ExceptionAnalyasisActivity_ViewBinding.
        ButterKnife.bind(this);
    }

}
