/*
 * Shows a table of weaning records for a chosen date range. initUI places an ExcelFragment in the
 * content frame, sets up a start/end date selector whose changes each trigger loadReport, and
 * loads once on open. loadReport fetches records for the range and turns each one into a row of
 * five text cells: ear tag, weaning weight, success, time and operator. Empty or missing results
 * switch the fragment to its empty state instead of building a table.
 */
package com.synero.zhongsheng.ui.wean;

import android.os.Bundle;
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
import com.synero.zhongsheng.ui.wean.model.WeaningReportResult;
import com.synero.zhongsheng.util.SelectStart2EndTimeUtil;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.time.DateFormatUtils;

public class WeaningFormActivity extends BaseActivity {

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

    private ExcelFragment excelFragment;
    private SelectStart2EndTimeUtil timeSelector;
    /**
     * Latest non-null list returned by the server; it is replaced on each successful load.
     */
    private List<WeaningReportResult.WeaningReport> reportList;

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

    @Override
    public void initUI() {
        // The fragment is added before the first loadReport so that onNext has a target for the
        // table.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

        excelFragment = new ExcelFragment();
        excelFragment.setOnItemClickListener(new ExcelFragment.OnItemClickListner() {
            @Override
            public void onItemClick(int pos) {
                // Row clicks are not handled
            }
        });
        transaction.replace(R.id.content, excelFragment);
        transaction.commit();

        timeSelector = new SelectStart2EndTimeUtil();
        timeSelector.pushForwardMoth(-1);
        // A change at either end of the range reloads the table with the new start and end times.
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
        // Hooks the selector to the two text views; the first load comes after this, so the
        // request uses the selector's initial range.
        timeSelector.initData(context, startTimeTv, endTimeTv);

        loadReport();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    private void loadReport() {
        // Each call starts a new request, and the range is read at call time as long values.
        HttpMethods.getInstance().getWeaningForm(timeSelector.getStartTimeLong(),timeSelector.getEndTimeLong(),
                                                new ProgressSubscriber<>(new SubscriberOnNextListener<WeaningReportResult>() {
            @Override
            public void onNext(WeaningReportResult body) {
                // A null body or a null list is shown as empty, the same as an empty list below.
                if (body!=null && body.getWeaningReportList()!=null){
                    reportList = body.getWeaningReportList();
                }else{
                    if (excelFragment != null) {
                        excelFragment.setEmptyVisible(true);
                    }
                    return;
                }
                List<WeaningReportResult.WeaningReport> list = body.getWeaningReportList();
                int count = list.size();
                if (count == 0) {
                    if (excelFragment != null) {
                        excelFragment.setEmptyVisible(true);
                    }
                } else {
                    List<String> colTitles = new ArrayList<>();
                    List<String> rowTitles = new ArrayList<>();
                    List<List<String>> cells = new ArrayList<>();

                    colTitles.add("耳标");
                    colTitles.add("断奶体重（kg）");
                    colTitles.add("是否断奶成功");
                    colTitles.add("断奶时间");
                    colTitles.add("操作人");

                    // Row titles are 1-based while reports are read 0-based; for three records the
                    // titles are "1", "2", "3", and row i shows report i-1.
                    for (int i = 1; i < count + 1; i++) {
                        rowTitles.add(i + "");
                        WeaningReportResult.WeaningReport report = body.getWeaningReportList().get(i - 1);
                        List<String> cellList = new ArrayList<>();

                        cellList.add( textOf(report.getSheepCode()));
                        cellList.add( textOf(report.getWeaningWeight()));
                        // Only 0 counts as failure; any other value is shown as success.
                        cellList.add(report.getIsSuccess()==0?"失败":"成功");

                        String time="";
                        if( report.getTime()!=null){
                            // Formatted to minute precision; a null time leaves the cell empty.
                            time = emptyIfNull(DateFormatUtils.format(report.getTime(), "yyyy-MM-dd HH:mm"));
                        }
                        cellList.add(time);

                        cellList.add(emptyIfNull(report.getUserName()));

                        cells.add(cellList);
                    }

                    Excel excel = new Excel();
                    excel.setRowTitles(rowTitles);
                    excel.setColTitles(colTitles);
                    excel.setCells(cells);
                    excelFragment.sendExcelMessage(excel, false);
                }
            }

            @Override
            public void onError(ApiException e) {
                showToast(e.message);
            }
        }, context));
    }

    /**
     * Returns "" for both null and empty input, so cells never hold null.
     */
    private String emptyIfNull(String s) {
        if (TextUtils.isEmpty(s)) {
            return "";
        }
        return s;
    }

    /**
     * Turns a null value into "", otherwise its text.
     */
    private String textOf(Object o) {
        // Non-null values go through string concatenation, so a weight of 12.5 becomes "12.5" and
        // numbers need no separate formatting.
        return o == null ? "" : emptyIfNull(o + "");
    }
}
