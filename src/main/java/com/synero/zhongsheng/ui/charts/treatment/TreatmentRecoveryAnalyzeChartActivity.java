/*
 * Shows a pie chart of per-title counts from the launching Intent, with the start and end time
 * texts above it. initUI sizes the chart and creates the progress dialog, initComponent sets the
 * page callbacks, and initData reads the extras and hands the list to fillChart. fillChart stores
 * the titles, counts and total in fields, so onPageFinished can load the same data again once the
 * chart page is ready. onDestroy detaches and destroys the chart's WebView.
 */
package com.synero.zhongsheng.ui.charts.treatment;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.synero.zhongsheng.base.BaseActivity;
import com.synero.zhongsheng.ui.charts.treatment.model.TreatmentAnalyze;
import com.synero.zhongsheng.util.EchartOptionUtil;
import com.synero.zhongsheng.util.LogUtils;
import com.synero.zhongsheng.util.ScreenUtil;
import com.synero.zhongsheng.view.EchartView;
import com.junmu.zy.R;

import java.util.ArrayList;

public class TreatmentRecoveryAnalyzeChartActivity extends BaseActivity {

    @BindView(R.id.treatment_analyze_status_chart)
    EchartView mChart;

    @BindView(R.id.analyze_start_time)
    TextView analyzeStartTime;

    @BindView(R.id.analyze_end_time)
    TextView analyzeEndTime;

    /**
     * Pie labels, one per entry and index-aligned with counts; they stay null until fillChart
     * runs, and onPageFinished checks for that.
     */
    private String [] titles;

    private  Object [] counts;

    /**
     * Sum of all entry counts, shown in the chart subtitle; each fillChart call resets it to 0
     * first.
     */
    private Integer totalCount=0;


    private ProgressDialog progressDialog;


    private boolean pageLoaded;

    private void resizeChart() {
        // The cast needs the chart's parent in the layout to be a RelativeLayout.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mChart.getLayoutParams();
        //宽为屏幕宽度，高为宽的0.65
        layoutParams.width = ScreenUtil.getScreenWidth(context.getApplicationContext()) * 1;
        // Height is 0.65 of the screen width, truncated by the cast: a 1080-pixel-wide screen
        // gives 702.
        layoutParams.height = (int) (ScreenUtil.getScreenWidth(context.getApplicationContext()) * 0.65);
        mChart.setLayoutParams(layoutParams);
    }

    /**
     * Rebuilds both arrays at the list's size, so a null list gives empty arrays and a chart with
     * no slices and a total of 0. Example: counts 3, 0 and 5 give counts [3, 0, 5] and a
     * totalCount of 8.
     */
    private void fillChart(ArrayList<TreatmentAnalyze> data){
        int i=0;
        totalCount=0;
        titles = new String[data!=null?data.size():0];
        counts = new Object[data!=null?data.size():0];
        if (data != null) {
            for(TreatmentAnalyze t :data){
                // A null or empty title is labelled 未知, so no slice has a blank label.
                if (TextUtils.isEmpty(t.getTitle())) {
                    titles[i] = "未知";
                }else {
                    titles[i] = "" + t.getTitle();
                }
                counts[i] = t.getCount();
                // A zero count still goes into counts, but it adds nothing to the total.
                if(t.getCount()!=0){
                    totalCount+=Integer.valueOf(t.getCount());
                }
                i++;
            }
        }
        LogUtils.i("--数据=="+titles.length+"=yyy="+counts.length);
        mChart.loadOption(EchartOptionUtil.getPieChartOptions(titles, counts, "<共" + totalCount + "只>", "数量",true,60,90));
        // The dialog is hidden once the data has been handed to the chart.
        if(progressDialog != null){
            progressDialog.dismiss();
        }
    }


    @Override
    public int getContentViewId() {
        return R.layout.activity_treatment_recovery_analyze_chart;
    }

    @Override
    public void initComponent() {
        // The progress dialog is shown while the chart page loads.
        mChart.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                if (progressDialog != null && !progressDialog.isShowing()) {
                    progressDialog.show();
                }
                super.onPageStarted(view, url, favicon);
            }
            @Override
            public void onPageFinished(WebView view, String url) {
                pageLoaded = true;
                // If the page finishes before fillChart has stored any data, nothing is drawn
                // here, and fillChart's own loadOption draws the chart later.
                if (titles == null || counts == null) {
                    return;
                }
                // Reloads the stored data with 分布图 in front of the subtitle, so data given before
                // the page was ready is drawn once it is.
                mChart.loadOption(EchartOptionUtil.getPieChartOptions(titles, counts, "分布图"+"<共" +String.valueOf (totalCount) + "只>", "数量",true,60,90));
                super.onPageFinished(view, url);
                progressDialog.dismiss();
            }
        });
    }

    @Override
    public void initData() {
        Bundle bundle=getIntent().getExtras();
        String startTime=bundle.getString("startTime");
        String endTime=bundle.getString("endTime");
        bundle.getInt("count");
        analyzeStartTime.setText(startTime);
        analyzeEndTime.setText(endTime);
        // A missing "list" extra yields null, which fillChart turns into an empty chart.
        ArrayList<TreatmentAnalyze> list=bundle.getParcelableArrayList("list");
        fillChart(list);
    }

    @Override
    public void initUI() {
        setTitle("疾病分析");
        // Created here so that the page callbacks and fillChart can show and dismiss it.
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("解析数据中...");
        resizeChart();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        if (mChart != null) {
            // The WebView is removed from its parent before it is stopped and destroyed; nulling
            // mChart afterwards makes the check above skip any second teardown.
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
            mChart = null;
        }
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        super.onDestroy();
    }
}
