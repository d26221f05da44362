/*
 * Shows lactation trend figures and three line charts for a start-to-end time range. initUI
 * creates the progress dialog and the time selector and makes each chart a square as wide as the
 * screen. initData, and every later start or end time pick, call loadTrendData. On success it
 * fills the four summary labels and the three shared lists, then hands each list to renderChart.
 * renderChart turns a list into date/value rows, sends them as JSON to a web-based chart view, and
 * sends them again once the chart page finishes loading. onDestroy detaches and destroys the three
 * chart views.
 */
package com.synero.zhongsheng.p_whole.ui.report;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.ViewParent;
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
import com.synero.zhongsheng.p_whole.model.LactationForms;
import com.synero.zhongsheng.p_whole.model.LactationTrendChart;
import com.synero.zhongsheng.ui.util.GsonUtil;
import com.synero.zhongsheng.util.ScreenUtil;
import com.synero.zhongsheng.util.SelectStart2EndTimeUtil;
import com.synero.zhongsheng.view.EchartLineSingleValueView;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.time.DateFormatUtils;

public class LactationTrendActivity extends BaseActivity {


    @BindView(R.id.time_tag_tv)
    TextView timeTagTv;
    @BindView(R.id.start_time_tv)
    TextView startTimeTv;
    @BindView(R.id.start_time_linear)
    LinearLayout startTimeLinear;
    @BindView(R.id.end_time_tv)
    TextView endTimeTv;
    @BindView(R.id.end_time_linear)
    LinearLayout endTimeLinear;
    @BindView(R.id.total_weight_num_tv)
    TextView totalWeightNumTv;
    @BindView(R.id.daliy_average_weight_tv)
    TextView daliyAverageWeightTv;
    @BindView(R.id.daliy_average_num_tv)
    TextView daliyAverageNumTv;
    @BindView(R.id.three_line_layout)
    LinearLayout threeLineLayout;
    @BindView(R.id.single_daliy_average_num_tv)
    TextView singleDaliyAverageNumTv;
    @BindView(R.id.daily_num_rate_chart)
    EchartLineSingleValueView dailyNumRateChart;
    @BindView(R.id.daily_weight_rate_chart)
    EchartLineSingleValueView dailyWeightRateChart;
    @BindView(R.id.single_average_rate_chart)
    EchartLineSingleValueView singleAverageRateChart;
    /**
     * Created in initUI. Its start and end times in milliseconds bound every request, so it must
     * exist before initComponent or loadTrendData touch it.
     */
    private SelectStart2EndTimeUtil timeSelector;
    /**
     * Shown while a chart page loads. Dismissed by the request callbacks, at the start of
     * renderChart and when a chart page finishes.
     */
    private ProgressDialog progressDialog;
    /**
     * Shared by all three renderChart calls, and each call overwrites it according to its flag. If
     * a list is empty the loop never runs, so that chart gets the unit the previous call left, or
     * "" on the first call.
     */
    String unitLabel = "";
    /**
     * These three lists hold the series from the latest response and are cleared and refilled in
     * onNext. Each chart's WebViewClient keeps a reference to its list, so a later response
     * changes what onPageFinished redraws.
     */
    List<LactationForms> countList = new ArrayList<>();
    List<LactationForms> measureList = new ArrayList<>();
    List<LactationForms> oneDayMeasureList = new ArrayList<>();


    /**
     * Each of the four figures is written only when the response carries it. A null figure leaves
     * the text from the previous range on screen.
     */
    private void showStatistics(LactationTrendChart data) {
        if(data.getLactationAvgDayCount()!=null){
            daliyAverageNumTv.setText("日均泌乳羊数： "+data.getLactationAvgDayCount()+" 只");
        }
        if(data.getLactationAvgDayMeasure()!=null) {
            daliyAverageWeightTv.setText("日均泌乳量： "+data.getLactationAvgDayMeasure()+" Kg");
        }
        if(data.getLactationMeasureSum()!=null) {
            totalWeightNumTv.setText("总泌乳量： "+data.getLactationMeasureSum()+" Kg");
        }
        if(data.getLactationOneAvgDayMeasure()!=null) {
            singleDaliyAverageNumTv.setText("单只日均泌乳量： "+data.getLactationOneAvgDayMeasure()+" Kg/只/日");
        }
    }

