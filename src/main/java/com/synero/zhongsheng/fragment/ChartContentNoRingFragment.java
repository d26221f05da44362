/*
 * Shows a pie chart without a ring in an EchartView, which this fragment drives as a WebView, with
 * an empty-state layout sized to match it. A caller passes key/value pairs to setChartData, which
 * sizes the views, fills the parallel categoryNames and values arrays, sums the values into
 * totalCount and loads the chart option. onPageFinished loads the same stored fields again after
 * each page load. The progress dialog made in initUI is shown when a page starts and dismissed
 * once data arrives or a page finishes. releaseChart destroys the WebView and nulls mChart, after
 * which the methods that check mChart skip their work.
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
public class ChartContentNoRingFragment extends BaseFragment {
    @BindView(R.id.pie_chart)
    public EchartView mChart;
      /**
       * Size in pixels given by the caller of setChartData. When either this or chartHeight is 0,
       * updateLayoutSize falls back to sizes derived from the screen.
       */
      private int chartWidth;
    private int chartHeight;
    private String chartTitle;
    @BindView(R.id.public_empty_layout)
    RelativeLayout publicEmptyLayout;
    private boolean pageFinished;
    @BindView(R.id.public_list_empty_iv)
    ImageView publicListEmptyIv;
    @BindView(R.id.public_list_empty_Tv)
    TextView publicListEmptyTv;
    private Unbinder unbinder5;
    private ProgressDialog progressDialog;
    /**
     * Sum of the numeric values from the last setChartData call, shown in the chart heading.
     */
    private Integer totalCount=0;
    /**
     * Parallel to values: index i in both arrays comes from the same list entry.
     */
    private String[] categoryNames;
    private Object[] values;

  /**
   * Gives the chart and the empty layout the full screen width and 75% of the screen height, so a
   * 1080 by 1920 screen gives 1080 by 1440. updateLayoutSize sets the same layout params, so
   * whichever of the two runs last decides the size.
   */
  private void resizeViews() {
           RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mChart.getLayoutParams();
           layoutParams.width =  ScreenUtil.getScreenWidth(context.getApplicationContext()) * 1;
           layoutParams.height = (int) ((double) ScreenUtil.getScreenHeight(context.getApplicationContext()) * 0.75);
           mChart.setLayoutParams(layoutParams);

           RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) publicEmptyLayout.getLayoutParams();
           layoutParams1.width =  ScreenUtil.getScreenWidth(context.getApplicationContext()) * 1;
           layoutParams1.height =(int) ((double) ScreenUtil.getScreenHeight(context.getApplicationContext()) * 0.75);
           publicEmptyLayout.setLayoutParams(layoutParams1);
   }

    /**
     * onCreateView reads the title back under the same "titleStr" key.
     */
    public static final ChartContentNoRingFragment newInstance(String titleStr) {
        ChartContentNoRingFragment f = new ChartContentNoRingFragment();

        Bundle bundle = new Bundle();
        bundle.putString("titleStr", titleStr);
        f.setArguments(bundle);

        return f;
    }
    /**
     * With a caller size, both views get chartWidth by chartHeight. Otherwise both get the screen
     * width, and a height of 80% of that width, so a 1080-wide screen gives 1080 by 864. The empty
     * layout's height is held in height and applied after the branch.
     */
    private void updateLayoutSize(){
        // mChart is null once releaseChart has run, and the casts below need its layout params.
        if(mChart==null)return;
        RelativeLayout.LayoutParams layoutParams ;
        int height ;
        if(chartWidth!=0&&chartHeight!=0){
          layoutParams = (RelativeLayout.LayoutParams) mChart.getLayoutParams();
            layoutParams.width=chartWidth;
            layoutParams.height=chartHeight;
            mChart.setLayoutParams(layoutParams);

             layoutParams = (RelativeLayout.LayoutParams) publicEmptyLayout.getLayoutParams();
          layoutParams.width=chartWidth;
             height =chartHeight;
        }else {
            layoutParams = (RelativeLayout.LayoutParams) mChart.getLayoutParams();
            layoutParams.width =  ScreenUtil.getScreenWidth(context.getApplicationContext());
            layoutParams.height = (int) ( (double)ScreenUtil.getScreenWidth(context.getApplicationContext()) * 0.80);
            mChart.setLayoutParams(layoutParams);

            layoutParams = (RelativeLayout.LayoutParams) publicEmptyLayout.getLayoutParams();
            layoutParams.width =  ScreenUtil.getScreenWidth(context.getApplicationContext());
               height =(int) ((double) ScreenUtil.getScreenWidth(context.getApplicationContext()) * 0.80);
        }
        layoutParams.height =height;
        publicEmptyLayout.setLayoutParams(layoutParams);
    }

    /**
     * A null or empty list shows the empty layout and still loads an option with zero categories.
     * Each value must be empty or an integer string, because Integer.valueOf throws
     * NumberFormatException on anything else. For example, values "3", "" and "5" give totalCount
     * 8 and the heading 分布图<共8只>. The empty value is still passed on in values.
     */
    public void setChartData(List<EnumKeyValue> sheepReportList, int chartWidth,int chartHeight  ) {
        if(mChart==null)return;
        this.chartWidth=chartWidth;
        this.chartHeight=chartHeight;
        updateLayoutSize();
        // Reset here so the total counts only this list and not earlier calls.
        totalCount=0;
       LogUtils.i("--chartsetData=sheepReportList="+sheepReportList);
        if (sheepReportList == null || sheepReportList.size() == 0) {
             progressDialog.dismiss();
            if(publicEmptyLayout!=null){
                publicEmptyLayout.setVisibility(View.VISIBLE);
            }
        }else {
            if(publicEmptyLayout!=null){
                publicEmptyLayout.setVisibility(View.GONE);
            }
        }
        int length = sheepReportList != null ? sheepReportList.size() : 0;
        categoryNames = new String[length];
        values = new Object[length];
        if (sheepReportList != null) {
            for (int i = 0; i < length; i++) {
                if (sheepReportList.get(i).getKey() == null) {
                  // A null key gets this placeholder label, so categoryNames holds no null
                  // entries.
                  categoryNames[i] = "未知";
                } else {
                    categoryNames[i] = sheepReportList.get(i).getKey();
                }
                values[i] = sheepReportList.get(i).getValue();
                if (!TextUtils.isEmpty(sheepReportList.get(i).getValue())) {
                    totalCount += Integer.valueOf(sheepReportList.get(i).getValue());
                }
            }
        }

        LogUtils.i("--数据=="+categoryNames.length+"=yyy="+values.length);
        LogUtils.i("--chartsetData");
        // onPageFinished applies the same default, so both load paths pass a non-empty last
        // argument to getPieNoRingChartOptions.
        if(TextUtils.isEmpty(chartTitle)){
            chartTitle="数量";
        }
         mChart.loadOption(EchartOptionUtil.getPieNoRingChartOptions(categoryNames,values,"分布图<共"+totalCount+"只>",chartTitle));
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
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
            public void onPageFinished(WebView webView, String url) {
                LogUtils.i("--chartonPageFinished=yData=" + values);
                if(values!=null){
                    LogUtils.i("--chartonPageFinished=yData大小=" + values.length);
                }
                pageFinished = true;
                if(TextUtils.isEmpty(chartTitle)){
                    chartTitle="数量";
                }
                // Re-applies the arrays kept by the last setChartData call once the page has
                // loaded. Before any call they are null and nothing is loaded.
                if(mChart!=null&&categoryNames!=null&&values!=null){
                    mChart.loadOption(EchartOptionUtil.getPieNoRingChartOptions(categoryNames, values,"分布图<共"+String.valueOf(totalCount)+"只>",chartTitle));
                }
                // progressDialog is null before initUI and after onDestroy. The catch absorbs
                // that case.
                try {
                    progressDialog.dismiss();
                }catch (Exception ex){
                    ex.printStackTrace();
                }
                super.onPageFinished(webView, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                try {
                    // The dialog is shown only if initUI has created it and it is not already up.
                    // An exception from show is printed instead of being passed to the WebView
                    // callback.
                    if (progressDialog != null && !progressDialog.isShowing()) {
                        progressDialog.show();
                    }
                }catch (Exception ex){
                    ex.printStackTrace();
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
  // context is the base class's field. This dialog is shown by onPageStarted and dismissed by
  // setChartData, onPageFinished and onDestroy.
  progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("解析数据中...");
        resizeViews();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
         // getArguments() is null unless arguments were set, as newInstance does, so the fragment
         // needs to be created through newInstance.
         chartTitle = getArguments().getString("titleStr");
        int inRadio=getArguments().getInt("inRadio");
        int outRadio=getArguments().getInt("outRadio");
        View parentView = super.onCreateView(inflater, container, savedInstanceState);
        // Kept so onDestroyView can unbind these view fields.
        unbinder5 = ButterKnife.bind(this, parentView);
        return parentView;
    }

    /**
     * Detaches the WebView from its parent, stops it, turns JavaScript off and destroys it, then
     * nulls mChart. It runs from both onDestroyView and onDestroy; the second call finds mChart
     * null and does nothing.
     */
    private void releaseChart() {
        if (mChart != null) {
            ViewParent viewParent = mChart.getParent();
            if (viewParent != null) {
                (( ViewGroup) viewParent).removeView(mChart);

            }
            mChart.stopLoading();
            mChart.getSettings().setJavaScriptEnabled(false);
            mChart.clearHistory();
            mChart.clearView();
            mChart.removeAllViews();
            mChart.destroy();
            mChart = null;
        }
    }

    @Override
    public void onDestroy() {
        releaseChart();
         // Nulling the dialog after dismissing it lets the null checks in setChartData and
         // onPageStarted skip it.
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
        releaseChart();
        super.onDestroyView();
        // The binder nulls the bound view fields. Calling unbind on the same binder a second time
        // throws IllegalStateException.
        unbinder5.unbind();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Re-applies the last stored size each time the fragment starts.
        updateLayoutSize();
    }

}
