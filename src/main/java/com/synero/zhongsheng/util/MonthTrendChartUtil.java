/*
 * Converts per-period livestock operation reports (abortion, breeding, lambing, pregnancy,
 * culling) into monthly series and draws them as ECharts line charts in one EchartView. Each
 * public build method turns every report into one MonthTrendChartBean per series, marked with a
 * tag string. It passes those beans and an ordered tag list to setDayRateChartData, which groups
 * values by tag and by a "yy-MM" month label. setDoubLineTimeData then loads the chart options.
 * The optional progress dialog is shared: it is shown when the chart page starts loading and
 * dismissed after options are loaded.
 */
package com.synero.zhongsheng.util;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import com.synero.zhongsheng.model.MonthTrendChartBean;
import com.synero.zhongsheng.model.other.EveryDayAbortionData;
import com.synero.zhongsheng.p_whole.model.DayAbortionOperationReportVo;
import com.synero.zhongsheng.p_whole.model.DayBreedingOperationReportVo;
import com.synero.zhongsheng.p_whole.model.DayDeliveryOperationReportVo;
import com.synero.zhongsheng.p_whole.model.DayEliminateOperationReportVo;
import com.synero.zhongsheng.p_whole.model.DayPregnancyOperationReportVo;
import com.synero.zhongsheng.view.EchartView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.apache.commons.lang3.time.DateFormatUtils;

/**
 * Holds one chart view and its progress dialog; every build method redraws that same view, so the
 * last call's data is what stays on screen.
 */
public class MonthTrendChartUtil {

    /**
     * Used only to read the screen width, through the application context.
     */
    private final Context context;
    /**
     * Target view for every chart; it is sized once in the constructor and never replaced.
     */
    EchartView monthLifeRateChart;
    /**
     * May be null; every use except the one in setLineData's onPageFinished checks for null first.
     */
    private final ProgressDialog dilaogPd;


    /**
     * Resizes the chart at once, so the view must already have LinearLayout.LayoutParams attached,
     * or the cast in initEchartWidth fails.
     */
    public MonthTrendChartUtil(Context context, EchartView monthLifeRateChart, ProgressDialog dilaogPd) {
        this.monthLifeRateChart = monthLifeRateChart;
        this.context = context;
        this.dilaogPd = dilaogPd;
        initEchartWidth();
    }

    /**
     * Adds five abortion categories into one count per report, so the abortion chart shows a
     * single total rather than a breakdown.
     */
    private int getTotalByBean(DayAbortionOperationReportVo dayAbortionOperationReportVo){
        return dayAbortionOperationReportVo.getGestationLaterAbortionNum()+
                dayAbortionOperationReportVo.getAlreadyBreedReserveAbortionNum() +
                dayAbortionOperationReportVo.getAlreadyCheckBreedAbortionNum() +
                dayAbortionOperationReportVo.getCheckLaterReserveAbortionNum() +
                dayAbortionOperationReportVo.getNoCheckBreedAbortionNum();
    }

