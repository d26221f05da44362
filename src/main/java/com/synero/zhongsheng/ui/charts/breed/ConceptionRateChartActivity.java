/*
 * Screen with a variety picker, a year picker and a line chart drawn in an EchartView. initUI
 * creates the progress dialog and both pickers. initComponent sizes the chart and installs a
 * WebViewClient that shows the dialog when the page starts loading. When the page finishes, that
 * client loads line-chart options built from labels and values. The chart is drawn and the dialog
 * dismissed only if both arrays are non-null at that moment. The chosen variety's id is kept in
 * selectedCategoryId.
 */
package com.synero.zhongsheng.ui.charts.breed;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.base.BaseActivity;
import com.synero.zhongsheng.ui.bind.SelectJustYearDialog;
import com.synero.zhongsheng.util.EchartOptionUtil;
import com.synero.zhongsheng.util.ScreenUtil;
import com.synero.zhongsheng.util.SelectVarietiesUtil;
import com.synero.zhongsheng.view.EchartView;
import com.synero.zhongsheng.vo.category.FarmCategory;
import com.junmu.zy.R;

/**
 * 受孕率图表
 */
public class ConceptionRateChartActivity extends BaseActivity {

    /**
     * Set once the chart page has finished loading.
     */
    private boolean pageLoaded;

    /**
     * Axis labels and data values passed to the line-chart options; both must be non-null when the
     * page finishes for the chart to be drawn.
     */
    private String[] labels;
    private Object[] values;

    /**
     * Shown in onPageStarted and dismissed only on the branch of onPageFinished that draws the
     * chart.
     */
    private ProgressDialog progressDialog;

    /**
     * Id of the last variety picked; null until a non-null FarmCategory is chosen.
     */
    private String selectedCategoryId;


    //更多年份的选择
    private SelectJustYearDialog yearDialog;
    //    选择羊品种
    private SelectVarietiesUtil varietiesSelector;


    @BindView(R.id.sheep_varieties_content)
    TextView sheepVarietiesContent;
    @BindView(R.id.select_varieties_layout)
    LinearLayout selectVarietiesLayout;
    @BindView(R.id.public_select_just_year_tv)
    TextView publicSelectJustYearTv;
    @BindView(R.id.public_select_just_year_layout)
    LinearLayout publicSelectJustYearLayout;
    @BindView(R.id.total_breeding_number)
    TextView totalBreedingNumber;
    @BindView(R.id.gestation_number)
    TextView gestationNumber;
    @BindView(R.id.no_gestation_number)
    TextView noGestationNumber;
    @BindView(R.id.live_rate_num)
    TextView liveRateNum;
    @BindView(R.id.live_lamb_chart)
    EchartView liveLambChart;

    /**
     * 初始化选择年份
     */
    private void initYearSelector() {

        yearDialog = new SelectJustYearDialog();
        yearDialog.setYearTextView(publicSelectJustYearTv);
        yearDialog.setYearListener(new SelectJustYearDialog.OnCLickDilaogListener() {
            @Override
            public void onYearSelected(String year) {
            }
        });

        publicSelectJustYearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                yearDialog.show(getSupportFragmentManager(), "showYearDialog");
            }
        });
    }

    private void initChart() {
        // The cast requires the chart's parent to be a LinearLayout.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) liveLambChart.getLayoutParams();
        // Width and height both use 90% of the screen width, so the chart is square; a 1080px-wide
        // screen gives 972 by 972.
        layoutParams.width = (int) (ScreenUtil.getScreenWidth(context.getApplicationContext())*0.9);
        layoutParams.height =(int) (ScreenUtil.getScreenWidth(context.getApplicationContext())*0.9);
        liveLambChart.setLayoutParams(layoutParams);
        liveLambChart.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                pageLoaded = true;
                // Options can be loaded only once the page exists. If the data is not ready here,
                // nothing is drawn and the dialog stays up.
                if (labels != null && values != null) {
                    // 映射折线图
                    liveLambChart.loadOption(EchartOptionUtil.getLineChartOptions("#666666", "月份", "断奶成活率","%","", labels, values,30, 40,45,30 ));
                    super.onPageFinished(view, url);
                    progressDialog.dismiss();
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // The null check covers a page start before initUI has created the dialog, and the
                // isShowing check avoids showing it twice.
                if (progressDialog!=null && !progressDialog.isShowing()){
                    progressDialog.show();
                }
                super.onPageStarted(view, url, favicon);
            }
        });
    }


    @Override
    public int getContentViewId() {
        return R.layout.conception_rate_chart_layout;
    }

    @Override
    public void initComponent() {
         initChart();
    }
    @Override
    public void initData() {

    }

    @Override
    public void initUI() {
        // Created here so the page callbacks from initChart have a dialog to show and dismiss.
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("解析数据中...");
        varietiesSelector = new SelectVarietiesUtil();

        varietiesSelector.initData(context, sheepVarietiesContent);
        sheepVarietiesContent.setText("请选择");
        varietiesSelector.setListenerClickItem(new SelectVarietiesUtil.OnClickItemVarieties() {
            @Override
            public void setOnClickItem(FarmCategory data) {
                // A null selection leaves the previous id unchanged.
                if (data != null) {
                    selectedCategoryId = data.getCategoryId();

                }
            }
        });

        initYearSelector();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated view fields to the activity's content view.
        ButterKnife.bind(this);

    }


}
