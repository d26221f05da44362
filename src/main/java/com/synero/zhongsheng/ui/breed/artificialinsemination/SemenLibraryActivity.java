/*
 * Shows a semen library. initComponent reads a SemenLibraryBean passed as the "bean" intent extra,
 * totals the collected and remaining millilitres of its records, and lists them in a RecyclerView.
 * Tapping a record stores its collect-log id and opens a reusable dialog where a date and a time
 * are picked, and each picker rewrites the shared submitTime string from the dialog's two labels.
 * The dialog's confirm button sends collectId and the reformatted submitTime to the server through
 * requestSubmitExpiredTime. initDialogView must run before initDateTime, which writes to the
 * dialog's labels, and a record must be tapped before confirming so that collectId is set.
 */
package com.synero.zhongsheng.ui.breed.artificialinsemination;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.base.BaseActivity;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.model.breed.SemenCollectionLogWithSheepCode;
import com.synero.zhongsheng.ui.breed.artificialinsemination.adapter.CollectSpermAdapter;
import com.synero.zhongsheng.util.DoubleUtil;
import com.synero.zhongsheng.util.LogUtils;
import com.synero.zhongsheng.util.TimeFormatUtils;
import com.junmu.zy.R;

import java.text.DecimalFormat;
import java.util.Calendar;
import java.util.Date;

import org.apache.commons.lang3.time.DateFormatUtils;
import org.apache.commons.lang3.time.DateUtils;

/**
 * 精液库
 */

