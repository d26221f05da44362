/*
 * Shows a stock-in, stock-out or loss report for a chosen time range as a money total plus an HTML
 * table. The spinner position (0 stock-in, 1 stock-out, 2 loss) drives every step. initUI and each
 * spinner or date change call loadData, which sends position + 1 and the range to the server. The
 * response is stored in expendForms and summed, then passed to showTotal, which writes the total
 * and calls refreshTable. refreshTable builds the headers for the same position and fills the rows
 * through buildRows, so the column sets of those two methods must stay in step.
 */
package com.synero.zhongsheng.ui.charts.costanalysis;

import android.os.Bundle;
import android.support.v7.widget.AppCompatSpinner;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.base.BaseActivity;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.model.analysis.ExpendForm;
import com.synero.zhongsheng.util.DoubleUtil;
import com.synero.zhongsheng.util.LogUtils;
import com.synero.zhongsheng.util.RefreshWidthSmallTableHtmlUtil;
import com.synero.zhongsheng.util.SelectStart2EndTimeUtil;
import com.synero.zhongsheng.view.TableWidthSmallHtmlView;
import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.time.DateFormatUtils;

/**
 * 统计支出出入界面
 */

public class ExpenditureFormActivity extends BaseActivity {

    @BindView(R.id.start_time_tv)
    TextView startTimeTv;
    @BindView(R.id.start_time_linear)
    LinearLayout startTimeLinear;
    @BindView(R.id.end_time_tv)
    TextView endTimeTv;
    @BindView(R.id.end_time_linear)
    LinearLayout endTimeLinear;
    @BindView(R.id.total_tv)
    TextView totalTv;
    @BindView(R.id.ram_num_tv)
    TextView ramNumTv;
    @BindView(R.id.ewe_num_tv)
    TextView eweNumTv;
    @BindView(R.id.num_layout)
    LinearLayout numLayout;
    @BindView(R.id.excel_sp)
    AppCompatSpinner excelSp;
    @BindView(R.id.research_ear)
    EarTagView researchEar;
    @BindView(R.id.ear_layout)
    LinearLayout earLayout;
    @BindView(R.id.total_money_tv)
    TextView totalMoneyTv;
    @BindView(R.id.table_html)
    TableWidthSmallHtmlView tableHtml;
    @BindView(R.id.table_layout)
    LinearLayout tableLayout;

    /**
     * Holds the selected start and end dates; loadData reads its millisecond bounds on every
     * request.
     */
    private SelectStart2EndTimeUtil timeUtil;
    /**
     * Latest list from the server; null until the first response that carries expendFormList, and
     * buildRows is only reached after it has been set.
     */
    private List<ExpendForm> expendForms;
    private RefreshWidthSmallTableHtmlUtil tableHtmlUtil;

    /**
     * Reused across refreshes; refreshTable clears both before rebuilding, otherwise columns and
     * rows from the previous type would pile up.
     */
    List<String> headers = new ArrayList<>();
    List<List<String>> rows = new ArrayList<>();

    /**
     * TextUtils.isEmpty treats null and the empty string alike, so both come back as an empty
     * string.
     */
    private String nullToEmpty(String str) {
        return TextUtils.isEmpty(str) ? "" : str;
    }

