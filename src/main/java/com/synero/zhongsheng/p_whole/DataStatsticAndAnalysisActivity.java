/*
 * Statistics and analysis screen laid out as a table, with row titles on the left, column titles
 * across the top and content in the middle, all filled through HorizontalScollUtil. initUI creates
 * the scroll helper, the start and end time selector and the comparison dialog. initData then
 * passes fixed row and column titles to the helper, so it relies on initUI having run first.
 * Picking an end time calls loadStatistics, which requests analysis data for the selected time
 * range and a comparison id string. Tapping the comparison text opens CustomConstratContentDialog.
 */
package com.synero.zhongsheng.p_whole;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.base.BaseActivity;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.p_whole.model.DateManagementOperateVoReuslt;
import com.synero.zhongsheng.util.SelectStart2EndTimeUtil;
import com.synero.zhongsheng.view.HorizontalScollUtil;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.List;

//数据统计分析
public class DataStatsticAndAnalysisActivity extends BaseActivity {

    //左侧竖屏显示items
    @BindView(R.id.left_vertical_rl)
    RecyclerView leftVerticalRl;

    //自定义对比内容
    @BindView(R.id.custom_constrast)
    LinearLayout customConstrast;
    @BindView(R.id.contrast_content_tv)
    TextView contrastContentTv;

    //起止时间控件
    @BindView(R.id.start_time_linear)
    LinearLayout startTimeLinear;
    @BindView(R.id.start_time_tv)
    TextView startTimeTv;
    @BindView(R.id.end_time_linear)
    LinearLayout endTimeLinear;
    @BindView(R.id.end_time_tv)
    TextView endTimeTv;

    //右侧顶部
    @BindView(R.id.top_horizontal_rl)
    RecyclerView topHorizontalRl;

    @BindView(R.id.top_box_tv)
    TextView topBoxTv;

    //右侧中部内容
    @BindView(R.id.content_rl)
    RecyclerView contentRl;

    /**
     * Created in initUI; initData uses it, so it is null before initUI runs.
     */
    private HorizontalScollUtil scrollUtil;

    private SelectStart2EndTimeUtil timeSelector;

    private List<String> titles = new ArrayList<>();

    /**
     * Created at the end of initUI and shown when the comparison text is tapped.
     */
    private CustomConstratContentDialog contrastDialog;

    private void loadStatistics(String constrantIds) {

        // The start and end times come from timeSelector as long values; constrantIds is passed as
        // a single string.
        HttpMethods.getInstance().requestDataAnalysis(timeSelector.getStartTimeLong()
                , timeSelector.getEndTimeLong(), constrantIds, new ProgressSubscriber<>(new SubscriberOnNextListener<DateManagementOperateVoReuslt>() {
                    @Override
                    public void onNext(DateManagementOperateVoReuslt dateManagementOperate) {

                    }

                    @Override
                    public void onError(ApiException e) {
                        // Only errors are surfaced here, as a toast with the exception message.
                        showToast(e.message);
                    }
                }, context));
    }

    @Override
    public int getContentViewId() {
        return R.layout.data_statstics_and_analysis_activity;
    }

    @Override
    public void initComponent() {
    }


    @Override
    public void initData() {
        // Twelve row titles, passed to the helper in this order.
        List<String> verticalTitles = new ArrayList<>();
        verticalTitles.add("昨日存栏");
        verticalTitles.add("配种");
        verticalTitles.add("死亡");
        verticalTitles.add("产羔(母/羔)");
        verticalTitles.add("孕检(检/未)");
        verticalTitles.add("待淘汰");
        verticalTitles.add("流产");
        verticalTitles.add("断奶(母/羔)");
        verticalTitles.add("转入");
        verticalTitles.add("转出");
        verticalTitles.add("销售");
        verticalTitles.add("今日存栏");

        // Three column titles, the last being the total column.
        List<String> horizontalTitles = new ArrayList<>();
        horizontalTitles.add("西峰一场");
        horizontalTitles.add("西峰二场");
        horizontalTitles.add("合计");

        scrollUtil.updateData(verticalTitles, horizontalTitles);
    }

    @Override
    public void initUI() {
        // Built from the window's decor view and this activity.
        scrollUtil = new HorizontalScollUtil(getWindow().getDecorView(), this, 3);
        timeSelector = new SelectStart2EndTimeUtil();
        timeSelector.pushForwardYear(-1);
        timeSelector.setOnStartTimeListen(new SelectStart2EndTimeUtil.OnStartTimeListener() {
            @Override
            public void onClickSelectStartListne() {

            }
        });

        timeSelector.setOnEndtTimeListen(new SelectStart2EndTimeUtil.OnEndTimeListener() {
            @Override
            public void onClickSelectEndtListne() {
                // Each end-time pick appends two empty entries to titles and requests data with an
                // empty id string.
                titles.add("");
                titles.add("");
                loadStatistics("");
            }
        });

        contrastContentTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // contrastDialog is assigned later in initUI, after this listener is set, but it
                // is only used on a tap, so it exists by then.
                contrastDialog.show(getSupportFragmentManager(), "contrastDialog");
            }
        });

        // Connects the selector to the start and end time text views.
        timeSelector.initData(context, startTimeTv, endTimeTv);

        contrastDialog = new CustomConstratContentDialog();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields from the activity's layout.
        ButterKnife.bind(this);
    }
}
