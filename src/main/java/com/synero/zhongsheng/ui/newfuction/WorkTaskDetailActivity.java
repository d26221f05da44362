/*
 * Shows a task summary screen whose query window comes from the "type" extra of the launching
 * intent: types "1" and "2" use fixed offsets, while type "3" shows a date range with day, week
 * and month quick-select buttons and two date pickers. initUI builds two list adapters over the
 * tasks and untreatedTasks lists and sets queryStart and queryEnd. loadTasks sends those offsets
 * to HttpMethods.getTodayTask and rebuilds both lists and their totals from the response. Every
 * date-range change goes through reloadTasks. Tapping a row opens the screen mapped from that
 * row's permission value with request code 305, and a RESULT_OK return from it triggers another
 * load.
 */
package com.synero.zhongsheng.ui.newfuction;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.synero.zhongsheng.base.BaseActivity;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.constant.FramType;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.ui.home.model.WorkTaskVoResult;
import com.synero.zhongsheng.ui.newfuction.adapter.WorkTaskRecyclerviewAdapter;
import com.synero.zhongsheng.ui.newfuction.model.TodayTaskResult;
import com.synero.zhongsheng.ui.newfuction.model.WorkTaskBean;
import com.synero.zhongsheng.view.MyRecyclerview;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.time.DateFormatUtils;
import org.apache.commons.lang3.time.DateUtils;

/**
 * 各类任务详情
 */

public class WorkTaskDetailActivity extends BaseActivity {

    @BindView(R.id.start_time_tv)
    TextView startTimeTv;

    /**
     * Created only in the type "3" branch of initUI, opening on today's date; startTimeData shows
     * it.
     */
    private DatePickerDialog startTimePicker;

    @BindView(R.id.start_time_linear)
    LinearLayout startTimeLinear;

    @BindView(R.id.end_time_tv)
    TextView endTimeTv;

    /**
     * Created only in the type "3" branch of initUI, opening on the initial end date; endTimeData
     * shows it.
     */
    private DatePickerDialog endTimePicker;

    @BindView(R.id.end_time_linear)
    LinearLayout endTimeLinear;

    /**
     * The three quick-select buttons form a group by hand: each listener unchecks the other two
     * after applying its own range.
     */
    @BindView(R.id.one_day)
    RadioButton oneDay;

    @BindView(R.id.one_week)
    RadioButton oneWeek;

    @BindView(R.id.one_month)
    RadioButton oneMonth;

    @BindView(R.id.quickly_select)
    LinearLayout quicklySelect;

    @BindView(R.id.time_filter_layout)
    RelativeLayout timeFilterLayout;

    @BindView(R.id.work_task)
    CardView workTask;

    @BindView(R.id.task_recyclerview)
    MyRecyclerview taskRecyclerview;

    @BindView(R.id.task_total_num_tag)
    TextView taskTotalNumTag;

    @BindView(R.id.task_total_num)
    TextView taskTotalNum;

    @BindView(R.id.prompting_language_tv)
    TextView promptingLanguageTv;

    @BindView(R.id.task_total_num_unit)
    TextView taskTotalNumUnit;

    @BindView(R.id.untreated_tag_tv)
    TextView untreatedTagTv;

    @BindView(R.id.untreated_task_recyclerview)
    MyRecyclerview untreatedTaskRecyclerview;

    @BindView(R.id.untreated_task_total_num_tag)
    TextView untreatedTaskTotalNumTag;

    @BindView(R.id.untreated_task_total_num)
    TextView untreatedTaskTotalNum;

    @BindView(R.id.untreated_task_total_num_unit)
    TextView untreatedTaskTotalNumUnit;

    @BindView(R.id.untreated_work_task)
    CardView untreatedWorkTask;

    @BindView(R.id.untreated_prompting_language_tv)
    TextView untreatedPromptingLanguageTv;

