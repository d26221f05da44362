/*
 * Shows a table of batch sales for a chosen time range and opens the per-sheep report for a tapped
 * row. initUI sets up the table fragment and the range selector, and then starts the first load.
 * loadSaleGroupReport is called again whenever either end of the range changes. Each response
 * rebuilds a 13-column table and the total-sales line. The list from the last non-empty response
 * is kept in a field so the row click listener can look up the batch id behind the tapped row.
 */
package com.synero.zhongsheng.ui.sell;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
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
import com.synero.zhongsheng.ui.sell.model.SaleGroupReportResult;
import com.synero.zhongsheng.util.DoubleUtil;
import com.synero.zhongsheng.util.LogUtils;
import com.synero.zhongsheng.util.SelectStart2EndTimeUtil;
import com.junmu.zy.R;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.time.DateFormatUtils;

/**
 * 出售批次销售单报表
 */
public class SellBatchFormActivity extends BaseActivity {
    /**
     * Null until a non-empty response arrives, and then replaced by each later non-empty one; the
     * row click listener indexes into it by table position.
     */
    private List<SaleGroupReportResult.SaleGroupReport> saleGroupReports;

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
     * Returns "" for both null and empty input and returns any other string unchanged, so no cell
     * shows the text "null" for a missing value.
     */
    private String nullToEmpty(String data){
        return TextUtils.isEmpty(data) ? "" : data;
    }

    /**
     * These fields are filled by ButterKnife.bind in onCreate and stay null before that.
     */
    @BindView(R.id.content) FrameLayout content;
    @BindView(R.id.start_time_linear) LinearLayout startTimeLinear;
    @BindView(R.id.end_time_linear) LinearLayout endTimeLinear;
    @BindView(R.id.start_time_tv) TextView startTimeTv;
    @BindView(R.id.end_time_tv) TextView endTimeTv;
    @BindView(R.id.total_money_tv) TextView totalMoneyTv;
    @BindView(R.id.total_money_layout) LinearLayout totalMoneyLayout;

    private ExcelFragment excelFragment;
    private SelectStart2EndTimeUtil timeSelector;



    @Override
    public void initUI() {

        // The total shows "-" until the first successful response replaces it.
        totalMoneyLayout.setVisibility(View.VISIBLE);
        totalMoneyTv.setText("总销售额：-");

        FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();
        excelFragment = new ExcelFragment();
        excelFragment.setOnItemClickListener(new ExcelFragment.OnItemClickListner() {
            @Override
            public void onItemClick(int position) {
                // Taps made before any data has loaded do nothing.
                if (saleGroupReports != null){
                    LogUtils.i("--点击的position=="+position);
                    // The position is used as a 0-based index into saleGroupReports, which only
                    // works because the rows are built in list order; for example, the row titled
                    // "3" is element 2.
                    String saleInfoId = saleGroupReports.get(position).getSaleInfoId();
                    // Rows without a sale id open nothing.
                    if (!TextUtils.isEmpty(saleInfoId)){
                        Intent intent = new Intent(context, SellBatchSheepFormActivity.class);
                        // SellBatchSheepFormActivity reads this "id" extra on every load to
                        // request that batch's sheep.
                        intent.putExtra("id",saleInfoId);
                        startActivity(intent);
                    }
                }

            }
        });
        beginTransaction.replace(R.id.content, excelFragment);
        beginTransaction.commit();


        timeSelector = new SelectStart2EndTimeUtil();

        // Called before initData and before the first load, so the adjusted range is already in
        // place for the first request.
        timeSelector.pushForwardMoth(-1);
        // A change to either end of the range reloads the whole report, and each reload issues a
        // new request.
        timeSelector.setOnStartTimeListen(new SelectStart2EndTimeUtil.OnStartTimeListener() {
            @Override
            public void onClickSelectStartListne() {
                loadSaleGroupReport();
            }
        });
        timeSelector.setOnEndtTimeListen(new SelectStart2EndTimeUtil.OnEndTimeListener() {
            @Override
            public void onClickSelectEndtListne() {
                loadSaleGroupReport();
            }
        });
        // Hands the selector the two text views that show the start and end of the range.
        timeSelector.initData(context,startTimeTv,endTimeTv);

        // The first load runs with the range as initialised above.
        loadSaleGroupReport();
    }

