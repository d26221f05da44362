/*
 * Shows a table of semen collection records for a start-to-end date range chosen by the user.
 * initUI places an ExcelFragment in the content container, sets up the range helper and requests
 * the report. Picking either a new start date or a new end date requests it again. loadSpermReport
 * sends both ends of the range to the server. On success it turns each record into one row of ten
 * text cells under fixed column titles, numbers the rows from 1, and hands the table to the
 * fragment; an empty list instead switches the fragment to its empty state.
 */
package com.synero.zhongsheng.ui.breed.artificialinsemination;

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
import com.synero.zhongsheng.ui.breed.artificialinsemination.model.SpermReportResult;
import com.synero.zhongsheng.util.LogUtils;
import com.synero.zhongsheng.util.SelectStart2EndTimeUtil;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.time.DateFormatUtils;

public class SemenCollectionFormActivity extends BaseActivity {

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
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        excelFragment = new ExcelFragment();
        // The fragment is created before the first request so that excelFragment is non-null when
        // the response is delivered. The commit itself runs asynchronously, so the fragment
        // attaches on a later pass of the main thread.
        transaction.replace(R.id.content, excelFragment);
        transaction.commit();

        timeRangeUtil = new SelectStart2EndTimeUtil();
        timeRangeUtil.pushForwardMoth(-1);
        // Each picker listener reloads the whole report using whatever range timeRangeUtil holds
        // at that moment.
        timeRangeUtil.setOnStartTimeListen(new SelectStart2EndTimeUtil.OnStartTimeListener() {
            @Override
            public void onClickSelectStartListne() {
                loadSpermReport();
            }
        });
        timeRangeUtil.setOnEndtTimeListen(new SelectStart2EndTimeUtil.OnEndTimeListener() {
            @Override
            public void onClickSelectEndtListne() {
                loadSpermReport();
            }
        });
        timeRangeUtil.initData(context, startTimeTv, endTimeTv);
        // The initial load uses the default range timeRangeUtil was configured with above.
        loadSpermReport();
    }

    @Override
    public void initData() {
    }

    @Override
    public void initComponent() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Maps both null and the empty string to "", so every table cell gets a non-null string even
     * when a field is missing.
     */
    private String nullToEmpty(String str) {
        return TextUtils.isEmpty(str) ? "" : str;
    }

    private void loadSpermReport() {
        HttpMethods.getInstance().semenCollectionForm(timeRangeUtil.getStartTimeLong(), timeRangeUtil.getEndTimeLong(), new ProgressSubscriber<>(new SubscriberOnNextListener<SpermReportResult>() {
            @Override
            public void onNext(SpermReportResult spermReportResult) {
                if (spermReportResult != null && spermReportResult.getSpermReportList() != null) {
                    int size = spermReportResult.getSpermReportList().size();
                    // An empty list shows the fragment's empty state and returns without sending a
                    // table. A null result or a null list skips both steps and is only logged
                    // below.
                    if (size == 0) {
                        if (excelFragment != null) {
                            excelFragment.setEmptyVisible(true);
                        }
                        return;
                    }
                    List<String> topList = new ArrayList<>();
                    List<String> leftList = new ArrayList<>();
                    List<List<String>> cellsList = new ArrayList<>();

                    // Ten column titles. Each row built below must add its cells in the same order
                    // and number so that they line up under these headers.
                    topList.add("羊耳标号");
                    topList.add("品质等级");
                    topList.add("采精量(ml)");
                    topList.add("稀释后精液量(ml)");
                    topList.add("剩余量(ml)");
                    topList.add("连续采精次数");
                    topList.add("连续采精天数");
                    topList.add("采精时间");
                    topList.add("过期时间");
                    topList.add("操作人");

                    // Row labels start at 1 while list indexes start at 0. With three records the
                    // labels are "1", "2", "3" and the records read are at indexes 0, 1 and 2.
                    for (int i = 1; i < size + 1; i++) {
                        leftList.add(i + "");
                        SpermReportResult.SpermReport spermReport = spermReportResult.getSpermReportList().get(i - 1);
                        List<String> rawList = new ArrayList<>();
                        rawList.add(nullToEmpty(spermReport.getSheepCode()));
                        // Quality codes 1, 2 and 3 map to high, medium and low. Any other value,
                        // including 0, shows as unknown.
                        rawList.add(spermReport.getSemenQuality() == 1 ? "高" : spermReport.getSemenQuality() == 2 ? "中" : spermReport.getSemenQuality() == 3 ? "低" : "未知");
                        rawList.add(nullToEmpty(spermReport.getTotal()));
                        rawList.add(nullToEmpty(spermReport.getDilutionQuantity()));
                        rawList.add(nullToEmpty(spermReport.getRemain()));
                        rawList.add(nullToEmpty(spermReport.getCount()));
                        rawList.add(nullToEmpty(spermReport.getDayCount()));
                        // A missing collection or expiry time becomes an empty cell rather than
                        // being passed to the formatter. A time that is present renders with the
                        // pattern yyyy-MM-dd HH:mm.
                        if (spermReport.getStartTime() == null) {
                            rawList.add("");
                        } else {
                            rawList.add(nullToEmpty(DateFormatUtils.format(spermReport.getStartTime(), "yyyy-MM-dd HH:mm")));
                        }
                        rawList.add(spermReport.getEndTime() == null ? "" : nullToEmpty(DateFormatUtils.format(spermReport.getEndTime(), "yyyy-MM-dd HH:mm")));
                        rawList.add(nullToEmpty(spermReport.getUserName()));
                        cellsList.add(rawList);
                    }

                    // Row labels, column titles and cells go into one Excel model, and each entry
                    // of cellsList pairs with the same position in leftList.
                    Excel excel = new Excel();
                    excel.setRowTitles(leftList);
                    excel.setColTitles(topList);
                    excel.setCells(cellsList);
                    excelFragment.sendExcelMessage(excel, false);
                }
                LogUtils.i("--==" + spermReportResult);
            }

            @Override
            public void onError(ApiException e) {
                // On failure only a toast is shown, and the fragment keeps whatever table or empty
                // state it already had.
                showToast(e.message);
            }
        },context));
    }
}
