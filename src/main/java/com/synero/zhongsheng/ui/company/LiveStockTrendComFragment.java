/*
 * Shows the monthly average livestock count for the farms named in the host activity's intent,
 * along with a month-over-month arrow and percentage and a bar chart drawn in an EchartView web
 * view. initUI sizes the chart, sets the month label and reads the request parameters. initData
 * then sends the request through HttpMethods. The response listener fills the labels and converts
 * the Gson maps into EnumKeyValue pairs for showBarChart. The chart web view is torn down when the
 * view is destroyed, before ButterKnife clears the bound fields.
 */
package com.synero.zhongsheng.ui.company;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.synero.zhongsheng.base.BaseFragment;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.model.base.EnumKeyValue;
import com.synero.zhongsheng.util.DoubleUtil;
import com.synero.zhongsheng.util.EchartOptionUtil;
import com.synero.zhongsheng.util.ScreenUtil;
import com.synero.zhongsheng.util.TextContentUtil;
import com.synero.zhongsheng.view.EchartView;
import com.google.gson.internal.LinkedTreeMap;
import com.junmu.zy.R;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

/**
 * 存栏趋势
 *
 */
public class LiveStockTrendComFragment extends BaseFragment {
    @BindView(R.id.this_month_livestock_num)
    TextView thisMonthLivestockNum;
    @BindView(R.id.this_month_livestock_tag)
    TextView thisMonthLivestockTag;
    @BindView(R.id.arrow_iv)
    ImageView arrowIv;
    @BindView(R.id.monm_num_tv)
    TextView monmNumTv;
    @BindView(R.id.livestock_chart)
    EchartView livestockChart;
    /**
     * Set in onCreateView and used in onDestroyView; unbinding nulls every bound view field,
     * including livestockChart.
     */
    Unbinder unbinder;
    /**
     * Intent extra passed through Integer.parseInt when the request is sent, so it must hold a
     * decimal integer string.
     */
    private String farmType;
    private ArrayList<String> farmIds;

    /**
     * Created in initUI; both the success and error paths dismiss it when it is non-null.
     */
    private ProgressDialog progressDialog;

