/*
 * Shows one date in a text view as yyyy-MM-dd and lets the user change it through a
 * DatePickerDialog opened by a click on the layout. The constructor builds the dialog once from
 * initTime, where 0 means now. Picking a day truncates it to midnight, updates the text and
 * dateLong, and then notifies the listener. setInitTime and setMaxDate push later changes into the
 * existing dialog, and noClick can stop it from opening.
 */
package com.synero.zhongsheng.util;

import android.app.DatePickerDialog;
import android.content.Context;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Date;

import org.apache.commons.lang3.time.DateFormatUtils;
import org.apache.commons.lang3.time.DateUtils;

public class PublicSingelSelectDataUtil {

    private final TextView dateTimeTv;

    /**
     * Millisecond value of the shown date; it is first set during construction.
     */
    private Long dateLong;

    private DatePickerDialog publicSingleDatePickerDialog;
    private Calendar instance;
    private OnClickListener listenerClick;
    private Date date;

    private long initTime;                  //选择时间初始化

    private long minDate;                  //选择时间可选最小值
    private long maxDate;                  //选择时间可选最大值

    private boolean noClick = true;             //时间控件是否可以点击



    public PublicSingelSelectDataUtil(Context context, LinearLayout layout, TextView dateTimeTv) {
        this.dateTimeTv = dateTimeTv;

        // initTime is still 0 here, so this shows today; initDatePickerInstance writes the same
        // text again right after.
        dateTimeTv.setText(DateFormatUtils.format(initTime==0?System.currentTimeMillis():initTime,"yyyy-MM-dd"));

        // The dialog, its start day and its min/max range are set up here. Calling setInitTime or
        // setMaxDate later updates them; setMinDate later does not change the dialog.
        initDatePickerInstance(context, dateTimeTv);

        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (publicSingleDatePickerDialog != null && noClick) {
                    publicSingleDatePickerDialog.show();
                }
            }
        });
    }

    //日期选择器初始化----------------------------------------------------
    private void initDatePickerInstance(Context context, TextView dateTimeTv) {
        instance = Calendar.getInstance();
        // The start value keeps the current time of day, so dateLong after construction is not at
        // midnight; only days picked in the dialog are truncated.
        instance.setTime(initTime==0?new Date(System.currentTimeMillis()):new Date(initTime));
        date = instance.getTime();
        setDateLong(instance.getTime().getTime());
        dateTimeTv.setText(DateFormatUtils.format(date,"yyyy-MM-dd"));
        int year = instance.get(Calendar.YEAR);
        int month = instance.get(Calendar.MONTH);
        int day = instance.get(Calendar.DAY_OF_MONTH);
        int hour = instance.get(Calendar.HOUR_OF_DAY);
        int minute = instance.get(Calendar.MINUTE);

        publicSingleDatePickerDialog = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // Starts from now and replaces the year, month and day; truncating to DAY_OF_MONTH
                // then clears the hour, minute, second and millisecond. Example: picking a day
                // while the clock reads 15:42 stores that day at 00:00:00.000.
                Calendar instance1 = Calendar.getInstance();
                instance1.set(Calendar.YEAR,year);
                instance1.set(Calendar.MONTH,month);
                instance1.set(Calendar.DATE,dayOfMonth);
                Calendar calendar = DateUtils.truncate(instance1, Calendar.DAY_OF_MONTH);
                date = calendar.getTime();
                dateTimeTv.setText(DateFormatUtils.format(date,"yyyy-MM-dd"));
                setDateLong(date.getTime());
                if (listenerClick != null){
                    // initTime follows the picked day only when a listener is registered.
                    initTime = dateLong;
                    listenerClick.onClickListen();
                }
            }
        }, year, month, day);
        if (minDate != 0){
            publicSingleDatePickerDialog.getDatePicker().setMinDate(minDate);
        }
        if (maxDate != 0){
            publicSingleDatePickerDialog.getDatePicker().setMaxDate(maxDate);
        }
    }

    /**
     * Returns dateLong passed through DateUtil.getLong001SecondsByTime rather than the raw millis
     * set by setDateLong.
     */
    public Long getDateLong() {
        return DateUtil.getLong001SecondsByTime(dateLong);
    }

    public void setDateLong(Long dateLong) {
        this.dateLong = dateLong;
    }

    /**
     * Updates the text, the value and the day shown by the dialog.
     */
    public void setInitTime(long initTime) {
        this.initTime = initTime;
        if (dateTimeTv != null) dateTimeTv.setText(DateFormatUtils.format(initTime,"yyyy-MM-dd"));
        setDateLong(initTime);
        if (publicSingleDatePickerDialog != null){
            // Splits the millis in the default time zone; MONTH is 0-based, which is what
            // updateDate expects.
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(initTime);
            publicSingleDatePickerDialog.updateDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        }
    }



    public interface OnClickListener{
        void onClickListen();
    }

    public void setListenerClick(OnClickListener listenerClick) {
        this.listenerClick = listenerClick;
    }

    public void setMaxDate(long maxDate) {
        this.maxDate = maxDate;
        // A value of 0 is stored but not applied to the dialog, since 0 means no limit throughout
        // this class.
        if (publicSingleDatePickerDialog != null && maxDate != 0){
            publicSingleDatePickerDialog.getDatePicker().setMaxDate(maxDate);
        }
    }

    public void setMinDate(long minDate) {
        this.minDate = minDate;
    }

    /**
     * false keeps clicks on the layout from opening the dialog; the default is true.
     */
    public void setNoClick(boolean noClick) {
        this.noClick = noClick;
    }
}
