/*
 * Shows abortion records for a chosen date range as a table. initUI places an ExcelFragment in the
 * content frame, sets up the start and end time pickers and loads once. After that, each pick of a
 * start or end time reloads through loadAbortions. The server result is turned into column titles,
 * numbered row titles and a grid of strings, which is passed to the fragment. A missing or empty
 * list makes the fragment show its empty state instead, and request errors appear as a toast.
 */
package com.synero.zhongsheng.ui.submitabortion;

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
import com.synero.zhongsheng.ui.submitabortion.model.AbortionReslut;
import com.synero.zhongsheng.util.LogUtils;
import com.synero.zhongsheng.util.SelectStart2EndTimeUtil;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.time.DateFormatUtils;

/**
 * 流产统计
 */
public class AbortionFormActivity extends BaseActivity {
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
     * Holds the selected range; its start and end times, read as long values, are the query bounds
     * for every load.
     */
    private SelectStart2EndTimeUtil timeSelector;

    /**
     * Created in initUI before the first load and then used from the network callback.
     */
    private ExcelFragment excelFragment;

    /**
     * TextUtils.isEmpty is true for both null and "", so a missing field becomes an empty cell;
     * any other string, including one of spaces, is returned unchanged.
     */
    private String blankToEmpty(String str) {
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        return str;
    }

    private void loadAbortions() {
        // Each call reads the selector's current range, so a reload after a pick always uses the
        // newly chosen bounds.
        HttpMethods.getInstance().selectAbortionForm(timeSelector.getStartTimeLong(), timeSelector.getEndTimeLong(), new ProgressSubscriber<>(new SubscriberOnNextListener<AbortionReslut>() {
            @Override
            public void onNext(AbortionReslut abortionReslut) {
                if (abortionReslut != null && abortionReslut.getAbortionList() != null) {
                    int size = abortionReslut.getAbortionList().size();
                    // An empty list returns before any titles or cells are built.
                    if (size == 0) {
                        if (excelFragment != null) {
                            excelFragment.setEmptyVisible(true);
                        }
                        return;
                    }
                    List<String> colTitles = new ArrayList<>();
                    List<String> rowTitles = new ArrayList<>();
                    List<List<String>> cells = new ArrayList<>();

                    // These four titles must stay in the same order as the four values added to
                    // each row below.
                    colTitles.add("羊耳标号");
                    colTitles.add("流产原因");
                    colTitles.add("流产时间");
                    colTitles.add("操作人");
                    // Row labels run from 1 to size while the list is read at i - 1; with 3
                    // records the rows are labelled "1", "2", "3" and read indexes 0, 1, 2.
                    for (int i = 1; i < size + 1; i++) {
                        rowTitles.add(i + "");
                        AbortionReslut.Abortion abortion = abortionReslut.getAbortionList().get(i - 1);

                        List<String> row = new ArrayList<>();
                        row.add(blankToEmpty(abortion.getSheepCode()));
                        row.add(blankToEmpty(abortion.getReason()));
                        String date = "";
                        // A null time leaves the cell empty; otherwise DateFormatUtils formats it
                        // to the minute in the device's default time zone.
                        if (abortion.getTime() != null) {
                            date = blankToEmpty(DateFormatUtils.format(abortion.getTime(), "yyyy-MM-dd HH:mm"));
                        }
                        row.add(date);
                        row.add(blankToEmpty(abortion.getRealName()));
                        cells.add(row);
                    }

                    Excel excel = new Excel();
                    excel.setRowTitles(rowTitles);
                    excel.setColTitles(colTitles);
                    excel.setCells(cells);

                    excelFragment.sendExcelMessage(excel, false);
                } else {
                    if (excelFragment != null) {
                        excelFragment.setEmptyVisible(true);
                    }
                }
                LogUtils.i("--==" + abortionReslut);
            }

            @Override
            public void onError(ApiException e) {
                showToast(e.message);
            }
        }, context));
    }

    @Override
    public int getContentViewId() {
        return R.layout.excel_activity_layout;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initComponent() {
    }

    @Override
    public void initUI() {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction tx = fm.beginTransaction();
        excelFragment = new ExcelFragment();
        // replace removes any fragment already in the content frame before adding the new one.
        tx.replace(R.id.content, excelFragment);
        tx.commit();

        timeSelector = new SelectStart2EndTimeUtil();
        timeSelector.pushForwardMoth(-1);
        timeSelector.setOnStartTimeListen(new SelectStart2EndTimeUtil.OnStartTimeListener() {
            @Override
            public void onClickSelectStartListne() {
                loadAbortions();
            }
        });

        timeSelector.setOnEndtTimeListen(new SelectStart2EndTimeUtil.OnEndTimeListener() {
            @Override
            public void onClickSelectEndtListne() {
                loadAbortions();
            }
        });

        timeSelector.initData(context, startTimeTv, endTimeTv);
        // The first load is made directly here; the two listeners only fire when the user picks a
        // time.
        loadAbortions();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields through AbortionFormActivity_ViewBinding, which looks up each
        // view by id.
        ButterKnife.bind(this);
    }
}
