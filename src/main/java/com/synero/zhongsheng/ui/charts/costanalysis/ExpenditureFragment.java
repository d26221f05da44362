/*
 * Shows a cost breakdown for a chosen start-to-end time range. Changing the range sends a server
 * query, and each response becomes per-category text rows, overall totals and a radar chart drawn
 * in a web-based chart view. initData sends the query, and its success callback refills
 * expenditureVos and passes it to showExpenditureData. That method rebuilds the shared priceList,
 * userPriceList and chartData lists, fills the text views and calls updateChart. The chart's
 * WebViewClient also redraws from those same lists whenever its page finishes loading, so data
 * that arrives before the page is ready still appears once it loads.
 */
package com.synero.zhongsheng.ui.charts.costanalysis;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.widget.AppCompatSpinner;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.synero.zhongsheng.base.BaseFragment;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.ui.charts.costanalysis.model.ExpenditureAnalysisList;
import com.synero.zhongsheng.ui.charts.costanalysis.model.ExpenditureAnalysisVo;
import com.synero.zhongsheng.util.DoubleUtil;
import com.synero.zhongsheng.util.EchartOptionUtil;
import com.synero.zhongsheng.util.SelectStart2EndTimeUtil;
import com.synero.zhongsheng.view.EchartView;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.junmu.zy.R;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 支出构成
 */

public class ExpenditureFragment extends BaseFragment {

    /**
     * These view fields are set by the generated binding in onCreateView and set back to null in
     * onDestroyView, so they are null outside that window.
     */
    @BindView(R.id.start_time_tv)
    TextView startTimeTv;
    @BindView(R.id.start_time_linear)
    LinearLayout startTimeLinear;
    /**
     * Returned by ButterKnife.bind in onCreateView and used in onDestroyView to null every bound
     * view field.
     */
    Unbinder unbinder;
    @BindView(R.id.end_time_tv)
    TextView endTimeTv;
    @BindView(R.id.end_time_linear)
    LinearLayout endTimeLinear;
    @BindView(R.id.analysic_pie_chart)
    EchartView mChart;
    @BindView(R.id.sheep_varieties_tag)
    TextView sheepVarietiesTag;
    @BindView(R.id.sheep_varieties_sp)
    AppCompatSpinner sheepVarietiesSp;
    @BindView(R.id.analysic_total_tv_feed)
    TextView analysicTotalTvFeed;
    @BindView(R.id.analysic_total_tv_feed_out)
    TextView analysicTotalTvFeedOut;
    @BindView(R.id.analysic_total_tv_feed_in)
    TextView analysicTotalTvFeedIn;
    @BindView(R.id.analysic_total_tv_drugs)
    TextView analysicTotalTvDrugs;
    @BindView(R.id.analysic_total_tv_drugs_out)
    TextView analysicTotalTvDrugsOut;
    @BindView(R.id.analysic_total_tv_drugs_in)
    TextView analysicTotalTvDrugsIn;
    @BindView(R.id.analysic_total_tv_impurity)
    TextView analysicTotalTvImpurity;
    @BindView(R.id.analysic_total_tv_impurity_out)
    TextView analysicTotalTvImpurityOut;
    @BindView(R.id.analysic_total_tv_impurity_in)
    TextView analysicTotalTvImpurityIn;
    @BindView(R.id.analysic_total_tv)
    TextView analysicTotalTv;
    @BindView(R.id.analysic_total_tv_out)
    TextView analysicTotalTvOut;
    @BindView(R.id.analysic_total_tv_in)
    TextView analysicTotalTvIn;
    @BindView(R.id.line)
    TextView line;
    @BindView(R.id.analysic_total_tv_feed_loss)
    TextView analysicTotalTvFeedLoss;
    @BindView(R.id.analysic_total_tv_drugs_loss)
    TextView analysicTotalTvDrugsLoss;
    @BindView(R.id.analysic_total_tv_impurity_loss)
    TextView analysicTotalTvImpurityLoss;
    @BindView(R.id.analysic_total_tv_loss)
    TextView analysicTotalTvLoss;
    /**
     * Holds the latest server response; it is cleared and refilled on each successful query before
     * being rendered.
     */
    private List<ExpenditureAnalysisVo> expenditureVos = new ArrayList<>();
    /**
     * Radar indicator entries, each a map with a "name" and a "max"; rebuilt with three entries on
     * every render and read by both updateChart and onPageFinished.
     */
    List<Map<String, Object>> chartData = new ArrayList<>();
    /**
     * Purchase price per category, in the order the response lists them; index i here matches
     * index i in userPriceList.
     */
    List<Float> priceList = new ArrayList<>();
    /**
     * Usage price per category, kept parallel to priceList.
     */
    List<Float> userPriceList= new ArrayList<>();;

