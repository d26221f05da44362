/*
 * Shows a sheep feeding bar chart and a monthly inventory line chart for a chosen year and sheep
 * category, each drawn in an EchartView web view. Picking a year stores it in sheepCountTimeTv,
 * and picking a category stores sheepCategoryId; each choice reloads data through loadData
 * (feeding totals into resultFeeding) and initInvoteryData (the year's inventory into
 * countReuslt). Each chart is redrawn both when its data arrives and when its page finishes
 * loading, so whichever comes last draws from the stored result. The shared ProgressDialog is
 * shown while the bar chart page loads and dismissed after each redraw.
 */
package com.synero.zhongsheng.ui.charts.count;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.synero.zhongsheng.base.BaseActivity;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.ui.bind.SelectJustYearDialog;
import com.synero.zhongsheng.ui.charts.count.modle.SheepCountNewFeedingChart;
import com.synero.zhongsheng.ui.charts.count.modle.SheepCountNewInvoteryChart;
import com.synero.zhongsheng.util.EchartOptionUtil;
import com.synero.zhongsheng.util.LogUtils;
import com.synero.zhongsheng.util.ScreenUtil;
import com.synero.zhongsheng.util.SelectVarietiesUtil;
import com.synero.zhongsheng.util.TimeFormatUtils;
import com.synero.zhongsheng.view.EchartView;
import com.synero.zhongsheng.vo.category.FarmCategory;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import org.apache.commons.lang3.time.DateFormatUtils;
import org.apache.commons.lang3.time.DateUtils;

public class SheepCountNewChartActivity extends BaseActivity {
    @BindView(R.id.sheep_count_time_tv)
    TextView sheepCountTimeTv;
    @BindView(R.id.sheep_count_time)
    LinearLayout sheepCountTime;
    @BindView(R.id.inventory_aount_linechart)
    EchartView inventoryAountLinechart;
    @BindView(R.id.feeding_aount_barchart)
    EchartView feedingAountBarchart;
    @BindView(R.id.today_inventory_amount)
    TextView todayInventoryAmount;
    @BindView(R.id.today_feeding_amount)
    TextView todayFeedingAmount;
    @BindView(R.id.sheep_varieties_content)
    TextView sheepVarietiesContent;
    @BindView(R.id.select_varieties_layout)
    LinearLayout selectVarietiesLayout;
    private boolean finishState;
    private boolean finishStateTow;
    private ProgressDialog dilaogPd;
    private static final String TAG = "chart";
    /**
     * Midnight of the chosen day; only its year is ever shown in sheepCountTimeTv.
     */
    private Date startTime;
    DatePickerDialog endTimePicker;
    /**
     * Year text last read from sheepCountTimeTv, such as "2024"; it also preselects the year when
     * the year dialog opens.
     */
    private String currentTime;
    //饲养量数据
    private SheepCountNewFeedingChart resultFeeding;

    private TextView textView;
    /**
     * Stays null until a category is picked, and is passed unchanged to both requests.
     */
    private String sheepCategoryId;
    private SelectVarietiesUtil selectVarietiesUtil;
    /**
     * 递归查找ViewGroup中的DatePicker
     */
    private DatePicker findDatePicker(ViewGroup group) {
        // Depth-first search: children are checked in order, and a nested ViewGroup is searched
        // fully before its next sibling, so the first DatePicker found wins; a null group or no
        // match gives null.
        if (group != null) {
            for (int i = 0, j = group.getChildCount(); i < j; i++) {
                View child = group.getChildAt(i);
                if (child instanceof DatePicker) {
                    return (DatePicker) child;
                } else if (child instanceof ViewGroup) {
                    DatePicker result = findDatePicker((ViewGroup) child);
                    if (result != null)
                        return result;
                }
            }
        }
        return null;
    }
    /**
     * 添加开始时间选择
     */
    private void initDatePickerDialog() {
        // The year dialog writes into sheepCountTimeTv and reloads only the inventory chart,
        // because the feeding request takes no year.
        justYearDialog=new SelectJustYearDialog();
        justYearDialog.setYearTextView(sheepCountTimeTv);
        justYearDialog.setYearListener(new SelectJustYearDialog. OnCLickDilaogListener() {
            @Override
            public void onYearSelected(String selectId) {
                //本页面查询
                sheepCountTimeTv.setText(selectId);
                currentTime=sheepCountTimeTv.getText().toString();
                initInvoteryData();
            }
        });
        Calendar calendar = Calendar.getInstance();
        // Truncating to Calendar.DATE zeroes the hour, minute, second and millisecond, so
        // startTime starts as midnight today.
        Calendar finalStartCalendar = DateUtils.truncate(calendar, Calendar.DATE);
        startTime = finalStartCalendar.getTime();
        sheepCountTimeTv.setText(org.apache.commons.lang3.time.DateFormatUtils.format(startTime, "yyyy"));
        // Its callback keeps only the year of the picked date, so 2023-05-17 shows "2023", and
        // then reloads the inventory for that year.
        endTimePicker = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                Calendar newCalendar =Calendar.getInstance();
                newCalendar.set(Calendar.YEAR, year);
                newCalendar.set(Calendar.MONTH, month);
                newCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                Calendar finalStartCalendar = DateUtils.truncate(newCalendar, Calendar.DATE);
                startTime = finalStartCalendar.getTime();
                sheepCountTimeTv.setText(org.apache.commons.lang3.time.DateFormatUtils.format(startTime, "yyyy"));
                currentTime=sheepCountTimeTv.getText().toString();
                initInvoteryData();
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
    }


