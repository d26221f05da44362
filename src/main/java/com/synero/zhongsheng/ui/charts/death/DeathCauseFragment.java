/*
 * Shows death counts per cause for a chosen stage, as a pie chart plus a two-column list of counts
 * and percentages. loadDeathCauses sends the activity's range and district and the stage spinner
 * position to the server. Its success callback refills rateList and deathReasonList through
 * buildRates, then showPieChart turns deathReasonList into matching name and value arrays for the
 * chart view. The arrays stay in fields so the web page's finish callback can draw them if the
 * page loads after the data. A progress dialog shows when the page starts and closes when the page
 * or a chart draw finishes or a request fails.
 */
package com.synero.zhongsheng.ui.charts.death;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.synero.zhongsheng.base.BaseFragment;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.model.DeathStatgeResult;
import com.synero.zhongsheng.model.RateNumBean;
import com.synero.zhongsheng.model.V3DeathAnalyse;
import com.synero.zhongsheng.model.base.EnumKeyValue;
import com.synero.zhongsheng.ui.charts.death.adapter.DeathhMoreRateLAdapter;
import com.synero.zhongsheng.ui.submitdeath.model.KeyValue222Result;
import com.synero.zhongsheng.util.EchartOptionUtil;
import com.synero.zhongsheng.util.LogUtils;
import com.synero.zhongsheng.util.ScreenUtil;
import com.synero.zhongsheng.view.EchartView;
import com.synero.zhongsheng.view.MyRecyclerview;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 死亡原因统计视图
 */
public class DeathCauseFragment extends BaseFragment {

    @BindView(R.id.stage_sp)
    AppCompatSpinner stageSp;
    @BindView(R.id.chart)
    EchartView mChart;
    @BindView(R.id.death_rate_rl)
    MyRecyclerview deathRateRl;

    /**
     * Set from ButterKnife.bind in onCreateView and released in onDestroyView, after which the
     * view fields are null.
     */
    Unbinder unbinder;

    private ProgressDialog progressDialog;
    private DeathhMoreRateLAdapter rateAdapter;

    /**
     * Rows for the grid, each name followed by a colon and carrying a count and a percentage. The
     * adapter holds this same list, so it is refilled in place rather than replaced.
     */
    private List<RateNumBean> rateList = new ArrayList<>();
    /**
     * The last data given to the chart; null until the first showPieChart call, which is why the
     * page-finish callback checks it.
     */
    private String[] pieNames;
    private Object[] pieValues;
    private int totalCount;
    /**
     * The same causes as rateList but without the colon or the rate, used only as chart input.
     */
    private List<RateNumBean> deathReasonList = new ArrayList<>();
    private List<EnumKeyValue> stageList = new ArrayList<>();