    /**
     * Builds one row per entry, made of the formatted date followed by the value that flag
     * selects: 1 the maximum sheep count, 2 the measure sum, 3 the per-sheep average. The unit
     * label follows the same flag. For example, flag 2 with one entry whose sum is 12.5 gives the
     * row [date, "12.5"] with unit Kg.
     */
    private void renderChart(EchartLineSingleValueView chartView, List<LactationForms> dailyList, String title, String seriseName,int flag) {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }

        List<List<String>> dailyRateList = new ArrayList<>();
        for (LactationForms dailyEntity : dailyList) {
            List<String> rateData = new ArrayList<>();
            rateData.add(DateFormatUtils.format(dailyEntity.getLactationTime(), "YYY-MM-dd"));
            if(flag==1){
                rateData.add("" + dailyEntity.getLactationCountMax());
                rateData.add("" + dailyEntity.getLactationCountMax());
                unitLabel = "只";
            }else if(flag == 2){
                rateData.add("" + dailyEntity.getLactationMeasureSum());
                unitLabel = "Kg";
            }else if(flag == 3){
                rateData.add("" + dailyEntity.getOneAvgLactationMeasure());
                unitLabel = "Kg/只/日";
            }
            dailyRateList.add(rateData);
        }

        // Gson writes the nested lists as a JSON array of arrays, e.g. [["d1","3"],["d2","5"]].
        // loadValues receives this with the title, unit and series name.
        String jsonArray = GsonUtil.getInstance().toJson(dailyRateList);
        chartView.loadValues(jsonArray, title, unitLabel, seriseName);

