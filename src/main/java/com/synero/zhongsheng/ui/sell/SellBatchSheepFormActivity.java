/*
 * Shows a table of the sheep sold in one batch. The batch id comes from the "id" intent extra that
 * SellBatchFormActivity sets when a row is tapped. initUI installs the table fragment and the time
 * selector, and loadSaleReport then runs once at start and again whenever either end of the range
 * changes. Each non-empty response is turned into a five-column table of ear tag, age, growth
 * state, sale time and sale kind. Null or empty responses show the fragment's empty state instead.
 */
package com.synero.zhongsheng.ui.sell;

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
import com.synero.zhongsheng.ui.sell.model.SaleReportResult;
import com.synero.zhongsheng.util.LogUtils;
import com.synero.zhongsheng.util.SelectStart2EndTimeUtil;
import com.synero.zhongsheng.util.SheepGrowthTypeUtil;
import com.synero.zhongsheng.util.TimeFormatUtils;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.time.DateFormatUtils;

/**
 * 出售批次羊只报表
 */
public class SellBatchSheepFormActivity extends BaseActivity {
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
     * Turns both null and empty strings into "", so a missing ear tag shows as a blank cell.
     */
    private String nullToEmpty(String data){
        return TextUtils.isEmpty(data) ? "" : data;
    }

    /**
     * These fields are filled by ButterKnife.bind in onCreate.
     */
    @BindView(R.id.content) FrameLayout content;
    @BindView(R.id.start_time_linear) LinearLayout startTimeLinear;
    @BindView(R.id.end_time_linear) LinearLayout endTimeLinear;
    @BindView(R.id.start_time_tv) TextView startTimeTv;
    @BindView(R.id.end_time_tv) TextView endTimeTv;




    private ExcelFragment excelFragment;
    private SelectStart2EndTimeUtil timeSelector;


    @Override
    public void initUI() {

        setTitle("出售批次羊只报表");

        FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();
        excelFragment = new ExcelFragment();
        Bundle bundle = new Bundle();
        // Passes the string "2" to the fragment under the key "type"; the batch sales table adds
        // no arguments.
        bundle.putString("type", "2");
        excelFragment.setArguments(bundle);
        beginTransaction.replace(R.id.content, excelFragment);
        beginTransaction.commit();

        // The range is left as the selector initialises it, with no pushForwardMoth call.
        timeSelector = new SelectStart2EndTimeUtil();
        timeSelector.setOnStartTimeListen(new SelectStart2EndTimeUtil.OnStartTimeListener() {
            @Override
            public void onClickSelectStartListne() {
                loadSaleReport();
            }
        });
        timeSelector.setOnEndtTimeListen(new SelectStart2EndTimeUtil.OnEndTimeListener() {
            @Override
            public void onClickSelectEndtListne() {
                loadSaleReport();
            }
        });
        timeSelector.initData(context,startTimeTv,endTimeTv);
        loadSaleReport();
    }

    private void loadSaleReport() {
        // The id is read from the intent on every load and is null if the activity was started
        // without the extra.
        String id = getIntent().getStringExtra("id");
        HttpMethods.getInstance().sellFormSheepBatchNum(id,timeSelector.getStartTimeLong(),timeSelector.getEndTimeLong(), new ProgressSubscriber<>(
                new SubscriberOnNextListener<SaleReportResult>() {
                    @Override
                    public void onNext(SaleReportResult result) {
                        // A null result or a null list falls through to the empty state in the
                        // else branch.
                        if (result != null && result.getSaleReportList() != null){
                            int size = result.getSaleReportList().size();
                            if (size == 0){
                                if (excelFragment != null){
                                    excelFragment.setEmptyVisible(true);
                                }
                                return;
                            }
                            List<String> colTitle = new ArrayList<>();
                            List<String> rowTitle = new ArrayList<>();
                            List<List<String>> cells = new ArrayList<>();

                            // Each row below adds exactly five cells in this column order.
                            colTitle.add("羊耳标号");
                            colTitle.add("年龄");
                            colTitle.add("生长状态");
                            colTitle.add("出售时间");
                            colTitle.add("销售类型");

                            // Row titles count from 1, while the list index is i - 1.
                            for (int i = 1; i < size+1; i++){
                                rowTitle.add(""+i);
                                SaleReportResult.SaleReport saleReport = result.getSaleReportList().get(i - 1);
                                List<String> cellList = new ArrayList<>();
                                cellList.add(nullToEmpty(saleReport.getSheepCode()));
                                // The age is passed to TimeFormatUtils.getAgeDay2Year, and the
                                // text it returns is used as the cell.
                                cellList.add(TimeFormatUtils.getAgeDay2Year(saleReport.getAge()));
                                // The growth state cell is built from the big type and growth type
                                // together.
                                cellList.add(SheepGrowthTypeUtil.getBigAndSmallGradeStrByType(saleReport.getSheepBigType(), saleReport.getSheepGrowthType()));

                                String sellTimeText = "";
                                // A null sell time leaves the cell empty instead of calling
                                // DateFormatUtils.
                                if (saleReport.getSellTime() != null){
                                    sellTimeText = nullToEmpty(DateFormatUtils.format(saleReport.getSellTime(), "yyyy-MM-dd HH:mm"));
                                }
                                cellList.add(sellTimeText);
                                // The eliminate flag chooses between the culled-sale and
                                // normal-sale labels.
                                cellList.add(saleReport.isEliminate() ? "淘汰销售" : "正常销售");
                                cells.add(cellList);
                            }


                            Excel excel = new Excel();
                            excel.setRowTitles(rowTitle);
                            excel.setColTitles(colTitle);
                            excel.setCells(cells);
                            excelFragment.sendExcelMessage(excel, false);
                        } else if (excelFragment != null){
                            excelFragment.setEmptyVisible(true);
                        }
                        LogUtils.i("--=="+result);
                    }
                    @Override
                    public void onError(ApiException e) {
                        // On failure only a toast appears, and the current table stays as it was.
                        SellBatchSheepFormActivity.this.showToast(e.message);
                    }
                }, context));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields after super.onCreate.
        ButterKnife.bind(this);
    }
}