    @Override
    public void initUI() {
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("解析数据中...");
        rateAdapter = new DeathhMoreRateLAdapter(context, rateList);
        // Two columns, so the rows fill left to right in pairs.
        deathRateRl.setLayoutManager(new GridLayoutManager(context, 2));
        deathRateRl.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.HORIZONTAL));
        deathRateRl.setAdapter(rateAdapter);
        initChart();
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

    /**
     * The first pass adds up all counts; the second gives each cause its share as a float
     * percentage. For counts 3 and 1 the total is 4, so the rates are 3f/4*100 = 75 and 25. Rows
     * are appended, so callers clear both lists first; a null list adds nothing.
     */
    private void buildRates(List<V3DeathAnalyse> data) {
        if (data != null) {
            int deathCount = 0;
            for (V3DeathAnalyse item : data) {
                deathCount += item.getDeathCount();
            }
            for (V3DeathAnalyse dd : data) {
                RateNumBean rateNumBeanRate = new RateNumBean();
                RateNumBean rateNumBean = new RateNumBean();
                String n = dd.getDeathReasonName();
                float v = dd.getDeathCount();
                rateNumBeanRate.setName(n + ":");
                rateNumBeanRate.setNum(dd.getDeathCount());
                rateNumBeanRate.setRate(v / deathCount * 100);
                rateList.add(rateNumBeanRate);
                rateNumBean.setNum(dd.getDeathCount());
                rateNumBean.setName(n);
                deathReasonList.add(rateNumBean);
            }
        }
    }

    private void initChart() {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mChart.getLayoutParams();
        // Makes the chart a square 90% as wide as the screen; a 1080 px wide screen gives 972 ×
        // 972. The cast needs the chart's parent to be a LinearLayout.
        layoutParams.width = (int) (ScreenUtil.getScreenWidth(context.getApplicationContext()) * 0.9);
        layoutParams.height = (int) (ScreenUtil.getScreenWidth(context.getApplicationContext()) * 0.9);
        mChart.setLayoutParams(layoutParams);


        mChart.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Draws here only if data has already come in; otherwise showPieChart draws when
                // the request returns.
                if (pieNames != null && pieValues != null) {
                    mChart.loadOption(EchartOptionUtil.getPieChartOptions(pieNames, pieValues, "", "死亡原因统计", true, 60, 90));
                    super.onPageFinished(view, url);
                }
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                if (progressDialog != null && !progressDialog.isShowing()) {
                    progressDialog.show();
                }
                super.onPageStarted(view, url, favicon);
            }
        });
    }

    public void loadDeathCauses(long startTime, long endTime, String districtId) {
        // Position 0 is the all-stages entry added in loadStages and sends null. Any other
        // position is sent as the category byte itself, not the entry's key; for example, position
        // 2 sends 2.
        int stageIndex = stageSp.getSelectedItemPosition();
        Byte parentCategory = stageIndex != 0 ? (byte) stageIndex : null;
        HttpMethods.getInstance().queryDeathCauseAnalysis(startTime, endTime, districtId, parentCategory, new ProgressSubscriber<DeathStatgeResult>(new SubscriberOnNextListener<DeathStatgeResult>() {
            @Override
            public void onNext(DeathStatgeResult deathStatge) {
                // Old rows are cleared and the grid is told before anything else, so stale
                // percentages disappear even when the result is null.
                rateList.clear();
                deathReasonList.clear();
                rateAdapter.notifyDataSetChanged();
                // A null result leaves the lists empty, without redrawing the chart.
                if (deathStatge != null) {
                    List<V3DeathAnalyse> list = deathStatge.getV3DeathAnalyseList();
                    buildRates(list);
                    rateAdapter.notifyDataSetChanged();
                    showPieChart(deathReasonList);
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
     * Builds two arrays of equal length from pieItems, putting the fallback label in place of an
     * empty name and 0 in place of a null count. For items (A, 5) and ("", 2) it gives names [A,
     * fallback], values [5, 2] and totalCount 7. A null list gives empty arrays, which are still
     * sent to the chart.
     */
    public void showPieChart(List<RateNumBean> pieItems) {
        totalCount = 0;
        StringBuilder tips = new StringBuilder();
        int size = 0;
        if (pieItems != null) {
            size = pieItems.size();
        }
        pieNames = new String[size];
        pieValues = new Object[size];
        if (pieItems != null) {
            int index = 0;
            for (RateNumBean item : pieItems) {
                Integer num = item.getNum();
                if (TextUtils.isEmpty(item.getName())) {
                    pieNames[index] = "未知";
                } else {
                    pieNames[index] = item.getName();
                }
                if (num == null) {
                    pieValues[index] = 0;
                } else {
                    pieValues[index] = num;
                }
                index++;
                totalCount = totalCount + item.getNum();
                tips.append("  " + item.getNum() + ":" + item.getNum() + "只");
                if (index % 2 == 0) {
                    tips.append("\n");
                }
            }
        }
        LogUtils.i("--数据==" + pieNames.length + "=yyy=" + pieValues.length);
        // Drawing here covers the case where the page finished loading before the data arrived,
        // when onPageFinished had nothing to draw.
        mChart.loadOption(EchartOptionUtil.getPieChartOptions(pieNames, pieValues, "", "死亡原因统计", true, 60, 90));
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    public int getContentViewId() {
        return R.layout.death_cause_fragment_layout;
    }

    /**
     * Each stage change reloads the causes using the host activity's selector and districtId
     * field. The cast means this fragment only works inside DeathAnalysisActivity.
     */
    @Override
    public void initComponent() {
        stageSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                DeathAnalysisActivity deathAnalysis = (DeathAnalysisActivity) getActivity();
                loadDeathCauses(deathAnalysis.timeSelector.getStartTimeLong(), deathAnalysis.timeSelector.getEndTimeLong(), deathAnalysis.districtId);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    @Override
    public void initData() {
        loadStages();
    }

    public void setLoading(boolean visible) {

    }


    /**
     * The all-stages entry is put first so that position 0 means no category in loadDeathCauses; a
     * null result leaves only that entry.
     */
    private void loadStages() {
        stageList.clear();
        HttpMethods.getInstance().getAnalysisBigStageSheepType(new ProgressSubscriber<KeyValue222Result>(new SubscriberOnNextListener<KeyValue222Result>() {
            @Override
            public void onNext(KeyValue222Result districtListResult) {
                EnumKeyValue all = new EnumKeyValue();
                all.setValue("全阶段");
                stageList.add(all);
                if (districtListResult != null) {
                    stageList.addAll(districtListResult.getEnumKeyValueList());
                }
                stageSp.setAdapter(new ArrayAdapter(context, R.layout.spinner_item, stageList));
            }
            @Override
            public void onError(ApiException e) {
                showToast(e.message);
            }
        }, context));
    }

}
