/*
 * Shows the stock analysis for one feed type chosen by the intent. initUI reads the "type" extra
 * and a JSON snapshot, then fills the header texts, colours the day count and fills a one-column
 * list from the matching sub-list. initData requests the trend series for that type. The callback
 * copies it into concentrateList and dateList and builds a date-to-value map keyed by typeName for
 * the EchartView. The request and the chart both rely on type and typeName, which initUI sets.
 * onDestroy detaches and tears down the chart WebView.
 */
package com.synero.zhongsheng.p_whole.ui.home;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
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
import com.synero.zhongsheng.model.base.EnumKeyValue;
import com.synero.zhongsheng.p_whole.model.HomePageMaterial;
import com.synero.zhongsheng.p_whole.ui.home.adapter.MaterialStockDaysRlAdapter;
import com.synero.zhongsheng.ui.util.GsonUtil;
import com.synero.zhongsheng.util.EchartOptionUtil;
import com.synero.zhongsheng.util.ScreenUtil;
import com.synero.zhongsheng.view.EchartView;
import com.synero.zhongsheng.view.MyRecyclerview;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.apache.commons.lang3.time.DateFormatUtils;

/**
 * 饲草详情
 */
public class HomeMaterialAnalysisActivity extends BaseActivity{

    @BindView(R.id.concentrate_day_num_tv)
    TextView concentrateDayNumTv;//库存天数
    @BindView(R.id.detail_tag_tv)
    TextView detailTagTv;//细分库存与可用天数tag

    @BindView(R.id.type_tv)
    TextView typeTv;//饲草类型

    @BindView(R.id.deatil_rl)
    MyRecyclerview deatilRl;//详情列表
    private int type;//饲草类型 1:精料  2:干草   3:青贮

    private MaterialStockDaysRlAdapter adapter;
    private String typeName;//饲草类型名称
    private String dayNum;//饲草库存天数

    /**
     * Holds the trend series from the server for whichever type is shown; it is always read from
     * the "concentrateList" key, not from a per-type key.
     */
    private List<EnumKeyValue> concentrateList = new ArrayList<>();

    /**
     * A copy of concentrateList used for the x-axis dates; buildChartData indexes both lists with
     * the same i, so they must stay the same length.
     */
    private List<EnumKeyValue> dateList = new ArrayList<>();//趋势图数据列表

    @BindView(R.id.day_trend_chart)
    EchartView dayTrendChart;//库存详情日趋势图

    /**
     * Backs the adapter; initUI fills it once from the snapshot, and the trend request does not
     * change it.
     */
    private List<EnumKeyValue> displayList = new ArrayList<>();//显示数据

    /**
     * Created in initUI; renderChart checks for null so a response before that point does not
     * crash.
     */
    private ProgressDialog progressDialog;

    private void loadData() {
        HttpMethods.getInstance().getMaterialStockTrender(type, new ProgressSubscriber<>(new SubscriberOnNextListener<Map<String, List<EnumKeyValue>>>() {
            @Override
            public void onNext(Map<String, List<EnumKeyValue>> materialMap) {
                // Clearing first keeps a repeated response from appending; a null map or a missing
                // key leaves the list empty, and the chart then gets an empty series.
                concentrateList.clear();
                if (materialMap != null) {
                    if (materialMap.get("concentrateList") != null) {
                        concentrateList.addAll(materialMap.get("concentrateList"));
                    }
                }

                dateList.clear();
                dateList.addAll(concentrateList);
                buildChartData();
            }

            // On error nothing is touched, so the lists and the chart keep whatever they held
            // before.
            @Override
            public void onError(ApiException e) {
            }
        }, context));
    }

