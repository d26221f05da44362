/*
 * Shows a pie chart of labelled counts in a WebView-based chart view, with an empty-state panel
 * when there is no data. newInstance stores the title and the two radii as arguments; onCreateView
 * reads them and binds the views; initUI builds the progress dialog and sizes the chart;
 * initComponent hooks the page-start and page-finish callbacks. setChartData turns the list into
 * label and value arrays kept in fields, so onPageFinished can render them again when the chart
 * page finishes loading. The size comes from the caller's width and height, or from the screen
 * size when either of them is zero.
 */
package com.synero.zhongsheng.fragment;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.synero.zhongsheng.base.BaseFragment;
import com.synero.zhongsheng.model.base.EnumKeyValue;
import com.synero.zhongsheng.util.EchartOptionUtil;
import com.synero.zhongsheng.util.LogUtils;
import com.synero.zhongsheng.util.ScreenUtil;
import com.synero.zhongsheng.view.EchartView;
import com.junmu.zy.R;

import java.util.List;

@SuppressLint("ValidFragment")
public class ChartContentFragment extends BaseFragment {

    private Unbinder unbinder4;
    @BindView(R.id.pie_chart)
    public EchartView mChart;
    /**
     * Shown while the chart page loads and dismissed once data is rendered; onDestroy sets it to
     * null.
     */
    private ProgressDialog progressDialog;
    private boolean pageLoaded;
    private String title;
    /**
     * Passed to the pie option builder; onCreateView replaces these defaults with the arguments,
     * which read as 0 if a key is missing.
     */
    private int inRadius = 50;
    private int outRadius = 80;
    private int chartWidth;
    private int chartHeight;
    @BindView(R.id.public_list_empty_iv)
    ImageView publicListEmptyIv;
    @BindView(R.id.public_list_empty_Tv)
    TextView publicListEmptyTv;
    @BindView(R.id.public_empty_layout)
    RelativeLayout publicEmptyLayout;
    private Integer totalCount = 0;
    private String [] pieLabels;
    private Object[] pieValues;

    /**
     * Sets the chart and the empty panel to the full screen width and 75% of the screen height,
     * for example 1080×1440 on a 1080×1920 screen.
     */
    private void adjustChartSize() {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mChart.getLayoutParams();
        params.width = ScreenUtil.getScreenWidth(context.getApplicationContext())*1;
        params.height = (int)(ScreenUtil.getScreenHeight(context.getApplicationContext())*0.75);
        mChart.setLayoutParams(params);
        RelativeLayout.LayoutParams params_1 = (RelativeLayout.LayoutParams) publicEmptyLayout.getLayoutParams();
        params_1.width = ScreenUtil.getScreenWidth(context.getApplicationContext())*1;
        params_1.height = (int)(ScreenUtil.getScreenHeight(context.getApplicationContext())*0.75);
        publicEmptyLayout.setLayoutParams(params_1);
    }

    /**
     * onCreateView reads these arguments back under the same keys, so the keys in both places must
     * match.
     */
    public static final ChartContentFragment newInstance(String titleStr, int inRadio, int outRadio) {
        ChartContentFragment f = new ChartContentFragment();
        Bundle bundle = new Bundle();
        bundle.putString("titleStr", titleStr);
        bundle.putInt("inRadio", inRadio);
        bundle.putInt("outRadio", outRadio);
        f.setArguments(bundle);
        return f;
    }

    /**
     * Uses the explicit size only when both dimensions are non-zero and otherwise the screen-based
     * size; the empty panel always gets the same size as the chart. Returns early once
     * onDestroyView has cleared mChart.
     */
    private void applyChartSize() {
        if (mChart == null) {
            return;
        }

        RelativeLayout.LayoutParams params;
        if (chartWidth != 0 && chartHeight != 0) {
            params = (RelativeLayout.LayoutParams) mChart.getLayoutParams();
            params.width = chartWidth;
            params.height = chartHeight;
            mChart.setLayoutParams(params);

            params = (RelativeLayout.LayoutParams) publicEmptyLayout.getLayoutParams();
            params.width = chartWidth;
            params.height = chartHeight;
            publicEmptyLayout.setLayoutParams(params);
        } else {
            params = (RelativeLayout.LayoutParams) mChart.getLayoutParams();
            params.width = ScreenUtil.getScreenWidth(context.getApplicationContext())*1;
            params.height = (int)(ScreenUtil.getScreenHeight(context.getApplicationContext())*0.75);
            mChart.setLayoutParams(params);
            params = (RelativeLayout.LayoutParams) publicEmptyLayout.getLayoutParams();
            params.width = ScreenUtil.getScreenWidth(context.getApplicationContext())*1;
            params.height = (int)(ScreenUtil.getScreenHeight(context.getApplicationContext())*0.75);
            publicEmptyLayout.setLayoutParams(params);
        }
    }

    public void onSelectionChanged(int position) {
    }

