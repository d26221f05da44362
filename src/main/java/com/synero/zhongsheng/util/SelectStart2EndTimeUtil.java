/*
 * Binds a start-date TextView and an optional end-date TextView to two DatePickerDialogs, and
 * keeps the chosen range both as yy-MM-dd text and as millisecond bounds. The shift and
 * natural-month settings are read only inside initData, so they must be set before calling it.
 * initData fills both views with defaults, builds both dialogs and makes taps on the views open
 * them. Each pick rewrites the matching view, text field and millisecond field before the
 * registered listener runs, so getters called from the listener already see the new value. The
 * start bound is 00:00:00 and the end bound 23:59:59 of the chosen day.
 */
package com.synero.zhongsheng.util;

import android.app.DatePickerDialog;
import android.content.Context;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Date;

import org.apache.commons.lang3.time.DateFormatUtils;
import org.apache.commons.lang3.time.DateUtils;

/**
 * 选择起始时间
 */
public class SelectStart2EndTimeUtil {
    /**
     * Built anew on every initData call and shown only from the click listener set on the matching
     * view.
     */
    private DatePickerDialog endTimepicker;
    private DatePickerDialog startTimepicker;
    /**
     * Read only by initData; 0 skips the shift and a negative value moves the default start back.
     */
    private int monthUpdate = 0; //开始时间推移月份。
    private int yearUpdate = 0; //开始时间推移年份。
    /**
     * Any non-zero value makes initData replace the shifted default with the first day of the
     * current month, so it wins over monthUpdate and yearUpdate.
     */
    private int pushNaturalMonth;// 取自然月的一号为（开始时间）
    private String startCurrentTime;
    /**
     * Milliseconds that TimeFormatUtils.getTimeLong returns for the start day's text with 00:00:00
     * appended.
     */
    private long startTimeLong;
    private Date startTime;
    private String endCurrentTime;
    /**
     * Milliseconds for 23:59:59 of the end day, so the end bound takes in the whole selected day.
     */
    private long endTimeLong;
    private Date endTime;
    /**
     * Default end day at midnight; its fields give the end dialog's first shown date.
     */
    private Calendar instanceEnd;

    //开始时间选择监听
    private OnStartTimeListener onStartTimeListener;
    //结束时间选择监听
    private OnEndTimeListener onEndtTimeListen;

    public String getEndCurrentTime() {
        return endCurrentTime;
    }

    public long getEndTimeLong() {
        return endTimeLong;
    }

    public String getStartCurrentTime() {
        return startCurrentTime;
    }

    public long getStartTimeLong() {
        return startTimeLong;
    }

