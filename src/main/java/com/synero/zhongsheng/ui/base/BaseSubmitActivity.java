/*
 * Provides the shared ear-tag submit screen that concrete record activities extend. Subclasses
 * supply the button label and submitSheepRecord, and may override onSheepMessageLoaded. NFC reads,
 * the search button and the submit button all call loadSheepInfo. It asks the server for the sheep
 * by code and then either fills the picker (lookup) or passes the resolved sheepId and the note to
 * the subclass (submit). The date and time dialogs keep selectedDate and selectedTime, and a
 * counter-driven Handler polls after each change to the tag text. Views are bound in onCreate and
 * the Handler is released in onDestroy.
 */
package com.synero.zhongsheng.ui.base;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.SwitchCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.TimePicker;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.model.sheepinfo.SheepMessageResult;
import com.synero.zhongsheng.util.LogUtils;
import com.synero.zhongsheng.util.ToastUtils;
import com.synero.zhongsheng.view.FlowRadioGroup;
import com.synero.zhongsheng.view.MyRecyclerview;
import com.synero.zhongsheng.view.eartag.EarTagPickerView;
import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

import java.util.Calendar;
import java.util.Date;

import org.apache.commons.lang3.time.DateFormatUtils;
import org.apache.commons.lang3.time.DateUtils;

public abstract class BaseSubmitActivity extends AbstractNFCActivity {
    @BindView(R.id.submit_ear_tag_picker)
    protected EarTagPickerView earTagPickerView;

    @BindView(R.id.submit_et_note)
    protected EditText etNote;
    @BindView(R.id.submit_radio_group)
    protected RadioGroup radioGroup;
    @BindView(R.id.submit_view_group_radio)
    protected LinearLayout viewGroupRadio;
    @BindView(R.id.submit_radio_title)
    protected TextView radioTitle;//选择单选按钮上面的文字
    @BindView(R.id.treat_next_time_alyout)
    protected LinearLayout dateLayout;//时间布局
    @BindView(R.id.treat_next_time)
    protected TextView dateTv;//时间
    @BindView(R.id.treat_time_minutes_layout)
    protected LinearLayout timeLayout;//时间布局
    @BindView(R.id.treat_next_time_minutes)
    protected TextView timeTv;//时间
    @BindView(R.id.time_tag_tv)
    protected TextView timeTagTv;//时间提示符号

    @BindView(R.id.date_time_layout)
    protected LinearLayout dateTimeLayout;


    @BindView(R.id.submit_et_oestrus)
    public EditText submitEtOestrus;
    @BindView(R.id.submit_oestrus)
    public LinearLayout submitOestrus;//发情

    @BindView(R.id.natural)
    public RadioButton natural;//自然配种
    @BindView(R.id.auxiliary)
    public RadioButton auxiliary;//人工辅助

    @BindView(R.id.estrus_type)
    protected RadioGroup estrusType;

    @BindView(R.id.submit_btn_submit)
    protected Button btnSubmit;
    /**
     * Start-of-day date chosen in the date dialog. initComponent sets it to today at 00:00, so it
     * is not null after that call.
     */
    private Date selectedDate;
    /**
     * Today's date at the chosen hour and minute, with seconds cleared. It stays null until the
     * time dialog is confirmed, because the initial clock text does not set it.
     */
    private Date selectedTime;

    @BindView(R.id.death_case_gp)
    public FlowRadioGroup deathCaseGp;//死亡原因

    @BindView(R.id.last_ear)
    protected EarTagView lastEar;
    @BindView(R.id.last_out_farm_ear_layout)
    protected LinearLayout lastOutFarm_earLayout;

