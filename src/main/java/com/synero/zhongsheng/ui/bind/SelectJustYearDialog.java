/*
 * Year picker dialog offering the current year and the 100 years before it. onCreateView fills
 * yearOptions newest first, binds them to a NumberPicker and recolours it through reflection, and
 * scrolling updates selectedYear and the title. When a target text view is set, onStart moves the
 * picker to the year that view shows, and show repeats the move for a dialog whose view is still
 * bound. Confirming dismisses, writes selectedYear into the text view and passes it to the
 * listener.
 */
package com.synero.zhongsheng.ui.bind;

import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.synero.zhongsheng.base.BaseDialogFragment;
import com.junmu.zy.R;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import org.apache.commons.lang3.time.DateFormatUtils;

/**
 * 只选择到"年"的选择器
 */

public class SelectJustYearDialog extends BaseDialogFragment {
    @BindView(R.id.dialog_add_material_title)
    TextView dialogAddMaterialTitle;
    @BindView(R.id.left_tv_cancle)
    TextView leftTvCancle;
    @BindView(R.id.rioght_tv_cancle)
    TextView rioghtTvCancle;
    @BindView(R.id.just_select_year_np)
    NumberPicker justSelectYearNp;
    @BindView(R.id.dialog_add_material_bottom_layout)
    LinearLayout dialogAddMaterialBottomLayout;
    private Unbinder unbinder;
    private long timestamp;

    private OnCLickDilaogListener yearListener;
    /**
     * Optional text view that both seeds the starting year in onStart and receives the confirmed
     * year.
     */
    private TextView yearTextView;

    public SelectJustYearDialog() {
        new ArrayList<>();
        new ArrayList<>();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_just_select_year;
    }

    @Override
    public void initUI() {

    }

    @Override
    public void initData() {


    }

    @Override
    public void initComponent() {
        setupListeners();
    }

    @Override
    public int getContentViewId() {
        return 0;
    }