    //获取存栏量
    private SheepCountNewInvoteryChart countReuslt;
    //图表数据
    private ArrayList<Object> xDatas;
    private ArrayList<String> lineTimes = new ArrayList<>();
    private void initInvoteryData() {
        currentTime=sheepCountTimeTv.getText().toString();
        // Builds the whole year's range from the year text: "2023" gives "2023-1-1" to
        // "2023-12-31", both parsed with the pattern yyyy-MM-dd into long timestamps.
        String start=currentTime+"-1"+"-1";
        String endTime=currentTime+"-12"+"-31";
        // This local startTime shadows the Date field, so the field keeps its value.
        long startTime=TimeFormatUtils.getTimeLong(start,"yyyy-MM-dd");
        long endTimes=TimeFormatUtils.getTimeLong(endTime,"yyyy-MM-dd");
        LogUtils.i("--start=="+start+"=endTime="+endTime);
        LogUtils.i("--start=="+startTime+"=endTime="+endTimes+"=sheepCategoryId="+sheepCategoryId);
        HttpMethods.getInstance().requestInventory(startTime,endTimes,sheepCategoryId, new ProgressSubscriber<SheepCountNewInvoteryChart>(new SubscriberOnNextListener<SheepCountNewInvoteryChart>() {
            @Override
            public void onNext(SheepCountNewInvoteryChart result) {
                // The result is stored before the redraw so the line chart's onPageFinished can
                // draw from it later; a null result draws zero points and then shows a toast.
                countReuslt=result;
                //折线图表设置
                setLineChartData();
                if (result==null){
                    showToast("没有数据");
                }
            }

            @Override
            public void onError(ApiException e) {
                showToast(e.message);
            }
        },context));

    }