    /**
     * Uses today, optionally shifted, as the default start and today as the default end. endTimeTv
     * may be null: then only the start view is wired, endCurrentTime is left unset, and
     * endTimeLong is still computed.
     */
    public void initData(Context context, TextView startTimeTv, TextView endTimeTv) {

        Calendar instance = Calendar.getInstance();
        // Truncating first drops the time of day. Calendar.add then clamps to the new month's
        // length, so 31 May shifted by -1 gives 30 April.
        if (monthUpdate != 0){
            instance = DateUtils.truncate(instance, Calendar.DAY_OF_MONTH);
            instance.add(Calendar.MONTH, monthUpdate);
        }
        // Applied after the month shift, so the two combine: monthUpdate 1 with yearUpdate -1
        // lands eleven months back.
        if (yearUpdate != 0){
            instance = DateUtils.truncate(instance, Calendar.DAY_OF_MONTH);
            instance.add(Calendar.YEAR, yearUpdate);
        }
        // 取自然月的一号为开始时间
        if (pushNaturalMonth != 0) {
            String currentTime = DateFormatUtils.format(System.currentTimeMillis(), "yy-MM");
            currentTime += "-01";
            long timeLong = TimeFormatUtils.getTimeLong(currentTime, "yy-MM-dd");
            instance.setTimeInMillis(timeLong);
        }
        startTime = instance.getTime();//获取默认的时间

        String currentTime = DateFormatUtils.format(startTime, "yy-MM-dd");
        startTimeTv.setText(currentTime);
        // The bound is rebuilt from the yy-MM-dd text plus 00:00:00 rather than taken from
        // startTime, so it is midnight even when no shift truncated the calendar.
        startTimeLong = TimeFormatUtils.getTimeLong(DateFormatUtils.format(startTime, "yy-MM-dd") + "00:00:00", "yy-MM-ddHH:mm:ss");
        setStartTimeLong(startTimeLong);
        // Read back from the view, so the stored text always equals what is displayed.
        setStartCurrentTime(startTimeTv.getText().toString());

        // Opens on the default start; DatePicker months are zero-based like Calendar.MONTH, so
        // they pass through unchanged in both directions.
        startTimepicker = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                Calendar instance = Calendar.getInstance();
                instance.set(Calendar.YEAR, year);
                instance.set(Calendar.MONTH, month);
                instance.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                // Drops the time of day left over from getInstance, so startTime is midnight of
                // the picked day.
                instance = DateUtils.truncate(instance, Calendar.DAY_OF_MONTH);
                startTime = instance.getTime();
                startTimeLong = TimeFormatUtils.getTimeLong(DateFormatUtils.format(startTime, "yy-MM-dd") + "00:00:00", "yy-MM-ddHH:mm:ss");
                startTimeTv.setText(DateFormatUtils.format(startTime, "yy-MM-dd"));
                setStartTimeLong(startTimeLong);
                startCurrentTime = startTimeTv.getText().toString();
                setStartCurrentTime(startCurrentTime);
                // Runs last, after every start field has been updated.
                if (onStartTimeListener != null) {
                    onStartTimeListener.onClickSelectStartListne();
                }

            }
        }, instance.get(Calendar.YEAR), instance.get(Calendar.MONTH), instance.get(Calendar.DAY_OF_MONTH));

        // The end default ignores the shift and natural-month settings and is always today at
        // midnight.
        instanceEnd = Calendar.getInstance();
        instanceEnd = DateUtils.truncate(instanceEnd, Calendar.DAY_OF_MONTH);
        endTime = instanceEnd.getTime();//获取默认的时间
        if (endTimeTv != null) {
            endTimeTv.setText(DateFormatUtils.format(endTime, "yy-MM-dd"));
        }
        // Appending 23:59:59 makes a one-day range run from 00:00:00 to 23:59:59 of that same day.
        endTimeLong = TimeFormatUtils.getTimeLong(DateFormatUtils.format(endTime, "yy-MM-dd") + "23:59:59", "yy-MM-ddHH:mm:ss");
        setEndTimeLong(endTimeLong);
        if (endTimeTv != null) {
            setEndCurrentTime(endTimeTv.getText().toString());
        }

        endTimepicker = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                Calendar instance = Calendar.getInstance();
                instance.set(Calendar.YEAR, year);
                instance.set(Calendar.MONTH, month);
                instance.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                instance = DateUtils.truncate(instance, Calendar.DAY_OF_MONTH);
                endTime = instance.getTime();

                if (endTimeTv != null) {
                    endTimeTv.setText(DateFormatUtils.format(endTime, "yy-MM-dd"));
                }
                endTimeLong = TimeFormatUtils.getTimeLong(DateFormatUtils.format(endTime, "yy-MM-dd") + "23:59:59", "yy-MM-ddHH:mm:ss");
                setEndTimeLong(endTimeLong);
                // Without an end view, endCurrentTime keeps its previous value, which is then
                // stored again.
                if (endTimeTv != null) {
                    endCurrentTime = endTimeTv.getText().toString();
                }
                setEndCurrentTime(endCurrentTime);
                if (onEndtTimeListen != null) {
                    onEndtTimeListen.onClickSelectEndtListne();
                }
            }
        }, instanceEnd.get(Calendar.YEAR), instanceEnd.get(Calendar.MONTH), instanceEnd.get(Calendar.DAY_OF_MONTH));

        // A later initData replaces both the dialog and this listener.
        startTimeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startTimepicker.show();
            }
        });
        if (endTimeTv != null) {
            endTimeTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    endTimepicker.show();
                }
            });
        }
    }

    /**
     * Same flow as the three-argument initData, but a non-zero startTibe or endTime, in
     * milliseconds, replaces the default start or end day; 0 keeps the default.
     */
    public void initData(Context context, TextView startTimeTv, TextView endTimeTv, long startTibe, long endTime) {

        Calendar instance = Calendar.getInstance();

        if (monthUpdate != 0){
            instance = DateUtils.truncate(instance, Calendar.DAY_OF_MONTH);
            instance.add(Calendar.MONTH, monthUpdate);
        }
        if (yearUpdate != 0){
            instance = DateUtils.truncate(instance, Calendar.DAY_OF_MONTH);
            instance.add(Calendar.YEAR, yearUpdate);
        }
        if (pushNaturalMonth != 0) {
            String currentTime = DateFormatUtils.format(System.currentTimeMillis(), "yy-MM");
            currentTime += "-01";
            long timeLong = TimeFormatUtils.getTimeLong(currentTime, "yy-MM-dd");
            instance.setTimeInMillis(timeLong);
        }
        // Checked after the shifts and the natural-month rule, so a given start time overrides
        // them all. It is not truncated, but the bound below is still rebuilt at 00:00:00.
        if (startTibe != 0) {
            instance.setTimeInMillis(startTibe);
        }
        startTime = instance.getTime();//获取默认的时间

        String currentTime = DateFormatUtils.format(startTime, "yy-MM-dd");
        startTimeTv.setText(currentTime);
        startTimeLong = TimeFormatUtils.getTimeLong(DateFormatUtils.format(startTime, "yy-MM-dd") + "00:00:00", "yy-MM-ddHH:mm:ss");
        setStartTimeLong(startTimeLong);
        setStartCurrentTime(startTimeTv.getText().toString());

        startTimepicker = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                Calendar instance = Calendar.getInstance();
                instance.set(Calendar.YEAR, year);
                instance.set(Calendar.MONTH, month);
                instance.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                instance = DateUtils.truncate(instance, Calendar.DAY_OF_MONTH);
                startTime = instance.getTime();
                startTimeLong = TimeFormatUtils.getTimeLong(DateFormatUtils.format(startTime, "yy-MM-dd") + "00:00:00", "yy-MM-ddHH:mm:ss");
                startTimeTv.setText(DateFormatUtils.format(startTime, "yy-MM-dd"));
                setStartTimeLong(startTimeLong);
                startCurrentTime = startTimeTv.getText().toString();
                setStartCurrentTime(startCurrentTime);
                if (onStartTimeListener != null) {
                    onStartTimeListener.onClickSelectStartListne();
                }

            }
        }, instance.get(Calendar.YEAR), instance.get(Calendar.MONTH), instance.get(Calendar.DAY_OF_MONTH));

        instanceEnd = Calendar.getInstance();
        instanceEnd = DateUtils.truncate(instanceEnd, Calendar.DAY_OF_MONTH);
        // A given end time keeps its time of day in this.endTime, while endTimeLong still uses
        // 23:59:59 of that day.
        if (endTime != 0) {
            instanceEnd.setTimeInMillis(endTime);
        }
        // The parameter endTime shadows the field, hence the explicit this.
        this.endTime = instanceEnd.getTime();//获取默认的时间
        if (endTimeTv != null) {
            endTimeTv.setText(DateFormatUtils.format(this.endTime, "yy-MM-dd"));
        }
        endTimeLong = TimeFormatUtils.getTimeLong(DateFormatUtils.format(this.endTime, "yy-MM-dd") + "23:59:59", "yy-MM-ddHH:mm:ss");
        setEndTimeLong(endTimeLong);
        if (endTimeTv != null) {
            setEndCurrentTime(endTimeTv.getText().toString());
        }

        endTimepicker = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                Calendar instance = Calendar.getInstance();
                instance.set(Calendar.YEAR, year);
                instance.set(Calendar.MONTH, month);
                instance.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                instance = DateUtils.truncate(instance, Calendar.DAY_OF_MONTH);
                // Qualified because inside the inner class the method's endTime parameter would
                // shadow the field.
                SelectStart2EndTimeUtil.this.endTime = instance.getTime();

                if (endTimeTv != null) {
                    endTimeTv.setText(DateFormatUtils.format(SelectStart2EndTimeUtil.this.endTime, "yy-MM-dd"));
                }
                endTimeLong = TimeFormatUtils.getTimeLong(DateFormatUtils.format(SelectStart2EndTimeUtil.this.endTime, "yy-MM-dd") + "23:59:59", "yy-MM-ddHH:mm:ss");
                setEndTimeLong(endTimeLong);
                if (endTimeTv != null) {
                    endCurrentTime = endTimeTv.getText().toString();
                }
                setEndCurrentTime(endCurrentTime);
                if (onEndtTimeListen != null) {
                    onEndtTimeListen.onClickSelectEndtListne();
                }
            }
        }, instanceEnd.get(Calendar.YEAR), instanceEnd.get(Calendar.MONTH), instanceEnd.get(Calendar.DAY_OF_MONTH));

        startTimeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startTimepicker.show();
            }
        });
        if (endTimeTv != null) {
            endTimeTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    endTimepicker.show();
                }
            });
        }
    }

    /**
     * 推移月份
     * @param monthUpdate
     */
    public void pushForwardMoth(int monthUpdate){
        // Takes effect only on the next initData call.
        this.monthUpdate = monthUpdate;
    }
    /**
     * 推移年份
     * @param yearUpdate
     */
    public void pushForwardYear(int yearUpdate){
        this.yearUpdate = yearUpdate;

    }

    /**
     * Takes effect only on the next initData call; 0 turns the first-of-month default off.
     */
    public void setPushNaturalMonth(int pushNaturalMonth) {
        this.pushNaturalMonth = pushNaturalMonth;
    }


    public void setEndCurrentTime(String endCurrentTime) {
        this.endCurrentTime = endCurrentTime;
    }

    public void setEndTimeLong(long endTimeLong) {
        this.endTimeLong = endTimeLong;
    }

    public void setStartCurrentTime(String startCurrentTime) {
        this.startCurrentTime = startCurrentTime;
    }

    public void setStartTimeLong(long startTimeLong) {
        this.startTimeLong = startTimeLong;
    }

    /**
     * Only one listener is kept: a later call replaces it, and null stops the callbacks.
     */
    public void setOnStartTimeListen(OnStartTimeListener onStartTimeListener){
        this.onStartTimeListener = onStartTimeListener;
    }
    public void setOnEndtTimeListen(OnEndTimeListener onEndtTimeListen){
        this.onEndtTimeListen = onEndtTimeListen;
    }
    /*开始时间选择的监听*/
    public interface OnStartTimeListener{
        void onClickSelectStartListne();
    }
    /*结束时间选择的监听*/
    public interface OnEndTimeListener{
        void onClickSelectEndtListne();
    }

}
