/*
 * Lets the user pick a year and a month with two NumberPickers inside a confirm dialog, and
 * returns the choice as strings or as epoch milliseconds. Callers set the bounds and an optional
 * title with setRange, and the start values with setYearText and setMonthText, before showing.
 * initViews adds the layout and finds the pickers. Each onStart first applies the bounds and
 * title, then the start values, so every value is placed within a range that is already set.
 */
package com.synero.zhongsheng.ui.bind;

import android.text.TextUtils;
import android.widget.NumberPicker;

import com.synero.zhongsheng.base.BaseConfirmDialog;
import com.junmu.zy.R;

import java.text.ParseException;
import java.util.Date;

import org.apache.commons.lang3.time.DateFormatUtils;
import org.apache.commons.lang3.time.DateUtils;

/**
 * 年月选择对话框
 */

public class TowNumberPickerConfirmDialog extends BaseConfirmDialog {


    /**
     * 最大值
     */
    private int maxYear = 0;
    /**
     * 最小值
     */
    private int minYear = 0;

    /**
     * 最大值
     */
    private int maxMonth = 0;
    /**
     * 最小值
     */
    private int minMonth = 0;

    /**
     * 数字选择器控件
     */
    private NumberPicker monthPicker;
    /**
     * 数字选择器控件
     */
    private NumberPicker yearPicker;

    /**
     * 默认值
     */
    private String monthText;
    /**
     * 默认值
     */
    private String yearText;

    private String titleText;

    /**
     * The fixed title set here is replaced in applyRange only when a non-empty titleText was
     * given.
     */
    private void initPickers() {
        yearPicker = (NumberPicker) findView(R.id.one_picker);
        monthPicker = (NumberPicker) findView(R.id.tow_picker);
        dialogTitle.setText("选择年月");
    }


    /**
     * If setRange was never called, all four bounds are 0, so each picker offers only the value 0.
     */
    private void applyRange() {
        if (!TextUtils.isEmpty(titleText))
            dialogTitle.setText(titleText);
        yearPicker.setMaxValue(maxYear);
        yearPicker.setMinValue(minYear);

        monthPicker.setMaxValue(maxMonth);
        monthPicker.setMinValue(minMonth);
    }

    /**
     * Empty or unparsable text falls back to the current year or month. For example, monthText
     * "abc" logs the error and uses the current month; its two-digit "MM" form such as "03" parses
     * to 3.
     */
    public void setDefaultDate(String yearText, String monthText) {
        int year = 0;
        if (!TextUtils.isEmpty(yearText)) {
            try {
                year = Integer.parseInt(yearText);
            } catch (NumberFormatException e) {
                e.printStackTrace();
                year = Integer.parseInt(DateFormatUtils.format(System.currentTimeMillis(), "yyyy"));

            }
        } else {
            year = Integer.parseInt(DateFormatUtils.format(System.currentTimeMillis(), "yyyy"));
        }

        int month = 0;
        if (!TextUtils.isEmpty(monthText)) {
            try {
                month = Integer.parseInt(monthText);
            } catch (NumberFormatException e) {
                e.printStackTrace();
                month = Integer.parseInt(DateFormatUtils.format(System.currentTimeMillis(), "MM"));
            }
        } else {
            month = Integer.parseInt(DateFormatUtils.format(System.currentTimeMillis(), "MM"));
        }

        // The pickers must already have their range at this point, which onStart ensures by
        // calling applyRange first.
        yearPicker.setValue(year);
        monthPicker.setValue(month);
    }

    /**
     * The argument order is maximum before minimum for both year and month. The title may be
     * empty, in which case the default title stays.
     */
    public void setRange(int maxYear, int minYear, int maxMonth, int minMonth, String title) {
        this.maxYear = maxYear;
        this.minYear = minYear;
        this.maxMonth = maxMonth;
        this.minMonth = minMonth;
        this.titleText = title;
    }

    public void setYearText(String yearText) {
        this.yearText = yearText;
    }

    public void setMonthText(String monthText) {
        this.monthText = monthText;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void initViews() {
        addLayoutToScrollView(R.layout.tow_number_picker_dialog_layout);
        initPickers();
    }

    @Override
    public void onStart() {
        super.onStart();
        applyRange();
        // The start values are reapplied at every start, so a restarted dialog goes back to
        // yearText and monthText and loses the user's earlier choice.
        setDefaultDate(yearText, monthText);
    }

    public String getYear() {
        // Before the pickers exist, the current year is returned.
        return (yearPicker == null) ? DateFormatUtils.format(System.currentTimeMillis(), "yyyy") : ("" + yearPicker.getValue());
    }

    public String getMonth() {
        // The picker value is not padded, so month 3 gives "3", while the fallback gives the
        // two-digit "03".
        return (monthPicker == null) ? DateFormatUtils.format(System.currentTimeMillis(), "MM") : ("" + monthPicker.getValue());
    }

    /**
     * 获取指定日期对应时间毫秒数
     */
    public long getTimeMillis() {
        String year = getYear();
        String month = getMonth();

        Date weatherDate = null;
        try {
            // Year and month are joined with no separator and parsed with "yyyyMM", giving the
            // first instant of that month in the default time zone. A parse failure returns 0.
            weatherDate = DateUtils.parseDate(year + month, "yyyyMM");
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }
        return weatherDate.getTime();
    }
}
