/*
 * Shows a year in a TextView and lets the user pick another through SelectJustYearDialog.
 * ButterKnife binds the views in onCreateView after the base class creates the view, and unbinds
 * them in onDestroyView. initUI, which needs the bound views, shows the current year, records it
 * as selectedYear and makes each tap on the text open the dialog. A pick re-reads selectedYear
 * from the TextView and passes the dialog's year string and timestamp to the registered listener.
 */
package com.synero.zhongsheng.ui.util;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.synero.zhongsheng.base.BaseFragment;
import com.synero.zhongsheng.ui.bind.SelectJustYearDialog;
import com.junmu.zy.R;

import java.util.Calendar;
import java.util.Date;

import org.apache.commons.lang3.time.DateFormatUtils;
import org.apache.commons.lang3.time.DateUtils;

/**
 * 选择年
 */
public class PublicSelectJustYearFragment extends BaseFragment {
    private SelectJustYearDialog yearDialog;
    private String selectedYear;
    Unbinder unbinder86;


    @BindView(R.id.public_select_just_year_layout)
    LinearLayout publicSelectJustYearLayout;
    @BindView(R.id.public_select_just_year_tv)
    TextView publicSelectJustYearTv;

    private ClickSelectJustYearListener listener;

    private void setupYearPicker() {
        yearDialog = new SelectJustYearDialog();
        // Truncating today to the day and formatting with "yyyy" yields the current year in the
        // default time zone.
        Date time = DateUtils.truncate(Calendar.getInstance(), Calendar.DATE).getTime();
        publicSelectJustYearTv.setText(DateFormatUtils.format(time, "yyyy"));

        // selectedYear is read from the TextView, so it holds the four-digit year just shown.
        selectedYear = publicSelectJustYearTv.getText().toString();

        yearDialog.setYearTextView(publicSelectJustYearTv);
        yearDialog.setYearListener(new SelectJustYearDialog.OnCLickDilaogListener() {
                                       @Override
                                       public void onYearSelected(String yearString) {
                                           // selectedYear is taken from the TextView rather than
                                           // from yearString, so it holds whatever the TextView
                                           // shows when this callback runs.
                                           selectedYear = publicSelectJustYearTv.getText().toString();
                                           if (listener != null) {
                                               listener.onYearSelected(yearString, yearDialog.getTimestamp());
                                           }
                                       }
                                   });
        publicSelectJustYearTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every tap shows the same dialog instance under the same tag.
                yearDialog.show(getFragmentManager(), "showYearDialog");

            }
        });
    }

    public String getSelectedYear() {
        return selectedYear;
    }

    public void setOnYearSelectListener(ClickSelectJustYearListener listener) {
        this.listener = listener;
    }

    @Override
    public int getContentViewId() {
        return R.layout.public_just_year_fragment;
    }

    @Override
    public void initComponent() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initUI() {
        setupYearPicker();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The bound views exist only from here until onDestroyView, and setupYearPicker needs
        // them.
        unbinder86= ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding after the base teardown nulls the bound views. unbinder86 is null if
        // onCreateView never ran.
        unbinder86.unbind();
    }

    @OnClick()
    public void onViewClicked() {
    }

    public interface ClickSelectJustYearListener {
        void onYearSelected(String yearString, long timestamp);
    }
}
