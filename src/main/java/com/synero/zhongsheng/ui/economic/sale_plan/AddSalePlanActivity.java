/*
 * Lets the user edit next month's sale plan for each sheep type. A refresh, started by initData or
 * by a pull, calls AddSalePlan_Bll.loadSalePlanResult. That call's rows come back as an EventBus
 * List event on the main thread and are handled by onSuccessGetHttpData. The handler splits the
 * rows into two lists that back two RecyclerViews, with sheep types 8, 9 and 10 in the second.
 * Tapping a row in the first list opens a date picker that writes the chosen day into that row.
 * Submit hands both lists to the Bll, and the Integer event it posts after a successful save
 * triggers another refresh.
 */
package com.synero.zhongsheng.ui.economic.sale_plan;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.synero.zhongsheng.base.BaseActivity;
import com.synero.zhongsheng.model.sell.V3LastSaleData;
import com.synero.zhongsheng.ui.economic.adapter.AddAccessSalePlanRLAdapter;
import com.synero.zhongsheng.ui.economic.adapter.AddSalePlanRLAdapter;
import com.synero.zhongsheng.view.MyRecyclerview;
import com.junmu.zy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.time.DateUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddSalePlanActivity extends BaseActivity {
    @BindView(R.id.time_tv)
    TextView timeTv;
    @BindView(R.id.last_title_tag)
    TextView lastTitleTag;
    @BindView(R.id.current_title_tag)
    TextView currentTitleTag;
    @BindView(R.id.next_title_tag)
    TextView nextTitleTag;
    @BindView(R.id.recyclerview)
    MyRecyclerview recyclerview;
    @BindView(R.id.one_title_tag)
    TextView oneTitleTag;
    @BindView(R.id.tow_title_tag)
    TextView towTitleTag;
    @BindView(R.id.three_title_tag)
    TextView threeTitleTag;
    @BindView(R.id.access_recyclerview)
    MyRecyclerview accessRecyclerview;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.submit)
    Button submit;
    /**
     * Row lists given to the two adapters in initUI; onSuccessGetHttpData clears and refills these
     * same instances and then notifies the adapters, and they are never reassigned.
     */
    private List<V3LastSaleData> salePlanList = new ArrayList<>();
    private List<V3LastSaleData> accessSaleList = new ArrayList<>();
    private AddSalePlanRLAdapter salePlanAdapter;
    private AddAccessSalePlanRLAdapter accessAdapter;

    /**
     * Created in initUI; the refresh listener and the submit click both call it, so both rely on
     * initUI having run first.
     */
    private  AddSalePlan_Bll bll;

    @Override
    public int getContentViewId() {
        return R.layout.add_sale_plan_layout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the submit click; the EventBus registration lets the
        // subscriber methods below receive the Bll's posts and is undone in onDestroy.
        ButterKnife.bind(this);
        //注册事件
        EventBus.getDefault().register(this);
    }
    @Override
    public void initUI() {
        accessAdapter = new AddAccessSalePlanRLAdapter(context, accessSaleList);
        accessRecyclerview.setLayoutManager(new LinearLayoutManager(context));
        accessRecyclerview.setAdapter(accessAdapter);

        salePlanAdapter = new AddSalePlanRLAdapter(context, salePlanList);
        recyclerview.setLayoutManager(new LinearLayoutManager(context));
        recyclerview.setAdapter(salePlanAdapter);
        getIntent().getStringExtra("tag");

        bll  =  new AddSalePlan_Bll() ;

        timeTv.setText(bll.getCurrentMonthText());
        smartRefresh.setEnableLoadMore(false);

        // Sold figures are labelled with the current month and the plan and date columns with the
        // next one, so in month 03 the headers read 03月 and 04月.
        lastTitleTag.setText(bll.getCurrentMonthLabel() + "\n已销售");
        currentTitleTag.setText(bll.getNextMonthLabel() + "\n销售计划");
        nextTitleTag.setText(bll.getNextMonthLabel() + "\n销售日期");
        oneTitleTag.setText(bll.getCurrentMonthLabel() + "可售");
        towTitleTag.setText(bll.getCurrentMonthLabel() + "已售");
        threeTitleTag.setText("现可售数");

    }

    @Override
    public void initData() {

        // Starting a refresh from code fires the OnRefreshListener set in initComponent, so the
        // first load takes the same path as a pull.
        smartRefresh.autoRefresh();

    }
    /**
     * Receives any Integer posted on EventBus and ignores its value; the Bll posts 200 after a
     * successful save, so the tables reload with the stored values.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getHttpData(Integer v3StatisticsResult){
        smartRefresh.autoRefresh();
    }
    @Override
    public void initComponent() {
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The rows do not return here; they are posted as a List and handled by
                // onSuccessGetHttpData, which also ends the refresh.
                bll.loadSalePlanResult(context);
            }
        });

        salePlanAdapter.setOnItemClickListener(new AddSalePlanRLAdapter.OnItemClickListen() {
            @Override
            public void onItemClick(int position) {
                editPlanSaleTime(position);
            }
        });

    }

    /**
     *编辑销售日期
     */
    private Calendar calendar;
    private DatePickerDialog datePickerDialog;

    /**
     * Opens a date picker for the row at position. It starts from the row's plan sale time, or
     * from today's day in the following month when that time is null or the epoch.
     */
    private void editPlanSaleTime(int position) {
        calendar = Calendar.getInstance();
        V3LastSaleData sale = salePlanList.get(position);
        if (sale == null)return;


        if (sale.getPlanSaleTime() == null || sale.getPlanSaleTime().getTime() == 0) {

            Calendar calendar1 = Calendar.getInstance();
            calendar1.setTime(calendar.getTime());

            // roll changes only the month field, so December rolls to January of the same year;
            // the check below adds the missing year.
            calendar1.roll(Calendar.MONTH, true);
            Date time1 = calendar1.getTime();
            calendar1.roll(Calendar.MONTH, 0);

            // Landing on January means the roll wrapped, so a day in December of year Y becomes
            // the same day in January of Y+1.
            if (calendar1.get(Calendar.MONTH) == Calendar.JANUARY) {

                calendar1.set(Calendar.YEAR, calendar1.get(Calendar.YEAR) + 1);
            }

            Date time2 = calendar1.getTime();
            //下个月
            time1 = calendar1.getTime();
            calendar.setTime(time1);
        } else {

            calendar.setTime(sale.getPlanSaleTime());
        }


        Date time = calendar.getTime();
        calendar.setTime(time);
        int year = calendar.get(Calendar.YEAR);
        //月  从0开始计数
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        //小时
        int timeHour = calendar.get(Calendar.HOUR_OF_DAY);
        //分
        int timeMinute = calendar.get(Calendar.MINUTE);

        // The listener captures sale and position, so the picked day is stored on the very row
        // object that submit later reads.
        datePickerDialog = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {

                // A fresh Calendar keeps the current time of day, and truncating to DAY_OF_MONTH
                // sets the stored time to midnight of the picked day. DatePicker months are
                // zero-based like Calendar.MONTH, so month passes through unchanged.
                Calendar calendar = Calendar.getInstance();
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, month);
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

                Date time = DateUtils.truncate(calendar, Calendar.DAY_OF_MONTH).getTime();
                sale.setPlanSaleTime(time);
                salePlanAdapter.notifyItemChanged(position);
            }
        }, //set listener
                year, month, day);

        datePickerDialog.show();
    }

    /**
     * Receives the row list posted by loadSalePlanResult on success and on error; on error the
     * list is empty, which clears both tables.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSuccessGetHttpData(List<V3LastSaleData> data1){

        salePlanList.clear();
        accessSaleList.clear();

        for (V3LastSaleData data : data1) {
            // Sheep types 8, 9 and 10 go to the second table, and a null type goes to the first.
            boolean isThreeType = data.getSheepType() != null && (data.getSheepType() == 8 || data.getSheepType() == 9 || data.getSheepType() == 10);

            if (isThreeType) {
                accessSaleList.add(data);
            } else {
                salePlanList.add(data);
            }

        }
        // Ends the spinner started by autoRefresh or by a pull.
        smartRefresh.finishRefresh();
        salePlanAdapter.notifyDataSetChanged();
        accessAdapter.notifyDataSetChanged();
    }

    /**
     * Unregistering pairs with the registration in onCreate, so events stop reaching a destroyed
     * activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        //取消注册事件
        EventBus.getDefault().unregister(this);
    }


    @OnClick(R.id.submit)
    public void onViewClicked() {

        // Sends both lists as they stand, including dates picked in the dialog; the Bll reads each
        // row's text and ids to build the request.
        bll.submitSalePlans(salePlanList, accessSaleList, context);
    }

}