    /**
     * Built in initUI directly over the tasks list, so that list must be changed in place and
     * followed by notifyDataSetChanged, never replaced.
     */
    private WorkTaskRecyclerviewAdapter taskAdapter;

    private WorkTaskRecyclerviewAdapter untreatedTaskAdapter;

    /**
     * Rows for the requested window, rebuilt from getTodayWorkTaskVoList on each response; item
     * clicks index into it by adapter position.
     */
    private List<WorkTaskBean.Task> tasks = new ArrayList<>();

    private List<WorkTaskBean.TaskGroup> taskGroups = new ArrayList<>();

    /**
     * Rows from getBeforeWorkTaskVoList, backing untreatedTaskAdapter; left untouched when a
     * response carries no such list.
     */
    private List<WorkTaskBean.Task> untreatedTasks = new ArrayList<>();

    /**
     * Read from the intent's "type" extra; "1", "2" and "3" pick the window setup in initUI, and
     * "2" also controls the prompt in loadTasks.
     */
    private String taskType;

    /**
     * Midnight of the start day shown in the label; the quick-select buttons derive it from
     * endDate.
     */
    private Date startDate;

    /**
     * Midnight of the end day; initUI sets it to today and only the end picker changes it
     * afterwards.
     */
    private Date endDate;

    private String startTimeText;

    private String endTimeText;

    /**
     * Boxed so that null can be sent; type "1" leaves the start null, and both offsets go
     * unchanged into getTodayTask.
     */
    private Long queryStart = null;  //查询开始时间偏移（毫秒）

    private Long queryEnd = null; //查询结束时间偏移（毫秒）

    /**
     * 86,400,000 ms; the int product fits before widening to long.
     */
    long dayMillis = 1000 * 60 * 60 * 24;

    /**
     * 82,800,000 ms, the start offset for type "3" and for every quick-select range.
     */
    long twentyThreeHoursMillis = 1000 * 60 * 60 * 23;