    /**
     * The view is detached from its parent first, then loading and JavaScript are stopped and
     * content and history cleared. Any exception from destroy is printed rather than thrown, so
     * teardown continues. A null view is ignored.
     */
    private void destroyWebView(EchartView mWebView) {
        if(mWebView!=null) {
            ViewParent parent = mWebView.getParent();
            if(parent!=null){
                ((ViewGroup) parent).removeView(mWebView);
            }
            mWebView.stopLoading();
            mWebView.getSettings().setJavaScriptEnabled(false);
            mWebView.clearHistory();
            mWebView.clearView();
            mWebView.removeAllViews();
            try {
                mWebView.destroy();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void initChartLayout() {
        // The cast requires the chart's parent to be a LinearLayout; both sides get the screen
        // width, giving a square chart.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) livestockChart.getLayoutParams();
        lp.width = ScreenUtil.getScreenWidth(context.getApplicationContext());
        lp.height = ScreenUtil.getScreenWidth(context.getApplicationContext());
        livestockChart.setLayoutParams(lp);
        // 对应的月份
        Calendar calendar =Calendar.getInstance();
        // Calendar.MONTH is zero-based, so March gives 2 and the label reads 3月均存栏.
        int month = calendar.get(Calendar.MONTH);

        thisMonthLivestockTag.setText((month+1)+"月均存栏");
    }

    @Override
    public int getContentViewId() {
        return R.layout.livestock_trend_layout;
    }

    @Override
    public void initComponent() {

    }

    @Override
    public void initData() {
        loadTrendData();
    }

    @Override
    public void initUI() {
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("解析数据中...");

        // loadTrendData reads these extras, so initUI must run before initData.
        farmType =  getActivity().getIntent().getStringExtra("farmType");
        farmIds = getActivity().getIntent().getStringArrayListExtra("farmIds");

        initChartLayout();
    }

    /**
     * 加载存栏趋势图数据
     */
    private void loadTrendData() {
        // The listener's onNext receives the decoded response map and onError an ApiException.
        HttpMethods.getInstance().getLivestockTrendData(farmIds,Integer.parseInt(farmType), new ProgressSubscriber<>(new SubscriberOnNextListener<Map<String, Object>>() {
            @Override
            public void onNext(Map<String, Object> map) {
                if(progressDialog != null){
                    progressDialog.dismiss();
                }
                if(map != null) {
                    // Gson decodes untyped JSON objects as LinkedTreeMap and numbers as Double,
                    // hence these casts; a value of another type throws ClassCastException.
                    List<LinkedTreeMap> restockList = (List<LinkedTreeMap>) map.get("restockAvgList");
                    Double thisMonthRestock = (Double) map.get("thisMonthRestock");
                    Double k = (Double) map.get("k");
                    // 本月存栏月均
                    thisMonthLivestockNum.setText(TextContentUtil.getStringByIntLineFilter(thisMonthRestock));
                    // 环比
                    int k_ = 0;
                    if (k!=null) {
                        if (k<0) {
                            k_ = -1;
                        } else if (k!=0) {
                            k_=1;
                        } else if (k==0) {
                            k_=0;
                        }
                    }
                    arrowIv.setVisibility(View.VISIBLE);
                    switch (k_){
                        case -1:
                            Drawable img_down = ContextCompat.getDrawable(context, R.drawable.ic_arrow_downward_red_24dp);
                            arrowIv.setImageDrawable(img_down);
                            break;
                        case 0:
                            arrowIv.setVisibility(View.INVISIBLE);
                            break;
                        case 1:
                            Drawable img_up = ContextCompat.getDrawable(context, R.drawable.ic_arrow_upward_black_24dp);
                            arrowIv.setImageDrawable(img_up);
                            break;
                            default:
                                break;
                    }
                    // 比率
                    if (k == null) {
                        monmNumTv.setVisibility(View.INVISIBLE);
                    } else {
                        // The ratio is scaled by 100 with DoubleUtil.mul, rounded half-up to two
                        // decimals and shown without its sign, since the arrow carries the
                        // direction. A product of -5.264 becomes -5.26 and displays as 5.26.
                        Double monmNum = DoubleUtil.mul(k, 100.0);
                        BigDecimal roundedPercent = new BigDecimal(monmNum).setScale(2, BigDecimal.ROUND_HALF_UP);
                        monmNumTv.setVisibility(View.VISIBLE);
                        monmNumTv.setText(Math.abs(roundedPercent.floatValue()) + "");
                    }

                    // Without a list the chart keeps its previous content and only the dialog is
                    // dismissed.
                    if(restockList == null){
                        if(progressDialog != null){
                            progressDialog.dismiss();
                        }
                    }else {
                        List<EnumKeyValue> data = new ArrayList<>();
                        for (LinkedTreeMap map1 : restockList) {
                            EnumKeyValue data1 = new EnumKeyValue();
                            // A missing day or count becomes 0 and fractions are truncated by
                            // intValue, so day 3.0 with no abortionNumber gives the pair 3 to 0.
                            Double day = (Double) map1.get("day");
                            Double abortionNumber = (Double) map1.get("abortionNumber");
                            data1.setKey(((day == null ? 0 : day.intValue()) + ""));
                            data1.setValue(((abortionNumber == null ? 0 : abortionNumber.intValue()) + ""));
                            data.add(data1);
                        }

                        showBarChart(data);
                    }
                }
            }

            @Override
            public void onError(ApiException e) {
                if(progressDialog != null){
                    progressDialog.dismiss();
                }
               showToast(e.message);
            }
        },context));
    }

    // 加载柱状图数据
    public void showBarChart(List<EnumKeyValue> list) {

        // A null or empty list yields zero-length arrays. A null entry leaves its x and y slots
        // null. A value that is not an integer string plots as 0.
        int dataSize = list == null || list.size() == 0?0:list.size();
        String[] xList = new String[dataSize];
        Integer[] yList = new Integer[dataSize];

        for (int i = 0; i < dataSize; i++) {
            EnumKeyValue value = list.get(i);
            if(value != null){
                xList[i] = value.getKey();
                try {
                    yList[i] = Integer.valueOf(value.getValue());
                }catch (NumberFormatException nfe){
                    nfe.printStackTrace();
                    yList[i] = 0;
                }
            }
        }

        // The same option is loaded now and again from onPageFinished each time the chart page
        // finishes loading.
        livestockChart.loadOption(EchartOptionUtil.getBarChartOptions("#4169E1", "", "存栏", "月份", "只", xList, yList, 30, 40, 45, 30, 0, 0));

        if(progressDialog != null){
            progressDialog.dismiss();
        }
        livestockChart.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                if (progressDialog!=null&& !progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                if(xList!=null&&yList!=null) {
                    // Reuses the arrays captured from this showBarChart call, so a later page load
                    // redraws the same data.
                    livestockChart.loadOption(EchartOptionUtil.getBarChartOptions("#4169E1", "", "存栏", "月份", "只", xList, yList, 30, 40, 45, 30, 0, 0));
                    super.onPageFinished(view, url);
                }
            }

        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the annotated fields to the view inflated by the base class and keeps the Unbinder
        // for onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }


    /**
     * Normally runs after onDestroyView has unbound the views, so livestockChart is null here and
     * destroyWebView returns without acting.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        destroyWebView(livestockChart);
    }

    @Override
    public void onDestroyView() {
        // The base class unbinds the same views in super.onDestroyView(), so the chart is
        // released before it.
        destroyWebView(livestockChart);
        super.onDestroyView();
        unbinder.unbind();
    }
}
