/*
 * Shows one sheep's cashmere shearing history as a two-line chart and a list of rows. An ear tag
 * view, through GetSheepMessageByEartagUtil, reports the sheep it looked up. Its id and the ear
 * tag text go to the server, and each response is sorted by shearing time and passed to both
 * drawChart and the adapter. The sorted list is also kept in shearingList, so the chart's
 * WebViewClient can redraw it when the chart page finishes loading. initData wires the adapter,
 * the lookup listener and the chart client on the bound views, and onDestroyView destroys the
 * chart WebView before the views are unbound.
 */
package com.synero.zhongsheng.ui.sheepinfo;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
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
import com.synero.zhongsheng.model.sheepinfo.SheepMessageResult;
import com.synero.zhongsheng.ui.sheepinfo.adapter.SheepCashmereCoreInfoAdapter;
import com.synero.zhongsheng.ui.sheepinfo.model.SheepInfoCashmereBean;
import com.synero.zhongsheng.util.EchartOptionUtil;
import com.synero.zhongsheng.util.GetSheepMessageByEartagUtil;
import com.synero.zhongsheng.util.StringUtils;
import com.synero.zhongsheng.view.EchartView;
import com.synero.zhongsheng.view.eartag.EarTag;
import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.time.DateFormatUtils;

public class CashmereProductFragment extends BaseFragment {
    @BindView(R.id.core_sheep_info_ear_tag)
    EarTagView earTagView;
    @BindView(R.id.core_sheep_info_recycler)
    RecyclerView recycler;

    @BindView(R.id.core_sheep_info_chart)
    EchartView mChart;

    private boolean pageLoaded;

    /**
     * Holds the last loaded records, sorted oldest first. It is kept so the chart can be redrawn
     * when its page finishes loading. It is null while the last response carried no shearing list.
     */
    private List<SheepInfoCashmereBean.SheepShearingVoBean.ShearingWithDisplayNameListBean> shearingList;

    /**
     * Created in initData, so it is null before that, which is why onNext checks it before
     * clearing.
     */
    private SheepCashmereCoreInfoAdapter adapter;

    /**
     * Does nothing for a null number, or while earTagView is null because the views are not bound
     * yet or have already been unbound.
     */
    public void setEarTagByNumber(String earTagNumber){
        if (earTagNumber != null && earTagView != null)
        earTagView.setEarTag(EarTag.fromString(earTagNumber));
    }

    /**
     * Every response clears the list and the chart first, so a sheep with no data never keeps the
     * previous sheep's rows or shearings. A null body or a null shearing VO leaves shearingList
     * null. An empty list replaces it.
     */
    private void loadCashmereData(String sheepId,String earTag){
        HttpMethods.getInstance().getSheepCashmereInfo(sheepId, earTag, new ProgressSubscriber<>(new SubscriberOnNextListener<SheepInfoCashmereBean>() {
            @Override
            public void onNext(SheepInfoCashmereBean sheepInfoCashmereBean) {
                if (adapter != null)
                adapter.clear();
                shearingList = null;
                // A null list gives drawChart zero-length arrays, so the chart is redrawn with no
                // points before the new data is checked.
                if (mChart != null)
                drawChart(shearingList);
                if (sheepInfoCashmereBean == null){
                    showToast("没有数据");
                    return;
                }
                // Each early return leaves the list and chart empty and only shows a toast: "no
                // data" here and above, or "this sheep has not been measured yet" for a missing or
                // empty list.
                SheepInfoCashmereBean.SheepShearingVoBean sheepShearingVo = sheepInfoCashmereBean.getSheepShearingVo();
                if (sheepShearingVo == null){
                    showToast("没有数据");
                    return;
                }
                // The server's list object is sorted in place below and kept as shearingList for
                // later chart redraws.
                shearingList = sheepShearingVo.getShearingWithDisplayNameList();
                if (shearingList == null || shearingList.isEmpty()){
                    showToast("这只羊还没有测定过");
                    return;
                }
                // oldest shearing first; entries without a time go to the front
                Collections.sort(shearingList, new Comparator<SheepInfoCashmereBean.SheepShearingVoBean.ShearingWithDisplayNameListBean>() {
                    @Override
                    public int compare(SheepInfoCashmereBean.SheepShearingVoBean.ShearingWithDisplayNameListBean o1, SheepInfoCashmereBean.SheepShearingVoBean.ShearingWithDisplayNameListBean o2) {
                        Long o1ExecTime = o1.getExecTime();
                        Long o2ExecTime = o2.getExecTime();
                        if (o1ExecTime == null) return -1;
                        if (o2ExecTime == null) return 1;
                        // Example: exec times of 2000 and 1000 compare as positive, so the record
                        // at 1000 is placed first.
                        return o1ExecTime.compareTo(o2ExecTime);
                    }
                });
                // When the chart view has already been released, the method stops here and the
                // list rows are not refreshed either, though the sorted list stays in
                // shearingList.
                if (mChart == null) return;
                drawChart(shearingList);
                refreshAdapter(shearingList);
            }

            @Override
            public void onError(ApiException e) {
                // Only the server's message is shown; the list and chart keep their previous
                // contents, because clearing happens only in onNext.
                showToast(e.message);
            }
        },context));
    }