    @Override
    public int getContentViewId() {
        return R.layout.sheep_new_count_activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void initComponent() {
        initDatePickerDialog();
        // selectVarietiesUtil is created in initUI, so initUI must run before this method. A
        // category choice reloads both charts, since both requests filter by sheepCategoryId.
        selectVarietiesUtil.setListenerClickItem(new SelectVarietiesUtil.OnClickItemVarieties() {
            @Override
            public void setOnClickItem(FarmCategory farmCategory) {
                sheepCategoryId= farmCategory.getCategoryId();
                loadData();
                initInvoteryData();
            }
        });
        feedingAountBarchart.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                LogUtils.i("--chart下onPageFinished=xData=");
                finishState=true;
                setBarchart(feedingAountBarchart);
                super.onPageFinished(view, url);
                dilaogPd.dismiss();
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Only the bar chart page shows the progress dialog while loading; the line
                // chart's client does not.
                if (dilaogPd!=null && !dilaogPd.isShowing()) {
                    dilaogPd.show();
                }
                super.onPageStarted(view, url, favicon);
            }
        });
        inventoryAountLinechart.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                LogUtils.i("--chart上setLineChartData");
                finishStateTow=true;

                setLineChartData();
                super.onPageFinished(view, url);
            }
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }
        });
    }

    @Override
    public void initData() {
        loadData();
        initInvoteryData();
    }



    @Override
    public void initUI() {
        dilaogPd = new ProgressDialog(context);
        dilaogPd.setMessage("解析数据中...");
        selectVarietiesUtil=new SelectVarietiesUtil();
        // Seeds the year text with the current year, which initInvoteryData reads to build its
        // date range.
        sheepCountTimeTv.setText(DateFormatUtils.format(System.currentTimeMillis(),"yyyy"));
        selectVarietiesUtil.initData(context,sheepVarietiesContent);

       // The casts require both charts to sit in a LinearLayout. The bar chart becomes a square as
       // wide as the screen, and the line chart a square of 90% of that width, so a 1080 px screen
       // gives 972 x 972.
       LinearLayout.LayoutParams feedingAountBarchartParams = (LinearLayout.LayoutParams) feedingAountBarchart.getLayoutParams();
        feedingAountBarchartParams.width = ScreenUtil.getScreenWidth(getApplicationContext());
        feedingAountBarchartParams.height = ScreenUtil.getScreenWidth(getApplicationContext());
        feedingAountBarchart.setLayoutParams(feedingAountBarchartParams);

       LinearLayout. LayoutParams inventoryAountLinechartParams = (LinearLayout.LayoutParams)inventoryAountLinechart.getLayoutParams();
        inventoryAountLinechartParams.width = (int) (ScreenUtil.getScreenWidth(getApplicationContext())* 0.9);
       inventoryAountLinechartParams.height = (int) (ScreenUtil.getScreenWidth(getApplicationContext())*0.9);
       inventoryAountLinechart.setLayoutParams(inventoryAountLinechartParams);

        initLineChart();
        initViewListener();
    }
    private void initLineChart(){

    }
    private void initViewListener(){



    }
    @OnClick(R.id.sheep_count_time) void timeSelect(){
        // justYearDialog is created in initDatePickerDialog, and this check skips clicks made
        // before then.
        if (justYearDialog!=null){
            justYearDialog.selectedYear = currentTime;
            justYearDialog.show(getSupportFragmentManager(),"just");
        }
    }

    private SelectJustYearDialog justYearDialog;
    @Override
    protected void onDestroy() {
        // Clears and destroys both web views and nulls the fields, so the null checks here skip a
        // view already released.
        super.onDestroy();
        if (inventoryAountLinechart!=null){
            inventoryAountLinechart.clearFormData();
            inventoryAountLinechart.destroy();
            inventoryAountLinechart=null;
        }
        if (feedingAountBarchart!=null){
            feedingAountBarchart.clearFormData();
            feedingAountBarchart.destroy();
            feedingAountBarchart=null;
        }
    }
    @Override
    public void onResume() {
        super.onResume();
    }

    //加载数据
    private void loadData(){

        // Fetches feeding totals for the chosen category. They fill the bar chart and the two
        // today amounts, each written as a resource label plus the amount and the unit 只.
        HttpMethods.getInstance().selectFeedingChart(sheepCategoryId,new ProgressSubscriber<SheepCountNewFeedingChart>(new SubscriberOnNextListener<SheepCountNewFeedingChart>() {
            @Override
            public void onNext(SheepCountNewFeedingChart result) {
                resultFeeding=result;
                //图表设置
                setBarchart(feedingAountBarchart);
                if (result==null){
                    showToast("没有数据");
                    return;
                }
                //饲养量与存栏量
                todayFeedingAmount.setText(getResources().getString(R.string.sheep_new_today_feeding_amount_tag)+result.getAquacultureQuantityAmount()+"只");
                todayInventoryAmount.setText(getResources().getString(R.string.sheep_new_today_inventory_amount_tag)+ result.getLivestockAmount()+"只");
            }

            @Override
            public void onError(ApiException e) {
                showToast(e.message);
            }
        },context));
    }
    //柱状图表设置
    //获取图表数据
    private void setBarchart(EchartView feedingAountBarchart) {
        int xLength=0;
        // A null result, or a null or empty list, leaves the length at 0, so the loop below never
        // reads resultFeeding.
        if (resultFeeding!=null && resultFeeding.getTimeWithAmountList()!=null && resultFeeding.getTimeWithAmountList().size()!=0){
            xLength=resultFeeding.getTimeWithAmountList().size();
        }
        //图表数据设置
        String xData[] = new String[xLength];
        Integer yData[] = new Integer[xData.length];
        for (int i = 0; i < xData.length; i++) {
            // A four-character time keeps only its last two characters, so "2021" becomes "21". A
            // null or empty time becomes "", and any other length is kept as is.
            xData[i]=TextUtils.isEmpty(resultFeeding.getTimeWithAmountList().get(i).getTime())?"":resultFeeding.getTimeWithAmountList().get(i).getTime().length()==4 ?resultFeeding.getTimeWithAmountList().get(i).getTime().substring(2,4):resultFeeding.getTimeWithAmountList().get(i).getTime();
            yData[i] = resultFeeding.getTimeWithAmountList().get(i).getAmount().intValue();
        }
        LogUtils.i("--chartsetBarchart=xData="+xData);
        // Colors, titles, the series name 饲养量, the axis name 年份, the unit 只, the data and the
        // numeric layout values go straight to EchartOptionUtil, which gives them their meaning.
        feedingAountBarchart.loadOption(EchartOptionUtil.getBarChartOptions("#666666", "", "饲养量", "年份", "只", xData, yData, 80, 40, 45, 30, 0, 0));
        if (dilaogPd!=null){
            dilaogPd.dismiss();
        }
    }
    //折线图表设置
    private void setLineChartData() {
         int xLength=0;
        // The same guard as in setBarchart: without usable data the loop is skipped and zero
        // points are drawn.
        if (countReuslt!=null && countReuslt.getTimeWithAmountList()!=null && countReuslt.getTimeWithAmountList().size()!=0){
            xLength=countReuslt.getTimeWithAmountList().size();
        }
        String xData[] =new String[xLength];
        Integer yData[] = new Integer[xData.length];
        for (int i = 0; i < xData.length; i++) {
            // Times are used unchanged as labels, unlike the bar chart, which shortens
            // four-character years.
            xData[i] = countReuslt.getTimeWithAmountList().get(i).getTime();
            yData[i] = countReuslt.getTimeWithAmountList().get(i).getAmount().intValue();
        }
        LogUtils.i("--chart上setLineChartData=xData="+xData);
        inventoryAountLinechart.loadOption(EchartOptionUtil.getLineChartOptions("#666666", "月份", "存栏量", "只", "", xData, yData, 50, 40, 45, 30));
        if (dilaogPd!=null){
            dilaogPd.dismiss();
        }
        LogUtils.i("--刷新了reload");
    }


}
