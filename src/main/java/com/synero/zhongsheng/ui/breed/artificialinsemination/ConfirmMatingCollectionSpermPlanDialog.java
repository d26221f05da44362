/*
 * A confirmation dialog for a mating semen-collection plan. It shows the rams given to
 * setSpareRams in a two-column grid and lets the user choose a collection date and time no earlier
 * than the moment the views were built. The date/time selector holds the chosen value, and
 * getSelectedDate and getPassState read it back from there. onStart resets the displayed date and
 * time and refills the grid each time the dialog starts, so setSpareRams should come before
 * showing.
 */
package com.synero.zhongsheng.ui.breed.artificialinsemination;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.synero.zhongsheng.base.BaseConfirmDialog;
import com.synero.zhongsheng.ui.breed.artificialinsemination.adapter.SpareRamRecyclerViewAdapter;
import com.synero.zhongsheng.ui.breed.artificialinsemination.model.MainSpareRam;
import com.synero.zhongsheng.util.PublicSingelSelectDateWithTimeUtil;
import com.synero.zhongsheng.view.MyRecyclerview;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.time.DateFormatUtils;

/**
 * 配种采精计划确认弹出框
 */
public class ConfirmMatingCollectionSpermPlanDialog extends BaseConfirmDialog {
    private TextView matingTipTv;
    private MyRecyclerview spareRamRl;
    /**
     * The dialog's own copy of the rows; the adapter is refilled from it in onStart.
     */
    private List<MainSpareRam> spareRams = new ArrayList<>();
    private SpareRamRecyclerViewAdapter spareRamAdapter;
    private TextView dateTv;
    private TextView timeTv;
    private LinearLayout dateLayout, timeLayout;
    private PublicSingelSelectDateWithTimeUtil dateTimeSelector;
    private long initTime;
    @Override
    protected void initViews() {
        addLayoutToScrollView(R.layout.confirm_mating_collection_sperm_dialog);
        initContentViews();
    }

    private void initContentViews() {
        matingTipTv = (TextView) findView(R.id.mating_tip_tv);
        dialogTitle.setText("提示");

        spareRamRl = (MyRecyclerview) findView(R.id.ram_spare_rl);
        timeTv = (TextView) findView(R.id.public_single_time_select_contet_time);
        timeLayout = (LinearLayout) findView(R.id.public_single_time_select_layout);
        dateTv = (TextView) findView(R.id.public_single_date_select_contet_time);
        dateLayout = (LinearLayout) findView(R.id.public_single_date_select_layout);
        dateTimeSelector = new PublicSingelSelectDateWithTimeUtil(context, dateLayout, timeLayout, dateTv, timeTv);
        dateTimeSelector.setCollectionState(true);
        // The minimum is taken when the views are built, so earlier dates cannot be chosen in the
        // selector.
        dateTimeSelector.setMinDate(System.currentTimeMillis());
        dateTimeSelector.setInitTime(System.currentTimeMillis());
        spareRamAdapter = new SpareRamRecyclerViewAdapter(context);
        spareRamRl.setAdapter(spareRamAdapter);
        // Two columns; the divider uses a transparent drawable, so it adds spacing between rows
        // rather than a visible line.
        spareRamRl.setLayoutManager(new GridLayoutManager(context, 2));
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(context, R.drawable.transparent_diver_h_shape));
        spareRamRl.addItemDecoration(dividerItemDecoration);
    }

    /**
     * Copies the elements into the dialog's list, so clearing the caller's list afterwards does
     * not empty the grid.
     */
    public void setSpareRams(List<MainSpareRam> mainSpareRams) {
        spareRams.clear();
        spareRams.addAll(mainSpareRams);
    }

    /**
     * Boxed Long, passed on exactly as the selector returns it.
     */
    public Long getSelectedDate() {
        return dateTimeSelector.getDateLong();
    }

    /**
     * Delegates to the selector, which was switched into collection mode by
     * setCollectionState(true) when the views were built.
     */
    public int getPassState() {
        return dateTimeSelector.isPassState();
    }

    Unbinder unbinder;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        confirmMarginRatio = 0.98f;
        View dv = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, dv);
        return dv;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onStart() {
        super.onStart();
        // A zero initTime means no preset, so the selector and both labels all use the current
        // moment; labels look like "2000-01-31" and "09:05".
        if (0L == initTime) {
            dateTimeSelector.setInitTime(System.currentTimeMillis());
            dateTv.setText(DateFormatUtils.format(System.currentTimeMillis(), "yyyy-MM-dd"));
            timeTv.setText(DateFormatUtils.format(System.currentTimeMillis(), "HH:mm"));
        } else {
            dateTimeSelector.setInitTime(initTime);
            dateTv.setText(DateFormatUtils.format(initTime, "yyyy-MM-dd"));
            timeTv.setText(DateFormatUtils.format(initTime, "HH:mm"));
        }
        matingTipTv.setText("请确认匹配此公羊采精，填写采精时间！");
        // Cleared before adding so repeated starts do not duplicate rows.
        spareRamAdapter.clear();
        spareRamAdapter.addAll(spareRams);
    }
}