public class SemenLibraryActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Inflated once in initDialogView and reused for every record tapped; it is detached from its
     * old parent before each show.
     */
    private View dialogView;
    private CollectSpermAdapter adapter;
    @BindView(R.id.total_num)
    TextView totalNum;
    @BindView(R.id.total_ml)
    TextView totalMl;
    @BindView(R.id.collect_recycler_view)
    RecyclerView rvCollect;
    private TextView dateView;
    private TextView timeView;
    /**
     * Collect-log id of the most recently tapped record; it stays null until a record is tapped.
     */
    private String collectId;
    /**
     * Date and time text joined with no separator, in yy-MM-ddHH:mm form; initDateTime seeds it,
     * both picker listeners overwrite it, and submitRecord replaces it with the TimeFormatUtils
     * result before sending.
     */
    private String submitTime;
    private DatePickerDialog datePickerDialog;
    private TimePickerDialog timePickerDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    /**
     * Posts the expiry time for the tapped record, using collectId and submitTime as left by the
     * pickers; the success path reloads through initData.
     */
    private void submitRecord() {
        LogUtils.i("--提交时间==" + submitTime+"=collectId="+collectId);
        submitTime = TimeFormatUtils.getTime(submitTime, "yy-MM-ddHH:mm");
        LogUtils.i("--提交时间==" + submitTime+"=collectId="+collectId);
        HttpMethods.getInstance().requestSubmitExpiredTime(
                collectId, submitTime,
                new ProgressSubscriber<>(new SubscriberOnNextListener<String>() {
                    @Override
                    public void onNext(String o) {
                        dismissDialog();
                        // Only a null reply counts as success and shows a toast; a non-null string
                        // just closes the dialog with no message.
                        if (o == null) {
                            showToast("成功");
                            initData();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        dismissDialog();
                        showToast(e.message);
                    }
                }, context));


    }

    /**
     * Seeds both labels and submitTime with the current moment, then builds the date and time
     * pickers without showing them, each opening at that same moment; dateView and timeView are
     * null until initDialogView has run.
     */
    private void initDateTime() {

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        // 添加日期至dateView显示
        dateView.setText(DateFormatUtils.format(calendar, "yy-MM-dd"));
        // 添加时间至timeView显示
        timeView.setText(DateFormatUtils.format(calendar, "HH:mm"));
        // Same text as the two labels concatenated, so submitTime matches what the dialog shows
        // before any picker is used.
        submitTime = DateFormatUtils.format(calendar.getTime(), "yy-MM-ddHH:mm");

        datePickerDialog = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {
                LogUtils.i("--确认日期选择器");
                Date date = new Date();
                // The day is set to 1 before the year and month change, so no intermediate date
                // falls on a day the target month lacks: with today being the 31st, choosing a day
                // in February would otherwise pass through a 31 February.
                Date newDate = DateUtils.setYears(DateUtils.setDays(date, 1), year);
                // monthOfYear is 0-based like Calendar.MONTH, so it is passed through unchanged.
                newDate = DateUtils.setMonths(newDate, monthOfYear);
                newDate = DateUtils.setDays(newDate, dayOfMonth);
                String currentDate = DateFormatUtils.format
                        (newDate, "yy-MM-dd");
                // submitTime pairs the chosen date with the time shown in timeView.
                submitTime = currentDate + timeView.getText();
                dateView.setText(currentDate);
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));


        timePickerDialog = new TimePickerDialog(context, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker timePicker, int hour, int minute) {
                // Only the HH:mm part is formatted, so the date these hour and minute values are
                // set on does not matter.
                Date date = new Date();
                Date newDate = DateUtils.setHours(date, hour);
                newDate = DateUtils.setMinutes(newDate, minute);
                String currentTime = DateFormatUtils.format
                        (newDate, "HH:mm");
                timeView.setText(currentTime);
                // Built from the date label rather than from today, so a date picked earlier is
                // kept when only the time changes.
                submitTime = dateView.getText() + currentTime;
            }
        }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true);

    }

    /**
     * Finds the dialog's controls and routes their clicks to onClick; dateView and timeView are
     * kept as fields because the picker listeners read and write them.
     */
    private void initDialogView() {
        dialogView = View.inflate(context, R.layout.dialog_expired, null);
        Button btnYes = dialogView.findViewById(R.id.sperm_btn_yes);
        Button btnNo = dialogView.findViewById(R.id.sperm_btn_no);
        dateView = dialogView.findViewById(R.id.expired_date);
        timeView = dialogView.findViewById(R.id.expired_time);
        LinearLayout expiredTime = dialogView.findViewById(R.id.expired_select_time_linear);
        dateView.setOnClickListener(this);
        timeView.setOnClickListener(this);
        expiredTime.setOnClickListener(this);
        btnYes.setOnClickListener(this);
        btnNo.setOnClickListener(this);

    }

    @Override
    public int getContentViewId() {
        return R.layout.semen_library_layout;
    }

    @Override
    public void initComponent() {

        // The caller must put a SemenLibraryBean with a non-null list under "bean"; a missing
        // extra or a null list fails at the loop below.
        SemenLibraryBean bean = (SemenLibraryBean) getIntent().getSerializableExtra("bean");
        float total = 0;
        float remain = 0;
        for (SemenCollectionLogWithSheepCode code : bean.getList()) {
            // A null total or remain counts as 0, so records without a measurement add nothing to
            // the sums.
            total = (float) DoubleUtil.sum(total, code.getTotal() == null ? 0.0F : code.getTotal().floatValue());
            remain = (float) DoubleUtil.sum(remain, code.getRemain() == null ? 0.0F : code.getRemain().floatValue());
        }
        // Always two decimals with at least one integer digit: 1.5 shows as 1.50 and 0 as 0.00.
        DecimalFormat df = new DecimalFormat("##0.00");
        totalNum.setText("总共采精：" + df.format(total) + " mL   总剩余：" + df.format(remain) + " mL");
        // totalMl receives the number of records, not a volume.
        totalMl.setText("共采精" + bean.getList().size() + "只");
        adapter = new CollectSpermAdapter(context, bean.getList());
        rvCollect.setLayoutManager(new LinearLayoutManager(context));
        rvCollect.setAdapter(adapter);
        adapter.setOnItemClickedListener(new CollectSpermAdapter.OnItemClickedListener() {
            @Override
            public void onItemClicked(SemenCollectionLogWithSheepCode item) {
                collectId = item.getCollectLogId();
                // A View can have only one parent, so the dialog view is removed from the
                // container it was last shown in before showDialog adds it again.
                if (dialogView.getParent() != null) ((ViewGroup) dialogView.getParent()).removeView(dialogView); // shown before
                showDialog(dialogView);
            }

        });
        adapter.notifyItemRangeInserted(0, bean.getList().size());
    }

    @Override
    public void initData() {

    }

    @Override
    public void initUI() {
        // initDialogView must come first, because initDateTime writes into the labels it looks up.
        initDialogView();
        initDateTime();
        setTitle("精液库");
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.expired_date:
                datePickerDialog.show();
                break;
            case R.id.expired_time:
                timePickerDialog.show();
                break;
            case R.id.sperm_btn_no:
                dismissDialog();
                break;
            case R.id.sperm_btn_yes:
                submitRecord();
                break;
            default:
                break;
        }
    }
}