    /**
     * Ignores a null view. It removes the WebView from its parent before tearing it down, then
     * stops loading, disables JavaScript and clears history and child views; destroy() runs last
     * and any exception from it is only printed.
     */
    private void destroyChart(EchartView echartView){
        if (echartView != null) {
            ViewParent parent = echartView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(echartView);
            }
            echartView.stopLoading();
            echartView.getSettings().setJavaScriptEnabled(false);
            echartView.clearHistory();
            echartView.clearView();
            echartView.removeAllViews();
            try {
                echartView.destroy();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void adjustChartSize(){
        // The cast assumes the chart sits in a LinearLayout; with another parent type this throws
        // ClassCastException.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) dayTrendChart.getLayoutParams();
        layoutParams.width = ScreenUtil.getScreenWidth(context.getApplicationContext());
        // Height is set to the screen width too, so the chart is square, for example 1080 by 1080
        // pixels on a 1080-pixel-wide screen.
        layoutParams.height = ScreenUtil.getScreenWidth(context.getApplicationContext());
        dayTrendChart.setLayoutParams(layoutParams);
    }


    private void setValueColor(TextView valueTV,String v){
        // Black only for a non-empty value above 15: "16" is black, while "15", "3" and "" are
        // red. A non-numeric string throws NumberFormatException from Float.valueOf.
        if (!TextUtils.isEmpty(v) && !(Float.valueOf(v) <= 15)) {
            valueTV.setTextColor(ContextCompat.getColor(this.context  , R.color.black));
        } else {
            valueTV.setTextColor(ContextCompat.getColor(this.context, R.color.red));
        }
    }


    private void buildChartData(){

        Map<String,LinkedHashMap<String,Object>> result = new HashMap<>();

        String[] xData = new String[dateList.size()];//日期
        Object[] averageValue = new Object[dateList.size()];
        // The TreeMap comparator looks each key up here, so every key put into treeMap must have
        // an entry; an unknown key would unbox null and throw.
        Map<String, Integer> order = new HashMap<>();
        order.put(typeName, 0);

        Map<String,LinkedHashMap<String,Object>> treeMap = new TreeMap<>(new Comparator<String>() {
            @Override
            public int compare(String o1, String o2) {
                return order.get(o1).compareTo(order.get(o2));
            }
        });
        LinkedHashMap<String,Object> concentrateVMap = new LinkedHashMap<>();

        // Dates are formatted to yyyy-MM-dd and the LinkedHashMap keeps the server's order; two
        // entries on the same day collapse into one key that keeps its first position but takes
        // the later value.
        for(int i = 0; i < dateList.size(); i++){
            xData[i] = DateFormatUtils.format(dateList.get(i).getDate(),"yyyy-MM-dd");
            concentrateVMap.put(DateFormatUtils.format(concentrateList.get(i).getDate(),"yyyy-MM-dd"),concentrateList.get(i).getValue());
        }

        treeMap.put(typeName,concentrateVMap);

        renderChart(dayTrendChart,treeMap);
    }

    private void renderChart(final EchartView xbarChartView,final Map<String,LinkedHashMap<String,Object>> data){
        // The option, with the unit label 吨, is loaded right away and again in onPageFinished, in
        // case the page was not ready for the first call.
        xbarChartView.loadOption(EchartOptionUtil.getDoubleLineTimeChartOptions("",data,"吨"));

        if(progressDialog != null){
            progressDialog.dismiss();
        }

        xbarChartView.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageFinished(WebView view, String url) {
                xbarChartView.loadOption(EchartOptionUtil.getDoubleLineTimeChartOptions("",data,"吨"));
                if(progressDialog != null){
                    progressDialog.dismiss();
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // The dialog is shown only when the chart page starts loading and is not already
                // showing; both load paths dismiss it.
                if(progressDialog != null && !progressDialog.isShowing()){
                    progressDialog.show();
                }
                super.onPageStarted(view, url, favicon);
            }
        });

    }

    @Override
    public int getContentViewId() {
        return R.layout.home_material_analysis_layout;
    }

    @Override
    public void initComponent() {

    }

    @Override
    public void initData() {
        loadData();
    }

    @Override
    public void initUI() {
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("解析数据中...");
        setTitle("饲草报表分析");

        // Defaults to 0 when the extra is missing; any value other than 1 or 2 gets the third
        // label.
        type = getIntent().getIntExtra("type",0);

        String json = getIntent().getStringExtra("json");

        // A null or absent "json" extra gives a null snapshot, which the code below handles.
        HomePageMaterial homePageMaterial = GsonUtil.getInstance().getGson().fromJson(json,HomePageMaterial.class);

        typeName = type == 1 ? "精料" : (type == 2 ? "干草" : "青贮");
        // The day count is the chosen getter's value turned into a string, or "" without a
        // snapshot; an empty value is later coloured red.
        dayNum = homePageMaterial == null ? "" : (type == 1 ? (homePageMaterial.getConcentrateDay() + "") : (type == 2 ? (homePageMaterial.getHayDay() + "") : (homePageMaterial.getSilageDay() + "") ));

        concentrateDayNumTv.setText(dayNum);
        typeTv.setText(typeName);
        detailTagTv.setText(typeName + "细分库存与可用天数");

        adjustChartSize();
        setValueColor(concentrateDayNumTv,dayNum);

        // A grid with one column lays the rows out as a vertical list.
        deatilRl.setLayoutManager(new GridLayoutManager(context,1));
        adapter = new MaterialStockDaysRlAdapter(displayList,context);
        deatilRl.setAdapter(adapter);//与可用天数列表
        deatilRl.addItemDecoration(new DividerItemDecoration(context,DividerItemDecoration.VERTICAL));

        // Only types 1 to 3 add rows, so type 0 shows the third label with an empty list.
        if(null != homePageMaterial) {
            if (type == 1) {
                if(null != homePageMaterial.getConcentrateList()){
                    displayList.addAll(homePageMaterial.getConcentrateList());
                }
            } else if (type == 2) {
                if(null != homePageMaterial.getHayList()){
                    displayList.addAll(homePageMaterial.getHayList());
                }
            } else if (type == 3) {
                if(null != homePageMaterial.getSilageList()){
                    displayList.addAll(homePageMaterial.getSilageList());
                }
            }
            adapter.notifyDataSetChanged();

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields through the matching _ViewBinding class; the returned
        // Unbinder is not kept.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The chart is torn down after super.onDestroy().
        destroyChart(dayTrendChart);
    }
}
