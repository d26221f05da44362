/*
 * Screen that lists work journals for a chosen date range and lets the user submit extra free-text
 * tasks. initUI creates the journal adapter, the submit dialog and the quick-range radio
 * listeners. initComponent then sets today as both ends of the range, builds the two date pickers
 * and makes the first request. Every range change, from a picker or a radio button, rewrites
 * startDate or endDate and calls loadJournals. loadJournals replaces the list, derives per-entry
 * sheep and fold counts, toggles the empty and task panels and rebuilds the task input rows.
 * Confirming the dialog posts the non-blank rows and, on success, clears them and reloads.
 */
package com.synero.zhongsheng.ui.home.monitor;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.synero.zhongsheng.base.BaseActivity;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.model.User;
import com.synero.zhongsheng.ui.home.monitor.adapter.EmployeeLogAdapter;
import com.synero.zhongsheng.ui.home.monitor.adapter.EmployeeOtherTaskRecyclerviewAdapter;
import com.synero.zhongsheng.ui.home.monitor.model.JournalPermissionsVo;
import com.synero.zhongsheng.ui.home.monitor.model.JournalVoResult;
import com.synero.zhongsheng.ui.home.monitor.model.JournalWithPermissionsList;
import com.synero.zhongsheng.ui.home.monitor.model.OtherBean;
import com.synero.zhongsheng.util.LoginUtils;
import com.synero.zhongsheng.util.TimeFormatUtils;
import com.synero.zhongsheng.view.MyRecyclerview;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.time.DateFormatUtils;
import org.apache.commons.lang3.time.DateUtils;

//员工日志
public class EmployeeLogActivity extends BaseActivity{

    @BindView(R.id.start_time_tv)
    TextView startTimeTv;
    @BindView(R.id.start_time_linear)
    LinearLayout startTimeLinear;
    @BindView(R.id.end_time_tv)
    TextView endTimeTv;
    @BindView(R.id.end_time_linear)
    LinearLayout endTimeLinear;
    @BindView(R.id.one_day)
    RadioButton oneDay;
    @BindView(R.id.one_week)
    RadioButton oneWeek;
    @BindView(R.id.one_month)
    RadioButton oneMonth;
    @BindView(R.id.quickly_select)
    LinearLayout quicklySelect;
    @BindView(R.id.employee_recycler)
    MyRecyclerview employeeRecycler;
    @BindView(R.id.public_list_empty_iv)
    ImageView publicListEmptyIv;
    @BindView(R.id.public_list_empty_Tv)
    TextView publicListEmptyTv;
    @BindView(R.id.public_empty_layout)
    RelativeLayout publicEmptyLayout;
    @BindView(R.id.total_task_layout)
    LinearLayout totalTaskLayout;
    @BindView(R.id.other_task)
    RecyclerView otherTask;
    @BindView(R.id.submit_other_task)
    TextView submitOtherTask;
    @BindView(R.id.other_task_layout)
    RelativeLayout otherTaskLayout;

    /**
     * Created in initComponent, each seeded with today; choosing a date writes one end of the
     * range and reloads.
     */
    private DatePickerDialog startTimeDialog;
    private DatePickerDialog endTimeDialog;
    /**
     * Created in initUI; initComponent attaches its confirm listener, so initUI must run first or
     * that call throws NullPointerException.
     */
    private WarningSubmitTaskDialog submitTaskDialog;
    /**
     * Passed unchanged to selectEmployeeLog on every load.
     */
    private String employeeId;

    private String startTimeText;
    private String endTimeText;

    /**
     * Both ends of the queried range. They always hold a whole day with no time part, and both
     * must be set before loadJournals runs; initComponent sets them before its first call.
     */
    private Date startDate;
    private Date endDate;
    /**
     * Millisecond bounds sent with the request, recomputed at the start of every loadJournals.
     */
    private long startTimeMillis;
    private long endTimeMillis;

    private EmployeeLogAdapter employeeAdapter;
    /**
     * Holds the latest successful server result; its size drives the empty-view and placeholder
     * logic.
     */
    private List<JournalWithPermissionsList> journalList = new ArrayList<>();

    private EmployeeOtherTaskRecyclerviewAdapter otherTaskAdapter;
    /**
     * Stops setupOtherTasks from stacking another divider on every reload.
     */
    private boolean otherTaskDecorated;
    private List<String> otherTasks = new ArrayList<>();
    /**
     * Rows of the task input list. setupOtherTasks keeps at least one blank row in it, and a
     * successful submit clears it.
     */
    private List<OtherBean> otherTaskList = new ArrayList<>();

