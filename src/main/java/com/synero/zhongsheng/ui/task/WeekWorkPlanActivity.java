/*
 * Shows the weekly plan as seven day groups in a list. loadWeekPlan fetches the week from the
 * server. fillDayPlan turns each day's beans into WorkTaskVo entries and adds their counts to
 * totalCount. The groups are then appended to workPlanList from Sunday to Saturday. Because the
 * adapter built in initUI holds that same list, notifyDataSetChanged is enough to show the new
 * rows, and the title then shows the total.
 */
package com.synero.zhongsheng.ui.task;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.base.BaseActivity;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.ui.home.model.WorkTaskVoResult;
import com.synero.zhongsheng.ui.newfuction.model.WeekTaskResult;
import com.synero.zhongsheng.ui.task.adapter.WeekMonthYearPlanTaskAdapter;
import com.junmu.zy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 周计划
 */
public class WeekWorkPlanActivity extends BaseActivity {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    private WeekMonthYearPlanTaskAdapter adapter;
    /**
     * Created in initUI and shared with the adapter, so the rows added in onNext are the ones it
     * displays.
     */
    private List<WorkTaskVoResult> workPlanList;
    /**
     * Sum of num over every bean passed through fillDayPlan. Placeholder entries for empty days do
     * not add to it.
     */
    private int totalCount; // 任务总数；

    @Override
    public int getContentViewId() {
        return R.layout.list_refresh_layout;
    }

    @Override
    public void initComponent() {

    }

    @Override
    public void initData() {
        loadWeekPlan();
    }

    /**
     * 拉取数据;
     */
    private void loadWeekPlan() {
        HttpMethods.getInstance().getWeeklyPlan(null, null, new ProgressSubscriber<WeekTaskResult>(new SubscriberOnNextListener<WeekTaskResult>() {
            @Override
            public void onNext(WeekTaskResult weekTaskResult) {
                // A null result leaves the list and the title unchanged and shows no message.
                if (weekTaskResult != null) {
                    // 星期日
                    WorkTaskVoResult sunday = new WorkTaskVoResult();
                    sunday.setTimeTag("周日");
                    // Each day group is tagged with its weekday label and filled from the list
                    // with the matching index, 0 for Sunday through 6 for Saturday.
                    fillDayPlan(weekTaskResult.getTaskList0(), sunday);

                    // 周一
                    WorkTaskVoResult mondy = new WorkTaskVoResult();
                    mondy.setTimeTag("周一");
                    fillDayPlan(weekTaskResult.getTaskList1(), mondy);

                    // 周二
                    WorkTaskVoResult thursday = new WorkTaskVoResult();
                    thursday.setTimeTag("周二");
                    fillDayPlan(weekTaskResult.getTaskList2(), thursday);

                    // 周三
                    WorkTaskVoResult wedth = new WorkTaskVoResult();
                    wedth.setTimeTag("周三");
                    fillDayPlan(weekTaskResult.getTaskList3(), wedth);

                    // 周四
                    WorkTaskVoResult foursday = new WorkTaskVoResult();
                    foursday.setTimeTag("周四");
                    fillDayPlan(weekTaskResult.getTaskList4(), foursday);

                    // 周五
                    WorkTaskVoResult fiveday = new WorkTaskVoResult();
                    fiveday.setTimeTag("周五");
                    fillDayPlan(weekTaskResult.getTaskList5(), fiveday);

                    // 周六
                    WorkTaskVoResult sixda = new WorkTaskVoResult();
                    sixda.setTimeTag("周六");
                    fillDayPlan(weekTaskResult.getTaskList6(), sixda);

                    // The order of these adds sets the display order, starting with Sunday.
                    workPlanList.add(sunday);
                    workPlanList.add(mondy);
                    workPlanList.add(thursday);
                    workPlanList.add(wedth);
                    workPlanList.add(foursday);
                    workPlanList.add(fiveday);
                    workPlanList.add(sixda);
                    adapter.notifyDataSetChanged();

                    // totalCount is complete here because all seven fillDayPlan calls have already
                    // run. For example, Monday beans with num 2 and 3 plus one Friday bean with
                    // num 1 give 6.
                    setTitle("周计划（共" + totalCount + "例）");
                }
            }

            @Override
            public void onError(ApiException e) {
                showToast(e.message);
            }
        }, context));

    }


    /**
     * 填充数据每天的数据
     *
     * @param list
     * @param day
     */
    private void fillDayPlan(List<WeekTaskResult.Bean> list, WorkTaskVoResult day) {
        // A null or empty list yields one placeholder entry named 暂无计划 with no count set, so that
        // day still shows one row under its label.
        List<WorkTaskVoResult.WorkTaskVo> workTaskVoList = new ArrayList<>();
        if (list != null && list.size() > 0) {
            for (WeekTaskResult.Bean bean : list) {
                WorkTaskVoResult.WorkTaskVo workTaskVo = new WorkTaskVoResult.WorkTaskVo();
                workTaskVo.setName(bean.getName());
                workTaskVo.setNum(bean.getNum());
                // Adds to the activity-wide total that loadWeekPlan puts in the title.
                totalCount += bean.getNum();
                workTaskVo.setPermissionValue(bean.getPermissionValue());
                workTaskVo.setTime(bean.getTime());
                workTaskVoList.add(workTaskVo);
            }
        }else {
            WorkTaskVoResult.WorkTaskVo workTaskVo = new WorkTaskVoResult.WorkTaskVo();
            workTaskVo.setName("暂无计划");
            workTaskVoList.add(workTaskVo);
        }
        day.setWorkTaskVoList(workTaskVoList);
    }

    @Override
    public void initUI() {
        // The list must exist before the adapter receives it, because onNext adds to this same
        // instance.
        workPlanList = new ArrayList<>();
        recyclerview.setLayoutManager(new LinearLayoutManager(context));
        adapter = new WeekMonthYearPlanTaskAdapter(workPlanList,context);
        recyclerview.setAdapter(adapter);
        // Pull-to-refresh and load-more are both turned off, so data comes only from initData.
        smartRefresh.setEnableLoadMore(false);
        smartRefresh.setEnableRefresh(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