        // reload the values once the chart page has finished loading
        chartView.setWebViewClient(new WebViewClient() {

            // Shows the dialog while the chart page loads, and skips the show call if the dialog
            // is already visible.
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                if (progressDialog != null && !progressDialog.isShowing()) {
                    progressDialog.show();
                }
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Rows are rebuilt from dailyList at finish time rather than reusing the outer
                // array, so they reflect the list's contents when the page completes.
                List<List<String>> dailyRateList = new ArrayList<>();
                for (LactationForms dailyEntity : dailyList) {
                    List<String> rateData = new ArrayList<>();
                    rateData.add(DateFormatUtils.format(dailyEntity.getLactationTime(), "YYY-MM-dd"));
                    if(flag==1){
                        unitLabel = "只";
                        rateData.add("" + dailyEntity.getLactationCountMax());
                    }else if(flag == 2){
                        unitLabel = "Kg";
                        rateData.add("" + dailyEntity.getLactationMeasureSum());

                    }else if(flag == 3){
                        unitLabel = "Kg/只/日";
                        rateData.add("" + dailyEntity.getOneAvgLactationMeasure());
                    }
                    dailyRateList.add(rateData);
                }
                String jsonArray = GsonUtil.getInstance().toJson(dailyRateList);
                chartView.loadValues(jsonArray, title, unitLabel, seriseName);
                super.onPageFinished(view, url);
                // Closes the dialog opened in onPageStarted.
                progressDialog.dismiss();
            }
        });


    }

    /**
     * 释放echart
     */
    private void releaseChart(EchartLineSingleValueView mWebView) {
        if (mWebView != null) {
            // The view is removed from its parent before it is stopped and destroyed, so the
            // layout no longer holds it.
            ViewParent parent = mWebView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(mWebView);
            }
            mWebView.stopLoading();
            mWebView.getSettings().setJavaScriptEnabled(false);
            mWebView.clearHistory();
            mWebView.clearView();
            mWebView.removeAllViews();
            // destroy is wrapped so that a failure there is only logged and does not escape from
            // onDestroy.
            try {
                mWebView.destroy();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * 调整日泌乳羊数echart大小
     */
    private void resizeDailyNumChart() {
        // Width and height are both set to the screen width, giving a square chart. The cast
        // requires the chart's parent to be a LinearLayout. The two methods below do the same for
        // the other charts.
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) dailyNumRateChart.getLayoutParams();
        linearParams.width = ScreenUtil.getScreenWidth(context.getApplicationContext());
        linearParams.height = ScreenUtil.getScreenWidth(context.getApplicationContext());
        dailyNumRateChart.setLayoutParams(linearParams);
    }

    /**
     * 调整日泌乳量echart大小
     */
    private void resizeDailyWeightChart() {

        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) dailyWeightRateChart.getLayoutParams();
        linearParams.width = ScreenUtil.getScreenWidth(context.getApplicationContext());
        linearParams.height = ScreenUtil.getScreenWidth(context.getApplicationContext());
        dailyWeightRateChart.setLayoutParams(linearParams);
    }

    /**
     * 调整单只日泌乳量echart大小
     */
    private void resizeSingleAverageChart() {

        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) singleAverageRateChart.getLayoutParams();
        linearParams.width = ScreenUtil.getScreenWidth(context.getApplicationContext());
        linearParams.height = ScreenUtil.getScreenWidth(context.getApplicationContext());
        singleAverageRateChart.setLayoutParams(linearParams);
    }


    /**
     * Fetches trend data for the selector's current range. The response map must hold the chart
     * under the key lactationTrendChart; otherwise nothing on screen changes.
     */
    private void loadTrendData() {
        HttpMethods.getInstance().getLactationTrendData(timeSelector.getStartTimeLong(),
                timeSelector.getEndTimeLong(), new ProgressSubscriber(new SubscriberOnNextListener<Map<String, LactationTrendChart>>() {
                    @Override
                    public void onNext(Map<String, LactationTrendChart> map) {
                        if (progressDialog != null) {
                            progressDialog.dismiss();
                        }
                        if(map!=null&&map.get("lactationTrendChart")!=null){
                            LactationTrendChart data = map.get("lactationTrendChart");
                            showStatistics(data);
                            // Clearing before addAll keeps repeated range selections from
                            // appending to the previous series.
                            countList.clear();
                            measureList.clear();
                            oneDayMeasureList.clear();
                            countList.addAll(data.getLactationFormsCountList());
                            measureList.addAll(data.getLactationFormsMeasureList());
                            oneDayMeasureList.addAll(data.getLactationFormsOneDayMeasureList());
                            if(countList!=null) {
                                // The last argument is the flag that decides which field
                                // renderChart plots and which unit it shows.
                                renderChart(dailyNumRateChart, countList, "日泌乳羊数趋势图", "日泌乳羊数:  ",1);
                            }
                            if(measureList!=null) {
                                renderChart(dailyWeightRateChart, measureList, "日泌乳量趋势图", "日泌乳量:  ",2);
                            }
                            if(oneDayMeasureList!=null) {
                                renderChart(singleAverageRateChart, oneDayMeasureList, "单只日泌乳量趋势图", "单只日泌乳量:  ",3);
                            }
                        }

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


    @Override
    public void initComponent() {
        // A change to either end of the range triggers a new request using both current times.
        timeSelector.setOnEndtTimeListen(new SelectStart2EndTimeUtil.OnEndTimeListener() {
            @Override
            public void onClickSelectEndtListne() {
                loadTrendData();
            }
        });
        timeSelector.setOnStartTimeListen(new SelectStart2EndTimeUtil.OnStartTimeListener() {
            @Override
            public void onClickSelectStartListne() {
                loadTrendData();
            }
        });
    }

    @Override
    public void initData() {

        loadTrendData();

    }

    @Override
    public int getContentViewId() {
        return R.layout.lactation_trend_layout;
    }

    @Override
    public void initUI() {
        // The dialog and selector are created here, before any request, so later callbacks find
        // them set.
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("解析数据中...");
        timeSelector = new SelectStart2EndTimeUtil();
        timeSelector.setPushNaturalMonth(-1);
        timeSelector.initData(context, startTimeTv, endTimeTv);
        // Chart sizes are fixed once, before any data arrives.
        resizeDailyNumChart();
        resizeDailyWeightChart();
        resizeSingleAverageChart();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields from the content layout. They stay null until this runs.
        ButterKnife.bind(this);
    }


    @Override
    public void onDestroy() {
        // Each chart is torn down after the base class has run its own destruction.
        super.onDestroy();
        releaseChart(dailyNumRateChart);
        releaseChart(dailyWeightRateChart);
        releaseChart(singleAverageRateChart);
    }
}
