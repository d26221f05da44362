/*
 * Draws a pie chart of sheep counts by growth status inside an EchartView web page, with a
 * progress dialog shown while the page loads. initComponent hooks the page-load callbacks, initUI
 * creates the dialog and sizes the chart, and updateChartData turns a list of counts into label
 * and value arrays plus a total. Those arrays are shared between both paths. Whichever of page
 * load and data arrival comes later pushes the chart options, so data that arrives before the page
 * finishes is drawn once the page completes.
 */
package com.synero.zhongsheng.ui.charts.growthstatus.fragment;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.base.BaseFragment;
import com.synero.zhongsheng.model.charts.sheepgrowthstatus.GrowthStatusCount;
import com.synero.zhongsheng.util.EchartOptionUtil;
import com.synero.zhongsheng.util.LogUtils;
import com.synero.zhongsheng.util.ScreenUtil;
import com.synero.zhongsheng.util.SheepGrowthTypeUtil;
import com.synero.zhongsheng.view.EchartView;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.List;

public class SheepGrouwthChartFragment extends BaseFragment {
    /**
     * Sum of the non-null, non-zero counts from the last updateChartData call, shown in the chart
     * title; it is reset to 0 at the start of each call.
     */
    private Integer totalCount = 0;
    @BindView(R.id.sheep_growth_status_chart)
    EchartView mChart;
    // 分类名称
    private String[] categoryNames;
    // 分类的值
    private Object[] categoryValues;
    /**
     * Created in initUI, shown when a page starts loading, and dismissed when chart options are
     * loaded.
     */
    private ProgressDialog progressDialog12;
    private boolean pageFinished;
    @Override
    public void initComponent() {
        // Options can only be drawn once the HTML has loaded, so the page-finished callback
        // replays any data that arrived earlier.
        mChart.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                LogUtils.i("--chartonPageFinished");
                pageFinished = true;

                // the html is loaded;
                if (categoryNames != null && categoryValues != null) {
                    mChart.loadOption(EchartOptionUtil.getPieChartOptions(categoryNames, categoryValues, "分布图<共"+String.valueOf(totalCount)+"只>", "状态：", true, 40, 80));
                    super.onPageFinished(view, url);
                    progressDialog12.dismiss();
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // The guard stops a repeated page start from showing the dialog twice, and stops a
                // start before initUI from touching a null dialog.
                if (progressDialog12 != null && !progressDialog12.isShowing()){
                    progressDialog12.show();
                }
                super.onPageStarted(view, url, favicon);
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void initUI() {
        progressDialog12 = new ProgressDialog(context);
        progressDialog12.setMessage("解析数据中...");

        adjustChartSize();
    }

    // 注解管理工具
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    // 微调宽高
    private void adjustChartSize() {
        // The cast assumes the chart's parent is a LinearLayout; any other parent type throws
        // ClassCastException here.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mChart.getLayoutParams();
        layoutParams.width = ScreenUtil.getScreenWidth(context.getApplicationContext()) * 1;
        // Height is 75% of the screen, truncated to an int: a 1920-pixel-high screen gives 1440.
        layoutParams.height = (int) (ScreenUtil.getScreenHeight(context.getApplicationContext()) * 0.75);
        mChart.setLayoutParams(layoutParams);
    }

    @Override
    public int getContentViewId() {
        return R.layout.sheep_grouwth_chart_layout;
    }

    /**
     * Keeps only entries whose count is non-null and non-zero and copies them into new objects. It
     * then fills categoryNames and categoryValues index by index and sums the total. Example:
     * counts 3, null, 0, 5 give two slices with values 3 and 5 and a title reading 共8只. A null
     * list gives empty arrays and a total of 0.
     */
    public void updateChartData(List<GrowthStatusCount> growthStatusCounts) {
        totalCount = 0;
        List<GrowthStatusCount> growthStatusCounts1 = new ArrayList<>();
        int bigTypeSize = 0;

        if (growthStatusCounts != null) {
            for (int i = 0; i < growthStatusCounts.size(); i++) {
                if (growthStatusCounts.get(i).getCounts() != null && growthStatusCounts.get(i).getCounts() != 0) {
                    bigTypeSize++;
                    GrowthStatusCount growthStatusCount = new GrowthStatusCount();
                    growthStatusCount.setStatus(growthStatusCounts.get(i).getStatus());
                    growthStatusCount.setCounts(growthStatusCounts.get(i).getCounts());

                    growthStatusCounts1.add(growthStatusCount);
                }
            }
        }

        categoryNames = new String[bigTypeSize];
        categoryValues = new Object[bigTypeSize];
        for (int i = 0; i < bigTypeSize; i++) {
            categoryNames[i] = SheepGrowthTypeUtil
                    .getBigAndSmallGradeStrByType(growthStatusCounts1.get(i).getSheepBigType(), growthStatusCounts1.get(i).getSheepGrowthType());
            categoryValues[i] = growthStatusCounts1.get(i).getCounts();

            totalCount += growthStatusCounts1.get(i).getCounts();
        }

        LogUtils.i("--数据==" + categoryNames.length + "=yyy=" + categoryValues.length);

        LogUtils.i("--chartsetData");

        // 更新网页上的数据
        mChart.loadOption(EchartOptionUtil.getPieChartOptions(categoryNames, categoryValues, "分布图<" + "共"+totalCount+"只>", "状态：", true, 60, 90));
        if (progressDialog12 != null) {
            progressDialog12.dismiss();
        }
    }

    @Override
    public void onDestroyView() {
        // The base class unbinds the same views in super.onDestroyView(), so the chart is
        // released before it.
        try {
            // The catch lets super.onDestroyView run even if tearing down the web view throws, and
            // the null check makes a second call a no-op.
            if (mChart != null) {
                mChart.removeAllViews();
                mChart.destroy();
                mChart = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();

    }
}
