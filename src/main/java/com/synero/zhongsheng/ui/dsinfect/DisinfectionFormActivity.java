/*
 * Shows the disinfection records within a chosen start and end time as a table in an
 * ExcelFragment. initUI places the fragment, sets up the time range selector and loads once; after
 * that, every start or end selection loads again with the selector's current range. Each response
 * becomes five column titles, row titles numbered from 1, and one row of text cells per record. A
 * null or empty record list switches the fragment to its empty state instead.
 */
package com.synero.zhongsheng.ui.dsinfect;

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
import com.synero.zhongsheng.ui.dsinfect.model.DisinfectionResult;
import com.synero.zhongsheng.util.LogUtils;
import com.synero.zhongsheng.util.SelectStart2EndTimeUtil;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.time.DateFormatUtils;

public class DisinfectionFormActivity extends BaseActivity {
    /**
     * Created and placed in initUI; it receives either the built table or the empty-state flag.
     */
    private ExcelFragment excelFragment;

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
    private SelectStart2EndTimeUtil timeSelector;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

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
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        excelFragment = new ExcelFragment();
        transaction.replace(R.id.content, excelFragment);
        transaction.commit();

        timeSelector = new SelectStart2EndTimeUtil();
        timeSelector.pushForwardMoth(-1);
        // Choosing either endpoint reloads the records at once with the updated range.
        timeSelector.setOnStartTimeListen(new SelectStart2EndTimeUtil.OnStartTimeListener() {
            @Override
            public void onClickSelectStartListne() {
                loadDisinfectionRecords();
            }
        });
        timeSelector.setOnEndtTimeListen(new SelectStart2EndTimeUtil.OnEndTimeListener() {
            @Override
            public void onClickSelectEndtListne() {
                loadDisinfectionRecords();
            }
        });
        timeSelector.initData(context, startTimeTv, endTimeTv);


        // The first load uses the selector's default range without waiting for the user to pick
        // one.
        loadDisinfectionRecords();
    }

    /**
     * Turns both null and the empty string into "", so no table cell holds null.
     */
    private String orEmpty(String str) {
        return TextUtils.isEmpty(str) ? "" : str;
    }

    private void loadDisinfectionRecords() {
        // The range is passed as the selector's start and end values as long numbers.
        HttpMethods.getInstance().getDisinfectionForm(timeSelector.getStartTimeLong(),timeSelector.getEndTimeLong(), new ProgressSubscriber<DisinfectionResult>(new SubscriberOnNextListener<DisinfectionResult>() {
            @Override
            public void onNext(DisinfectionResult disinfectionResult) {
                // A null result and a null list are treated alike: show the empty state and build
                // no table.
                if (disinfectionResult == null || disinfectionResult.getDisinfectionList() == null) {
                    if (excelFragment != null) excelFragment.setEmptyVisible(true);
                    LogUtils.i("--==" + disinfectionResult);
                    return;
                }
                int size = disinfectionResult.getDisinfectionList().size();
                if (size == 0) {
                    if (excelFragment != null) excelFragment.setEmptyVisible(true);
                    return;
                }

                List<String> colTitles = new ArrayList<>();
                List<String> rowTitles = new ArrayList<>();
                List<List<String>> cells = new ArrayList<>();

                colTitles.add("消毒类型");
                colTitles.add("剂量(ml)");
                colTitles.add("消毒药品名");
                colTitles.add("操作人");
                colTitles.add("消毒时间");

                // Row titles are 1-based while the records are read from index i - 1, so 3 records
                // give row titles "1", "2", "3" for records 0 to 2.
                for (int i = 1; i < 1 + size; i++) {
                    rowTitles.add(i + "");

                    DisinfectionResult.Disinfection disinfection = disinfectionResult.getDisinfectionList().get(i - 1);

                    List<String> cellRow = new ArrayList<>();
                    // innerOuter 0 means living-area disinfection, -1 means inside-shed
                    // disinfection, and any other value is shown as outside-shed disinfection.
                    cellRow.add(
                            orEmpty(disinfection.getInnerOuter() == 0 ? "生活区消毒" :
                        (disinfection.getInnerOuter() == -1 ? "舍内消毒" : "舍外消毒"))
                    );
                    cellRow.add(disinfection.getDose() + "");
                    // A missing product name shows the fixed unknown text; other missing texts
                    // below become empty cells.
                    cellRow.add(TextUtils.isEmpty(disinfection.getGoodsName()) ? "未知" : disinfection.getGoodsName());
                    cellRow.add(orEmpty(disinfection.getRealName()));
                    // A null time gives an empty cell; otherwise it is formatted to the minute
                    // with the yyyy-MM-dd HH:mm pattern.
                    if (disinfection.getTime() == null) {
                        cellRow.add("");
                    }else {
                        String dateTime = DateFormatUtils.format(disinfection.getTime(), "yyyy-MM-dd HH:mm");
                        cellRow.add(orEmpty(dateTime));
                    }

                    cells.add(cellRow);

                }


                // Cells are added in the same order as colTitles, so each row lines up with the
                // five columns.
                Excel excel = new Excel();
                excel.setRowTitles(rowTitles);
                excel.setColTitles(colTitles);
                excel.setCells(cells);

                excelFragment.sendExcelMessage(excel,false);

                LogUtils.i("--==" + disinfectionResult);
            }

            @Override
            public void onError(ApiException e) {
                // On failure only a toast is shown, and the fragment keeps whatever it showed
                // before.
                showToast(e.message);
            }
        },context));
    }


}
