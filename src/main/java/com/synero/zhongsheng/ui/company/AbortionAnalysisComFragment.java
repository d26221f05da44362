/*
 * Shows abortion statistics for the farms and the time window passed in the host activity's
 * intent. initUI reads those extras, prepares the shared progress dialog, makes the daily chart
 * square and creates the monthly trend helper. initData requests type 1 (daily range) and type 2
 * (year by month) data. Type 1 responses fill the range summary and a daily line chart drawn in an
 * EchartView. Type 2 responses go to MonthTrendChartUtil and to the per-category labels. The radio
 * group reloads only when the selection changes type, and both chart web views are torn down
 * before the bindings are cleared.
 */
package com.synero.zhongsheng.ui.company;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.synero.zhongsheng.base.BaseFragment;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.p_whole.model.AbortionContrastBean;
import com.synero.zhongsheng.p_whole.model.DayAbortionOperationReportVo;
import com.synero.zhongsheng.util.EchartOptionUtil;
import com.synero.zhongsheng.util.MonthTrendChartUtil;
import com.synero.zhongsheng.util.RangeAnalysisRateUtil;
import com.synero.zhongsheng.util.ScreenUtil;
import com.synero.zhongsheng.view.EchartView;
import com.google.gson.internal.LinkedTreeMap;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.time.DateFormatUtils;

/**
 * 流产分析类
 */

public class AbortionAnalysisComFragment extends BaseFragment {
    @BindView(R.id.total_abortion_num)
    TextView totalAbortionNum;
    @BindView(R.id.breed_abortion_num)
    TextView breedAbortionNum;
    @BindView(R.id.no_check_abortion_num)
    TextView noCheckAbortionNum;
    @BindView(R.id.already_check_abortion_num)
    TextView alreadyCheckAbortionNum;
    @BindView(R.id.later_abortion_num)
    TextView laterAbortionNum;
    @BindView(R.id.resever_abortion_num)
    TextView reseverAbortionNum;
    @BindView(R.id.already_breed_abortion_num)
    TextView alreadyBreedAbortionNum;
    @BindView(R.id.check_later_abortion_num)
    TextView checkLaterAbortionNum;
    @BindView(R.id.day_life_rate_tv)
    TextView dayLifeRateTv;
    @BindView(R.id.select_left)
    RadioButton selectLeft;
    @BindView(R.id.select_right)
    RadioButton selectRight;
    @BindView(R.id.select_group)
    RadioGroup selectGroup;
    @BindView(R.id.day_life_rate_chart)
    EchartView dayLifeRateChart;
    @BindView(R.id.day_life_rate_layout)
    LinearLayout dayLifeRateLayout;
    @BindView(R.id.month_life_rate_tv)
    TextView monthLifeRateTv;
    @BindView(R.id.range_tag)
    TextView rangeTag;
    @BindView(R.id.month_life_rate_chart)
    EchartView monthLifeRateChart;
    @BindView(R.id.month_life_rate_layout)
    LinearLayout monthLifeRateLayout;
    @BindView(R.id.range_tow_layout)
    LinearLayout rangeTowLayout;
    @BindView(R.id.range_tag_tv)
    TextView rangeTagTv;
    @BindView(R.id.range_layout)
    LinearLayout rangeLayout;
    @BindView(R.id.current_month_tag_tv)
    TextView currentMonthTagTv;
    Unbinder unbinder;
    /**
     * Both are read from the intent and default to 0 when absent; every request and the range
     * summary helper use them unchanged.
     */
    private long startTime, endTime;
    private String farmType;
    private ArrayList<String> farmIds;
    private ProgressDialog progressDialog;
    private MonthTrendChartUtil monthTrendChartUtil;
    /**
     * 1 means daily range data and 2 means year-by-month data; the value records which tab last
     * triggered a load, so a repeated tap does not request again.
     */
    private int selectType = 1;

    @Override
    public int getContentViewId() {
        return R.layout.abortion_analysis_layout;
    }