    /**
     * 172,800,000 ms, the default end offset for type "3" and for the one-day range.
     */
    long twoDaysMillis = 1000 * 60 * 60 * 24 * 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding looks the views up in the content view, so the layout from getContentViewId must
        // already be set; the annotated fields stay null until this returns.
        ButterKnife.bind(this);
    }

    @Override
    public int getContentViewId() {
        return R.layout.work_task_detail_layout;
    }

    @Override
    public void initComponent() {
        // Listeners are attached only if initUI has already created the adapters; with null
        // adapters this method does nothing.
        if (taskAdapter != null){
            taskAdapter.setOnItemListener(new WorkTaskRecyclerviewAdapter.OnItemListener() {
                @Override
                public void onItemClick(int position) {
                    // position is an index into tasks, so the list and the adapter must stay in
                    // step.
                    String event = tasks.get(position).getParam();

                    // Maps the row's permission value to a screen; a row whose entry has no
                    // activity class does nothing when tapped.
                    Class<?> activityV2 = ApiPermission.findByCode(event).getActivityClass();
                    if(activityV2 == null){
                        return;
                    }
                    Intent intent = getIntent(activityV2);
                    // Request code 305 is the one onActivityResult checks before reloading the
                    // lists.
                    WorkTaskDetailActivity.this.startActivityForResult(intent, 305);
                }
            });
        }

        if (untreatedTaskAdapter != null){
            untreatedTaskAdapter.setOnItemListener(new WorkTaskRecyclerviewAdapter.OnItemListener() {
                @Override
                public void onItemClick(int position) {
                    // Same flow as the upper list, but reading the untreated rows.
                    String event = untreatedTasks.get(position).getParam();

                    Class<?> activityV2 = ApiPermission.findByCode(event).getActivityClass();
                    if(activityV2 == null){
                        return;
                    }
                    Intent intent = getIntent(activityV2);
                    WorkTaskDetailActivity.this.startActivityForResult(intent, 305);
                }
            });
        }
    }

    @Override
    public void initData() {
        // Loads with whatever queryStart and queryEnd initUI set; it is also the refresh path
        // after a row's screen returns OK.
        loadTasks();
    }

    @Override
    public void initUI() {
        // Both lists get a vertical layout and a divider, and their adapters hold the field lists
        // themselves, so later in-place edits show after a notify.
        taskRecyclerview.setLayoutManager(new LinearLayoutManager(context));
        taskRecyclerview.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        taskAdapter = new WorkTaskRecyclerviewAdapter(tasks, context);
        taskRecyclerview.setAdapter(taskAdapter);


        untreatedTaskRecyclerview.setLayoutManager(new LinearLayoutManager(context));
        untreatedTaskRecyclerview.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        untreatedTaskAdapter = new WorkTaskRecyclerviewAdapter(untreatedTasks, context);
        untreatedTaskRecyclerview.setAdapter(untreatedTaskAdapter);

        untreatedTaskTotalNumTag.setText("共未处理任务");
        // The unit text depends on FramType.isGroupingFarm(); loadTasks writes the same texts
        // again when untreated data arrives.
        untreatedTaskTotalNumUnit.setText(FramType.isGroupingFarm() ? "个栏" : "例");

        taskType = getIntent().getStringExtra("type");

        String title = getIntent().getStringExtra("title");

        untreatedWorkTask.setVisibility(View.VISIBLE);
        untreatedPromptingLanguageTv.setVisibility(View.VISIBLE);
        setTitle(title);
        // Type "1": no date filter, prompt hidden but keeping its space, and a window of null
        // start with end offset 0.
        if (TextUtils.equals(taskType,"1")){
            timeFilterLayout.setVisibility(View.GONE);
            promptingLanguageTv.setVisibility(View.INVISIBLE);
            queryStart = null;
            queryEnd = 0L;
        }else if (TextUtils.equals(taskType,"2")){
            timeFilterLayout.setVisibility(View.GONE);
            promptingLanguageTv.setVisibility(View.VISIBLE);
            // Type "2": no date filter and a window from offset 0 to one day; the prompt starts
            // visible and loadTasks hides it when the total is 0.
            queryStart = 0L;
            queryEnd = dayMillis;
        }else if(TextUtils.equals(taskType,"3")){
            // Type "3": the default window is 23 hours to two days, and the date filter is shown
            // with the listeners wired below.
            queryStart = twentyThreeHoursMillis;
            queryEnd = twoDaysMillis;
            promptingLanguageTv.setVisibility(View.INVISIBLE);
            timeFilterLayout.setVisibility(View.VISIBLE);

            //一天
            oneDay.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Unchecking also fires this listener with isChecked false, so this guard
                    // stops the other buttons' setChecked(false) calls from reloading again.
                    if (isChecked) {
                        queryStart = twentyThreeHoursMillis;
                        queryEnd = twoDaysMillis;
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTime(endDate);
                        // Sets the day field one lower; the lenient Calendar rolls day 0 back to
                        // the last day of the previous month.
                        calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH) - 1);
                        startDate = calendar.getTime();
                        startTimeTv.setText(DateFormatUtils.format(startDate, "yy-MM-dd"));
                        // Only queryStart and queryEnd reach the request; startDate just drives
                        // the label.
                        reloadTasks();

                        oneWeek.setChecked(false);
                        oneMonth.setChecked(false);
                    }
                }
            });
            //一周
            oneWeek.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked){
                        queryStart = twentyThreeHoursMillis;
                        // Seven days, 604,800,000 ms, computed in long because dayMillis is long.
                        queryEnd = dayMillis * 7;
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTime(endDate);
                        // Stepping WEEK_OF_MONTH back by one moves the date seven days earlier,
                        // with lenient rollover across month ends.
                        calendar.set(Calendar.WEEK_OF_MONTH,calendar.get(Calendar.WEEK_OF_MONTH) - 1);
                        startDate = calendar.getTime();
                        startTimeTv.setText(DateFormatUtils.format(startDate, "yy-MM-dd"));
                        reloadTasks();

                        oneDay.setChecked(false);
                        oneMonth.setChecked(false);
                    }
                }
            });
            //一月
            oneMonth.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked){
                        queryStart = twentyThreeHoursMillis;
                        // 30 × 86,400,000 = 2,592,000,000 ms, which exceeds the int range, so the
                        // long multiplication matters here.
                        queryEnd = dayMillis * 30;
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTime(endDate);
                        // One calendar month back; lenient rollover turns January minus one into
                        // December of the prior year.
                        calendar.set(Calendar.MONTH,calendar.get(Calendar.MONTH) - 1);
                        startDate = calendar.getTime();
                        startTimeTv.setText(DateFormatUtils.format(startDate, "yy-MM-dd"));
                        reloadTasks();

                        oneDay.setChecked(false);
                        oneWeek.setChecked(false);
                    }
                }
            });

            //开始时间选择
            Calendar startDateTime = DateUtils.truncate(Calendar.getInstance(), Calendar.DATE);
            // startDateTime is today truncated to midnight; it seeds the label and the picker's
            // initial date.
            startDate = startDateTime.getTime();
            startTimeTv.setText(DateFormatUtils.format(startDate, "yy-MM-dd"));
            startTimePicker = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
                    Calendar calendarFlush = Calendar.getInstance();
                    calendarFlush.set(Calendar.YEAR, year);
                    calendarFlush.set(Calendar.MONTH, month);
                    calendarFlush.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                    calendarFlush = DateUtils.truncate(calendarFlush, Calendar.DATE);
                    startDate = calendarFlush.getTime();
                    // Offset of the chosen day from today's midnight: picking yesterday gives
                    // -86,400,000, and picking today gives 0.
                    queryStart = startDate.getTime() - DateUtils.truncate(new Date(), Calendar.DATE).getTime();
                    startTimeTv.setText(DateFormatUtils.format(startDate, "yy-MM-dd"));
                    startTimeText = startTimeTv.getText().toString();
                    // Manual dates clear the quick-select buttons; their listeners see isChecked
                    // false and leave the offsets alone.
                    oneDay.setChecked(false);
                    oneWeek.setChecked(false);
                    oneMonth.setChecked(false);
                    reloadTasks();
                }
            }, startDateTime.get(Calendar.YEAR), startDateTime.get(Calendar.MONTH), startDateTime.get(Calendar.DAY_OF_MONTH));



            //结束时间选择
            Calendar endDateTime = DateUtils.truncate(startDateTime, Calendar.DATE);
            // The end date starts at the same midnight as the start date, so both labels show
            // today.
            endDate = endDateTime.getTime();
            endTimeTv.setText(DateFormatUtils.format(endDate, "yy-MM-dd"));
            endTimePicker = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
                    Calendar calendarFlush = Calendar.getInstance();
                    calendarFlush.set(Calendar.YEAR, year);
                    calendarFlush.set(Calendar.MONTH, month);
                    calendarFlush.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                    calendarFlush = DateUtils.truncate(calendarFlush, Calendar.DATE);
                    endDate = calendarFlush.getTime();
                    // Adding a day makes the window cover the whole end day: picking today gives
                    // 86,400,000, and tomorrow gives 172,800,000.
                    queryEnd = endDate.getTime() - DateUtils.truncate(new Date(), Calendar.DATE).getTime() + dayMillis;
                    endTimeTv.setText(DateFormatUtils.format(endDate, "yy-MM-dd"));
                    endTimeText = endTimeTv.getText().toString();
                    reloadTasks();
                    oneDay.setChecked(false);
                    oneWeek.setChecked(false);
                    oneMonth.setChecked(false);
                }
            }, endDateTime.get(Calendar.YEAR), endDateTime.get(Calendar.MONTH), endDateTime.get(Calendar.DAY_OF_MONTH));
        }
    }

    /**
     * 今日待办任务
     */
    private void loadTasks() {
        // The response arrives in onNext, which rebuilds both lists in place and notifies their
        // adapters.
        HttpMethods.getInstance().getTodayTask(queryStart, queryEnd, new ProgressSubscriber<TodayTaskResult>(new SubscriberOnNextListener<TodayTaskResult>() {
            @Override
            public void onNext(TodayTaskResult todayTaskResult) {
                int totalNum = 0;
                int untreatedTaskNum = 0;
                // Cleared even when the result or its list is null, so an empty response shows an
                // empty list with total 0.
                tasks.clear();
                List<WorkTaskVoResult.WorkTaskVo> workTaskVoList = todayTaskResult == null ? null : todayTaskResult.getTodayWorkTaskVoList();
                if (workTaskVoList != null)
                for (WorkTaskVoResult.WorkTaskVo workTaskVo : workTaskVoList) {
                    WorkTaskBean.Task task = new WorkTaskBean.Task();
                    task.setTaskTitle(workTaskVo.getName());
                    task.setParam(workTaskVo.getPermissionValue());
                    task.setNum(workTaskVo.getNum());
                    task.setType(workTaskVo.getType());
                    totalNum = totalNum + workTaskVo.getNum();
                    tasks.add(task);
                }

                // For type "2" the prompt shows only when the summed count is nonzero; for
                // example, counts 3 and 2 give a total of 5 and a visible prompt.
                if (TextUtils.equals(taskType,"2")){
                    if (totalNum == 0){
                        promptingLanguageTv.setVisibility(View.INVISIBLE);
                    }else {
                        promptingLanguageTv.setVisibility(View.VISIBLE);
                    }
                }
                taskTotalNumTag.setText("总共任务");
                taskTotalNum.setText(totalNum + "");
                taskTotalNumUnit.setText("个");
                taskAdapter.notifyDataSetChanged();

                if (todayTaskResult != null){
                    // untreatedTasks is cleared only when a before-list is present; a null list
                    // leaves the previous rows and totals on screen.
                    if (todayTaskResult.getBeforeWorkTaskVoList() != null){
                        untreatedTasks.clear();
                        List<WorkTaskVoResult.WorkTaskVo> beforeWorkTaskVoList = todayTaskResult.getBeforeWorkTaskVoList();
                        for (WorkTaskVoResult.WorkTaskVo workTaskVo : beforeWorkTaskVoList) {
                            WorkTaskBean.Task task = new WorkTaskBean.Task();
                            task.setTaskTitle(workTaskVo.getName());
                            task.setParam(workTaskVo.getPermissionValue());
                            task.setNum(workTaskVo.getNum());
                            task.setType(workTaskVo.getType());
                            untreatedTaskNum = untreatedTaskNum + workTaskVo.getNum();
                            untreatedTasks.add(task);
                        }
                        untreatedTaskAdapter.notifyDataSetChanged();
                        untreatedTaskTotalNumTag.setText("共未处理任务");
                        untreatedTaskTotalNum.setText(untreatedTaskNum + "");
                        untreatedTaskTotalNumUnit.setText(FramType.isGroupingFarm() ? "个栏" : "例");
                    }
                }
            }

            // A failed request leaves the lists and totals as they were.
            @Override
            public void onError(ApiException e) {

            }
        }, context));
    }

    /**
     * 重新加载列表数据
     */
    private void reloadTasks(){
        // Every date-range change comes through here and triggers a full loadTasks.
        loadTasks();
    }



    @OnClick(R.id.start_time_tv)
    public void startTimeData(){
        // startTimePicker is assigned only in the type "3" branch of initUI; for other types it is
        // still null here.
        startTimePicker.show();
    }

    @OnClick(R.id.end_time_tv)
    public void endTimeData(){
        // endTimePicker, like the start picker, exists only after the type "3" setup.
        endTimePicker.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from a row's screen, matched by code 305, reloads the lists.
        if (resultCode == RESULT_OK && requestCode == 305) {
            initData();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
