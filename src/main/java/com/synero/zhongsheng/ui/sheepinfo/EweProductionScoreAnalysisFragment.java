/*
 * Shows a ewe's production score as a radar chart, a rating bar and a score text, fetched for one
 * ear tag. loadByEarTag shows the tag and starts the request. onNext builds two parallel lists,
 * axis definitions and scaled values, then draws them into the WebView-backed chart. The chart's
 * page-finished callback draws from the same fields, so the radar shows whatever lists are current
 * when the page finishes and again when data arrives. The progress dialog is shown when the page
 * starts and dismissed by either drawing path.
 */
package com.synero.zhongsheng.ui.sheepinfo;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.widget.AppCompatRatingBar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.synero.zhongsheng.base.BaseFragment;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.ui.sheepinfo.model.EweProductionScoreBean;
import com.synero.zhongsheng.ui.sheepinfo.model.EweProductionScoreResult;
import com.synero.zhongsheng.util.EchartOptionUtil;
import com.synero.zhongsheng.util.ScreenUtil;
import com.synero.zhongsheng.view.EchartView;
import com.synero.zhongsheng.view.eartag.EarTag;
import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EweProductionScoreAnalysisFragment extends BaseFragment {
    @BindView(R.id.ewe_porduc_score_ear)
    EarTagView ewePorducScoreEar;
    @BindView(R.id.ewe_product_score_chart)
    EchartView mChart;
    @BindView(R.id.ewe_poduc_score_progress)
    ProgressBar ewePoducScoreProgress;
    @BindView(R.id.lactation_ability_percent)
    TextView lactationAbilityPercent;
    @BindView(R.id.comprehensive_score_num)
    TextView comprehensiveScoreNum;
    @BindView(R.id.ewe_comprehensive_rating)
    AppCompatRatingBar eweComprehensiveRating;
    @BindView(R.id.lactation_ablility_layout)
    LinearLayout lactationAblilityLayout;
    @BindView(R.id.comprehensive_score_layout)
    LinearLayout comprehensiveScoreLayout;
    Unbinder unbinder;
    /**
     * Cleared at the start of each response and refilled with one named entry per indicator, in
     * the same order as values.
     */
    private List<EweProductionScoreBean> scoreBeans = new ArrayList<>();
    private ProgressDialog progressDialog;
    private boolean pageLoaded;
    /**
     * Radar axes, each a map holding a name and a max; entry i scales values entry i. Both lists
     * start empty and are only ever replaced, never set to null.
     */
    List<Map<String,Object>> indicators = new ArrayList<>();
    List<Float> values = new ArrayList<>();
    @Override
    public int getContentViewId() {
        return R.layout.ewe_production_score_analysis_layout;
    }

    @Override
    public void initComponent() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initUI() {
        // Created here, before setupChart installs the client whose callbacks show and dismiss it.
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("解析数据中...");
        ewePoducScoreProgress.setMax(100);
        setupChart();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds after the base class has inflated the layout, so the @BindView fields exist only
        // between this call and unbind.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound views; callbacks that arrive later see a null mChart and stop before
        // drawing.
        unbinder.unbind();
    }

    private void setupChart() {
        // The cast requires the chart's parent to be a LinearLayout, otherwise it throws
        // ClassCastException.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mChart.getLayoutParams();
        layoutParams.width = ScreenUtil.getScreenWidth(context.getApplicationContext());
        // The chart gets 40% of the screen height, e.g. 768 px on a 1920 px screen.
        layoutParams.height = (int) (ScreenUtil.getScreenHeight(context.getApplicationContext()) * 0.4);
        mChart.setLayoutParams(layoutParams);
        mChart.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                pageLoaded = true;
                // Always true, since both lists start empty and are never nulled: a page that
                // finishes before data arrives draws an empty radar, one that finishes after draws
                // the received values.
                if (values != null && indicators != null) {
                    String option = EchartOptionUtil.getRadarChartOptions(values, null, indicators,"贡献率");
                    mChart.loadJson(option);
                    super.onPageFinished(view, url);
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

    /**
     * Shows the tag in the header view, then requests the score; results arrive later in onNext.
     */
    public void loadByEarTag(String sheepId, String earTag) {
        ewePorducScoreEar.setEarTag(EarTag.fromString(earTag));
        initData();
        loadScoreData(sheepId, earTag);
    }

    private void loadScoreData(String sheepId, String earTag) {
        HttpMethods.getInstance().selectSheepScore(sheepId, earTag, new ProgressSubscriber<>(new SubscriberOnNextListener<EweProductionScoreResult>() {
            @Override
            public void onNext(EweProductionScoreResult result) {
                // Cleared before the null check, so an empty response also drops the previous
                // beans.
                scoreBeans.clear();
                if(result == null) {
                    showToast("暂无数据！");
                    return;
                }

                EweProductionScoreBean scoreBean;
                Map<String,Object> indicator;

                // Fresh lists rather than clearing the old ones, so the values passed to the chart
                // are replaced whole.
                indicators = new ArrayList<>();
                values = new ArrayList<>();
                scoreBean = new EweProductionScoreBean();
                scoreBean.setName("配种效率(人)");
                indicator = new HashMap<>();
                indicator.put("name","配种效率(人)");
                indicator.put("max",100);
                indicators.add(indicator);
                // Rates arrive as fractions and are scaled by 100 to fit the 0 to 100 axis: 0.35
                // plots as 35.
                scoreBean.setValue(result.getArtificialBreeding() * 100);
                values.add(result.getArtificialBreeding() * 100);
                scoreBeans.add(scoreBean);

                scoreBean = new EweProductionScoreBean();
                scoreBean.setName("配种效率(本)");
                indicator = new HashMap<>();
                indicator.put("name","配种效率(本)");
                indicator.put("max",100);
                indicators.add(indicator);
                scoreBean.setValue(result.getBenJiaoBreeding() * 100);
                values.add(result.getBenJiaoBreeding() * 100);
                scoreBeans.add(scoreBean);

                scoreBean = new EweProductionScoreBean();
                scoreBean.setName("流产率");
                indicator = new HashMap<>();
                indicator.put("name","流产率");
                indicator.put("max",100);
                indicators.add(indicator);
                scoreBean.setValue(result.getAbortionRate() * 100);
                values.add(result.getAbortionRate() * 100);
                scoreBeans.add(scoreBean);

                scoreBean = new EweProductionScoreBean();
                scoreBean.setName("死胎率");
                indicator = new HashMap<>();
                indicator.put("name","死胎率");
                indicator.put("max",100);
                indicators.add(indicator);
                scoreBean.setValue(result.getStillbirthRate() * 100);
                values.add(result.getStillbirthRate() * 100);
                scoreBeans.add(scoreBean);

                scoreBean = new EweProductionScoreBean();
                scoreBean.setName("死羔率");
                indicator = new HashMap<>();
                indicator.put("name","死羔率");
                indicator.put("max",100);
                indicators.add(indicator);
                scoreBean.setValue(result.getDeathLambRate() * 100);
                values.add(result.getDeathLambRate() * 100);
                scoreBeans.add(scoreBean);

                scoreBean = new EweProductionScoreBean();
                scoreBean.setName("难产率");
                indicator = new HashMap<>();
                indicator.put("name","难产率");
                indicator.put("max",100);
                indicators.add(indicator);
                scoreBean.setValue(result.getDystociaRate() * 100);
                values.add(result.getDystociaRate() * 100);
                scoreBeans.add(scoreBean);

                scoreBean = new EweProductionScoreBean();
                scoreBean.setName("产羔率");
                indicator = new HashMap<>();
                indicator.put("name","产羔率");
                // This axis runs to 300 instead of 100, so a lambing rate of 1.8 plots as 180 and
                // stays within range.
                indicator.put("max",300);
                indicators.add(indicator);
                // A zero rate is stored as 0f directly; any other value is scaled by 100 like the
                // other indicators.
                if(result.getLambingRate() == 0) {
                    scoreBean.setValue(0f);
                    values.add(0f);
                }else {
                    scoreBean.setValue(result.getLambingRate() * 100);
                    values.add(result.getLambingRate() * 100);
                }
                scoreBeans.add(scoreBean);

                scoreBean = new EweProductionScoreBean();
                scoreBean.setName("弱羔率");
                indicator = new HashMap<>();
                indicator.put("name","弱羔率");
                indicator.put("max",100);
                indicators.add(indicator);
                scoreBean.setValue(result.getLamWeakRate() * 100);
                values.add(result.getLamWeakRate() * 100);
                scoreBeans.add(scoreBean);
                // Null only after onDestroyView has unbound the views; returning here also avoids
                // touching the other cleared views.
                if (null == mChart) {
                    return;
                }

                drawRadarChart();
                ewePoducScoreProgress.setProgress(50);
                eweComprehensiveRating.setRating(result.getComprehensiveScore());
                comprehensiveScoreNum.setText("" + result.getComprehensiveScore());
            }

            @Override
            public void onError(ApiException e) {
                showToast(e.message);
            }
        }, context));
    }

    /**
     * Renders the current lists with the same series label as the page-finished path, then
     * dismisses the dialog even when the lists are empty.
     */
    public void drawRadarChart() {
        if (values != null && indicators != null) {
            String option = EchartOptionUtil.getRadarChartOptions(values, null, indicators,"贡献率");
            mChart.loadJson(option);
        }
        progressDialog.dismiss();
    }
}