    /**
     * Turns each ExpendForm into one table row whose cells follow the header order built in
     * refreshTable: stock-in rows have 11 cells, stock-out rows 9 and loss rows 8. Adding or
     * dropping a cell here needs the matching header change there, or the table shifts out of
     * alignment.
     */
    private List<List<String>> buildRows() {
        List<List<String>> dataRows = new ArrayList<>();
        for (ExpendForm form : expendForms) {
            List<String> row = new ArrayList<>();
            // Maps spinner position 0, 1, 2 to type 1, 2, 3; any other position leaves 0, which
            // keeps only the shared columns.
            int getgorytype=0;
            if(excelSp.getSelectedItemPosition()==0)
            {
                getgorytype=1;
            }
            else  if(excelSp.getSelectedItemPosition()==1)
            {
                getgorytype=2;
            }
            else  if(excelSp.getSelectedItemPosition()==2)
            {
                getgorytype=3;
            }

            // Category codes 1, 2 and 3 get fixed labels; any other code gets an empty cell, so
            // the column count does not change.
            if(form.getCategoryType()==1)
            {
                row.add("饲料");
            }
            else  if(form.getCategoryType()==2)
            {
                row.add("兽药");
            }
            else  if(form.getCategoryType()==3)
            {
                row.add("物品");
            }
            else
            {
                row.add("");
            }
            row.add(nullToEmpty(form.getMaterialName()));
            // Quantity and money cells join the number and its unit text with no separator.
            row.add(nullToEmpty("" + form.getNum())+ nullToEmpty(form.getNumUnitName()));
            row.add(nullToEmpty("" + form.getPrice()));
            row.add(nullToEmpty("" + form.getMoney()) + nullToEmpty(form.getMoneyName()));
            // Stock-in shows the buyer and stock-out the user name; loss adds no cell here,
            // matching its header list, which has no person column at this point.
            if(getgorytype==1)
            {
                row.add(nullToEmpty(form.getBuyer()));
            }
            else  if(getgorytype==2)
            {
                row.add(nullToEmpty(form.getUserName()));
            }

            // Stock-in rows add supplier, production date and expiry date; a missing date shows 未知
            // instead of being formatted.
            if(getgorytype==1)                    //入库
            {
                row.add(nullToEmpty(form.getSupplier()));
                if(form.getProductTime()==null)
                {
                    row.add("未知");
                }
                else
                    row.add(nullToEmpty(DateFormatUtils.format(form.getProductTime(),"yyyy-MM-dd ")));
                if(form.getInvalidateTime()==null)
                {
                    row.add("未知");
                }
                else
                    row.add(nullToEmpty(DateFormatUtils.format(form.getInvalidateTime(),"yyyy-MM-dd")));
            }
            if(getgorytype==2)
            {
                row.add(nullToEmpty(form.getNote()));
            }
            else  if(getgorytype==3)
            {
                row.add(nullToEmpty(form.getReason()));
            }


            // Every type has a time column; a null in-time becomes 未知.
            if(form.getInTime()==null)
            row.add("未知");
            else
            row.add(nullToEmpty(DateFormatUtils.format(form.getInTime(),"yyyy-MM-dd")));

            // Operator column: stock-out uses the action user, and the other types use the user
            // name.
            if(getgorytype==2)                        //出库
            {
                row.add(nullToEmpty(form.getActionUser()));
            }
            else
            {
                row.add(nullToEmpty(form.getUserName()));
            }


            dataRows.add(row);
        }
        return dataRows;
    }

    @Override
    public int getContentViewId() {
        return R.layout.expenditure_form_layout;
    }

    @Override
    public void initComponent() {
        // Any spinner selection reloads data for the new type, so the total, headers and rows are
        // rebuilt to match it.
        excelSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                loadData();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    private void loadData() { //入库    出库    报损
        // The type sent is spinner position + 1, the same 1/2/3 coding that buildRows uses; start
        // and end are read from timeUtil at call time.
        HttpMethods.getInstance().expenditureFormNew(timeUtil.getStartTimeLong(), timeUtil.getEndTimeLong(),excelSp.getSelectedItemPosition()+1,
                new ProgressSubscriber<>(new SubscriberOnNextListener<Map<String, List<ExpendForm>>>() {
                    @Override
                    public void onNext(Map<String, List<ExpendForm>> data) {
                        if(data!=null)
                        {
                            // A null map or a missing expendFormList key leaves the previous list
                            // and display untouched.
                            if(data.get("expendFormList")!=null)
                            {
                                expendForms=data.get("expendFormList");
                                // Amounts are totalled in 万元: entries marked 元 are first divided
                                // by 10000 at scale 5, and others are added as they are. Example:
                                // one entry of 5000 元 and one of 1.2 not marked 元 give 0.5 + 1.2 =
                                // 1.7.
                                double money=0;
                                double sum=0;
                                for(ExpendForm form:expendForms)
                                {
                                    if(TextUtils.equals(form.getMoneyName(),"元"))
                                        money=DoubleUtil.sum(money,DoubleUtil.div(form.getMoney(),10000,5));
                                    else
                                        money=DoubleUtil.sum(money,form.getMoney());
                                    sum=DoubleUtil.sum(sum,form.getNum());

                                }
                                showTotal(money);
                            }

                        }
                        LogUtils.i("--=="+data);
                    }

                    @Override
                    public void onError(ApiException e) {
                        // Errors only show a toast; the previous total and table remain.
                        showToast(e.message);
                    }
                }, context));

    }




    @Override
    public void initData() {

    }

    @Override
    public void initUI() {
        // The range starts shifted by pushForwardMoth(-1). Choosing either date reloads data, and
        // the first load runs once the date text views have been initialised.
        timeUtil = new SelectStart2EndTimeUtil();
        timeUtil.pushForwardMoth(-1);
        timeUtil.setOnStartTimeListen(new SelectStart2EndTimeUtil.OnStartTimeListener() {
            @Override
            public void onClickSelectStartListne() {
                loadData();
            }
        });
        timeUtil.setOnEndtTimeListen(new SelectStart2EndTimeUtil.OnEndTimeListener() {
            @Override
            public void onClickSelectEndtListne() {
                loadData();
            }
        });
        timeUtil.initData(context, startTimeTv, endTimeTv);
        loadData();

    }

    @JavascriptInterface
    public void clickToFarm(String farmCode) {
    }

    @JavascriptInterface
    public void clickToAnalysis(String year, String unitId) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields from this activity's view hierarchy once super.onCreate has
        // returned.
        ButterKnife.bind(this);

    }

