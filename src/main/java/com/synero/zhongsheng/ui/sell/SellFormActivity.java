/*
 * Shows a table of sale records for a chosen date range. initUI puts an ExcelFragment in the
 * content frame and sets up a start/end time selector whose two change listeners both call
 * loadSellReport, then loads once. loadSellReport asks the server for records in the selector's
 * current range and turns each record into one row of thirteen text cells. A missing result, or an
 * empty list, shows the fragment's empty view instead of a table.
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
import com.synero.zhongsheng.ui.sell.model.SellListReportResult;
import com.synero.zhongsheng.util.LogUtils;
import com.synero.zhongsheng.util.SelectStart2EndTimeUtil;
import com.synero.zhongsheng.util.SheepGrowthTypeUtil;
import com.synero.zhongsheng.util.TimeFormatUtils;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.time.DateFormatUtils;

public class SellFormActivity extends BaseActivity {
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
     * Created in initUI and handed every table built by loadSellReport.
     */
    private ExcelFragment excelFragment;
    /**
     * Holds the selected range, and its start and end long values are the query bounds for each
     * load.
     */
    private SelectStart2EndTimeUtil timeSelector;


    @Override
    public int getContentViewId() {
        return R.layout.excel_activity_layout;
    }

    /**
     * Maps both null and "" to "", so every string cell in the table is non-null.
     */
    private String nullToEmpty(String targetStr) {
        if (TextUtils.isEmpty(targetStr)) {
            return "";
        } else {
            return targetStr;
        }
    }

    @Override
    public void initComponent() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initUI() {
        // The fragment has to be in place before any response arrives, because onNext writes to
        // excelFragment.
        FragmentTransaction allAlertFragmentTransaction = getSupportFragmentManager().beginTransaction();
        excelFragment = new ExcelFragment();
        allAlertFragmentTransaction.replace(R.id.content, excelFragment);
        allAlertFragmentTransaction.commit();
        timeSelector = new SelectStart2EndTimeUtil();
        timeSelector.pushForwardMoth(-1);
        // Both listeners reload the report, so changing either end of the range refreshes the
        // table.
        timeSelector.setOnStartTimeListen(new SelectStart2EndTimeUtil.OnStartTimeListener() {
            @Override
            public void onClickSelectStartListne() {
              loadSellReport();
            }
        });
        timeSelector.setOnEndtTimeListen(new SelectStart2EndTimeUtil.OnEndTimeListener() {
            @Override
            public void onClickSelectEndtListne() {
                loadSellReport();
            }
        });
        // Hands the selector the two text views that display the chosen start and end times.
        timeSelector.initData(context, startTimeTv, endTimeTv);
        // The first load uses whatever default range the selector holds after setup.
        loadSellReport();
    }

    private void loadSellReport(){
        // The two range bounds are sent with a ProgressSubscriber bound to this activity's
        // context, and onNext or onError below handles the outcome.
        HttpMethods.getInstance().sellForm(timeSelector.getStartTimeLong(),timeSelector.getEndTimeLong(), new ProgressSubscriber(new SubscriberOnNextListener<SellListReportResult>(){
            @Override
            public void onNext(SellListReportResult sellListReportResult) {
                // A null result and a result with a null list both fall through to the empty view
                // in the else branch.
                if (sellListReportResult != null&&sellListReportResult.getSellListReports() != null) {
                    int dayNum = sellListReportResult.getSellListReports().size();
                    // An empty list returns early, so the log call at the end of onNext runs only
                    // for null or non-empty results.
                    if (dayNum==0) {
                        if (excelFragment != null) {
                            excelFragment.setEmptyVisible(true);
                        }
                        return;
                    }else {
                        // Row titles hold the row numbers, column titles are fixed headers, and
                        // cells holds one list per record. The thirteen headers must stay in the
                        // same order as the values added to each row below.
                        List<String> colTitles = new ArrayList<>();
                        List<String> rowTitles = new ArrayList<>();
                        List<List<String>> cells = new ArrayList<>();
                        colTitles.add("羊耳标号");
                        colTitles.add("年龄");
                        colTitles.add("品种");
                        colTitles.add("生长状态");
                        colTitles.add("价钱(元)");
                        colTitles.add("出售时间");
                        colTitles.add("销售方式");
                        colTitles.add("销售类型");
                        colTitles.add("销售人");
                        colTitles.add("购买公司");
                        colTitles.add("购买人");
                        colTitles.add("公司地址");
                        colTitles.add("联系电话");
                        // i runs from 1 to dayNum, so it also serves as the row label, and the
                        // record is read at i - 1. For example, three records give labels "1", "2"
                        // and "3" for indices 0 to 2.
                        for (int i = 1; i < dayNum + 1; i++) {
                            rowTitles.add(i + "");
                            SellListReportResult.SellListReport sellListReport = sellListReportResult.getSellListReports().get(i - 1);
                            List<String> datas = new ArrayList<>();
                            datas.add(nullToEmpty(sellListReport.getSheepCode()));
                            datas.add(TimeFormatUtils.getAgeDay2Year(sellListReport.getAge()));
                            datas.add(nullToEmpty(sellListReport.getSheepCategoryName()));
                            datas.add(SheepGrowthTypeUtil.getBigAndSmallGradeStrByType(sellListReport.getSheepBigType(), sellListReport.getSheepGrowthType()));
                            datas.add(nullToEmpty(sellListReport.getPrice()));
                            // A null sell time leaves the cell empty. Otherwise the time is
                            // formatted to the minute, with no seconds.
                            String sellTimeStr = "";
                            if (sellListReport.getSellTime() != null) {
                                sellTimeStr = DateFormatUtils.format(sellListReport.getSellTime(), "yyyy-MM-dd HH:mm");
                            }
                            datas.add(nullToEmpty(sellTimeStr));
                            // Only type 1 shows as sold by head count, and every other value shows
                            // as sold by weight. The eliminate flag then picks between culled sale
                            // and normal sale.
                            datas.add(sellListReport.getType() == 1 ? "按个数出售" : "按重量出售");
                            datas.add(sellListReport.isEliminate() ? "淘汰销售" : "正常销售");
                            datas.add(nullToEmpty(sellListReport.getUserName()));
                            datas.add(nullToEmpty(sellListReport.getBuyerCompany()));
                            datas.add(nullToEmpty(sellListReport.getBuyerName()));
                            datas.add(nullToEmpty(sellListReport.getBuyerAddress()));
                            datas.add(nullToEmpty(sellListReport.getBuyerContact()));
                            cells.add(datas);
                        }
                        Excel excel = new Excel();
                        excel.setRowTitles(rowTitles);
                        excel.setColTitles(colTitles);
                        excel.setCells(cells);
                        // The row titles, column titles and cells are set together before the
                        // table is sent.
                        excelFragment.sendExcelMessage(excel, false);
                    }
                }else {
                    if (excelFragment != null) {
                        excelFragment.setEmptyVisible(true);
                    }
                }

                LogUtils.i("--=="+sellListReportResult);
            }
            @Override
            public void onError(ApiException e) {
                // On error only a toast is shown, and the table keeps what it showed before.
                showToast(e.message);
            }
        },context));


    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields through ButterKnife after the base onCreate.
        ButterKnife.bind(this);
    }
}
