/*
 * Sizes three chart views from the screen width and draws a pie chart of type data in the first
 * one, but only once its HTML page and the data are both ready. initComponent sets the sizes and
 * puts a WebViewClient on the type chart. That client shows a progress dialog when the page starts
 * loading. When the page finishes, it renders the pie option only if typeNames and typeValues are
 * both set. The dialog is created in initUI, so onPageStarted checks it for null.
 */
package com.synero.zhongsheng.ui.charts.treatment;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.base.BaseActivity;
import com.synero.zhongsheng.util.EchartOptionUtil;
import com.synero.zhongsheng.util.ScreenUtil;
import com.synero.zhongsheng.view.EchartView;
import com.junmu.zy.R;

public class DiseaseAnalysisActivity extends BaseActivity {

    @BindView(R.id.type_analysis_echart)
    EchartView typeAnalysisEchart;
    @BindView(R.id.state_analysis_echart)
    EchartView stateAnalysisEchart;
    @BindView(R.id.disease_num_trend_echart)
    EchartView diseaseNumTrendEchart;
    @BindView(R.id.disease_num_tv)
    TextView diseaseNumTv;
    @BindView(R.id.antenatal_pos_echart)
    EchartView antenatalPosEchart;
    /**
     * Created in initUI. It is shown when the page starts and dismissed only after a render in
     * onPageFinished.
     */
    private ProgressDialog progressDialog;
    /**
     * Set true whenever the type chart page finishes, whether or not the data has arrived.
     */
    private boolean pageFinished;
    /**
     * Labels and values passed together to the pie option builder; rendering waits until both are
     * non-null.
     */
    private String[] typeNames;
    private Object[] typeValues;

    @Override
    public int getContentViewId() {
        return R.layout.disease_analysis_layout;
    }

    @Override
    public void initComponent() {
        adjustChartSizes();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initUI() {

        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("解析数据中...");
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Fills the @BindView fields from the layout. They are null until this runs, and
        // adjustChartSizes dereferences typeAnalysisEchart, so sizing must happen after binding.
        ButterKnife.bind(this);
    }

    private void adjustChartSizes() {
        //设置界面大小，三个图表都使用第一个图表的布局参数
        //LinearLayout布局时用此方法设置界面大小：
        LinearLayout.LayoutParams pieParams = (LinearLayout.LayoutParams) typeAnalysisEchart.getLayoutParams();
        // Example: a 1080-pixel-wide screen gives width 972 and height (int) 680.4 = 680, a 0.7
        // aspect ratio.
        pieParams.width = (int) (ScreenUtil.getScreenWidth(context.getApplicationContext()) * 0.9);
        pieParams.height = (int) (ScreenUtil.getScreenWidth(context.getApplicationContext()) * 0.9 * 0.7);
        typeAnalysisEchart.setLayoutParams(pieParams);

        // getLayoutParams returns the same object fetched above, so all three charts share one
        // params instance; a size later changed on one changes the others too.
        LinearLayout.LayoutParams barParams = (LinearLayout.LayoutParams) typeAnalysisEchart.getLayoutParams();
        barParams.width = (int) (ScreenUtil.getScreenWidth(context.getApplicationContext()) * 0.9);
        barParams.height = (int) (ScreenUtil.getScreenWidth(context.getApplicationContext()) * 0.9 * 0.7);
        stateAnalysisEchart.setLayoutParams(barParams);

        LinearLayout.LayoutParams lineParams = (LinearLayout.LayoutParams) typeAnalysisEchart.getLayoutParams();
        lineParams.width = (int) (ScreenUtil.getScreenWidth(context.getApplicationContext()) * 0.9);
        lineParams.height = (int) (ScreenUtil.getScreenWidth(context.getApplicationContext()) * 0.9 * 0.7);
        diseaseNumTrendEchart.setLayoutParams(lineParams);

        //html在app中加载完成的回调接口
        typeAnalysisEchart.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {

                // The null check covers a page start before initUI has made the dialog, and the
                // isShowing check stops a reload from showing it twice.
                if (progressDialog != null && !progressDialog.isShowing()) {
                    //展示等待框
                    progressDialog.show();
                }
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Marked before the data check, so the page's readiness is kept even when no chart
                // is drawn.
                pageFinished = true;
                //只有图表数据都已获取到的情况下，才将图表数据赋给图表
                if (typeNames != null && typeValues != null){
                    //渲染option为图表
                    typeAnalysisEchart.loadOption(EchartOptionUtil.getPieChartOptions(typeNames,typeValues, "", "收入", true, 60, 90));
                    super.onPageFinished(view, url);
                    //加载完成，取消等待狂
                    progressDialog.dismiss();
                }
            }
        });
    }
}