    /**
     * Created in initUI; onPageStarted calls show on it without a null check, so initUI must have
     * run before the chart page starts loading.
     */
    private ProgressDialog progressDialog;
    private SelectStart2EndTimeUtil timeUtil;
    private boolean pageLoaded;

    /**
     * Hooks the chart view's page callbacks so the radar chart is drawn from the current lists
     * whenever the chart page finishes loading, whenever query results arrive.
     */
    private void initChartListener(){
        mChart.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                progressDialog.show();
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                pageLoaded = true;
                // The lists are created with the fragment, so before the first response this draws
                // from empty lists; the dialog is dismissed only inside this branch.
                if (priceList != null && chartData != null && userPriceList != null) {
                    mChart.loadJson(EchartOptionUtil.getRadarChartOptions(priceList, userPriceList, chartData,"支出"));
                    super.onPageFinished(view, url);
                    progressDialog.dismiss();
                }
            }

        });
    }

    @Override
    public int getContentViewId() {
        return R.layout.expenditure_analysis_layout;
    }

    @Override
    public void initUI() {
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("解析数据中...");

        // Both the start and end listeners re-run initData, so changing either bound sends a new
        // query for the whole range.
        timeUtil = new SelectStart2EndTimeUtil();
        timeUtil.pushForwardYear(-1);
        timeUtil.setOnStartTimeListen(new SelectStart2EndTimeUtil.OnStartTimeListener() {
            @Override
            public void onClickSelectStartListne() {
                initData();
            }
        });
        timeUtil.setOnEndtTimeListen(new SelectStart2EndTimeUtil.OnEndTimeListener() {
            @Override
            public void onClickSelectEndtListne() {
                initData();
            }
        });
        timeUtil.initData(context, startTimeTv, endTimeTv);
    }

    @Override
    public void initComponent() {
        // Only wires the chart callbacks; data loading is driven by initData and the time
        // listeners.
        initChartListener();
    }

    @Override
    public void initData() {
        // Both bounds come from the picker as boxed Longs and go straight into the server call.
        Long startTime = timeUtil.getStartTimeLong();
        Long endTime = timeUtil.getEndTimeLong();
        // onNext receives the parsed list; onError only shows the ApiException message as a toast,
        // so the previous display stays as it was.
        HttpMethods.getInstance().selectExpenditureAnalysis(startTime, endTime, new ProgressSubscriber<>(new SubscriberOnNextListener<ExpenditureAnalysisList>() {
            @Override
            public void onNext(ExpenditureAnalysisList expenditureAnalysisList) {
                // Clearing before addAll makes a new range replace the previous results instead of
                // appending to them.
                expenditureVos.clear();
                expenditureVos.addAll(expenditureAnalysisList.getExpenditureAnalysisVos());
                showExpenditureData(expenditureVos);
            }

            @Override
            public void onError(ApiException e) {
                showToast(e.message);
            }
        },context));
    }


    /**
     * 显示支出成本构成
     */
    public void showExpenditureData(List<ExpenditureAnalysisVo> expenditureVos) {
        // The shared lists are cleared first; otherwise each query would add another set of
        // categories on top of the last one.
        chartData.clear();
        priceList.clear();
        userPriceList.clear();

        int size = expenditureVos.size();//实体class长度
        List<Integer> list = new ArrayList<>();
        StringBuilder sb = new StringBuilder();
        // Running totals across all categories for purchase, usage and loss amounts, each summed
        // through DoubleUtil.sum and cast back to float.
        float totalCheckedPriceFeed = 0;
        float totalUserPriceFeed = 0;
        float totalLossPriceFeed= 0;
        for (int i = 0; i < size; i++) {
            //循环出饼状图颜色
            for (int c : ColorTemplate.VORDIPLOM_COLORS) {
                list.add(c);
            }

            // Each category adds its price to the purchase total and to priceList at the same
            // index as its userPriceList entry.
            float totalPrice = expenditureVos.get(i).getPrice();
            totalCheckedPriceFeed = (float) DoubleUtil.sum(totalPrice, totalCheckedPriceFeed);
            priceList.add(totalPrice);

            float totalUserPrice = expenditureVos.get(i).getUserPrice();
            totalUserPriceFeed = (float) DoubleUtil.sum(totalUserPrice, totalUserPriceFeed);
            userPriceList.add(totalUserPrice);

            // A null loss price counts as 0, both in the total and in the displayed text.
            float lossPrice = expenditureVos.get(i).getLossPrice() == null ? 0F : expenditureVos.get(i).getLossPrice();
            totalLossPriceFeed = (float) DoubleUtil.sum(lossPrice, totalLossPriceFeed);


            String totalPriceStr = "";
            String totalUserUsePriceSre = "";
            float lossPriceFloat = expenditureVos.get(i).getLossPrice() == null ? 0F : expenditureVos.get(i).getLossPrice();
            String lossPriceStr = "";
            // Amounts under 10000 are shown in 元, and larger ones are divided by 10000 and shown
            // in 万元. For example, 25000 becomes 2.5 and shows as "2.5  万元", while 9999.5 stays
            // "9999.5  元". The pattern prints no grouping separators and at most four fraction
            // digits.
            if (expenditureVos.get(i).getPrice() < 10000F) {
                totalPriceStr = new DecimalFormat("#####.####").format(expenditureVos.get(i).getPrice()) + "  元";
            } else {
                totalPriceStr = new DecimalFormat("#####.####").format((expenditureVos.get(i).getPrice()) / 10000) + "  万元";
            }
            if (expenditureVos.get(i).getUserPrice() < 10000F) {
                totalUserUsePriceSre = new DecimalFormat("#####.####").format(expenditureVos.get(i).getUserPrice()) + "  元";
            } else {
                totalUserUsePriceSre = new DecimalFormat("#####.####").format((expenditureVos.get(i).getUserPrice()) / 10000) + "  万元";
            }

            if (lossPriceFloat < 10000F) {
                lossPriceStr = new DecimalFormat("#####.####").format(expenditureVos.get(i).getLossPrice() == null ? 0F : expenditureVos.get(i).getLossPrice()) + "  元";
            } else {
                lossPriceStr = new DecimalFormat("#####.####").format((expenditureVos.get(i).getLossPrice() == null ? 0F : expenditureVos.get(i).getLossPrice()) / 10000) + "  万元";
            }

            sb.append(expenditureVos.get(i).getExpenditureCategory() + "  采购支出： " + totalPriceStr);

            sb.append("  使用支出： " + totalUserUsePriceSre + "  " +  "报损支出： " + lossPriceStr+ "\n");
            // Only the categories "饲料", "兽药" and "杂物" fill a detail row. Any other category still
            // counts toward the totals and the chart lists but gets no row. A row whose category
            // is absent from a response keeps the text it had before.
            if (TextUtils.equals(expenditureVos.get(i).getExpenditureCategory(), "饲料")) {
                analysicTotalTvFeed.setText("饲料");
                analysicTotalTvFeedOut.setText("采购支出： " + totalPriceStr);
                analysicTotalTvFeedIn.setText("使用支出： " + totalUserUsePriceSre);
                analysicTotalTvFeedLoss.setText( "报损支出： " + lossPriceStr);

            } else if (TextUtils.equals(expenditureVos.get(i).getExpenditureCategory(), "兽药")) {
                analysicTotalTvDrugs.setText("兽药");
                analysicTotalTvDrugsOut.setText("采购支出： " + totalPriceStr);
                analysicTotalTvDrugsIn.setText("使用支出： " + totalUserUsePriceSre);
                analysicTotalTvDrugsLoss.setText( "报损支出： " + lossPriceStr);
            } else if (TextUtils.equals(expenditureVos.get(i).getExpenditureCategory(), "杂物")) {
                // The "杂物" row is labelled "物品", the same name the third radar indicator uses.
                analysicTotalTvImpurity.setText("物品");
                analysicTotalTvImpurityOut.setText("采购支出： " + totalPriceStr);
                analysicTotalTvImpurityIn.setText("使用支出： " + totalUserUsePriceSre);
                analysicTotalTvImpurityLoss.setText( "报损支出： " + lossPriceStr);

            }

        }

        /**
         *雷达图 max属性手动设置
         */
        Map<String, Object> mapODar1 = new HashMap<>();
        // The three indicators always appear in this order. Each takes the summed purchase total
        // as its max, so purchases of 300, 500 and 200 give every indicator a max of 1000.
        mapODar1.put("name", "饲料");
        mapODar1.put("max", totalCheckedPriceFeed);
        chartData.add(mapODar1);

        Map<String, Object> mapODar2 = new HashMap<>();
        mapODar2.put("name", "兽药");
        mapODar2.put("max", totalCheckedPriceFeed);
        chartData.add(mapODar2);

        Map<String, Object> mapODar3 = new HashMap<>();
        mapODar3.put("name", "物品");
        mapODar3.put("max", totalCheckedPriceFeed);
        chartData.add(mapODar3);

        String totalCheckedPriceFeedStr = "";
        String totalUserUseFeedSre = "";
        String totalLossPriceStr = "";
        // Totals use the same 10000 threshold, so summed purchases of 12000 show as "1.2  万元".
        // With an empty response every total stays 0 and falls in the 元 branch.
        if (totalCheckedPriceFeed < 10000F) {
            totalCheckedPriceFeedStr = new DecimalFormat("#####.####").format(totalCheckedPriceFeed) + "  元";
        } else {
            totalCheckedPriceFeedStr = new DecimalFormat("#####.####").format(totalCheckedPriceFeed / 10000) + "  万元";
        }
        if (totalUserPriceFeed < 10000F) {
            totalUserUseFeedSre = new DecimalFormat("#####.####").format(totalUserPriceFeed) + "  元";
        } else {
            totalUserUseFeedSre = new DecimalFormat("#####.####").format(totalUserPriceFeed / 10000) + "  万元";
        }
        if (totalLossPriceFeed < 10000F) {
            totalLossPriceStr = new DecimalFormat("#####.####").format(totalLossPriceFeed) + "  元";
        } else {
            totalLossPriceStr = new DecimalFormat("#####.####").format(totalLossPriceFeed / 10000) + "  万元";
        }
        sb.append("总采购支出：" + totalCheckedPriceFeedStr + "  总使用支出：" + totalUserUseFeedSre + "\n");

        // The totals row is rewritten on every render, even when the response has no categories.
        analysicTotalTv.setText("总计");
        analysicTotalTvOut.setText("总采购支出：" + totalCheckedPriceFeedStr);
        analysicTotalTvIn.setText("总使用支出：" + totalUserUseFeedSre);
        analysicTotalTvLoss.setText("总报损支出："+totalLossPriceStr);

        updateChart();
    }

    /**
     * Draws the radar chart from the current lists and dismisses the dialog. If this runs before
     * the chart page has loaded, onPageFinished draws again from the same lists.
     */
    private void updateChart() {
        if (priceList != null && chartData != null && userPriceList != null) {
            mChart.loadJson(EchartOptionUtil.getRadarChartOptions(priceList,userPriceList, chartData,"支出"));
        }
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class inflates the layout; binding must follow so the annotated fields point at
        // views in this inflated tree.
        View inflate = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    public void onDestroyView() {
        // unbind sets every bound view field to null and throws IllegalStateException if it is
        // called a second time.
        super.onDestroyView();
        unbinder.unbind();
    }
}