    private void loadSaleGroupReport() {

        // The range is sent as the selector's start and end times in long form, and
        // ProgressSubscriber routes the outcome to onNext or onError.
        HttpMethods.getInstance().sellFormBatchNum(timeSelector.getStartTimeLong(),timeSelector.getEndTimeLong(),null,null, new ProgressSubscriber<SaleGroupReportResult>(
                new SubscriberOnNextListener<SaleGroupReportResult>() {
                    @Override
                    public void onNext(SaleGroupReportResult result) {
                        // A null result or a null list shows the empty state, just like an empty
                        // list does.
                        if (result != null && result.getSaleGroupReportList() != null){
                            // Stored after the empty check, so the list keeps matching the rows the
                            // table still shows.
                            int size = result.getSaleGroupReportList().size();
                            if (size == 0){
                                if (excelFragment != null){
                                    excelFragment.setEmptyVisible(true);
                                }
                                return;
                            }
                            saleGroupReports = result.getSaleGroupReportList();
                            List<String> colTitle = new ArrayList<>();
                            List<String> rowTitle = new ArrayList<>();
                            List<List<String>> cells = new ArrayList<>();

                            // The cells appended in each branch below must follow this column
                            // order.
                            colTitle.add("出售类型");
                            colTitle.add("销售方式");
                            colTitle.add("销售总重/总个数");
                            colTitle.add("销售个数");
                            colTitle.add("销售单价");
                            colTitle.add("销售额");
                            colTitle.add("销售类型");
                            colTitle.add("出售时间");
                            colTitle.add("销售人");
                            colTitle.add("购买公司");
                            colTitle.add("购买人");

                            colTitle.add("公司地址");
                            colTitle.add("联系电话");

                            // Always prints three decimal places, so a price of 1234.5 shows as
                            // "1234.500" and 0.25 as "0.250".
                            DecimalFormat format = new DecimalFormat("##0.000");

                            /**
                             * 总销售额计算
                             */
                            double totalMoney = 0;
                            // The total is the sum of the price of every row, added one row at a
                            // time with DoubleUtil.sum.
                            for (SaleGroupReportResult.SaleGroupReport saleGroupReport : saleGroupReports){
                                totalMoney = DoubleUtil.sum(totalMoney, saleGroupReport.getPrice());
                            }
                            String toatlYuan = "元";
                            // Totals above 10000 are scaled down and shown in 万元. For example,
                            // 25000 becomes 2.5 万元, while exactly 10000 stays 10000 元.
                            if (totalMoney > 10000){
                                totalMoney = DoubleUtil.div(totalMoney, 10000, 5);
                                toatlYuan = "万元";
                            }
                            // The total is printed through BigDecimal, built from the double's
                            // decimal string, instead of through the DecimalFormat used for the
                            // cells.
                            totalMoneyTv.setText("总销售额："+new BigDecimal(""+totalMoney) +" "+toatlYuan);

                            // Row titles count from 1, while the list index is i - 1.
                            for (int i = 1; i < size+1; i++){
                                rowTitle.add(""+i);
                                SaleGroupReportResult.SaleGroupReport saleGroupReport = result.getSaleGroupReportList().get(i - 1);
                                List<String> cellList = new ArrayList<>();
                                // A null type marks an accessory row, and any non-null type marks
                                // a sheep row. In accessory rows, saleCompany goes under 销售人,
                                // buyCompany under 购买公司, contact under 购买人, the address is left
                                // blank, and phone goes under 联系电话.
                                if (saleGroupReport.getType() == null){
                                    cellList.add("附属品");
                                    cellList.add("");
                                    // The unit name is appended straight after the sale number and
                                    // is left out when null.
                                    cellList.add(nullToEmpty(saleGroupReport.getSaleNum()+(saleGroupReport.getUnitName() == null ? "" : saleGroupReport.getUnitName())));
                                    cellList.add("");
                                    cellList.add(nullToEmpty(saleGroupReport.getUnitPrice()));
                                    cellList.add(nullToEmpty(""+format.format(saleGroupReport.getPrice())));

                                    // Categories 1 to 4 map to wool, manure, embryo and frozen
                                    // semen labels, and a null category gives an empty cell.
                                    Byte saleCategory = saleGroupReport.getSaleCategory();
                                    if (saleCategory != null){
                                        if (saleCategory == 1){
                                            cellList.add(nullToEmpty("羊毛"));
                                        }else if (saleCategory == 2){
                                            cellList.add(nullToEmpty("羊粪"));
                                        }else if (saleCategory == 3){
                                            cellList.add(nullToEmpty("胚胎"));
                                        }else if (saleCategory == 4){
                                            cellList.add(nullToEmpty("冻精"));
                                        }
                                    }else{
                                        cellList.add("");
                                    }

                                    if (saleGroupReport.getSaleTime() == null){
                                        cellList.add("");
                                    }else{
                                        // The sale time is formatted to the minute with the
                                        // pattern yyyy-MM-dd HH:mm.
                                        cellList.add(nullToEmpty(DateFormatUtils.format(saleGroupReport.getSaleTime(), "yyyy-MM-dd HH:mm")));
                                    }

                                    cellList.add(nullToEmpty(saleGroupReport.getSaleCompany()));
                                    cellList.add(nullToEmpty(saleGroupReport.getBuyCompany()));
                                    cellList.add(nullToEmpty(saleGroupReport.getContact()));
                                    cellList.add(nullToEmpty(""));
                                    cellList.add(nullToEmpty(saleGroupReport.getPhone()));
                                }else{
                                    cellList.add("羊");
                                    cellList.add(saleGroupReport.getType() == null ? "未知" : (saleGroupReport.getType() == 1 ? "按个数出售" : "按重量出售"));
                                    // Type 1 rows show the head count with 只 in this column, and
                                    // every other type shows the weight in kg.
                                    cellList.add(nullToEmpty(saleGroupReport.getType() == 1 ? saleGroupReport.getCount()+"只" : saleGroupReport.getWeight() +"kg"));
                                    // A count of 0 leaves the count cell empty instead of printing
                                    // "0只".
                                    cellList.add(nullToEmpty(saleGroupReport.getCount() == 0 ? "" : saleGroupReport.getCount()+"只"));
                                    cellList.add(nullToEmpty(saleGroupReport.getUnitPrice()));
                                    cellList.add(nullToEmpty(""+format.format(saleGroupReport.getPrice())));

                                    String sellType = "";
                                    if (saleGroupReport.getSaleSheepType() != null){
                                        // Sheep sale types 1 to 4 get their labels here. Any other
                                        // non-null value leaves sellType empty, and a null type
                                        // gives 出售羊只.
                                        switch (saleGroupReport.getSaleSheepType()){
                                            case 1:
                                                sellType = "种羊销售";
                                                break;
                                            case 2:
                                                sellType = "羔羊销售";
                                                break;
                                            case 3:
                                                sellType = "屠宰销售";
                                                break;
                                            case 4:
                                                sellType = "淘汰销售";
                                                break;
                                        }
                                    }else{
                                        sellType = "出售羊只";
                                    }
                                    cellList.add(nullToEmpty(sellType));

                                    if (saleGroupReport.getSaleTime() == null){
                                        cellList.add("");
                                    }else{
                                        cellList.add(nullToEmpty(DateFormatUtils.format(saleGroupReport.getSaleTime(), "yyyy-MM-dd HH:mm")));
                                    }

                                    cellList.add(nullToEmpty(saleGroupReport.getUserName()));
                                    cellList.add(nullToEmpty(saleGroupReport.getBuyerCompany()));
                                    cellList.add(nullToEmpty(saleGroupReport.getBuyerName()));
                                    cellList.add(nullToEmpty(saleGroupReport.getBuyerAddress()));
                                    cellList.add(nullToEmpty(saleGroupReport.getBuyerContact()));
                                }

                                cells.add(cellList);
                            }


                            Excel excel = new Excel();
                            excel.setRowTitles(rowTitle);
                            excel.setColTitles(colTitle);
                            excel.setCells(cells);
                            // The fragment receives the row titles, column titles and cells
                            // together, with cells[r][c] under row title r and column title c.
                            excelFragment.sendExcelMessage(excel, false);
                        } else {
                            // Responses with a null result or a null list show the empty state
                            // without touching saleGroupReports.
                            if (excelFragment != null){
                                excelFragment.setEmptyVisible(true);
                            }
                        }
                        LogUtils.i("--=="+result);
                    }
                    @Override
                    public void onError(ApiException e) {

                        // On failure the error message is shown as a toast, and the table and
                        // total keep whatever they showed before.
                        SellBatchFormActivity.this.showToast(e.message);
                    }
                }, context));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The @BindView fields are bound here, after super.onCreate.
        ButterKnife.bind(this);
    }
}