    /**
     * Builds the x labels and two value series, one entry per record in list order, and loads them
     * into the chart. A null or empty list gives zero-length arrays and an empty chart. mChart
     * must be non-null: onNext checks it first, and the page-finished callback runs on the chart
     * itself.
     */
    private void drawChart(List<SheepInfoCashmereBean.SheepShearingVoBean.ShearingWithDisplayNameListBean> shearingWithDisplayNameList){
        List<Date> y1 = new ArrayList<>();

        List<Float> x = new ArrayList<>();
        int num = 0;
        if (shearingWithDisplayNameList != null && shearingWithDisplayNameList.size() != 0){
            num = shearingWithDisplayNameList.size();
        }


        Map<String, Object[]> yValues = new HashMap<>();
        String[] xValues = new String[num];
        Object[] cashmereWool = new Object[num];
        Object[] cashmereProduct = new Object[num];
        for (int i = 0; i < num ; i++){
            // Each label is the record's exec time, taken as milliseconds, formatted as a
            // two-digit year, month and day.
            xValues[i] = DateFormatUtils.format(shearingWithDisplayNameList.get(i).getExecTime(),"yy-MM-dd");
            // Index i in each array matches label i, so three records give three labels and three
            // points on each line, with both weights cast to float.
            cashmereWool[i] = (float)shearingWithDisplayNameList.get(i).getWoolWeight();
            cashmereProduct[i] = (float)shearingWithDisplayNameList.get(i).getCashmereYield();
        }

        // The two series are keyed by their legend names, shearing amount and cashmere yield.
        yValues.put("剪毛量",cashmereWool);
        yValues.put("产绒量",cashmereProduct);

        // Both series share the xValues labels and are given the unit Kg.
        mChart.loadOption(EchartOptionUtil.getDoubleLineChartOptions("",xValues,yValues,"Kg"));



    }


    /**
     * The page-finished callback redraws from the stored shearingList, so records that arrived
     * before the chart page was ready are drawn again on the loaded page. Before any response,
     * that list is null and the chart is drawn empty.
     */
    private void setupChart(){
        mChart.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                pageLoaded = true;
                drawChart(shearingList);

                super.onPageFinished(view, url);
            }
        });


    }


    /**
     * Replaces all rows with the sorted records. The adapter already exists here, because loads
     * start only from the listener registered in initData after the adapter is created.
     */
    private void refreshAdapter(List<SheepInfoCashmereBean.SheepShearingVoBean.ShearingWithDisplayNameListBean> shearingWithDisplayNameList){
        adapter.clear();

            adapter.addAll( shearingWithDisplayNameList);

    }

    private void reloadCashmereData(String sheepId,String earTag){
        loadCashmereData(sheepId,earTag);
    }



    @Override
    public int getContentViewId() {
        return R.layout.sheep_info_cashmere_pro_layout;
    }

    @Override
    public void initComponent() {

    }

    @Override
    public void initData() {
        // The adapter is created before the lookup listener is registered, so it exists by the
        // time any response reaches refreshAdapter.
        adapter = new SheepCashmereCoreInfoAdapter(context);
        recycler.setLayoutManager(new LinearLayoutManager(context));
        recycler.setAdapter(adapter);

        GetSheepMessageByEartagUtil getSheepMessageByEartagUtil = new GetSheepMessageByEartagUtil(earTagView, context,true);
        getSheepMessageByEartagUtil.setEartagChageData(new GetSheepMessageByEartagUtil.OnDataChangeListener() {
            @Override
            public void onDataChange(SheepMessageResult.SheepMessageVo sheepMessageVo) {
                // The ear tag text, not the lookup result, decides whether to load. A blank tag
                // skips the request, while a null lookup result still loads, with an empty sheep
                // id.
                String eartagString = earTagView.getEarTag().toString();
                String sheepId = sheepMessageVo == null ? "" : sheepMessageVo.getSheepId();
                if (eartagString != null && StringUtils.isNotBlank(eartagString)){
                    reloadCashmereData(sheepId,eartagString);
                }
            }

            @Override
            public void onDataChangeFail(String errorMessage) {

            }
        });


        setupChart();

    }

    @Override
    public void initUI() {
        earTagView.setTextClickable();
    }

    /**
     * Holds this fragment's own ButterKnife binding, made in onCreateView and released in
     * onDestroyView.
     */
    private Unbinder unbinder77;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        // Binding runs on the view the base class inflated, so the @BindView fields are set only
        // after super.onCreateView returns.
        unbinder77 = ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onDestroyView() {
        //WebView 卸载
        // The base class unbinds the same views in super.onDestroyView(), so the chart is
        // released before it.
        if (mChart != null) {
            // The WebView is detached from its parent before it is stopped, cleared and destroyed.
            ViewParent parent = mChart.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(mChart);
            }

            mChart.stopLoading();
            mChart.getSettings().setJavaScriptEnabled(false);
            mChart.clearHistory();
            mChart.clearView();
            mChart.removeAllViews();
            mChart.destroy();

            // Setting the field to null makes a repeated onDestroyView skip the teardown.
            mChart = null;
        }


        super.onDestroyView();
        // Unbinding nulls the three view fields, including mChart, which the teardown above has
        // already set to null.
        unbinder77.unbind();
    }
}
