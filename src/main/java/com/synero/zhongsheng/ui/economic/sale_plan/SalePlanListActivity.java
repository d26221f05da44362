/*
 * Shows sale plan statistics for a chosen year and month in two lists, with column headers that
 * name that month and the one after it. The year-month dialog holds the selection. Tapping the
 * date row opens the dialog pre-filled; confirming writes the label and starts a refresh. The
 * refresh listener turns the dialog's year and month into milliseconds for the load call. Results
 * return through EventBus and are sorted into the two adapters' backing lists. initComponent uses
 * both the dialog and planBll, so initUI must run first.
 */
package com.synero.zhongsheng.ui.economic.sale_plan;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.base.BaseActivity;
import com.synero.zhongsheng.base.BaseConfirmDialog;
import com.synero.zhongsheng.model.sell.V3LastSaleData;
import com.synero.zhongsheng.ui.bind.TowNumberPickerConfirmDialog;
import com.synero.zhongsheng.ui.economic.adapter.AccessSalePlanListRLAdapter;
import com.synero.zhongsheng.ui.economic.adapter.SalePlanListRLAdapter;
import com.synero.zhongsheng.view.MyRecyclerview;
import com.junmu.zy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.apache.commons.lang3.time.DateFormatUtils;
import org.apache.commons.lang3.time.DateUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SalePlanListActivity extends BaseActivity {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.public_single_date_select_contet_time)
    TextView publicSingleDateSelectContetTime;
    @BindView(R.id.public_single_date_select_layout)
    LinearLayout publicSingleDateSelectLayout;
    @BindView(R.id.current_plan_tv)
    TextView currentPlanTv;
    @BindView(R.id.current_true_tv)
    TextView currentTrueTv;
    @BindView(R.id.current_complete_tv)
    TextView currentCompleteTv;
    @BindView(R.id.next_plan_tv)
    TextView nextPlanTv;
    @BindView(R.id.next_plan_date_tv)
    TextView nextPlanDateTv;
    @BindView(R.id.one_title_tag)
    TextView oneTitleTag;
    @BindView(R.id.tow_title_tag)
    TextView towTitleTag;
    @BindView(R.id.three_title_tag)
    TextView threeTitleTag;
    @BindView(R.id.four_title_tag)
    TextView fourTitleTag;
    @BindView(R.id.five_title_tag)
    TextView fiveTitleTag;
    @BindView(R.id.access_recyclerview)
    MyRecyclerview accessRecyclerview;

    private AddSalePlan_Bll planBll;
    private SalePlanListRLAdapter planAdapter;
    private TowNumberPickerConfirmDialog yearMonthDialog;
    private AccessSalePlanListRLAdapter accessAdapter;
    /**
     * Both lists back the adapters and are only cleared and refilled, never reassigned, so the
     * adapters keep seeing them.
     */
    private List<V3LastSaleData> planSaleDataList = new ArrayList<>();
    private List<V3LastSaleData> accessSaleDataList = new ArrayList<>();

    @Override
    public int getContentViewId() {
        return R.layout.sale_plan_list_layout;
    }

    /**
     * Sheep types 8, 9 and 10 go to the access list and every other type to the plan list. For
     * example, types 3, 8 and 10 give one plan row and two access rows. Both lists are cleared
     * first, so each result replaces the previous one.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getHttpData(List<V3LastSaleData> planStatisticsList) {
        smartRefresh.finishRefresh();
        planSaleDataList.clear();
        accessSaleDataList.clear();
        for (V3LastSaleData saleData : planStatisticsList) {
            if (saleData.getSheepType() == 8 || saleData.getSheepType() == 9 || saleData.getSheepType() == 10) {
                accessSaleDataList.add(saleData);
            } else {
                planSaleDataList.add(saleData);
            }
        }
        planAdapter.notifyDataSetChanged();
        accessAdapter.notifyDataSetChanged();
    }

    @Override
    public void initComponent() {
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // 0 is the failure value of getSelectedTimeMillis, which has already shown a
                // toast, and the spinner is closed so it does not hang. On success the method runs
                // twice, and the headers are recomputed each time.
                if (getSelectedTimeMillis() == 0) {
                    refreshLayout.finishRefresh();
                    return;
                }
                planBll.loadSalePlanStatistics(getSelectedTimeMillis(), context);
            }
        });
        publicSingleDateSelectLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is pre-filled from the label only when the label looks like
                // year-month. Empty text or the placeholder clears both pickers. Text that does
                // not split into exactly two parts leaves the pickers as they were.
                if (TextUtils.isEmpty(publicSingleDateSelectContetTime.getText().toString()) || TextUtils.equals(publicSingleDateSelectContetTime.getText().toString(), "选择时间")) {
                    yearMonthDialog.setYearText("");
                    yearMonthDialog.setMonthText("");
                } else {
                    String[] textSplit = publicSingleDateSelectContetTime.getText().toString().split("-");
                    if (textSplit.length == 2) {
                        yearMonthDialog.setYearText(textSplit[0]);
                        yearMonthDialog.setMonthText(textSplit[1]);
                    }
                }
                yearMonthDialog.show(getSupportFragmentManager(), "selectYM");
            }
        });
        yearMonthDialog.setClickListener(new BaseConfirmDialog.ClickLeftRightListner() {
            @Override
            public void leftClick() {
                yearMonthDialog.dismiss();
            }

            @Override
            public void rightClick() {
                // The label is written before autoRefresh so it matches what the refresh loads;
                // the refresh reads the dialog, not the label.
                yearMonthDialog.dismiss();
                publicSingleDateSelectContetTime.setText(yearMonthDialog.getYear() + "-" + yearMonthDialog.getMonth());
                smartRefresh.autoRefresh();
            }
        });
    }

    @Override
    public void initData() {
        smartRefresh.autoRefresh();
    }

    @Override
    public void initUI() {
        planAdapter = new SalePlanListRLAdapter(context, planSaleDataList);
        recyclerview.setLayoutManager(new LinearLayoutManager(context));
        recyclerview.setAdapter(planAdapter);

        accessAdapter = new AccessSalePlanListRLAdapter(context, accessSaleDataList);
        accessRecyclerview.setLayoutManager(new LinearLayoutManager(context));
        accessRecyclerview.setAdapter(accessAdapter);

        planBll = new AddSalePlan_Bll();

        initYearMonthPicker();
        smartRefresh.setEnableLoadMore(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        EventBus.getDefault().unregister(this);
    }

    /**
     * Falls back to the current year and month only if the dialog does not exist yet. The two
     * strings are joined and parsed as yyyyMM, so a month of "05" gives local midnight on the
     * first of that month; the headers are updated on the way. A parse failure shows a toast and
     * returns 0, which the refresh listener treats as no selection.
     */
    private long getSelectedTimeMillis() {
        String selectedYear;
        String selectedMonth;
        if (yearMonthDialog == null) {
            selectedYear = DateFormatUtils.format(System.currentTimeMillis(), "yyyy");
            selectedMonth = DateFormatUtils.format(System.currentTimeMillis(), "MM");
        } else {
            selectedYear = yearMonthDialog.getYear();
            selectedMonth = yearMonthDialog.getMonth();
        }
        updateMonthTitles(selectedYear, selectedMonth);
        try {
            return DateUtils.parseDate(selectedYear + selectedMonth, "yyyyMM").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        showToast("请选择时间");
        return 0;

    }

    /**
     * The dialog has to exist before the label is set, because the label is built from the
     * dialog's initial year and month.
     */
    private void initYearMonthPicker() {
        yearMonthDialog = new TowNumberPickerConfirmDialog();
        // year range 2010..2040, month range 1..12
        yearMonthDialog.setRange(2040, 2010, 12, 1, "选择年月");
        publicSingleDateSelectContetTime.setText(yearMonthDialog.getYear() + "-" + yearMonthDialog.getMonth());
    }

    /**
     * Blank input leaves the headers untouched. Formatting with "M" drops the leading zero, so
     * "05" shows as 5. A net shift of one month (back one, then forward two) gives the next month,
     * with year rollover: month 12 gives 1. If parsing fails, the raw month string is used and the
     * next-month headers show only their suffix.
     */
    private void updateMonthTitles(String year, String month) {
        if (TextUtils.isEmpty(year) || TextUtils.isEmpty(month)) {
            return;
        }
        Calendar calendar = Calendar.getInstance();
        String currentMonth = month, nextMonth = "";
        try {
            calendar.setTime(DateUtils.parseDate(year + month, "yyyyMM"));
            calendar = DateUtils.truncate(calendar, Calendar.DAY_OF_MONTH);

            currentMonth = DateFormatUtils.format(calendar.getTimeInMillis(), "M");
            calendar.add(Calendar.MONTH, -1);
            DateFormatUtils.format(calendar.getTimeInMillis(), "M");
            calendar.add(Calendar.MONTH, 2);
            nextMonth = DateFormatUtils.format(calendar.getTimeInMillis(), "M");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        currentPlanTv.setText(currentMonth + "月\n计划");
        currentTrueTv.setText(currentMonth + "月\n已售");
        currentCompleteTv.setText(currentMonth + "月\n完成率");

        nextPlanTv.setText(nextMonth + "月\n计划");
        nextPlanDateTv.setText(nextMonth + "月计划\n销售日期");

        oneTitleTag.setText(currentMonth + "月\n存量");
        towTitleTag.setText(currentMonth + "月\n已售");
        // The third column header is fixed whatever the selection; the fourth and fifth headers
        // are not set here.
        threeTitleTag.setText("本年\n已售");

    }

}
