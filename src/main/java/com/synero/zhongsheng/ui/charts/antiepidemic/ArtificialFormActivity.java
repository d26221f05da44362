/*
 * Shows artificial breeding records for a chosen time range as a table. initUI places an
 * ExcelFragment into the content frame, sets up the start and end time pickers and runs the first
 * query. Each later change of either time runs the query again with the pickers' current range.
 * The reply is turned into column titles, numbered row titles and one text row per record, which
 * the fragment draws.
 */
package com.synero.zhongsheng.ui.charts.antiepidemic;

import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.synero.zhongsheng.base.BaseActivity;
import com.synero.zhongsheng.base.fragment.ExcelFragment;
import com.synero.zhongsheng.base.model.Excel;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.model.charts.ArtificialBreedingReportVo;
import com.synero.zhongsheng.model.charts.ArtificialForm;
import com.synero.zhongsheng.util.SelectStart2EndTimeUtil;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.time.DateFormatUtils;

/**
 * 人工授精报表：按起止时间查询人工授精记录，以表格显示。改变任一时间即重新查询。
 */
public class ArtificialFormActivity extends BaseActivity {

    @BindView(R.id.start_time_tv)
    TextView startTimeTv;

    @BindView(R.id.start_time_linear)
    LinearLayout startTimeLinear;

    @BindView(R.id.end_time_tv)
    TextView endTimeTv;

    @BindView(R.id.end_time_linear)
    LinearLayout endTimeLinear;

    @BindView(R.id.content)
    FrameLayout content;

    private SelectStart2EndTimeUtil timeRangeUtil;

    private ExcelFragment excelFragment;

    @Override
    public int getContentViewId() {
        return R.layout.excel_activity_layout;
    }

    @Override
    public void initUI() {
        // The fragment is attached before any load, since every reply is handed to it.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        excelFragment = new ExcelFragment();
        transaction.replace(R.id.content, excelFragment);
        transaction.commit();

        timeRangeUtil = new SelectStart2EndTimeUtil();
        timeRangeUtil.pushForwardMoth(-1);
        // Both listeners run the same query, so the table always reflects the latest start and end
        // together.
        timeRangeUtil.setOnStartTimeListen(new SelectStart2EndTimeUtil.OnStartTimeListener() {
            @Override
            public void onClickSelectStartListne() {
                loadArtificialForm();
            }
        });
        timeRangeUtil.setOnEndtTimeListen(new SelectStart2EndTimeUtil.OnEndTimeListener() {
            @Override
            public void onClickSelectEndtListne() {
                loadArtificialForm();
            }
        });
        // The pickers are bound to their text views before the first load reads their times.
        timeRangeUtil.initData(context, startTimeTv, endTimeTv);
        loadArtificialForm();
    }

    @Override
    public void initData() {
    }

    @Override
    public void initComponent() {
    }

    /**
     * Blank and null both become empty, so no cell shows the text null.
     */
    private String nullToEmpty(String str) {
        return TextUtils.isEmpty(str) ? "" : str;
    }

    private String formatTime(Date date) {
        // Times are shown to the minute, and a missing time leaves the cell empty.
        return date == null ? "" : DateFormatUtils.format(date, "yyyy-MM-dd HH:mm");
    }

    private void loadArtificialForm() {
        HttpMethods.getInstance().getArtificialForm(timeRangeUtil.getStartTimeLong(), timeRangeUtil.getEndTimeLong(), new ProgressSubscriber<>(new SubscriberOnNextListener<ArtificialForm>() {
            @Override
            public void onNext(ArtificialForm artificialForm) {
                // A missing reply or list leaves the previous table untouched, unlike an empty
                // list, which shows the empty state.
                if (artificialForm == null || artificialForm.getArtificialBreedingReportVoList() == null) {
                    return;
                }
                List<ArtificialBreedingReportVo> reports = artificialForm.getArtificialBreedingReportVoList();
                if (reports.isEmpty()) {
                    excelFragment.setEmptyVisible(true);
                    return;
                }
                // Headers, row titles and cells are built separately and must line up: each record
                // adds one row title and a row of eight cells in header order.
                List<String> topList = new ArrayList<>();
                List<String> leftList = new ArrayList<>();
                List<List<String>> cellsList = new ArrayList<>();

                topList.add("母羊耳标");
                topList.add("公羊耳标");
                topList.add("配种日期");
                topList.add("配种人");
                topList.add("采精时间");
                topList.add("采精人");
                topList.add("精液数");
                topList.add("精子质量");

                for (int i = 0; i < reports.size(); i++) {
                    // Row titles are 1-based positions, so three records are numbered 1, 2 and 3.
                    leftList.add((i + 1) + "");
                    ArtificialBreedingReportVo report = reports.get(i);
                    List<String> rawList = new ArrayList<>();
                    rawList.add(nullToEmpty(report.getEweCode()));
                    rawList.add(nullToEmpty(report.getRamCode()));
                    rawList.add(formatTime(report.getBreedingTime()));
                    rawList.add(nullToEmpty(report.getBreedingUserName()));
                    rawList.add(formatTime(report.getCollectTime()));
                    rawList.add(nullToEmpty(report.getSemenUserName()));
                    // A null semen count leaves the cell empty.
                    rawList.add(report.getSemenNumber() == null ? "" : report.getSemenNumber() + "");
                    // 1、2、3 分别为高、中、低
                    Byte quality = report.getSemenQuality();
                    // A null quality leaves the cell empty, and any value other than 1, 2 or 3
                    // shows 未知.
                    rawList.add(quality == null ? "" : quality == 1 ? "高" : quality == 2 ? "中" : quality == 3 ? "低" : "未知");
                    cellsList.add(rawList);
                }

                Excel excel = new Excel();
                excel.setRowTitles(leftList);
                excel.setColTitles(topList);
                excel.setCells(cellsList);
                excelFragment.sendExcelMessage(excel, false);
            }

            @Override
            public void onError(ApiException e) {
                showToast(e.message);
            }
        }, context));
    }
}
