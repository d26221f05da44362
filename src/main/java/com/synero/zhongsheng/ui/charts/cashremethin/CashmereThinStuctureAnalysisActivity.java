/*
 * Shows a chart of cashmere fibre structure for a chosen stage. initUI builds the date selector
 * and places a chart fragment in the content container. initData fills the stage spinner and loads
 * chart data each time a stage is picked, and the server reply is handed to the fragment.
 * dateSelectUtil and chartFragment are set only in initUI, so initComponent and any stage load
 * must run after it.
 */
package com.synero.zhongsheng.ui.charts.cashremethin;

import android.os.Bundle;
import android.support.v7.widget.AppCompatSpinner;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.base.BaseActivity;
import com.synero.zhongsheng.fragment.ChartContentFragment;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.model.base.EnumKeyValue;
import com.synero.zhongsheng.model.other.StageBean;
import com.synero.zhongsheng.ui.base.util.SpinnerInitUtils;
import com.synero.zhongsheng.util.PublicSingelSelectDataUtil;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 绒毛结构分析
 */
public class CashmereThinStuctureAnalysisActivity extends BaseActivity {
    @BindView(R.id.content_container)
    FrameLayout contentContainer;
    @BindView(R.id.public_single_date_select_contet_time)
    TextView publicSingleDateSelectContetTime;
    @BindView(R.id.public_single_date_select_layout)
    LinearLayout publicSingleDateSelectLayout;
    @BindView(R.id.stage_sp)
    AppCompatSpinner stageSp;

    private PublicSingelSelectDataUtil dateSelectUtil;
    /**
     * Holds the stage entries in spinner order; it is filled in place rather than replaced, so the
     * selection listener always indexes the same list object.
     */
    private List<EnumKeyValue> stageList=new ArrayList<>();
    private ChartContentFragment chartFragment;

    @Override
    public int getContentViewId() {
        return R.layout.cashmere_thin_chart_layout;
    }

    @Override
    public void initComponent() {

        // Uses dateSelectUtil, so initUI must have run first; the callback is empty, so picking a
        // date does not reload the chart.
        dateSelectUtil.setListenerClick(new PublicSingelSelectDataUtil.OnClickListener() {
            @Override
            public void onClickListen() {
            }
        });
    }

    /**
     * 加载阶段数据
     */
    private void loadStageData(String reason){

        // Both outcomes end at the chart fragment: success passes the returned key–value list, and
        // failure shows the error message and then passes null in place of the list.
        HttpMethods.getInstance().cashmereThinStructure(reason, new ProgressSubscriber<>(new SubscriberOnNextListener<StageBean>() {
            @Override
            public void onNext(StageBean stageBean) {
                chartFragment.setChartData(stageBean.getEnumKeyValueList(),0,0);
            }

            @Override
            public void onError(ApiException e) {
                CashmereThinStuctureAnalysisActivity.this.showToast(e.message);
                chartFragment.setChartData(null,0,0);
            }
        },context));

    }


    @Override
    public void initData() {

        SpinnerInitUtils.initStageSpinner(true,context, stageSp, new SpinnerInitUtils.OnStageSpinnerInitedListener() {
            @Override
            public void onStagesLoaded(List<EnumKeyValue> enumKeyValueList) {
                // A null reply leaves the previous stage entries in place instead of clearing
                // them.
                if(stageList !=null && enumKeyValueList !=null){
                    stageList.clear();
                    stageList.addAll(enumKeyValueList);
                }
            }
        });
        stageSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The spinner position indexes stageList, so the list must hold the stages in the
                // same order the spinner shows them; the selected entry's key becomes the request
                // argument.
                loadStageData(stageList.get(position).getKey());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife fills the annotated view fields here through the activity's matching
        // _ViewBinding class.
        ButterKnife.bind(this);
    }

    @Override
    public void initUI() {
        dateSelectUtil = new PublicSingelSelectDataUtil(context,publicSingleDateSelectLayout,publicSingleDateSelectContetTime);
        // Caps the selectable date at the current time, so future dates cannot be picked.
        dateSelectUtil.setMaxDate(System.currentTimeMillis());
        //添加图表的fragment
        chartFragment=ChartContentFragment.newInstance("绒毛：",50 ,80);
        replaceFragment(R.id.content_container, chartFragment);
    }
}
