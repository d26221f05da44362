/*
 * Lets the user pick a date and then a time into two text views, and keeps the combined value, to
 * the minute, in dateLong. Each click on a layout calls initDatePickerInstance, which rebuilds
 * both dialogs from initTime (0 meaning now) and from the current min, max and collection
 * settings, so setters take effect only on the next click. The date and time listeners each join
 * the date text with a time, parse it as yyyy-MM-ddHH:mm and store the result before calling their
 * own listener method. In collection state, the picker range and the accepted hours are tied to
 * initTime, and passState records why the last time was refused.
 */
package com.synero.zhongsheng.util;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.apache.commons.lang3.time.DateFormatUtils;
import org.apache.commons.lang3.time.DateUtils;

public class PublicSingelSelectDateWithTimeUtil {

    /**
     * Day of month last chosen in the date dialog. It is 0 until one is chosen, and the time click
     * and the collection check read 0 as no day picked.
     */
    private int dayN;

    private Long dateLong;

    private DatePickerDialog publicSingleDatePickerDialog;
    private TimePickerDialog publicSingleTimePickerDialog;

    private Calendar instance;
    private OnClickListener listenerClick;
    private Date date;

    private long initTime;                  //选择时间初始化

    private long minDate;                  //选择时间可选最小值
    private long maxDate;                  //选择时间可选最大值

    /**
     * initD and initH hold the day and hour of initTime, or of now, and are taken again on each
     * rebuild.
     */
    private int initD;                      //初始化选择时间的日
    private int initH;                      //初始化选择时间的小时

    private boolean isCollectionState;       //是否采集
    private int passState = 0;           //当前采集时可以采集的情况  0为正常 1为早于初始时间   2为晚于第二天对应时间