    @Override
    public void initComponent() {
        selectGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Both buttons are cleared, and then only the chosen one is checked again, so
                // exactly one shows as checked after any change.
                selectLeft.setChecked(false);
                selectRight.setChecked(false);
                switch (checkedId) {
                    case R.id.select_left:
                        // A reload happens only when switching from the other type; for example,
                        // with selectType 1, tapping left just re-checks the button.
                        if (selectType == 2) {
                            selectType = 1;
                            loadAbortionData(1);
                        }
                        selectLeft.setChecked(true);
                        break;
                    case R.id.select_right:
                        if (selectType == 1) {
                            selectType = 2;
                            loadAbortionData(2);
                        }
                        selectRight.setChecked(true);
                        break;
                }

            }
        });
    }

    @Override
    public void initData() {
        // Both types are requested up front, so both charts fill in whatever tab is selected. The
        // two responses may arrive in either order, and each one only updates its own views.
        loadAbortionData(1);
        loadAbortionData(2);

    }

    @Override
    public void initUI() {
        // The farmId extra is read, but its value is not kept.
        getActivity().getIntent().getStringExtra("farmId");
        // loadAbortionData passes this to Integer.parseInt, so a missing or non-numeric extra
        // throws NumberFormatException on the first request.
        farmType = getActivity().getIntent().getStringExtra("farmType");
        farmIds = getActivity().getIntent().getStringArrayListExtra("farmIds");
        startTime = getActivityIntent().getLongExtra("startTime", 0);
        endTime = getActivityIntent().getLongExtra("endTime", 0);
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("解析数据中...");

        adjustChartSize();
        // The helper draws type 2 data into the monthly chart and shares this fragment's progress
        // dialog.
        monthTrendChartUtil = new MonthTrendChartUtil(context, monthLifeRateChart, progressDialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The Unbinder is kept so that onDestroyView can clear every bound field.
        unbinder = ButterKnife.bind(this, view);

        return view;

    }


    /**
     * Builds one series named 流产 that maps each day, formatted yyyy-MM-dd, to that day's total.
     * For example, items with totals 2 and 3 give {day1: 2, day2: 3}. Points follow list order,
     * and a repeated date keeps the later item's value. A null or empty list returns before
     * rendering, so the chart keeps whatever it showed before.
     */
    private void showDayLifeRateChart(AbortionContrastBean data) {
        String sourceName = "流产";
        Map<String, LinkedHashMap<String, Object>> sourceMap = new LinkedTreeMap<>();
        if (data.getRangeAbortionList() == null || data.getRangeAbortionList().size() == 0) {
            return;
        }
        // count holds only the current item's total; it is reassigned on each pass, not
        // accumulated.
        int count = 0;
        LinkedHashMap<String, Object> lineMap = new LinkedHashMap<>();
        for (DayAbortionOperationReportVo item : data.getRangeAbortionList()) {
            count = getTotalAbortionNum(item);
            lineMap.put(DateFormatUtils.format(item.getDateTime(), "yyyy-MM-dd"), count);
        }
        sourceMap.put(sourceName, lineMap);
        renderChart(dayLifeRateChart, sourceMap);


    }

    /**
     * 获取流产数
     *
     * @param item
     * @return
     */
    private int getTotalAbortionNum(DayAbortionOperationReportVo item) {
        // Adds up all five abortion categories. For example, 3 + 4 + 2 + 0 + 1 = 10. The same
        // total equals the basic-dam sum plus the reserve sum used elsewhere in this class.
        return item.getGestationLaterAbortionNum() + item.getAlreadyBreedReserveAbortionNum()
                + item.getAlreadyCheckBreedAbortionNum() + item.getCheckLaterReserveAbortionNum()
                + item.getNoCheckBreedAbortionNum();
    }

    /**
     * 调整流产区间率 图表内容的大小
     */
    private void adjustChartSize() {
        // The cast requires the chart's parent to be a LinearLayout. Setting both width and height
        // to the screen width makes the chart square.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) dayLifeRateChart.getLayoutParams();
        params.width = ScreenUtil.getScreenWidth(context.getApplicationContext());
        params.height = ScreenUtil.getScreenWidth(context.getApplicationContext());
        dayLifeRateChart.setLayoutParams(params);
    }

    /**
     * excuteType selects the data set on the server call, and the callback, which captures the
     * same value, decides which views the response updates.
     */
    private void loadAbortionData(int excuteType) {
        HttpMethods.getInstance().requestAbortionTrendData(farmIds, Integer.parseInt(farmType), startTime, endTime, excuteType,
                new ProgressSubscriber<>(new SubscriberOnNextListener<AbortionContrastBean>() {
            @Override
            public void onNext(AbortionContrastBean abortionAnalysisList) {
                // Every response dismisses the shared dialog, including a null one.
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                // A null body leaves all charts and labels as they were.
                if (abortionAnalysisList == null) {
                    return;
                }
                List<DayAbortionOperationReportVo> rangeAbortionList = abortionAnalysisList.getRangeAbortionList();
//                如果类型是天的时候
                if (excuteType == 1) {
                    // The summary is built before the chart is drawn. A non-empty list that lacks
                    // data still yields zero-valued lines, while showDayLifeRateChart skips
                    // drawing an empty list.
                    buildRangeSummary(rangeAbortionList);
                    showDayLifeRateChart(abortionAnalysisList);
                }
                if (excuteType == 2) {
                    // Type 2 reads the year-by-month list, not the range list.
                    monthTrendChartUtil.buildChatDataBySourceAbortion(abortionAnalysisList.getYearByMonthAbortionList());
                    // The labels describe only the last month in the list.
                    updateAbortionSummary(abortionAnalysisList.getYearByMonthAbortionList());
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


    /**
     * Uses only the last entry. Basic dams are the later-gestation, checked-early and unchecked
     * counts; reserve dams are the mated-reserve and checked-reserve counts. For example, 3 + 2 +
     * 1 = 6 basic and 4 + 0 = 4 reserve, which matches a total of 10. A null or empty list leaves
     * the labels unchanged.
     */
    private void updateAbortionSummary(List<DayAbortionOperationReportVo> data) {
        if (data != null && data.size() > 0) {
            DayAbortionOperationReportVo item = data.get(data.size() - 1);
            int basicDam = item.getGestationLaterAbortionNum() + item.getAlreadyCheckBreedAbortionNum()
                    + item.getNoCheckBreedAbortionNum();
            int resever = item.getAlreadyBreedReserveAbortionNum() + item.getCheckLaterReserveAbortionNum();
            totalAbortionNum.setText("总流产：" + getTotalAbortionNum(item) + "只");
            breedAbortionNum.setText("基础母羊：" + basicDam + "只");
            reseverAbortionNum.setText("后备母羊：" + resever + "只");
            noCheckAbortionNum.setText("未检母羊：" + item.getNoCheckBreedAbortionNum() + "只");
            alreadyCheckAbortionNum.setText("已检妊娠前期：" + item.getAlreadyCheckBreedAbortionNum() + "只");
            laterAbortionNum.setText("妊娠后期：" + item.getGestationLaterAbortionNum() + "只");
            alreadyBreedAbortionNum.setText("后备已配：" + item.getAlreadyBreedReserveAbortionNum() + "只");
            checkLaterAbortionNum.setText("后备检后：" + item.getCheckLaterReserveAbortionNum() + "只");
        }
    }

    /**
     * The option is loaded now and again each time the web page finishes loading, so a page that
     * completes after this call still gets the data. The client shows the dialog when loading
     * starts and dismisses it when loading ends. Each call replaces the previous client, and the
     * new one holds this call's data.
     */
    private void renderChart(EchartView lineChart, Map<String, LinkedHashMap<String, Object>> data) {
        lineChart.loadOption(EchartOptionUtil.getDoubleLineTimeChartOptions("", data, "只"));
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        lineChart.setWebViewClient(new WebViewClient() {

            //页面加载完成时的处理
            @Override
            public void onPageFinished(WebView view, String url) {
                lineChart.loadOption(EchartOptionUtil.getDoubleLineTimeChartOptions("", data, "只"));
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
            }

            //加载页面时你的处理
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                //显示加载对话框
                if (progressDialog != null && !progressDialog.isShowing()) {
                    progressDialog.show();
                }
                super.onPageStarted(view, url, favicon);
            }
        });
    }

    /**
     * 显示当前区间的成活率
     *
     * @param data
     */
    private void showRangeRate(List<String> data) {
        // The title uses the current system month, not the selected range; in March, for example,
        // it reads 03月份妊娠率率.
        currentMonthTagTv.setText(DateFormatUtils.format(System.currentTimeMillis(), "MM") + "月份妊娠率率");
        // A new helper is made on each call; it fills rangeLayout and rangeTagTv for the stored
        // start and end times.
        RangeAnalysisRateUtil util = new RangeAnalysisRateUtil(context, rangeLayout, startTime, endTime, "成活率", rangeTagTv);
        util.show(data);
    }

    /**
     * 构建区间数据统计信息
     *
     * @param rangeAbortionList
     */
    private void buildRangeSummary(List<DayAbortionOperationReportVo> rangeAbortionList) {
        // Sums each category over every day in the range and formats three summary lines. A null
        // list yields an empty summary, but that empty summary is still passed to showRangeRate.
        int breedNum = 0;
        int reserveNum = 0;
        int noCheckBreed = 0;
        int alreadyCheckBreed = 0;
        int laterBreedNum = 0;
        int alreadyReserveNum = 0;
        int checkAfterReserveNum = 0;
        int totalAbortionNum = 0;

        List<String> summary = new ArrayList<>();
        if (rangeAbortionList != null) {
            for (DayAbortionOperationReportVo dayItem : rangeAbortionList) {
                //基础母羊
                breedNum = breedNum + dayItem.getGestationLaterAbortionNum() + dayItem.getAlreadyCheckBreedAbortionNum()
                        + dayItem.getNoCheckBreedAbortionNum();
                //后备母羊
                reserveNum = reserveNum + dayItem.getAlreadyBreedReserveAbortionNum() + dayItem.getCheckLaterReserveAbortionNum();

                // For each day this equals that day's basic plus reserve counts, so the final
                // total is breedNum + reserveNum.
                totalAbortionNum = totalAbortionNum + getTotalAbortionNum(dayItem);
                noCheckBreed = noCheckBreed + dayItem.getNoCheckBreedAbortionNum();
                alreadyCheckBreed = alreadyCheckBreed + dayItem.getAlreadyCheckBreedAbortionNum();
                laterBreedNum = laterBreedNum + dayItem.getGestationLaterAbortionNum();
                alreadyReserveNum = alreadyReserveNum + dayItem.getAlreadyBreedReserveAbortionNum();
                checkAfterReserveNum = checkAfterReserveNum + dayItem.getCheckLaterReserveAbortionNum();

            }
            // For example, totals of 10, 6 and 4 give 总流产：10只(基础母羊：6只 ; 后备母羊：4只).
            summary.add("总流产：" + totalAbortionNum + "只(基础母羊：" + breedNum + "只 ; " + "后备母羊：" + reserveNum + "只" + ")");
            summary.add("未检母羊：" + noCheckBreed + "只 ; " + "已检妊娠前期：" + alreadyCheckBreed + "只 ; " + "妊娠后期：" + laterBreedNum + "只");
            summary.add("后备已配：" + alreadyReserveNum + "只 ; " + "后备检后：" + checkAfterReserveNum + "只");
        }
        showRangeRate(summary);
    }

    /**
     * 处理内存泄露
     *
     * @param lineChart
     */
    private void releaseChart(EchartView lineChart) {
        // The null check matters because unbind sets these fields to null. When onDestroy runs
        // after onDestroyView, both calls end here and do nothing.
        if (lineChart != null) {
            // The chart is removed from its parent before it is destroyed, so the view tree no
            // longer holds it.
            ViewParent parent = lineChart.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(lineChart);
            }

            lineChart.stopLoading();
            lineChart.getSettings().setJavaScriptEnabled(false);
            lineChart.clearHistory();
            lineChart.clearView();
            lineChart.removeAllViews();

            // Any exception from destroy is printed and ignored, so teardown goes on.
            try {
                lineChart.destroy();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Normally these fields are already null after onDestroyView's unbind, so these calls fall
        // through the null check.
        releaseChart(dayLifeRateChart);
        releaseChart(monthLifeRateChart);
    }

    @Override
    public void onDestroyView() {
        // The base class unbinds the same views in super.onDestroyView(), so the charts are
        // released before it.
        releaseChart(dayLifeRateChart);
        releaseChart(monthLifeRateChart);
        super.onDestroyView();
        // This sets every bound field to null. A second unbind throws IllegalStateException.
        unbinder.unbind();
    }
}
