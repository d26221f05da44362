/*
 * Shows one EchartView as wide as the screen and 90% of that width tall. When the view's page
 * finishes loading, it calls fillChartData to assemble three twelve-value sample series keyed by
 * name. The layout id comes from getContentViewId, and ButterKnife.bind fills the echart field.
 */
package com.synero.zhongsheng.p_whole;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.base.BaseActivity;
import com.synero.zhongsheng.util.ScreenUtil;
import com.synero.zhongsheng.view.EchartView;
import com.junmu.zy.R;

import java.util.HashMap;
import java.util.Map;

public class TestWebViewEchartActivity extends BaseActivity {

    @BindView(R.id.echart)
    EchartView echart;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void initComponent() {

    }

    @Override
    public int getContentViewId() {
        return R.layout.test_webview_echart;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initUI() {
        // The cast requires the EchartView's parent to be a LinearLayout; any other parent makes
        // it fail. Example: a 1080-pixel-wide screen gives width 1080 and height (int)(1080 * 0.9)
        // = 972.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) echart.getLayoutParams();
        layoutParams.width = ScreenUtil.getScreenWidth(context);
        layoutParams.height = (int) (ScreenUtil.getScreenWidth(context) * 0.9);
        echart.setLayoutParams(layoutParams);
        // fillChartData runs from onPageFinished, so it happens after each completed page load
        // rather than during setup, and again after any reload.
        echart.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                fillChartData();
            }
        });
    }

    // Builds sample series data; the result is not used yet.
    private void fillChartData() {

        // Each array holds twelve boxed Integer values, typed Object[] so they fit the Map<String,
        // Object[]> below.
        Object data1[] = { 34, 3, 3,  36, 36, 36, 36, 36,  36, 234, 567, 543};
        Object data2[] = { 44, 15, 13,  46, 56, 66, 48, 70, 72, 350, 660, 750};
        Object data3[] = {78 ,18, 16,  82, 92, 102, 84, 106, 108, 584, 1227, 1293};

        Map<String, Object[]> map = new HashMap<>();
        map.put("销量一", data1);
        map.put("销量二", data2);
        map.put("销量三", data3);
    }
}
