/*
 * Loads a sheep's measurement records by ear tag, lists them, and plots the daily weight gain
 * between measurements as a line chart. initData wires the adapter and the ear-tag lookup. A
 * successful lookup calls loadGrowthData, whose onNext stores birthTime and coreLibList, sorts the
 * records by time, fills the list and draws. The chart's page-finished callback redraws from those
 * stored fields, so the chart is drawn after both the page and the data are ready, whichever
 * arrives first.
 */
package com.synero.zhongsheng.ui.sheepinfo;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.synero.zhongsheng.base.BaseFragment;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.model.corelib.SheepCoreLib;
import com.synero.zhongsheng.model.corelib.SheepCoreLibResult;
import com.synero.zhongsheng.model.sheepinfo.CoreLibWithDisplayName;
import com.synero.zhongsheng.model.sheepinfo.SheepMessageResult;
import com.synero.zhongsheng.ui.corelib.adapter.SheepCoreInfoAdapter;
import com.synero.zhongsheng.util.DateUtil;
import com.synero.zhongsheng.util.DoubleUtil;
import com.synero.zhongsheng.util.EchartOptionUtil;
import com.synero.zhongsheng.util.FloatUtil;
import com.synero.zhongsheng.util.GetSheepMessageByEartagUtil;
import com.synero.zhongsheng.util.StringUtils;
import com.synero.zhongsheng.view.EchartView;
import com.synero.zhongsheng.view.eartag.EarTag;
import com.synero.zhongsheng.view.eartag.EarTagView;
import com.github.abel533.echarts.json.GsonOption;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.time.DateFormatUtils;

/**
 * @description: 生长测定
 */
public class GrowthMeasureFragment extends BaseFragment {

    @BindView(R.id.core_sheep_info_ear_tag)
    EarTagView earTagView;

    @BindView(R.id.core_sheep_info_recycler)
    RecyclerView recycler;

    @BindView(R.id.core_sheep_info_chart)
    EchartView mChart;
    private SheepCoreInfoAdapter adapter;
    private boolean pageLoaded;
    /**
     * Birth time and records from the latest response; the page-finished callback redraws from
     * them.
     */
    private Date birthTime;
    private List<CoreLibWithDisplayName> coreLibList;
    Unbinder unbinder;

    @Override
    public int getContentViewId() {
        return R.layout.sheep_info_growth_measure_layout;
    }

    @Override
    public void initComponent() {

    }

    @Override
    public void initData() {
        // The adapter must exist before loadGrowthData runs, since that method clears it first.
        adapter = new SheepCoreInfoAdapter(context);
        recycler.setLayoutManager(new LinearLayoutManager(context));
        recycler.setAdapter(adapter);
        GetSheepMessageByEartagUtil util = new GetSheepMessageByEartagUtil(earTagView, context, true);
        util.setEartagChageData(new GetSheepMessageByEartagUtil.OnDataChangeListener() {
            @Override
            public void onDataChange(SheepMessageResult.SheepMessageVo sheepMessage) {
                //绑定数据成功
                String earTag = earTagView.getEarTag().toString();
                // With no sheep message the request still goes out, with an empty id and the tag.
                String sheepId = null == sheepMessage ? "" : sheepMessage.getSheepId();

                if (StringUtils.isNotBlank(earTag)) {
                    loadGrowthData(sheepId, earTag);
                }
            }

            @Override
            public void onDataChangeFail(String errmsg) {

            }
        });
        setupChart();
    }