    /**
     * Makes the chart square-ish: full screen width and 90% of that as height, truncated to int; a
     * 1080 px wide screen gives 1080 × 972.
     */
    private void initEchartWidth() {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) monthLifeRateChart.getLayoutParams();
        layoutParams.width = ScreenUtil.getScreenWidth(context.getApplicationContext());
        layoutParams.height = (int) (0.9d * ScreenUtil.getScreenWidth(context.getApplicationContext()));
        monthLifeRateChart.setLayoutParams(layoutParams);
    }

    private void setRangeDataUi() {

    }


    /***
     * 设置双曲线图
     * @param beanList
     * @param types
     * @param valueUnit
     */
    private void setDayRateChartData(List<MonthTrendChartBean> beanList, List<String> types,  String valueUnit) {

        // A null list or tag list returns without drawing, leaving the chart and dialog as they
        // were.
        if (beanList == null || types == null) {
            return;
        }

        // Maps each tag to its first index in types, so a duplicated tag gets the index of its
        // first occurrence.
        final Map<String, Integer> orderMap = new HashMap<>();
        for (String itemType : types) {
            orderMap.put(itemType, types.indexOf(itemType));
        }

        // Orders series by their position in types instead of alphabetically. The comparator only
        // ever sees keys taken from types, so orderMap.get never returns null here. Two equal tags
        // compare as 0 and collapse into one entry.
        Map<String, LinkedHashMap<String, Object>> dataMap = new TreeMap<>(new Comparator<String>() {
            @Override
            public int compare(String s, String t1) {
                return orderMap.get(s).compareTo(orderMap.get(t1));//默认升序
            }
        });

        // Scans every bean once for each tag, costing tags × beans comparisons.
        for (String itemType : types) {
            LinkedHashMap<String, Object> map = new LinkedHashMap<>();
            // X-axis order follows the order of beans in beanList, not their dates. A second bean
            // with the same tag and month overwrites the value but keeps the first one's position.
            for (MonthTrendChartBean itemBean : beanList) {
                if(TextUtils.equals(itemType , itemBean.getTypeTagStr())){
                    // A date of 0, which the build methods use for a missing date, formats as the
                    // epoch's month in the default time zone. Values stay as strings.
                    map.put(DateFormatUtils.format(itemBean.getDateTime(),"yy-MM"), itemBean.getNum());
                }
            }
            dataMap.put(itemType, map);
        }

        setDoubLineTimeData(monthLifeRateChart, dataMap , valueUnit);
    }

    /***
     * 设置双曲线图
     *
     * @param echartView
     * @param datas
     * @param unit
     */
    private void setDoubLineTimeData(EchartView echartView, Map<String, LinkedHashMap<String, Object>> datas , String unit) {
        // Options are loaded right away, and the client set below loads the same options again
        // once the page finishes loading.
        echartView.loadOption(EchartOptionUtil.getDoubleLineTimeChartOptions("", datas,unit));
        if (dilaogPd != null) {
            dilaogPd.dismiss();
        }

        // Replaces any client set by an earlier call, so only the latest data set is reloaded on
        // page finish.
        echartView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                echartView.loadOption(EchartOptionUtil.getDoubleLineTimeChartOptions("", datas , unit));
                if (dilaogPd != null) {
                    dilaogPd.dismiss();
                }
            }
            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                // Checks isShowing so a page start while the dialog is already up does not call
                // show again.
                if (dilaogPd != null && !dilaogPd.isShowing()) {
                    dilaogPd.show();
                }
                super.onPageStarted(webView, s, bitmap);
            }
        });
    }

    /***
     * 设置折线图
     *
     * @param echartView
     * @param dataList
     * @param titleStr
     * @param xLable
     * @param unitStr
     */
    private void setLineData(EchartView echartView, final List<EveryDayAbortionData> dataList, final String titleStr, final String xLable , final String unitStr) {
        // Sorts the caller's list in place, ascending by the month parsed from getDateTime with
        // the yyyy-MM pattern.
        Collections.sort(dataList, new Comparator<EveryDayAbortionData>() {
            public int compare(EveryDayAbortionData o1, EveryDayAbortionData o2) {
                long l = TimeFormatUtils.getTimeLong(o1.getDateTime(), "yyyy-MM");
                long l1 = TimeFormatUtils.getTimeLong(o2.getDateTime(), "yyyy-MM");
                return Long.valueOf(l).compareTo(l1);
            }
        });
        if (dataList == null)
            return;
        if (dilaogPd != null) {
            dilaogPd.dismiss();
        }
        // Parallel arrays: strings[i] is the x label and values[i] the value for the i-th sorted
        // element.
        String[] strings = new String[dataList.size()];
        String[] values = new String[dataList.size()];
        for (EveryDayAbortionData dayAbortionData : dataList) {
            // indexOf performs a linear search on each pass, so filling the arrays is quadratic in
            // list size.
            int pos = dataList.indexOf(dayAbortionData);
            strings[pos] = dayAbortionData.getDateTime() + "";
            values[pos] = dayAbortionData.getAbortionNumberOrRate();
        }
        echartView.loadOption(EchartOptionUtil.getLineChartOptions("#666666", xLable, titleStr, unitStr, "", strings, values, 50, 40, 45, 30));
        // Unlike setDoubLineTimeData, the handler rebuilds both arrays from dataList when the page
        // finishes, so it reflects the list's contents at that moment.
        echartView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                String[] strings = new String[dataList.size()];
                Object[] objects = new Object[dataList.size()];
                for (EveryDayAbortionData dayAbortionData : dataList) {
                    int pos = dataList.indexOf(dayAbortionData);
                    strings[pos] = dayAbortionData.getDateTime() + "";
                    objects[pos] = dayAbortionData.getAbortionNumberOrRate();
                }
                echartView.loadOption(EchartOptionUtil.getLineChartOptions("#666666", xLable, titleStr, unitStr, "", strings, objects, 50, 40, 45, 30));
                super.onPageFinished(view, url);
                dilaogPd.dismiss();
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                if (dilaogPd != null && !dilaogPd.isShowing()) {
                    dilaogPd.show();
                }
                super.onPageStarted(view, url, favicon);
            }
        });
    }

    /***
     * 生成流产chat图数据
     * @param abortionList
     */
    public void buildChatDataBySourceAbortion(List<DayAbortionOperationReportVo> abortionList){

        // Null or empty input returns before anything is drawn or dismissed; a dialog the caller
        // showed stays up.
        if(abortionList == null || abortionList.size() == 0){
            return;
        }

        List<MonthTrendChartBean> abortionTrendCharts = new ArrayList<>();
        for(DayAbortionOperationReportVo abortionItem : abortionList){
            MonthTrendChartBean monthTrendChartBean = new MonthTrendChartBean();
            // A missing date becomes 0, which setDayRateChartData turns into the epoch month
            // label.
            monthTrendChartBean.setDateTime(abortionItem.getDateTime() == null ? 0 : abortionItem.getDateTime().getTime());
            // The total is stored as its decimal string, e.g. 3+0+1+0+2 gives "6".
            monthTrendChartBean.setNum(getTotalByBean(abortionItem)+"");
            monthTrendChartBean.setTypeTagStr("流产");
            abortionTrendCharts.add(monthTrendChartBean);
        }

        // A single tag yields a single series; the tag must equal the one set on each bean,
        // because matching uses TextUtils.equals.
        List<String> tags = new ArrayList<>();
        tags.add("流产");
        setDayRateChartData(abortionTrendCharts , tags , "只");
    }

    /***
     * 生成配种chat图数据
     * @param dataBreed
     */
    public void buildChatDataBySourceDataBreed(List<DayBreedingOperationReportVo> dataBreed){

        if(dataBreed == null || dataBreed.size() == 0){
            return;
        }

        // Each report adds three beans, one for each series, so a list of n reports yields 3n
        // beans.
        List<MonthTrendChartBean> monthTrendChartBeans = new ArrayList<>();
        for(DayBreedingOperationReportVo ewetrendItem : dataBreed){
            MonthTrendChartBean monthTrendChartBean = new MonthTrendChartBean();
            monthTrendChartBean.setDateTime(ewetrendItem.getDateTime() == null ? 0 : ewetrendItem.getDateTime().getTime());
            monthTrendChartBean.setNum(ewetrendItem.getBreedingCount()+"");
            monthTrendChartBean.setTypeTagStr("基础母羊配种");
            monthTrendChartBeans.add(monthTrendChartBean);

             MonthTrendChartBean monthTrendChartBean1 = new MonthTrendChartBean();
            monthTrendChartBean1.setDateTime(ewetrendItem.getDateTime() == null ? 0 : ewetrendItem.getDateTime().getTime());
            monthTrendChartBean1.setNum(ewetrendItem.getReserveCount()+"");
            monthTrendChartBean1.setTypeTagStr("后备母羊配种");
            monthTrendChartBeans.add(monthTrendChartBean1);

             MonthTrendChartBean monthTrendChartBean2 = new MonthTrendChartBean();
            monthTrendChartBean2.setDateTime(ewetrendItem.getDateTime() == null ? 0 : ewetrendItem.getDateTime().getTime());
            monthTrendChartBean2.setNum(ewetrendItem.getAllCount()+"");
            monthTrendChartBean2.setTypeTagStr("总配种");
            monthTrendChartBeans.add(monthTrendChartBean2);
        }

        // The order here fixes the series order in the chart; each string must match a
        // setTypeTagStr value exactly, or its series comes out empty.
        List<String> tags = new ArrayList<>();
        tags.add("基础母羊配种");
        tags.add("后备母羊配种");
        tags.add("总配种");
        setDayRateChartData(monthTrendChartBeans , tags , "只");
    }

    /***
     * 生成产羔chat图数据
     * @param cgList
     */
    public void buildChatDataBySourceDataDelivery(List<DayDeliveryOperationReportVo> cgList){

        if(cgList == null || cgList.size() == 0){
            return;
        }

        List<MonthTrendChartBean> deliverytrendBeans = new ArrayList<>();
        for(DayDeliveryOperationReportVo ewetrendItem : cgList){
            MonthTrendChartBean monthTrendChartBean = new MonthTrendChartBean();
            monthTrendChartBean.setDateTime(ewetrendItem.getDateTime() == null ? 0 : ewetrendItem.getDateTime().getTime());
            // Rate = (deaths + live lambs) / allCount, rounded to 4 places, then times 100 rounded
            // to 2. For example, 2 dead, 18 live and an allCount of 10 give 20/10 = 2.0, stored as
            // "200.0".
            double aDouble = DoubleUtil.div(ewetrendItem.getDeathCount()+ewetrendItem.getLambCount(),ewetrendItem.getAllCount(),4);
            Double lambingRate = DoubleUtil.mul(aDouble, 100, 2);
            monthTrendChartBean.setNum(lambingRate+"");
            monthTrendChartBean.setTypeTagStr("产羔率");
            deliverytrendBeans.add(monthTrendChartBean);

             MonthTrendChartBean monthTrendChartBean1 = new MonthTrendChartBean();
            monthTrendChartBean1.setDateTime(ewetrendItem.getDateTime() == null ? 0 : ewetrendItem.getDateTime().getTime());
            // Rate = live lambs / allCount; with 18 live lambs and an allCount of 10 this gives
            // 1.8, stored as "180.0".
            double aDouble1 = DoubleUtil.div(ewetrendItem.getLambCount(),ewetrendItem.getAllCount(),4);
            Double liveBirthRate = DoubleUtil.mul(aDouble1, 100, 2);
            monthTrendChartBean1.setNum(liveBirthRate+"");
            monthTrendChartBean1.setTypeTagStr("产活率");
            deliverytrendBeans.add(monthTrendChartBean1);

             MonthTrendChartBean monthTrendChartBean2 = new MonthTrendChartBean();
            monthTrendChartBean2.setDateTime(ewetrendItem.getDateTime() == null ? 0 : ewetrendItem.getDateTime().getTime());
            // Rate = live lambs / (deaths + live lambs); with 2 dead and 18 live this gives 18/20
            // = 0.9, stored as "90.0".
            double aDouble2 = DoubleUtil.div(ewetrendItem.getLambCount(),ewetrendItem.getDeathCount()+ewetrendItem.getLambCount(),4);
            Double liveLambRate = DoubleUtil.mul(aDouble2, 100, 2);
            monthTrendChartBean2.setNum(liveLambRate +"");
            monthTrendChartBean2.setTypeTagStr("活羔率");
            deliverytrendBeans.add(monthTrendChartBean2);
        }

        // The "%" unit is passed through to the chart options for these three rate series.
        List<String> tags = new ArrayList<>();
        tags.add("产羔率");
        tags.add("产活率");
        tags.add("活羔率");
        setDayRateChartData(deliverytrendBeans , tags , "%");
    }


    /***
     * 生成妊娠chat图数据
     * @param preList
     */
    public void buildChatDataBySourceDataPregnancy(List<DayPregnancyOperationReportVo> preList){

        if(preList == null || preList.size() == 0){
            return;
        }

        List<MonthTrendChartBean> pretrendBeans = new ArrayList<>();
        for(DayPregnancyOperationReportVo ewetrendItem : preList){
            MonthTrendChartBean monthTrendChartBean = new MonthTrendChartBean();
            monthTrendChartBean.setDateTime(ewetrendItem.getDateTime() == null ? 0 : ewetrendItem.getDateTime().getTime());
            // Rate = (PregnancyBreedingCount − NoPregnancyBreedingCount) / PregnancyBreedingCount;
            // 50 and 5 give 45/50 = 0.9, stored as "90.0".
            double aDouble = DoubleUtil.div(ewetrendItem.getPregnancyBreedingCount()-ewetrendItem.getNoPregnancyBreedingCount(),ewetrendItem.getPregnancyBreedingCount(),4);
            Double baseEweRate = DoubleUtil.mul(aDouble, 100, 2);
            monthTrendChartBean.setNum(baseEweRate+"");
            monthTrendChartBean.setTypeTagStr("基础母羊");
            pretrendBeans.add(monthTrendChartBean);

             MonthTrendChartBean monthTrendChartBean1 = new MonthTrendChartBean();
            monthTrendChartBean1.setDateTime(ewetrendItem.getDateTime() == null ? 0 : ewetrendItem.getDateTime().getTime());
            // Same formula on the reserve counts: 30 and 3 give 27/30 = 0.9, stored as "90.0".
            double aDouble1 = DoubleUtil.div(ewetrendItem.getPregnancyReserveCount()-ewetrendItem.getNoPregnancyReserveCount(),ewetrendItem.getPregnancyReserveCount(),4);
            Double reserveEweRate = DoubleUtil.mul(aDouble1, 100, 2);
            monthTrendChartBean1.setNum(reserveEweRate+"");
            monthTrendChartBean1.setTypeTagStr("后备母羊");
            pretrendBeans.add(monthTrendChartBean1);

             MonthTrendChartBean monthTrendChartBean2 = new MonthTrendChartBean();
            monthTrendChartBean2.setDateTime(ewetrendItem.getDateTime() == null ? 0 : ewetrendItem.getDateTime().getTime());
            // The combined rate pools both groups' counts instead of averaging the two rates. With
            // 50/5 and 30/3, allPregnancy is 80, and 80 − 8 = 72 gives 0.9, stored as "90.0".
            int allPregnancy = ewetrendItem.getPregnancyBreedingCount()+ ewetrendItem.getPregnancyReserveCount();
            double aDouble2 = DoubleUtil.div(
                    allPregnancy
                            -(ewetrendItem.getNoPregnancyBreedingCount() + ewetrendItem.getNoPregnancyReserveCount()),allPregnancy,4);
            Double overallRate = DoubleUtil.mul(aDouble2, 100, 2);
            monthTrendChartBean2.setNum(overallRate +"");
            monthTrendChartBean2.setTypeTagStr("妊娠母羊");
            pretrendBeans.add(monthTrendChartBean2);
        }

        List<String> tags = new ArrayList<>();
        tags.add("基础母羊");
        tags.add("后备母羊");
        tags.add("妊娠母羊");
        setDayRateChartData(pretrendBeans , tags , "%");
    }


    /***
     * 生成淘汰chat图数据
     * @param eliminateList
     */
    public void buildChatDataBySourceElimin(List<DayEliminateOperationReportVo> eliminateList){

        if(eliminateList == null || eliminateList.size() == 0){
            return;
        }

        List<MonthTrendChartBean> eliminateTrendBeans = new ArrayList<>();
        // Each report adds six count beans, one per animal group, taken directly from the report's
        // counts without any arithmetic.
        for(DayEliminateOperationReportVo ewetrendItem : eliminateList){
            MonthTrendChartBean monthTrendChartBean = new MonthTrendChartBean();
            monthTrendChartBean.setDateTime(ewetrendItem.getDateTime() == null ? 0 : ewetrendItem.getDateTime().getTime());
            monthTrendChartBean.setNum(ewetrendItem.getRamHoggCount()+"");
            monthTrendChartBean.setTypeTagStr("育成公");
            eliminateTrendBeans.add(monthTrendChartBean);

             MonthTrendChartBean monthTrendChartBean1 = new MonthTrendChartBean();
            monthTrendChartBean1.setDateTime(ewetrendItem.getDateTime() == null ? 0 : ewetrendItem.getDateTime().getTime());
            monthTrendChartBean1.setNum(ewetrendItem.getEweHoggCount()+"");
            monthTrendChartBean1.setTypeTagStr("育成母");
            eliminateTrendBeans.add(monthTrendChartBean1);

             MonthTrendChartBean monthTrendChartBean2 = new MonthTrendChartBean();
            monthTrendChartBean2.setDateTime(ewetrendItem.getDateTime() == null ? 0 : ewetrendItem.getDateTime().getTime());
            monthTrendChartBean2.setNum(ewetrendItem.getReserveRamCount()+"");
            monthTrendChartBean2.setTypeTagStr("后备公");
            eliminateTrendBeans.add(monthTrendChartBean2);

             MonthTrendChartBean monthTrendChartBean3 = new MonthTrendChartBean();
            monthTrendChartBean3.setDateTime(ewetrendItem.getDateTime() == null ? 0 : ewetrendItem.getDateTime().getTime());
            monthTrendChartBean3.setNum(ewetrendItem.getReserveEweCount()+"");
            monthTrendChartBean3.setTypeTagStr("后备母");
            eliminateTrendBeans.add(monthTrendChartBean3);

             MonthTrendChartBean monthTrendChartBean4 = new MonthTrendChartBean();
            monthTrendChartBean4.setDateTime(ewetrendItem.getDateTime() == null ? 0 : ewetrendItem.getDateTime().getTime());
            monthTrendChartBean4.setNum(ewetrendItem.getBreedingRamCount()+"");
            monthTrendChartBean4.setTypeTagStr("种公");
            eliminateTrendBeans.add(monthTrendChartBean4);

             MonthTrendChartBean monthTrendChartBean5 = new MonthTrendChartBean();
            monthTrendChartBean5.setDateTime(ewetrendItem.getDateTime() == null ? 0 : ewetrendItem.getDateTime().getTime());
            monthTrendChartBean5.setNum(ewetrendItem.getBreedingEweCount()+"");
            monthTrendChartBean5.setTypeTagStr("基础母");
            eliminateTrendBeans.add(monthTrendChartBean5);
        }

        // Six tags in this order give six series in the same order; they must match the six
        // setTypeTagStr strings above exactly.
        List<String> tags = new ArrayList<>();
        tags.add("育成公");
        tags.add("育成母");
        tags.add("后备公");
        tags.add("后备母");
        tags.add("种公");
        tags.add("基础母");
        setDayRateChartData(eliminateTrendBeans , tags , "只");
    }
}