    public PublicSingelSelectDateWithTimeUtil(Context context, LinearLayout selectLayout, LinearLayout selectTimeLayout, TextView dateTimeTv, TextView dateTimeTv_t) {

        // initTime is still 0 here, so this shows today; the time text is left as it is until the
        // first click.
        dateTimeTv.setText(DateFormatUtils.format(initTime==0?System.currentTimeMillis():initTime,"yyyy-MM-dd"));


        selectLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both dialogs are rebuilt from initTime on every click. This click resets both
                // text views to initTime (or now); a time click keeps the date and time picked
                // earlier.
                initDatePickerInstance(context, dateTimeTv,dateTimeTv_t);
                if (publicSingleDatePickerDialog != null) {
                    publicSingleDatePickerDialog.show();
                }
            }
        });

        selectTimeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The rebuild below overwrites both texts and dateLong from initTime, so the
                // current values are saved first and put back once a day has been picked.
                String pickedDate = dateTimeTv.getText().toString();
                String pickedTime = dateTimeTv_t.getText().toString();
                Long pickedLong = dateLong;
                initDatePickerInstance(context, dateTimeTv,dateTimeTv_t);
                if (dayN != 0) {
                    dateTimeTv.setText(pickedDate);
                    dateTimeTv_t.setText(pickedTime);
                    setDateLong(pickedLong);
                }
                if (publicSingleTimePickerDialog != null) {
                    publicSingleTimePickerDialog.show();
                }
            }
        });
    }

    //日期选择器初始化----------------------------------------------------
    private void initDatePickerInstance(Context context, TextView dateTimeTv,TextView timeTv) {
        instance = Calendar.getInstance();
        instance.setTime(initTime==0?new Date(System.currentTimeMillis()):new Date(initTime));
        date = instance.getTime();
        dateTimeTv.setText(DateFormatUtils.format(date,"yyyy-MM-dd"));
        timeTv.setText(DateFormatUtils.format(date,"HH:mm"));
        // Formatting to text and parsing it back drops seconds and milliseconds: a start of
        // 10:05:37.250 becomes 10:05:00.000 in dateLong. If parsing fails, date keeps the
        // unrounded value from above.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-ddHH:mm");
        try {
            date = simpleDateFormat.parse(dateTimeTv.getText().toString()+timeTv.getText().toString());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        setDateLong(date.getTime());


        int year = instance.get(Calendar.YEAR);
        int month = instance.get(Calendar.MONTH);
        initD = instance.get(Calendar.DAY_OF_MONTH);
        initH = instance.get(Calendar.HOUR_OF_DAY);
        int minute = instance.get(Calendar.MINUTE);

        publicSingleDatePickerDialog = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                dayN = dayOfMonth;
                // DatePicker months are 0-based, hence month+1, and the day is zero-padded so the
                // text matches the parse pattern. The time text already shown is reused, so a new
                // day keeps the earlier time.
                dateTimeTv.setText(String.format(Locale.US, "%d-%02d-%02d", year, month+1, dayN));
                String time = dateTimeTv.getText().toString()+timeTv.getText().toString();
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-ddHH:mm");
                try {
                    date = simpleDateFormat.parse(time);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                setDateLong(date.getTime());
                if (listenerClick != null){
                    listenerClick.onClickListen();
                }
            }
        }, year, month, initD);
        // With a max date set, the minimum becomes the current moment, so past days are not
        // offered; the block after the time dialog may still replace both bounds.
        if (maxDate != 0){
            publicSingleDatePickerDialog.getDatePicker().setMaxDate(maxDate);
            publicSingleDatePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis());
        }
        // Opens at initH and the minute of initTime, in 24-hour mode.
        publicSingleTimePickerDialog = new TimePickerDialog(context, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {

                // When initTime is in the AM, any time is accepted. In the PM, on initTime's day
                // an hour before initH gives passState 1. On another picked day, an hour after
                // initH gives passState 2. A rejected time returns without changing the text,
                // dateLong or the listener. If no day was picked, dayN is 0, neither branch runs,
                // and passState keeps its last value.
                if (isCollectionState){
                    Calendar instance1 = Calendar.getInstance();
                    instance1.setTimeInMillis(initTime);
                    // AM or PM comes from initTime, not from the picked date or time.
                    int amOrPm = instance1.get(Calendar.AM_PM);
                    if (amOrPm ==Calendar.AM){
                        passState = 0;
                    }else {
                        // Example: initTime on day 10 at 15:00 gives initD 10 and initH 15. Day 10
                        // with 14:30 gives passState 1, and day 11 with 16:00 gives passState 2.
                        // Day 11 with 15:59 passes, because only hours are compared.
                        if (initD == dayN){
                            if (initH > hourOfDay){
                                passState = 1;
                                ToastUtils.showToast(context.getApplicationContext(),"不能小于发情时间");
                                return;
                            }else {
                                passState = 0;
                            }
                        }else if (dayN != 0){
                            if (initH <hourOfDay){
                                passState = 2;
                                ToastUtils.showToast(context.getApplicationContext(),"不能大于第二天中午时间");
                                return;
                            }else {
                                passState = 0;
                            }
                        }
                    }
                    // Hour and minute are appended unpadded, so hour 9 and minute 5 add 9:5 after
                    // the date text. The parsed value is then shown as HH:mm, which reads 09:05.
                    String time = dateTimeTv.getText().toString()+hourOfDay+":"+minute;
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-ddHH:mm");
                    try {
                        date = simpleDateFormat.parse(time);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    timeTv.setText(DateFormatUtils.format(date,"HH:mm"));
                    setDateLong(date.getTime());
                    // Both branches store the value the same way and differ only in the check.
                    // With no listener they stop here; otherwise they fall through to
                    // onClickTimeListen.
                    if (listenerClick == null ){
                        return;
                    }
                }else {
                    String time = dateTimeTv.getText().toString()+hourOfDay+":"+minute;
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-ddHH:mm");
                    try {
                        date = simpleDateFormat.parse(time);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    timeTv.setText(DateFormatUtils.format(date,"HH:mm"));
                    setDateLong(date.getTime());
                    if (listenerClick == null ){
                        return;
                    }
                }

                listenerClick.onClickTimeListen();
            }
        },initH,minute,true);
        // In collection state this range replaces the bounds set above. If initTime falls in the
        // AM, only that day can be picked. If it falls in the PM, the range runs from initTime to
        // one day after the DateUtils.truncate result.
        if (isCollectionState){
            long firstDay = initTime;
            Calendar instance1 = Calendar.getInstance();
            instance1.setTimeInMillis(initTime);
            int amOrPm = instance1.get(Calendar.AM_PM);
            if (amOrPm ==Calendar.AM){
                publicSingleDatePickerDialog.getDatePicker().setMinDate(firstDay);
                publicSingleDatePickerDialog.getDatePicker().setMaxDate(firstDay);

            }else {
                // Example: initTime on day 10 at 15:00 gives a minimum of day 10 at 15:00 and a
                // maximum of day 11 at 00:00, so days 10 and 11 are offered.
                Calendar calendar = DateUtils.truncate(instance1, Calendar.DAY_OF_MONTH);
                calendar.add(Calendar.DATE,1);
                publicSingleDatePickerDialog.getDatePicker().setMinDate(firstDay);
                publicSingleDatePickerDialog.getDatePicker().setMaxDate(calendar.getTime().getTime());
            }

        }else {
            if (minDate != 0){
                publicSingleDatePickerDialog.getDatePicker().setMinDate(minDate);
            }
            if (maxDate != 0){
                publicSingleDatePickerDialog.getDatePicker().setMaxDate(maxDate);
            }
        }


    }

    /**
     * Returns the raw millis, unlike PublicSingelSelectDataUtil.getDateLong, which converts them
     * through DateUtil.
     */
    public Long getDateLong() {
        return dateLong;
    }

    public void setDateLong(Long dateLong) {
        this.dateLong = dateLong;
    }

    /**
     * Stores only the value and dateLong; the text views and dialogs pick it up at the rebuild on
     * the next click.
     */
    public void setInitTime(long initTime) {
        this.initTime = initTime;
        setDateLong(initTime);
    }



    public interface OnClickListener{
        void onClickListen();
        void onClickTimeListen();
    }

    public void setListenerClick(OnClickListener listenerClick) {
        this.listenerClick = listenerClick;
    }

    /**
     * Applied at the next rebuild, and ignored there while collection state is on; the same goes
     * for setMinDate.
     */
    public void setMaxDate(long maxDate) {
        this.maxDate = maxDate;
    }

    public void setMinDate(long minDate) {
        this.minDate = minDate;
    }

    public boolean isCollectionState() {
        return isCollectionState;
    }

    /**
     * Returns 0, 1 or 2, as set by the last collection check; the value stays until a later check
     * changes it.
     */
    public int isPassState() {
        return passState;
    }

    /**
     * The date range uses this at the next rebuild, while onTimeSet reads it at the moment a time
     * is set.
     */
    public void setCollectionState(boolean collectionState) {
        isCollectionState = collectionState;
    }
}