    @Override
    public int getContentViewId() {
        return R.layout.employee_log_layout;
    }

    /**
     * Expects initUI to have created submitTaskDialog and employeeAdapter, since this method sets
     * the dialog's listener and the first load fills the adapter. The confirm listener is attached
     * first, then the range, the pickers and the first load are set up.
     */
    @Override
    public void initComponent() {
        //判断是否输入其他任务
        submitTaskDialog.setListener(new WarningSubmitTaskDialog.OnCLickDilaogListener() {
            @Override
            public void onConfirm() {
                submitTaskDialog.dismiss();
                //提交数据
                List<String> tasks = new ArrayList<>();
                // Only rows with non-empty text are sent. For example, rows "", "feed", "" submit
                // just ["feed"]. An all-blank list still calls submitTasks with an empty list.
                for (OtherBean otherBean : otherTaskList) {
                    if (!TextUtils.isEmpty(otherBean.getDatas())){
                        tasks.add(otherBean.getDatas());
                    }
                }
                submitTasks(tasks);
            }
        });

        Calendar calendar = Calendar.getInstance();
        // DateUtils.truncate with field 5 zeroes every finer field, so startDate carries no time
        // of day; loadJournals appends its own 00:00:00 later.
        Calendar startCalendar = DateUtils.truncate(calendar, 5);
        startDate = startCalendar.getTime();
        startTimeTv.setText(DateFormatUtils.format(startDate, "yy-MM-dd"));
        startTimeDialog = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // A fresh Calendar brings the current time of day, which the truncate below
                // discards; only the chosen year, month and day are kept.
                Calendar calendar = Calendar.getInstance();
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, month);
                calendar.set(Calendar.DATE, dayOfMonth);