    private void setupListeners() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);

        Date date = new Date();
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        int currentYear = c.get(Calendar.YEAR);
        // Starts at the current year so confirming without scrolling returns it.
        selectedYear = String.valueOf(currentYear);
        dialogAddMaterialTitle.setText(getResources().getString(R.string.select_year)+"("+selectedYear+")");

        // Index i holds the current year minus i: if the current year is Y, index 0 is Y and index
        // 100 is Y−100, so scrolling down goes back in time.
        for(int i=0;i<101;i++){
            yearOptions[i] = String.valueOf(currentYear-i);
        }

        // The picker's value is an index, 0 to 100, into yearOptions, and the text shown is the
        // string at that index.
        justSelectYearNp.setDisplayedValues(yearOptions);
        justSelectYearNp.setMinValue(0);
        justSelectYearNp.setMaxValue(yearOptions.length-1);
        setPickerDividerColor();
        setPickerTextColor(justSelectYearNp,Color.BLACK);

        // newVal is that index, so the lookup gives the year string; the title repeats it in
        // brackets after the select_year string.
        justSelectYearNp.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker numberPicker, int oldVal, int newVal) {
                selectedYear = yearOptions[newVal];
                dialogAddMaterialTitle.setText(getResources().getString(R.string.select_year)+"("+yearOptions[newVal]+")");
            }
        });
        return view;
    }
    /**
     * Returns true once the first EditText child is recoloured. That child's input is also
     * disabled and made unfocusable, so the year can only be changed by scrolling. A reflection
     * failure is logged and the loop goes on; with no EditText child, or with every attempt
     * failing, it returns false.
     */
    public static boolean setPickerTextColor(NumberPicker numberPicker, int color) {
        final int count = numberPicker.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = numberPicker.getChildAt(i);
            if (child instanceof EditText) {
                try {
                    Field selectorWheelPaintField = numberPicker.getClass().getDeclaredField("mSelectorWheelPaint");
                    selectorWheelPaintField.setAccessible(true);
                    ((Paint) selectorWheelPaintField.get(numberPicker)).setColor(color);
                    ((EditText) child).setTextColor(color);
                    ((EditText) child).setEnabled(false);
                    ((EditText) child).setFocusable(false);
                    ((EditText) child).setFocusableInTouchMode(false);
                    // Redraw so the new paint colour shows without waiting for a scroll.
                    numberPicker.invalidate();
                    return true;
                } catch (NoSuchFieldException e) {
                    Log.w("setTextColor", e);
                } catch (IllegalAccessException e) {
                    Log.w("setTextColor", e);
                } catch (IllegalArgumentException e) {
                    Log.w("setTextColor", e);
                }
            }
        }
        return false;
    }
    /**
     * Walks every declared field of NumberPicker and replaces the one named mSelectionDivider with
     * a blue drawable. If no field has that name nothing changes, and a failed set is only
     * printed.
     */
    private void setPickerDividerColor() {
        java.lang.reflect.Field[] pickerFields = NumberPicker.class.getDeclaredFields();
        for(java.lang.reflect.Field pf : pickerFields)
        {
            if(TextUtils.equals(pf.getName(),"mSelectionDivider")) {
                pf.setAccessible(true);
                try {
                    pf.set(justSelectYearNp, new ColorDrawable(Color.BLUE));
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                } catch (Resources.NotFoundException e) {
                    e.printStackTrace();
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                }
            }
        }
    }
    /**
     * Filled newest first in onCreateView; until then all 101 entries are null.
     */
    String[]  yearOptions = new String[101];
    /**
     * Set to the current year when the view is created, then at start to the year the text view
     * holds, if one is set. It changes again when the picker is scrolled, and confirmBtn hands it
     * out as is.
     */
    public String selectedYear;
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick(R.id.left_tv_cancle)
    public void cancel() {
        dismiss();
    }

    @OnClick(R.id.rioght_tv_cancle)
    public void confirmBtn() {
        // The text view and the listener are used after dismiss, and both get the same
        // selectedYear string.
        dismiss();
        if (yearTextView != null) {
            yearTextView.setText(selectedYear);
        }
        if (yearListener != null) {
            yearListener.onYearSelected(selectedYear);
        }
    }
    /**
     * Moves the picker, the title and selectedYear to the given year. Empty input is replaced
     * before the search, and a year outside the 101 options leaves all three unchanged.
     */
    private void highlightYear(String year) {
        if (TextUtils.isEmpty(year)) {
            // The fallback is formatted as a four-digit year so it can equal the current-year
            // entry at index 0.
            year = DateFormatUtils.format(System.currentTimeMillis(),"yyyy");
        }
        for(int i=0;i< yearOptions.length;i++){
            if(TextUtils.equals(yearOptions[i],year)){
                selectedYear = yearOptions[i];
                if(justSelectYearNp!=null){
                    justSelectYearNp.setValue(i);
                }
                if(dialogAddMaterialTitle!=null){
                    dialogAddMaterialTitle.setText(getResources().getString(R.string.select_year)+"("+year+")");
                }
            }

        }
    }
    @Override
    public void onStart() {
        super.onStart();
        if(yearTextView!=null){
            // Text that is not an integer, such as an empty view, is replaced by empty input so
            // highlightYear falls back to the current year.
            String args = yearTextView.getText().toString();

            try {
                Integer.valueOf(args);
            } catch (NumberFormatException e) {
                e.printStackTrace();
                args = "";
            }
            highlightYear(args);
        }

    }


    public long getTimestamp() {
        return timestamp;
    }

    public void setYearListener(OnCLickDilaogListener yearListener) {
        this.yearListener = yearListener;
    }

    public void setYearTextView(TextView yearTextView) {
        this.yearTextView = yearTextView;
    }

    public interface OnCLickDilaogListener {
        void onYearSelected(String year);
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // The picker exists only while views are bound; when it is null this step is skipped, and
        // onStart positions the picker after the view is built.
        if(justSelectYearNp!=null){
            for(int i=0;i< yearOptions.length;i++){
                if(TextUtils.equals(yearOptions[i],selectedYear)){
                    if(justSelectYearNp!=null){
                        justSelectYearNp.setValue(i);
                    }
                }

            }
        }

        super.show(manager, tag);
    }
}
