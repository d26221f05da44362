/*
 * Draws one smooth line per series in an EchartView, which this fragment drives as a WebView.
 * setChartData turns each DoubleLineBean into one x label in categoryNames and one slot in each
 * seriesData array; a bean holds an x label plus parallel lists of series names and y values.
 * buildOption turns these into a GsonOption with a category x axis and a value y axis.
 * onPageFinished reloads that option from the stored fields after each page load. The progress
 * dialog from initUI is shown when a page starts and dismissed after data arrives or a page
 * finishes.
 */
package com.synero.zhongsheng.fragment;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.base.BaseFragment;
import com.synero.zhongsheng.model.DoubleLineBean;
import com.synero.zhongsheng.util.LogUtils;
import com.synero.zhongsheng.util.ScreenUtil;
import com.synero.zhongsheng.view.EchartView;
import com.github.abel533.echarts.Grid;
import com.github.abel533.echarts.Legend;
import com.github.abel533.echarts.axis.AxisLabel;
import com.github.abel533.echarts.axis.CategoryAxis;
import com.github.abel533.echarts.axis.ValueAxis;
import com.github.abel533.echarts.code.AxisType;
import com.github.abel533.echarts.code.Orient;
import com.github.abel533.echarts.code.SeriesType;
import com.github.abel533.echarts.code.Tool;
import com.github.abel533.echarts.code.Trigger;
import com.github.abel533.echarts.code.X;
import com.github.abel533.echarts.json.GsonOption;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class ChartDoubleLineFragment extends BaseFragment {
    @BindView(R.id.pie_chart)
    public EchartView mChart;
       /**
        * 0 means no caller size was given; see updateLayoutSize.
        */
       private int chartHeight;
    private int chartWidth;
    private boolean pageFinished;
    private ProgressDialog progressDialog;
    private String[] categoryNames;
    /**
     * A TreeMap, so lines and legend entries follow key order. Entries are cleared at the start
     * of each setChartData call.
     */
    Map<String, Object[]> seriesData=new TreeMap<>();
    private String axisName;
    /**
     * With more than 4 categories, interval is the count divided by 4, thinning the x labels: 24
     * categories give 6 and 10 give 2. With 4 or fewer it stays 0. seriesDatas must not be null,
     * since its entries are iterated.
     */
    public static GsonOption buildOption(String title, Object[] categoryNames, Map<String, Object[]> seriesDatas, String axisName) {
        int interval=0;
        if(categoryNames!=null&&categoryNames.length>4){
         interval=categoryNames.length/4;
        }
        GsonOption option = new GsonOption();
        option.setLegend(new Legend("legend"));
        option.tooltip().trigger(Trigger.axis);
        com.github.abel533.echarts.series.Line line;
        // Despite its name this value axis becomes the y axis and carries axisName.
        com.github.abel533.echarts.axis.Axis xAxis1 = new ValueAxis();
        xAxis1.name(axisName);
        option.yAxis(xAxis1);
        Grid grid=new Grid();
        grid.left("10%");
        grid.right("15%");
        option.grid(grid);
        com.github.abel533.echarts.axis.Axis xAxis = new CategoryAxis();
        xAxis.axisLine().onZero(false);
        xAxis.boundaryGap(true);
        xAxis.name("小时");
        xAxis.data(categoryNames);
        xAxis.axisLabel().interval(interval);
        xAxis.type(AxisType.category);
        // This label object is set on the axis below in place of the one configured above, so its
        // interval and 25-degree rotation are what apply.
        AxisLabel axisLabel=new AxisLabel();
        axisLabel.interval(interval);
        axisLabel.rotate(25);
        xAxis.axisLabel(axisLabel);
        option.xAxis(xAxis);
        option.title()
                .text(title)
                .x(X.center)
                .textAlign(X.left)
                .padding(10, 0, 10, 0);

        option.toolbox().show(false).feature(Tool.mark, Tool.magicType);
        option.tooltip().show(true);
        List<String> legends=new ArrayList<>();
        // In a TreeMap the lines are added in key order, and the legend names are collected in
        // that same order.
        for (Map.Entry<String, Object[]> stringEntry : seriesDatas.entrySet()) {
             line = new com.github.abel533.echarts.series.Line();
              line.smooth(true);
            line.data(stringEntry.getValue());
            line.type(SeriesType.line).symbol(false).name(stringEntry.getKey()).itemStyle().normal()
                    .shadowColor("rgba(0,0,0,0.4)");
            option.series(line);
            legends.add(stringEntry.getKey());
        }
        // selectedMode(false) keeps legend clicks from hiding lines.
        option.legend().data(legends).x("center").y("bottom").orient(Orient.horizontal).padding(10, 0, 10, 0).selectedMode(false);

        option.itemStyle().emphasis().setShadowBlur(50);
        option.itemStyle().emphasis().setShadowOffsetX(0);
        option.itemStyle().emphasis().setShadowColor("rgba(0,0,0,0.5)");

        return option;
    }
    /**
     * Full screen width by 75% of the screen width, so a 1080-wide screen gives 1080 by 810. The
     * default in updateLayoutSize uses 75% of the screen height instead, and whichever runs last
     * decides the size.
     */
    private void resizeChart() {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mChart.getLayoutParams();
        layoutParams.width =  ScreenUtil.getScreenWidth(context.getApplicationContext()) * 1;
        layoutParams.height = (int) ((double) ScreenUtil.getScreenWidth(context.getApplicationContext()) * 0.75);
        mChart.setLayoutParams(layoutParams);
    }
    private void updateLayoutSize(){
        if(mChart==null)return;
        RelativeLayout.LayoutParams layoutParams ;
        if(chartWidth!=0&&chartHeight!=0){
            layoutParams = (RelativeLayout.LayoutParams) mChart.getLayoutParams();
            layoutParams.width=chartWidth;
            layoutParams.height=chartHeight;
        }else {
            layoutParams = (RelativeLayout.LayoutParams) mChart.getLayoutParams();
            layoutParams.width =  ScreenUtil.getScreenWidth(context.getApplicationContext()) * 1;
            layoutParams.height = (int) ((double) ScreenUtil.getScreenHeight(context.getApplicationContext()) * 0.75);
        }
        mChart.setLayoutParams(layoutParams);
    }


    /**
     * Each bean's getyDatas must have at least as many entries as its getyDescDatas, as index j
     * reads both. For example, beans ("1", [A,B], [2.0,3.0]) and ("2", [A], [4.0]) give
     * categoryNames ["1","2"], A = [2.0,4.0] and B = [3.0,null].
     */
    public void setChartData(List<DoubleLineBean> sheepReportList, int chartWidth, int chartHeight, String axisName) {
        this.chartWidth=chartWidth;
        this.axisName=axisName;
        this.chartHeight=chartHeight;
        updateLayoutSize();
        // Only a null list dismisses here. An empty list goes on and loads an option with no
        // categories or lines.
        if (sheepReportList == null ) {
            progressDialog.dismiss();
        }
        int length = sheepReportList != null ? sheepReportList.size() : 0;
         categoryNames = new String[length];
         // Cleared so series from an earlier call do not remain as lines.
         seriesData.clear();
         if (sheepReportList != null) {
            for (int i = 0; i < length; i++) {

                if (sheepReportList.get(i).getxData() == null) {
                    categoryNames[i] = "未知";
                } else {
                    categoryNames[i] = sheepReportList.get(i).getxData();
                }

                for (int j = 0; j < sheepReportList.get(i).getyDescDatas().size(); j++) {
                    Double[] data;
                    // The cast holds because every map value is created as a Double[] below.
                    if(seriesData.get(sheepReportList.get(i).getyDescDatas().get(j))!=null){
                         // Reuses the array made for this description earlier in the loop.
                         data=(Double[])seriesData.get(sheepReportList.get(i).getyDescDatas().get(j));
                    }else{
                        // Sized to the number of beans, so a series absent from some beans keeps
                        // null at those x positions.
                        data=new Double[length];
                    }
                    data[i]=sheepReportList.get(i).getyDatas().get(j);
                    // The same key is put back. A name repeated within one bean writes the later
                    // value over the same index.
                    seriesData.put(sheepReportList.get(i).getyDescDatas().get(j),data);
                }
            }
        }
        LogUtils.i("--ChartDoubleLineFragmentsetData");
        if(mChart!=null){
           mChart.loadOption(ChartDoubleLineFragment.buildOption("",categoryNames,seriesData,axisName));
        }
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    public int getContentViewId() {
        return R.layout.chart_content_fragment_layout;
    }

    @Override
    public void initComponent() {
        mChart.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                return super.onJsAlert(view, url, message, result);
            }
        });
        mChart.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String url) {
                pageFinished = true;
                // Re-applies the data from the last setChartData call after the page loads.
                // seriesData is never null, since the field is initialised.
                if(categoryNames!=null&&seriesData!=null&&mChart!=null)mChart.loadOption(ChartDoubleLineFragment.buildOption("",categoryNames,seriesData,axisName));
                progressDialog.dismiss();

                super.onPageFinished(webView, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // The dialog is shown only if initUI has created it and it is not already showing.
                if (progressDialog != null && !progressDialog.isShowing()) {
                    progressDialog.show();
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
          // Shown by onPageStarted and dismissed by setChartData and onPageFinished.
          progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("解析数据中...");
        resizeChart();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View parentView = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, parentView);
        return parentView;
    }

    @Override
    public void onDestroyView() {
        // The WebView is detached from its parent before it is destroyed, and mChart is nulled
        // afterwards. The base class unbinds the same views in super.onDestroyView(), so the
        // chart is released before it.
        if (mChart != null) {
            ViewParent viewParent = mChart.getParent();
            if (viewParent != null) {
                (( ViewGroup) viewParent).removeView(mChart);

            }
            mChart.stopLoading();
            mChart.getSettings().setJavaScriptEnabled(false);
            mChart.clearHistory();
            mChart.clearView();
            mChart.removeAllViews();
            mChart.destroy();
            mChart = null;
        }
        super.onDestroyView();
    }


    @Override
    public void onStart() {
        super.onStart();
        // Re-applies the last stored size each time the fragment starts.
        updateLayoutSize();
    }
}