    /**
     * Header order must match the cells added per row in buildRows: 11 headers for stock-in, 9 for
     * stock-out and 8 for loss.
     */
    private void refreshTable() {
        headers.clear();
        rows.clear();
        headers.add("类型名称");
        headers.add("物料名称");
        String num="";
        if(excelSp.getSelectedItemPosition()==0)
        {
            num="入库数量";

        }
        else  if(excelSp.getSelectedItemPosition()==1)
        {
            num="出库数量";

        }
        else   if(excelSp.getSelectedItemPosition()==2)
        {
            num="报损数量";
        }
       headers.add(num);
        headers.add("单价");
        headers.add("金额(元/万元)");
        num="";

        if(excelSp.getSelectedItemPosition()==0)
        {
            num="采购人";
            headers.add(num);
        }
        else  if(excelSp.getSelectedItemPosition()==1)
        {
            num="领用人";
            headers.add(num);
        }

        if(excelSp.getSelectedItemPosition()==0)              //入库
        {
            headers.add("供货商");
            headers.add("生产日期");
            headers.add("过期日期");
        }
        if(excelSp.getSelectedItemPosition()==1)        //出库
            headers.add("出库备注");
        else   if(excelSp.getSelectedItemPosition()==2)
            headers.add("报损原因");

        num="";

        if(excelSp.getSelectedItemPosition()==0)
        {
            num="入库时间";

        }
        else  if(excelSp.getSelectedItemPosition()==1)
        {
            num="出库时间";

        }
        else   if(excelSp.getSelectedItemPosition()==2)
        {
            num="报损时间";
        }
        headers.add(num);

       headers.add("操作人");
         rows.addAll(buildRows());

        // A new renderer is created on each refresh and handed the finished header and row lists.
        tableHtmlUtil = new RefreshWidthSmallTableHtmlUtil(tableHtml);
        tableHtmlUtil.refreshWebViewData(headers, rows);
    }
    /**
     * Takes the total in 万元. A negative value is multiplied by 10000 and shown in 元, e.g. -0.3
     * becomes -3000 元; zero or more stays in 万元, e.g. 1.7 shows as 1.7 万元. It then rebuilds the
     * table, so the table refreshes only after a successful load.
     */
    private void  showTotal(double sum)
    {

        // The label prefix follows the spinner; any other position leaves it empty.
        String share="";
        if(excelSp.getSelectedItemPosition()==0)  //入库
            share="入库总金额：";
        else if(excelSp.getSelectedItemPosition()==1)  //出库
            share="出库总金额：";
        else if(excelSp.getSelectedItemPosition()==2)  //报损
            share="报损总金额：";
        String yuan="";
        if(sum<0)
        {
            sum=DoubleUtil.mul(sum,10000);
            yuan="元";
            totalMoneyTv.setText(share + new BigDecimal(sum+"")+" "+yuan);
        }
        else
        {
            yuan = "万元";
            totalMoneyTv.setText(share + new BigDecimal(sum+"")+" "+yuan);
        }
        refreshTable();
    }

}
