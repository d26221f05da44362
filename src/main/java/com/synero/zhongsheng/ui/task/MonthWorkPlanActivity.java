/*
 * Shows the month's work plan as three groups, for the first, middle and last ten days, in a list.
 * initUI creates the list and an adapter that shares it, and initData starts requestMonthPlan. On
 * success the request turns each of the three server task lists into one group, appends them,
 * refreshes the adapter and puts the summed task count in the title. Pull-to-refresh and load-more
 * are both turned off.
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
import com.synero.zhongsheng.ui.newfuction.model.MonthTaskResult;
import com.synero.zhongsheng.ui.task.adapter.WeekMonthYearPlanTaskAdapter;
import com.junmu.zy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class MonthWorkPlanActivity extends BaseActivity {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;

    private WeekMonthYearPlanTaskAdapter adapter;
    /**
     * The adapter holds this same list, so groups appended here show after notifyDataSetChanged;
     * nothing here clears it.
     */
    private List<WorkTaskVoResult> workTaskList;
    /**
     * Summed by fillTaskList over every task's count; nothing here resets it, so each successful
     * request adds to it.
     */
    private int totalCount;

    private void requestMonthPlan() {

        HttpMethods.getInstance().selectMonthlyPlan(null, null,
                new ProgressSubscriber<>(new SubscriberOnNextListener<MonthTaskResult>() {
                    @Override
                    public void onNext(MonthTaskResult result) {
                        // A null result adds no groups and leaves the title unchanged.
                        if (result != null) {
                            WorkTaskVoResult monthTask1 = new WorkTaskVoResult();
                            // The three tags mean the first, middle and last ten days of the
                            // month, and the groups are shown in that order.
                            monthTask1.setTimeTag("上旬");
                            fillTaskList(result.getTaskList0(), monthTask1);
                            WorkTaskVoResult monthTask2 = new WorkTaskVoResult();
                            monthTask2.setTimeTag("中旬");
                            fillTaskList(result.getTaskList1(), monthTask2);
                            WorkTaskVoResult monthTask3 = new WorkTaskVoResult();
                            monthTask3.setTimeTag("下旬");
                            fillTaskList(result.getTaskList2(), monthTask3);
                            workTaskList.add(monthTask1);
                            workTaskList.add(monthTask2);
                            workTaskList.add(monthTask3);
                            // All three groups are filled before the refresh and title, so
                            // totalCount already covers every task when it is shown.
                            adapter.notifyDataSetChanged();

                            // For example, task counts 5 and 3 give the title "月计划（共8例）".
                            setTitle("月计划（共" + totalCount + "例）");
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        showToast(e.message);
                    }
                }, context));
    }

    /**
     * The local workTaskList here is a different list from the field of the same name; a null or
     * empty input gives one placeholder entry named "暂无计划" and adds nothing to totalCount.
     */
    private void fillTaskList(List<MonthTaskResult.Bean> list, WorkTaskVoResult workTaskResult) {
        List<WorkTaskVoResult.WorkTaskVo> workTaskList = new ArrayList<>();
        if (list != null && list.size() > 0) {
            for (MonthTaskResult.Bean beanTask : list) {
                WorkTaskVoResult.WorkTaskVo workTaskVo = new WorkTaskVoResult.WorkTaskVo();
                workTaskVo.setName(beanTask.getName());
                workTaskVo.setNum(beanTask.getNum());
                totalCount += beanTask.getNum();
                workTaskVo.setPermissionValue(beanTask.getPermissionValue());
                workTaskVo.setTime(beanTask.getTime());
                workTaskList.add(workTaskVo);
            }
        } else {
            WorkTaskVoResult.WorkTaskVo workTaskVo = new WorkTaskVoResult.WorkTaskVo();
            workTaskVo.setName("暂无计划");
            workTaskList.add(workTaskVo);
        }
        workTaskResult.setWorkTaskVoList(workTaskList);
    }

    @Override
    public int getContentViewId() {
        return R.layout.list_refresh_layout;
    }

    @Override
    public void initComponent() {

    }

    @Override
    public void initData() {
        requestMonthPlan();
    }

    @Override
    public void initUI() {
        workTaskList = new ArrayList<>();
        recyclerview.setLayoutManager(new LinearLayoutManager(context));
        adapter = new WeekMonthYearPlanTaskAdapter(workTaskList, context);
        recyclerview.setAdapter(adapter);

        smartRefresh.setEnableLoadMore(false);
        smartRefresh.setEnableRefresh(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
