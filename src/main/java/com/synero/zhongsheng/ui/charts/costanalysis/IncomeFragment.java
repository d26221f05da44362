/*
 * Shows income per sale category for a chosen date range as a pie chart in an EchartView, plus up
 * to five text summary lines. initUI wires a start/end date selector whose two listeners both call
 * initData, which requests that range from HttpMethods.selectCostAnalysis. On success the result
 * is copied into incomeList and passed to showIncomeData, which rebuilds the saleCategories and
 * prices arrays, fills the five text views and loads the chart options. The chart's WebViewClient
 * reads the same two arrays when its page finishes, so data that arrives before or after the page
 * loads still reaches the chart.
 */
package com.synero.zhongsheng.ui.charts.costanalysis;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.synero.zhongsheng.base.BaseFragment;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.ui.charts.costanalysis.model.IncomeAnalysisVo;
import com.synero.zhongsheng.ui.charts.costanalysis.model.IncomeAnalysisVoList;
import com.synero.zhongsheng.util.DoubleUtil;
import com.synero.zhongsheng.util.EchartOptionUtil;
import com.synero.zhongsheng.util.LogUtils;
import com.synero.zhongsheng.util.ScreenUtil;
import com.synero.zhongsheng.util.SelectStart2EndTimeUtil;
import com.synero.zhongsheng.view.EchartView;
import com.junmu.zy.R;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

public class IncomeFragment extends BaseFragment {
    @BindView(R.id.analysic_pie_chart)
    EchartView mChart;

    @BindView(R.id.start_time_tv)
    TextView startTimeTv;
    @BindView(R.id.end_time_tv)
    TextView endTimeTv;
    @BindView(R.id.analysic_total_one_tv)
    TextView analysicTotalOneTv;
    @BindView(R.id.analysic_total_tow_tv)
    TextView analysicTotalTowTv;
    @BindView(R.id.analysic_total_three_tv)
    TextView analysicTotalThreeTv;
    @BindView(R.id.analysic_total_four_tv)
    TextView analysicTotalFourTv;
    @BindView(R.id.analysic_total_five_tv)
    TextView analysicTotalFiveTv;
    /**
     * Shown when the chart page starts loading; dismissed either by onPageFinished or at the end
     * of showIncomeData.
     */
    private ProgressDialog progressDialog;

    private SelectStart2EndTimeUtil timeSelector;
    private boolean chartLoaded;
    /**
     * Set in onCreateView and released in onDestroyView.
     */
    private Unbinder unbinder;

    @Override
    public int getContentViewId() {
        return R.layout.income_analysic_layout;
    }

    @Override
    public void initUI() {
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("解析数据中...");

        timeSelector = new SelectStart2EndTimeUtil();
        // The year offset and both listeners are set before timeSelector.initData below, which
        // receives the two text views it fills.
        timeSelector.pushForwardYear(-1);
        // Changing either bound re-runs the whole query, so each selection refetches and redraws
        // everything.
        timeSelector.setOnStartTimeListen(new SelectStart2EndTimeUtil.OnStartTimeListener() {
            @Override
            public void onClickSelectStartListne() {
                initData();
            }
        });
        timeSelector.setOnEndtTimeListen(new SelectStart2EndTimeUtil.OnEndTimeListener() {
            @Override
            public void onClickSelectEndtListne() {
                initData();
            }
        });

        timeSelector.initData(context, startTimeTv, endTimeTv);
    }

    @Override
    public void initComponent() {
        setupChart();
    }

    @Override
    public void initData() {
        Long startTimeLong = timeSelector.getStartTimeLong();
        Long endTimeLong = timeSelector.getEndTimeLong();

        // ProgressSubscriber takes the context and routes the response to onNext, or a failure to
        // onError.
        HttpMethods.getInstance().selectCostAnalysis(startTimeLong, endTimeLong, new ProgressSubscriber<IncomeAnalysisVoList>(new SubscriberOnNextListener<IncomeAnalysisVoList>() {
            @Override
            public void onNext(IncomeAnalysisVoList bulls) {
                // Clearing first makes each response replace the previous one rather than append
                // to it.
                incomeList.clear();
                incomeList.addAll(bulls.getIncomeAnalysisVos());

                showIncomeData(incomeList);
            }

            @Override
            public void onError(ApiException e) {
                // On failure only a toast appears, and the chart and text views keep their
                // previous contents.
                showToast(e.message);
            }
        }, context));
    }