    /**
     * Number of reposts in the current polling run. Each text change resets it to 0, and it stops
     * at 25.
     */
    private int pollCount = 0;
    /**
     * Bound to the looper of the thread that creates the activity. Each what=1 message logs the
     * count and reposts itself after 100 ms until the count reaches 25, so a run starting from 0
     * lasts about 2.5 s. Reaching 25 removes every pending what=1 message, which also ends
     * overlapping runs started by later text changes, since they share the counter.
     */
    private Handler pollHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            LogUtils.i("--handler==" + pollCount);
            if (pollCount == 25) {
                pollHandler.removeMessages(1);
            } else {
                pollCount++;
                pollHandler.sendEmptyMessageDelayed(1, 100);
            }
        }
    };

    /**
     * Drops queued poll messages so none run after the activity is destroyed, then nulls the
     * field. It is called from onDestroy.
     */
    private void releasePollHandler() {
        if (pollHandler != null) {
            pollHandler.removeMessages(1);
            pollHandler = null;
        }
    }

    /**
     * Hook that runs after every successful lookup, both plain and submit, once the picker is
     * filled or submitSheepRecord has returned. It does nothing by default.
     */
    protected void onSheepMessageLoaded(SheepMessageResult.SheepMessageVo sheepMessageVo) {
    }

    /**
     * Label that initUI places on the submit button.
     */
    protected abstract String getSubmitButtonText();

    /**
     * Called only from loadSheepInfo on a submit, after the server has resolved tag to a sheepId.
     * note is the current note text and may be empty.
     */
    protected abstract void submitSheepRecord(String tag, String sheepId,
                                              String note);

    /**
     * Looks the sheep up by ear-tag code through a ProgressSubscriber bound to this context. With
     * upload false, the tag is written back into the picker; with upload true, the record is
     * submitted and the picker is left unchanged. A null result, or a result without a
     * SheepMessageVo, shows the not-found toast and stops, so neither the submit nor the hook
     * runs.
     */
    private void loadSheepInfo(final String tag, final boolean upload) {
        HttpMethods.getInstance().getSimpleSheepMessageByCode(tag,
                new ProgressSubscriber<>(new SubscriberOnNextListener<SheepMessageResult>() {

                    @Override
                    public void onNext(SheepMessageResult resultObject) {
                        if (resultObject == null) {
                            ToastUtils.showToast(context.getApplicationContext(), "系统没有此羊！");
                            return;
                        }
                        final SheepMessageResult.SheepMessageVo sheepMessageVo = resultObject.getSheepMessageVo();
                        if (sheepMessageVo != null) {
                            if (upload) {
                                // 上传数据到服务器
                                submitSheepRecord(tag, sheepMessageVo.getSheepId(),
                                        etNote.getText().toString());
                            } else {
                                earTagPickerView.setTagString(tag);
                            }
                            onSheepMessageLoaded(sheepMessageVo);
                        } else {
                            ToastUtils.showToast(context.getApplicationContext(), "系统没有此羊！");
                        }

                    }

                    @Override
                    public void onError(ApiException e) {
                        // An error with an empty message shows nothing.
                        if (!TextUtils.isEmpty(e.message)) {
                            ToastUtils.showToast(context.getApplicationContext(), e.message);
                        }
                    }
                }, context));
    }

    @Override
    public void onNfcTagRead(boolean success, String sheepCode, String sheepId,
                             String nfcUid) {
        // A successful read looks the sheep up by sheepCode, not by nfcUid, and never submits. A
        // failed read clears the picker.
        super.onNfcTagRead(success, sheepCode, sheepId, nfcUid);
        if (success) {
            loadSheepInfo(sheepCode, false);
        } else {
            earTagPickerView.setTagString("");
        }
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_submit;
    }

    @Override
    public void initComponent() {
        // Truncating to Calendar.DATE clears hour, minute, second and millisecond, so 14:37:12 on
        // a day becomes 00:00:00 of that day.
        final Calendar curDate = DateUtils.truncate(Calendar.getInstance(), Calendar.DATE);
        //默认当前时间
        selectedDate = curDate.getTime();
        dateTv.setText(DateFormatUtils.format(selectedDate, "yyyy-MM-dd"));
        // Calendar and DatePickerDialog both count months from 0, so the month passes through
        // unchanged in both directions.
        final DatePickerDialog picker = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int day) {
                // Starts from now and overwrites only the date fields; the truncate that follows
                // then drops the current time of day.
                Calendar cal = Calendar.getInstance();
                cal.set(Calendar.YEAR, year);
                cal.set(Calendar.MONTH, month);
                cal.set(Calendar.DAY_OF_MONTH, day);
                Calendar instance = DateUtils.truncate(cal, Calendar.DATE);
                selectedDate = instance.getTime();
                dateTv.setText(DateFormatUtils.format(selectedDate, "yyyy-MM-dd"));
            }
        }, curDate.get(Calendar.YEAR), curDate.get(Calendar.MONTH),
                curDate.get(Calendar.DAY_OF_MONTH));

        dateTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                picker.show();
            }
        });

        Calendar timeCal = Calendar.getInstance();
        timeCal.getTime();
        int hour = timeCal.get(Calendar.HOUR_OF_DAY);
        int minute = timeCal.get(Calendar.MINUTE);
        // Hour and minute are joined without padding, so hour 9 and minute 5 show as 9:5.
        // onTimeSet formats the same way.
        timeTv.setText(hour + ":" + minute);
        // The final true puts the dialog in 24-hour mode, which matches the HOUR_OF_DAY values
        // passed in.
        final TimePickerDialog timePicker = new TimePickerDialog(context, new TimePickerDialog.OnTimeSetListener() {

            @Override
            public void onTimeSet(TimePicker view, int hour, int minute) {
                Calendar cal = Calendar.getInstance();
                cal.set(Calendar.HOUR_OF_DAY, hour);
                cal.set(Calendar.MINUTE, minute);
                // Keeps today's date with the chosen hour and minute, and clears seconds and
                // milliseconds.
                Calendar instance = DateUtils.truncate(cal, Calendar.MINUTE);
                selectedTime = instance.getTime();
                timeTv.setText(hour + ":" + minute);
            }
        }, hour, minute, true);
        timeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                timePicker.show();
            }
        });
        btnSubmit.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The tag is upper-cased before the lookup-and-submit. An empty picker does
                // nothing and shows no message.
                String earTag = earTagPickerView.getTagString();
                if (!TextUtils.isEmpty(earTag)) {
                    earTag = earTag.toUpperCase();
                    loadSheepInfo(earTag, true);
                }
            }
        });
        //是否人工辅助配种
        inseminationCb.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Checked maps to 1 and unchecked to 2.
                if (inseminationCb.isChecked()) {
                    inseminationType = 1;
                } else {
                    inseminationType = 2;
                }
            }
        });

    }

    /**
     * Set only by the insemination checkbox listener, so it is null until the box is first
     * clicked.
     */
    protected Byte inseminationType;

    @BindView(R.id.insemination_cb)
    public CheckBox inseminationCb;//人工辅助配种
    @BindView(R.id.insemination_layout)
    public LinearLayout inseminationLayout;//人工辅助配种布局

    @BindView(R.id.submit_death_case)
    public LinearLayout submitDeathCase;//死亡主要原因

    @BindView(R.id.sheep_fold_content)
    public TextView sheepFoldContent;//羊舍栏
    @BindView(R.id.select_shed_fold_layout)
    public LinearLayout selectShedFoldLayout;//羊舍栏布局
    @BindView(R.id.sheep_location_layout)
    public LinearLayout sheepLocationLayout;


    @BindView(R.id.insurance_sw)
    public SwitchCompat insuranceSw;

    @BindView(R.id.case_tag_tv)
    protected TextView caseTagTv;
    @BindView(R.id.sys_reson_tv)
    protected TextView sysResonTv;//系统诊断原因

    @BindView(R.id.abnormal_sheep_num)
    protected TextView abnormalSheepNum;//疑似病羊数量
    @BindView(R.id.abnormal_sheep_list)
    protected MyRecyclerview abnormalSheepList;//疑似列表

    @BindView(R.id.abnormal_layout)
    protected LinearLayout abnormalLayout;//疑似病羊列表布局

    @Override
    public void initData() {
    }

    @Override
    public void initUI() {

        // Every edit of the tag field resets the poll counter to 0 and queues an immediate what=1
        // message on pollHandler.
        earTagPickerView.getEtCode().addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                pollCount = 0;
                LogUtils.i("--handler=2=" + pollCount);
                Message m = Message.obtain();
                m.what = 1;
                pollHandler.sendEmptyMessage(1);

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Looks the typed tag up as typed, without upper-casing and without submitting. Empty text
        // is ignored.
        earTagPickerView.getResearchBtn().setOnClickListener(
                new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        if (!TextUtils.isEmpty(earTagPickerView.getTagString())) {
                            loadSheepInfo(earTagPickerView.getTagString(), false);
                        }
                    }
                });
        btnSubmit.setText(getSubmitButtonText());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind searches this activity's view hierarchy for the @BindView ids, so it
        // finds them only once the content view is set. The view fields are null before this call.
        ButterKnife.bind(this);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        releasePollHandler();
    }
}
