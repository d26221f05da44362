/*
 * Shows abnormal-sheep reports for a chosen date range as a table. initUI places an ExcelFragment
 * in the content container. It then sets up a start/end time selector on the two time TextViews
 * and runs a first loadReport. Picking either time calls loadReport again. loadReport sends the
 * selector's start and end values to the exceptionForm request. Its callback sorts the reports
 * newest first and builds column titles, numbered row titles and one string row per report, then
 * passes them to the fragment as an Excel; with no reports it shows the fragment's empty state
 * instead.
 */
package com.synero.zhongsheng.ui.exceptionsheep;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.base.BaseActivity;
import com.synero.zhongsheng.base.fragment.ExcelFragment;
import com.synero.zhongsheng.base.model.Excel;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.util.LogUtils;
import com.synero.zhongsheng.util.SelectStart2EndTimeUtil;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.time.DateFormatUtils;

public class ExceptionFormActivity extends BaseActivity {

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

    /**
     * Created in initUI. The response callback in loadReport uses it, and the filled-table branch
     * does not null-check it.
     */
    private ExcelFragment excelFragment;
    /**
     * Supplies the start and end values sent by loadReport, so it must exist before loadReport
     * first runs.
     */
    private SelectStart2EndTimeUtil timeSelector;

    @Override
    public int getContentViewId() {
        return R.layout.excel_activity_layout;
    }

    @Override
    public void initComponent() {

    }

    @Override
    public void initData() {

    }

    /**
     * Maps null to "-" so an unknown flag reads differently from false: true gives "是", false
     * gives "否".
     */
    private String toYesNo(Boolean value) {
        if (value == null) return "-";
        return value ? "是" : "否";
    }

    /**
     * TextUtils.isEmpty is true for both null and "", so both become "" and no cell is ever null.
     */
    private String emptyIfNull(String value) {
        return TextUtils.isEmpty(value) ? "" : value;
    }

    /**
     * Each call sends a new request for the selector's current range. It is called once from
     * initUI and again from each time listener.
     */
    private void loadReport() {
        HttpMethods.getInstance().exceptionForm(timeSelector.getStartTimeLong(), timeSelector.getEndTimeLong(),
                new ProgressSubscriber<>(new SubscriberOnNextListener<AbnormalReportResult>() {
                    @Override
                    public void onNext(final AbnormalReportResult result) {
                        List<String> colTitles = null;
                        List<String> rowTitles = null;
                        List<List<String>> cells = null;
                        // A null result or a null list shows the empty state, but execution still
                        // reaches the log line below.
                        if (result == null || result.getReports() == null) {
                            if (excelFragment != null) excelFragment.setEmptyVisible(true);
                        } else {
                            int i = result.getReports().size();
                            // Zero reports also shows the empty state, but the return skips the
                            // log line.
                            if (i == 0){
                                if (excelFragment != null) excelFragment.setEmptyVisible(true);
                                return;
                            }
                            // Sorts the result's own list in place, newest first:
                            // date1.compareTo(date0) reverses the natural order. A null date
                            // returns 1 against a non-null one, so undated reports go last; dates
                            // A<B plus one null sort to B, A, null.
                            Collections.sort(result.getReports(), new Comparator<AbnormalReportResult.AbnormalReport>() {
                                @Override
                                public int compare(AbnormalReportResult.AbnormalReport abnormalReport, AbnormalReportResult.AbnormalReport t1) {
                                    Date date0 = abnormalReport.getReportDate();
                                    Date date1 = t1.getReportDate();
                                    if (date0 != null && date1 != null) {
                                        return date1.compareTo(date0);
                                    } else {
                                        return date0 == null ? (date1 == null ? 0 : 1) : -1;
                                    }
                                }
                            });
                            colTitles = new ArrayList<>();
                            rowTitles = new ArrayList<>();
                            cells = new ArrayList<>();
                            colTitles.add("羊耳标号");
                            colTitles.add("异常原因");
                            colTitles.add("操作人");
                            colTitles.add("是否死亡");
                            colTitles.add("是否出售");
                            colTitles.add("是否在治疗");
                            colTitles.add("异常是否取消");
                            colTitles.add("异常时间");

                            // j runs 1..i so row titles are 1-based labels while reports are read
                            // at j-1; three reports give rows "1","2","3" from indexes 0, 1 and 2.
                            for (int j = 1; j < i + 1; j++) {
                                rowTitles.add(j + "");
                                AbnormalReportResult.AbnormalReport report = result.getReports().get(j - 1);
                                // Each row gets eight strings, matching the eight column titles
                                // added above.
                                List<String> currentRow = new ArrayList<>();
                                currentRow.add(emptyIfNull(report.getSheepId()));
                                currentRow.add(emptyIfNull(report.getEarTag()));
                                currentRow.add(emptyIfNull(report.getRemark()));
                                currentRow.add(toYesNo(report.getHandled()));
                                currentRow.add(toYesNo(report.getConfirmed()));
                                currentRow.add(toYesNo(report.getResolved()));
                                currentRow.add(toYesNo(report.getDeleted()));
                                // A missing date leaves an empty cell; otherwise it is formatted
                                // as year-month-day hours:minutes.
                                if (report.getReportDate() == null) {
                                    currentRow.add("");
                                } else {
                                    currentRow.add(emptyIfNull(DateFormatUtils.format(report.getReportDate(), "yyyy-MM-dd HH:mm")));
                                }
                                cells.add(currentRow);
                            }

                            Excel excel = new Excel();
                            excel.setRowTitles(rowTitles);
                            excel.setColTitles(colTitles);
                            excel.setCells(cells);
                            excelFragment.sendExcelMessage(excel, false);
                        }
                        // Logs the whole result object, which may be null here.
                        LogUtils.i("--==" + result);
                    }

                    @Override
                    public void onError(ApiException e) {
                        // Request failures only toast the ApiException message; the table keeps
                        // what it last showed.
                        showToast(e.message);
                    }
                }, context));
    }

    @Override
    public void initUI() {
        // Puts the table fragment into the content container. commit schedules the transaction
        // rather than running it immediately.
        FragmentManager manager = this.getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        excelFragment = new ExcelFragment();
        transaction.replace(R.id.content, excelFragment);
        transaction.commit();
        timeSelector = new SelectStart2EndTimeUtil();
        timeSelector.pushForwardMoth(-1);
        // Both time listeners refetch, so changing either bound reloads the table.
        timeSelector.setOnStartTimeListen(new SelectStart2EndTimeUtil.OnStartTimeListener() {
            @Override
            public void onClickSelectStartListne() {
                loadReport();
            }
        });
        timeSelector.setOnEndtTimeListen(new SelectStart2EndTimeUtil.OnEndTimeListener() {
            @Override
            public void onClickSelectEndtListne() {
                loadReport();
            }
        });
        // The selector is bound to the two TextViews before the first loadReport, so the first
        // request uses the initial range.
        timeSelector.initData(context, startTimeTv, endTimeTv);
        loadReport();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fields annotated with BindView stay null until this bind runs.
        ButterKnife.bind(this);
    }
}