                Calendar calendar1 = DateUtils.truncate(calendar, 5);
                startDate = calendar1.getTime();
                startTimeTv.setText(DateFormatUtils.format(startDate, "yy-MM-dd"));
                startTimeText = startTimeTv.getText().toString();
                // Unchecking the quick-range buttons marks the range as custom; their listeners
                // act only when checked is true, so this starts no extra load.
                oneDay.setChecked(false);
                oneWeek.setChecked(false);
                oneMonth.setChecked(false);
                loadJournals();
            }
        }, startCalendar.get(Calendar.YEAR), startCalendar.get(Calendar.MONTH), startCalendar.get(Calendar.DAY_OF_MONTH));
        // Truncating the already truncated start gives the same day, so the initial range runs
        // from today to today.
        Calendar endCalendar = DateUtils.truncate(startCalendar, 5);
        endDate = endCalendar.getTime();
        endTimeTv.setText(DateFormatUtils.format(endDate, "yy-MM-dd"));
        endTimeDialog = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                Calendar calendar = Calendar.getInstance();
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, month);
                calendar.set(Calendar.DATE, dayOfMonth);

                Calendar calendar1 = DateUtils.truncate(calendar, 5);
                endDate = calendar1.getTime();
                endTimeTv.setText(DateFormatUtils.format(endDate, "yy-MM-dd"));
                endTimeText = endTimeTv.getText().toString();
                loadJournals();

                oneDay.setChecked(false);
                oneWeek.setChecked(false);
                oneMonth.setChecked(false);
            }
        }, endCalendar.get(Calendar.YEAR), endCalendar.get(Calendar.MONTH), endCalendar.get(Calendar.DAY_OF_MONTH));

        // First request, made with the today-to-today range set above.
        loadJournals();
    }

    /**
     * Posts the task texts. The response handler treats only a null payload as success: it shows a
     * toast, empties the input rows and reloads, and the reload lets setupOtherTasks add back one
     * blank row. A non-null payload gets no reaction, and an error shows the exception message.
     */
    private void submitTasks(List<String> tasks) {
        HttpMethods.getInstance().addOtherTask(tasks,new ProgressSubscriber<>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String o) {
                if (o == null){
                    showToast("提交成功");
                    otherTaskList.clear();
                    if (otherTaskAdapter != null){
                        otherTaskAdapter.notifyDataSetChanged();
                    }
                    loadJournals();
                }
            }

            @Override
            public void onError(ApiException e) {
                showToast(e.message);
            }
        }, context));
    }

    /**
     * Turns the two whole-day dates into an inclusive range, from 00:00:00 on startDate to
     * 23:59:59 on endDate, and requests that employee's journals. The date text and time text are
     * joined with no separator, which is why the parse pattern is yy-MM-ddHH:mm:ss.
     */
    private void loadJournals() {
        String endTime = DateFormatUtils.format(endDate,"yy-MM-dd") + "23:59:59";
        endTimeMillis = TimeFormatUtils.getTimeLong(endTime,"yy-MM-ddHH:mm:ss");
        String startTime = DateFormatUtils.format(startDate,"yy-MM-dd") + "00:00:00";
        startTimeMillis = TimeFormatUtils.getTimeLong(startTime,"yy-MM-ddHH:mm:ss");
        HttpMethods.getInstance().selectEmployeeLog(startTimeMillis,endTimeMillis,employeeId,new ProgressSubscriber<>(new SubscriberOnNextListener<JournalVoResult>() {
            @Override
            public void onNext(JournalVoResult journalVoResult) {
                // Both the local list and the adapter are cleared before the new result is added,
                // so entries never pile up across reloads.
                journalList.clear();
                employeeAdapter.clear();

                journalList.addAll(journalVoResult.getJournalVoList());
                employeeAdapter.addAll(journalList);
                employeeAdapter.notifyDataSetChanged();

                for (JournalWithPermissionsList journalWithPermissionsList : journalVoResult.getJournalVoList()) {
                    for (JournalPermissionsVo journalPermissionsVo : journalWithPermissionsList.getJournalPermissionsVoList()) {
                        // The counters restart at zero for every entry, so each entry gets its
                        // messageCount in at most one of the two fields. Example: messageList
                        // log_sheep_count with messageCount 7 sets sheepCount 7 and foldCount 0;
                        // any other key sets both to 0.
                        int sheepCount = 0;
                        int foldCount = 0;
                        String messageList = journalPermissionsVo.getMessageList();
                        int messageCount = journalPermissionsVo.getMessageCount();

                        //先判断种类
                        if (TextUtils.equals(messageList,"log_sheep_count")){
                            sheepCount += messageCount;
                        }else if (TextUtils.equals(messageList,"log_fold_count")){
                            foldCount += messageCount;
                        }
                        journalPermissionsVo.setSheepCount(sheepCount);
                        journalPermissionsVo.setFoldCount(foldCount);
                    }
                }

                // The empty view appears only when nothing came back and the one-day range is not
                // active.
                if (journalList.size() == 0) {
                    // The bound views are null after unbind. Returning here also skips the task
                    // panel and setupOtherTasks for this response.
                    if (oneDay == null || publicEmptyLayout == null){
                        return;
                    }
                    if(!oneDay.isChecked()){
                        publicEmptyLayout.setVisibility(View.VISIBLE);
                    }else{
                        publicEmptyLayout.setVisibility(View.GONE);
                    }
                } else {
                    publicEmptyLayout.setVisibility(View.GONE);
                }

                // The extra-task panel is shown only for the one-day range and only when the
                // result's isAdd flag is true.
                if (oneDay.isChecked() && journalVoResult.isAdd()){
                    otherTaskLayout.setVisibility(View.VISIBLE);
                }else{
                    otherTaskLayout.setVisibility(View.GONE);
                }
                // Runs after every successful load, so the input rows and their adapter are
                // rebuilt each time.
                setupOtherTasks();

            }

            @Override
            public void onError(ApiException e) {
                showToast(e.message);
                // On failure journalList still holds the previous result, so the empty view
                // follows what was shown before, not this request.
                if (journalList.size() == 0) {
                    if (oneDay == null || publicEmptyLayout == null){
                        return;
                    }
                    if(!oneDay.isChecked()){
                        publicEmptyLayout.setVisibility(View.VISIBLE);
                    }else{
                        publicEmptyLayout.setVisibility(View.GONE);
                    }
                } else {
                    publicEmptyLayout.setVisibility(View.GONE);
                }
            }
        },context));
    }

    /**
     * Prepares the task input list and, when there are no journals, a placeholder journal row.
     * Called only from a successful load.
     */
    private void setupOtherTasks() {
        // Keeps at least one blank row with state true so the input list is never empty; existing
        // rows and their text are kept.
        if (otherTaskList.size() == 0){
            OtherBean otherBean = new OtherBean();
            otherBean.setDatas("");
            otherBean.setState(true);
            otherTaskList.add(otherBean);
        }
        // With no journals, a placeholder entry with the logged-in user's avatar and real name
        // goes to the adapter through add2. If LoginUtils returns no user, the entry is added
        // without them.
        if (journalList.size() == 0){
            JournalWithPermissionsList journalWithPermissionsList = new JournalWithPermissionsList();
            User user = LoginUtils.getUser();
            if(user != null){
                journalWithPermissionsList.setAvatarUrl(user.getAvatar());
                journalWithPermissionsList.setRealName(user.getRealname());
            }
            if (employeeAdapter != null){
                employeeAdapter.add2(journalWithPermissionsList);
            }
        }
        otherTask.setLayoutManager(new LinearLayoutManager(context));
        if (!otherTaskDecorated){
            otherTask.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
            otherTaskDecorated = true;
        }
        // A new adapter wraps the same otherTaskList on each call, so onConfirm reads the very
        // rows this adapter shows.
        otherTaskAdapter = new EmployeeOtherTaskRecyclerviewAdapter(otherTaskList, context);
        otherTask.setAdapter(otherTaskAdapter);
        // The listener is replaced on each call. It opens the dialog whose onConfirm, set in
        // initComponent, does the submit.
        submitOtherTask.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (submitTaskDialog != null){
                    submitTaskDialog.show(getSupportFragmentManager(),"otherTask");
                }
            }
        });
    }

    @Override
    public void initData() {
    }

    /**
     * Creates the dialog, the quick-range listeners and the journal adapter that initComponent and
     * loadJournals rely on.
     */
    @Override
    public void initUI() {
        setTitle("工作动态");
        submitTaskDialog = new WarningSubmitTaskDialog();
        oneDay.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Reading DAY_OF_MONTH from endDate and setting it back leaves the date as it was,
                // so startDate becomes the same day as endDate. For example, end day 20 gives
                // start day 20, a one-day range.
                if (isChecked){
                    Calendar calendar1 = Calendar.getInstance();
                    calendar1.setTime(endDate);
                    int days = calendar1.get(Calendar.DAY_OF_MONTH);
                    calendar1.set(Calendar.DAY_OF_MONTH,days);

                    startDate = calendar1.getTime();
                    startTimeTv.setText(DateFormatUtils.format(startDate, "yy-MM-dd"));

                    // The load runs before the other two buttons are unchecked; their listeners
                    // ignore the unchecked state, so only one request is made.
                    loadJournals();

                    oneWeek.setChecked(false);
                    oneMonth.setChecked(false);
                }
            }
        });
        oneWeek.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    Calendar calendar2 = Calendar.getInstance();
                    calendar2.setTime(endDate);
                    // Lowering WEEK_OF_MONTH by one while the weekday stays moves the date back
                    // one week, e.g. end day 20 gives start day 13; from week 1 the lenient
                    // Calendar rolls into the previous month.
                    int weeks = calendar2.get(Calendar.WEEK_OF_MONTH);
                    calendar2.set(Calendar.WEEK_OF_MONTH,weeks - 1);

                    startDate = calendar2.getTime();
                    startTimeTv.setText(DateFormatUtils.format(startDate, "yy-MM-dd"));

                    loadJournals();

                    oneDay.setChecked(false);
                    oneMonth.setChecked(false);
                }
            }
        });
        oneMonth.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    Calendar calendar3 = Calendar.getInstance();
                    calendar3.setTime(endDate);
                    // MONTH is zero-based; subtracting one from January gives -1, which the
                    // lenient Calendar resolves to December of the year before.
                    int months = calendar3.get(Calendar.MONTH);
                    calendar3.set(Calendar.MONTH,months - 1);

                    startDate = calendar3.getTime();
                    startTimeTv.setText(DateFormatUtils.format(startDate, "yy-MM-dd"));

                    loadJournals();

                    oneDay.setChecked(false);
                    oneWeek.setChecked(false);
                }
            }
        });

        // Created here because each load response calls clear, addAll and add2 on it.
        employeeAdapter = new EmployeeLogAdapter(context);
        employeeRecycler.setAdapter(employeeAdapter);
        employeeRecycler.setLayoutManager(new LinearLayoutManager(context));
        employeeRecycler.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
    }

    /**
     * Bound by the generated binding to taps on the start date text; the picker exists only once
     * initComponent has run.
     */
    @OnClick(R.id.start_time_tv)
    public void startTimeData() {
        startTimeDialog.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Bound to taps on the end date text; like the start picker, it needs initComponent to have
     * run.
     */
    @OnClick(R.id.end_time_tv)
    public void endTimeData() {
        endTimeDialog.show();
    }
}