    /**
     * Parallel arrays of the same length, indexed together. They stay null until the first
     * showIncomeData call, which is what onPageFinished checks.
     */
    private String[] saleCategories;
    private Object[] prices;

    /**
     * Makes the chart a square 90% of the screen width, e.g. 1080 px → 972 × 972. The cast
     * requires the chart's parent to be a RelativeLayout.
     */
    private void setupChart() {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mChart.getLayoutParams();
        layoutParams.width = (int) ((double) ScreenUtil.getScreenWidth(context.getApplicationContext()) * 0.9);
        layoutParams.height = (int) ((double) ScreenUtil.getScreenWidth(context.getApplicationContext()) * 0.9);
        mChart.setLayoutParams(layoutParams);

        mChart.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                chartLoaded = true;
                // No data yet: the dialog is closed, and showIncomeData loads the options later.
                if(saleCategories == null || prices == null) {
                    progressDialog.dismiss();
                    return;
                }

                // Uses the same arguments as showIncomeData, so both paths render the chart
                // identically.
                mChart.loadOption(EchartOptionUtil.getPieChartOptions(saleCategories, prices, "", "收入", true, 60, 90));
                super.onPageFinished(view, url);
                // The dialog from onPageStarted is dismissed here whether or not data exists;
                // showIncomeData also dismisses it.
                progressDialog.dismiss();
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                progressDialog.show();
                super.onPageStarted(view, url, favicon);
            }
        });
    }

    private List<IncomeAnalysisVo> incomeList = new ArrayList<>();
    /**
     * Each item becomes one chart slice and one text line. An empty category is charted as "未知"
     * and a null price as 0. A null list yields empty arrays and five blank text views.
     */
    public void showIncomeData(List<IncomeAnalysisVo> list) {
        totalPrice = 0;

        List<String> tempTotal = new ArrayList<>();

        int count = 0;
        if(list != null) count = list.size();

        // Arrays are reallocated on every call, so a shorter result leaves no stale slices.
        saleCategories = new String[count];
        prices = new Object[count];

        if(list != null) {
            int j = 0;
            for (IncomeAnalysisVo item : list) {

                Float price = item.getPrice();

                if (TextUtils.isEmpty(item.getSaleCategory())) {
                    saleCategories[j] = "未知";
                } else {
                    saleCategories[j] = item.getSaleCategory();
                }

                if (price == null) {
                    // Stored as a boxed Integer 0, whereas non-null prices are stored as their
                    // Float.
                    prices[j] = 0;
                } else {
                    prices[j] = price;
                }

                j++;
                if(item.getPrice() != null) {
                    totalPrice = (float) DoubleUtil.sum(totalPrice, item.getPrice().floatValue());
                }

                // The text uses the raw category, not the substituted label. The price is rounded
                // half-up to one decimal through its string form, e.g. 12.35f → "12.35" → 12.4,
                // giving "  Category:  12.4  元".
                String itemStr = "  " + item.getSaleCategory() + ":  " + new BigDecimal(price == null ? "0" : item.getPrice() + "").setScale(1, RoundingMode.HALF_UP) + "  元";
                tempTotal.add(itemStr);
            }

        }

        // There are exactly five slots. Items past the fifth appear only in the chart, and unused
        // slots are set to "" so text from an earlier, longer result is cleared; e.g. three items
        // blank slots four and five.
        for(int i = 0; i < 5; i++) {
            String itemStr = i < tempTotal.size() ? tempTotal.get(i) : "";
            switch (i) {
                case 0:
                    analysicTotalOneTv.setText(itemStr);
                    break;
                case 1:
                    analysicTotalTowTv.setText(itemStr);
                    break;
                case 2:
                    analysicTotalThreeTv.setText(itemStr);
                    break;
                case 3:
                    analysicTotalFourTv.setText(itemStr);
                    break;
                case 4:
                    analysicTotalFiveTv.setText(itemStr);
                    break;
                default:
                    break;
            }
        }

        LogUtils.i("--数据==" + saleCategories.length + "=yyy=" + prices.length);
        // Loaded immediately. onPageFinished also loads from these fields, so whichever happens
        // later still shows the latest data.
        mChart.loadOption(EchartOptionUtil.getPieChartOptions(saleCategories, prices, "", "收入", true, 60, 90));


        if(progressDialog != null) {
            progressDialog.dismiss();
        }
    }




    private float totalPrice = 0;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding happens after super creates the view, filling the @BindView fields through
        // IncomeFragment_ViewBinding.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the bound views. A second unbind throws IllegalStateException.
        unbinder.unbind();
    }
}