    @Override
    public void initUI() {
        earTagView.setTextClickable();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    private void setupChart() {
        mChart.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                pageLoaded = true;
                // Skips drawing until a response has set both fields; a late page load then draws
                // the stored data.
                if (null != birthTime && coreLibList != null) {
                    drawGrowthChart(birthTime.getTime(), coreLibList);
                }
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }
        });
    }


    /**
     * Daily gain in grams for each measurement is the weight change since the previous measurement
     * times 1000, divided by days since the previous measurement (since birth for the first).
     * Going from 10 to 15 over 50 days gives 5000 / 50 = 100 g.
     */
    private void drawGrowthChart(Long birthTime, List<CoreLibWithDisplayName> sheepList) {
        // Sizes the label and gain arrays to the record count, one chart point per measurement.
        int len = sheepList == null || sheepList.size() == 0 ? 0 : sheepList.size();
        String[] names = new String[len];
        Float[] dayNums = new Float[len];
        List<Float> values = new ArrayList<>();

        // Starting from 0 makes the first gain the whole first weight over days since birth: 5 kg
        // at 50 days gives 5000 / 50 = 100 g.
        Float beforeWeight = 0f;
        Date preMeasureTime = new Date();
        preMeasureTime.setTime(birthTime);
        List<Map<String, Object>> indicators = new ArrayList<>();

        for (int i = 0; i < sheepList.size(); i++) {
            CoreLibWithDisplayName sheepMessageVo = sheepList.get(i);
            Float measureWeight = sheepMessageVo.getBodyWeight();
            Date measureTime = sheepMessageVo.getCtime();

            // One record without a weight aborts the whole chart; no option is loaded, so the
            // chart keeps its previous content.
            if (measureWeight == null) {
                String date = null == measureTime ? "" : DateFormatUtils.format(measureTime, "yy年MM月dd日");
                String msg = date + "测定时未填写体重，无法计算日增重";
                showToast(msg);
                return;
            }

            // A record without a time takes the previous time, so its interval is measured between
            // identical timestamps.
            long measureL = null == measureTime ? preMeasureTime.getTime() : measureTime.getTime();
            Date measureDate = new Date();
            measureDate.setTime(measureL);

            int dayNum = DateUtil.getIntAgeDay(preMeasureTime.getTime(), measureL);

            names[i] = TextUtils.isEmpty(sheepMessageVo.getDispalyName()) ? "未知" : sheepMessageVo.getDispalyName();
            // Intervals of 0 or 1 day plot as 0, which also avoids dividing by zero. Otherwise the
            // quotient is kept to 2 places, then formatted to 3.
            dayNums[i] = dayNum > 1 ? FloatUtil.floatFormatPlace((float) DoubleUtil.div(DoubleUtil.sub(measureWeight, beforeWeight) * 1000, dayNum, 2), 3) : 0f;

            // Carried to the next record; the sort in loadGrowthData puts the records in time
            // order so each interval runs forward.
            beforeWeight = measureWeight;
            preMeasureTime = measureDate;
        }
        GsonOption chartOptions = EchartOptionUtil.getLineChartOptions("#666666", "月份", "日增重", "g", "", names, dayNums, 30, 40, 45, 30);

        mChart.loadOption(chartOptions);
    }


    private void loadGrowthData(String sheepId, String earTag) {
        // Cleared before the request, so the old rows disappear even when the response brings no
        // data.
        adapter.clear();
        HttpMethods.getInstance().getPmSheepList(sheepId, earTag, false,
                new ProgressSubscriber<>(new SubscriberOnNextListener<SheepCoreLibResult>() {
            @Override
            public void onNext(SheepCoreLibResult result) {
                if (null == result) {
                    showToast("没有数据");
                    return;
                }
                SheepCoreLib sheepCoreLib = result.getSheepCoreLib();
                if (sheepCoreLib == null) {
                    showToast("没有数据");
                    return;
                }
                birthTime = sheepCoreLib.getBirthTime();
                coreLibList = sheepCoreLib.getCoreLibList();

                if (coreLibList == null || coreLibList.isEmpty()) {
                    showToast("这只羊还没有测定过");
                    return;
                }
                for (CoreLibWithDisplayName coreLibWithDisplayName : coreLibList) {
                    // Copies the sheep's birth time into each record before the records go to the
                    // adapter.
                    coreLibWithDisplayName.setBirthTime(birthTime);
                }
                // Orders records by ctime with null times first, e.g. [null, March, January]
                // becomes [null, January, March].
                Collections.sort(coreLibList, new Comparator<CoreLibWithDisplayName>() {
                    @Override
                    public int compare(CoreLibWithDisplayName o1, CoreLibWithDisplayName o2) {
                        Date ctime1 = o1.getCtime();
                        Date ctime2 = o2.getCtime();

                        if (null == ctime1) {
                            return null == ctime2 ? 0 : -1;
                        } else if (null == ctime2) {
                            return 1;
                        } else {
                            return ctime1.compareTo(ctime2);
                        }
                    }
                });
                adapter.addAll(coreLibList);

                // The records are still listed, but no chart is drawn without a birth time.
                if (null == birthTime) {
                    showToast("没有出生日期，无法计算日增重");
                    return;
                }
                // Null only after the views were unbound in onDestroyView.
                if (null == mChart) {
                    return;
                }

                drawGrowthChart(birthTime.getTime(), coreLibList);
            }
            @Override
            public void onError(ApiException e) {
                showToast(e.message);
            }
        }, context));
    }


    public void showEarTag(String earTagStr) {
        // Guards against a null tag and a view that is not bound yet or already unbound.
        if (earTagStr != null && earTagView != null) {
            earTagView.setEarTag(EarTag.fromString(earTagStr));
        }
    }
}