    /**
     * Does nothing once the chart view has been released; the width and height overwrite any
     * values set through setChartWidth or setChartHeight.
     */
    public void setChartData(List<EnumKeyValue> sheepReportList,int width ,int height) {
        if (mChart == null) {
            return;
        }

        this.chartWidth = width;
        this.chartHeight = height;
        applyChartSize();

        totalCount = 0;
        LogUtils.i("--chartsetData=sheepReportList=" + sheepReportList);
        // A null or empty list shows the empty panel and still builds zero-length arrays, so the
        // chart renders with a total of 0.
        if (sheepReportList != null && sheepReportList.size() != 0) {
            if (publicEmptyLayout != null) {
                publicEmptyLayout.setVisibility(View.GONE);
            }
        } else {
            progressDialog.dismiss();
            if (publicEmptyLayout != null) {
                publicEmptyLayout.setVisibility(View.VISIBLE);
            }
        }

        int length = sheepReportList != null ? sheepReportList.size() : 0;
        pieLabels = new String[length];
        pieValues = new Object[length];
        if (sheepReportList != null) {
            for (int i = 0; i < length; i++) {
                // A null key becomes the label 未知, so the label array never holds null.
                if (sheepReportList.get(i).getKey() == null) {
                    pieLabels[i] = "未知";
                } else {
                    pieLabels[i] = sheepReportList.get(i).getKey();
                }
                pieValues[i] = sheepReportList.get(i).getValue();
                // Empty or null values stay in the value array but are left out of the sum; a
                // non-empty value must parse as a decimal integer, or Integer.valueOf throws
                // NumberFormatException. Example: values 3, 5 and null give totalCount 8 and the
                // subtitle 分布图<共8只>.
                if (!TextUtils.isEmpty(sheepReportList.get(i).getValue())) {
                    totalCount += Integer.valueOf(sheepReportList.get(i).getValue());
                }
            }
        }
        LogUtils.i("--数据==" + pieLabels.length + "=yyy=" + pieValues.length);
        LogUtils.i("--chartsetData");

        if (TextUtils.isEmpty(title)) {
            title = "数量";
        }
        // Renders at once; onPageFinished also renders the stored arrays, which covers data set
        // before the page finished loading.
        mChart.loadOption(EchartOptionUtil.getPieChartOptions(pieLabels, pieValues, "分布图<共" + totalCount + "只>", title, true, inRadius, outRadius));
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    /**
     * Only stored; it takes effect at the next applyChartSize, which onStart calls, unless
     * setChartData replaces it first.
     */
    public void setChartHeight(int height) {
        this.chartHeight = height;
    }

    public void setChartWidth(int width) {
        this.chartWidth = width;
    }

    @Override
    public int getContentViewId() {
        return R.layout.chart_content_fragment_layout;
    }

    @Override
    public void initComponent() {
        mChart.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                return super.onJsAlert(view, url, message, result);
            }
        });
        mChart.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                LogUtils.i("--chartonPageFinished=yData=" + pieValues);
                if (pieValues != null) {
                    LogUtils.i("--chartonPageFinished=yData大小=" + pieValues.length);
                }
                pageLoaded = true;
                if (TextUtils.isEmpty(title)) {
                    title = "数量";
                }
                // Skipped until setChartData has built the arrays at least once.
                if (pieLabels != null && pieValues != null) {
                    mChart.loadOption(EchartOptionUtil.getPieChartOptions(pieLabels, pieValues, "分布图<共" + String.valueOf(totalCount) + "只>", title, true, inRadius, outRadius));
                }
                // Wrapped because the dialog is null after onDestroy, and a late page callback
                // would otherwise throw.
                try {
                    progressDialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Calls show only when the dialog exists and is not already showing.
                try {
                    if (progressDialog != null) {
                        if (!progressDialog.isShowing()) {
                            progressDialog.show();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                super.onPageStarted(view, url, favicon);
            }

        });
    }

    @Override
    public void initData() {
    }

    @Override
    public void initUI() {
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("解析数据中...");
        adjustChartSize();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Works only for a fragment created through newInstance; without arguments, getArguments()
        // returns null.
        title = getArguments().getString("titleStr");
        inRadius = getArguments().getInt("inRadio");
        outRadius = getArguments().getInt("outRadio");
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        unbinder4 = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroy() {
        // Dismissed before it is nulled, so the dialog does not outlive the fragment's window.
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }

        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // The base class unbinds the same views in super.onDestroyView(), so the chart is
        // released before it.
        if (mChart != null) {
            // Android requires a WebView to be removed from its view hierarchy before destroy() is
            // called.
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
            // With the field null, setChartData and applyChartSize return early once the view is
            // gone.
            mChart = null;
        }
        super.onDestroyView();
        // Clears the fields bound in onCreateView; calling unbind a second time on the same
        // Unbinder throws.
        unbinder4.unbind();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Re-applies the sizing each time the fragment starts, picking up any values from
        // setChartWidth or setChartHeight.
        applyChartSize();
    }
}
