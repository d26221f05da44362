/*
 * Shows a start/end date range picker inside a fragment and keeps the chosen range in fields that
 * the host reads through the getters. initUI creates the SelectStart2EndTimeUtil, passes it -1
 * through pushForwardMoth and attaches it to the two text views. initComponent then registers
 * callbacks that copy the util's current values into the fragment when either end is picked, and
 * then notify the optional ClickTimeListener. onStart sends the same notification, so setLeftTitle
 * and setClickTimeListener must be called before onStart to take effect on first display.
 */
package com.synero.zhongsheng.ui.util;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.synero.zhongsheng.base.BaseFragment;
import com.synero.zhongsheng.util.SelectStart2EndTimeUtil;
import com.junmu.zy.R;

public class PublicStartEndTimeFragment extends BaseFragment {
    @BindView(R.id.start_time_tv)
    TextView startTimeTv;
    @BindView(R.id.start_time_linear)
    LinearLayout startTimeLinear;
    @BindView(R.id.end_time_tv)
    TextView endTimeTv;
    @BindView(R.id.end_time_linear)
    LinearLayout endTimeLinear;
    @BindView(R.id.left_title_tv)
    TextView leftTitleTv;

    /**
     * Kept from bind in onCreateView and released in onDestroyView, which nulls the bound view
     * fields.
     */
    Unbinder unbinder90;


    private SelectStart2EndTimeUtil timeSelectUtil;
    private String startCurrentTime;
    private String endCurrentTime;
    /**
     * Boxed values that stay null until initUI reads them from the util, so getters called earlier
     * return null.
     */
    private Long startTimeLong;
    private Long endTimeLong;

    /**
     * Optional; it is notified after every start or end selection and on every onStart.
     */
    private ClickTimeListener clickTimeListener;
    private String leftTitle;

    public Long getEndTimeLong() {
        return endTimeLong;
    }
    public Long getStartTimeLong() {
        return startTimeLong;
    }

    public void setClickTimeListener(ClickTimeListener clickTimeListener) {
        this.clickTimeListener = clickTimeListener;
    }
    public void setLeftTitle(String leftTitle) {
        this.leftTitle = leftTitle;
    }
    /**
     * The callback carries no arguments; a receiver reads getStartTimeLong and getEndTimeLong to
     * get the current range.
     */
    public interface ClickTimeListener{
        void onClickTime();
    }

    @Override
    public int getContentViewId() {
        return R.layout.start_end_time_fragment;
    }

    @Override
    public void initComponent() {
        // This dereferences timeSelectUtil, which is only created in initUI, so initComponent
        // depends on initUI having run first.
        timeSelectUtil.setOnStartTimeListen(new SelectStart2EndTimeUtil.OnStartTimeListener() {
            @Override
            public void onClickSelectStartListne() {
                // Both ends are re-read in each callback, so the fragment's copy matches the util
                // whichever side the user changed.
                startTimeLong = timeSelectUtil.getStartTimeLong();
                startCurrentTime = timeSelectUtil.getStartCurrentTime();
                endTimeLong = timeSelectUtil.getEndTimeLong();
                endCurrentTime = timeSelectUtil.getEndCurrentTime();
                if(clickTimeListener!=null){
                    clickTimeListener.onClickTime();
                }
            }
        });
        timeSelectUtil.setOnEndtTimeListen(new SelectStart2EndTimeUtil.OnEndTimeListener() {
            @Override
            public void onClickSelectEndtListne() {
                // Same refresh as the start callback, so the listener sees identical state
                // whichever end was picked.
                startTimeLong = timeSelectUtil.getStartTimeLong();
                startCurrentTime = timeSelectUtil.getStartCurrentTime();
                endTimeLong = timeSelectUtil.getEndTimeLong();
                endCurrentTime = timeSelectUtil.getEndCurrentTime();
                if(clickTimeListener!=null){
                    clickTimeListener.onClickTime();
                }
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void initUI() {
        timeSelectUtil = new SelectStart2EndTimeUtil();
        // The -1 is set before initData, so it is already in place when the util is initialized
        // with the views.
        timeSelectUtil.pushForwardMoth(-1);
        timeSelectUtil.initData(context, startTimeTv, endTimeTv);
        startTimeLong = timeSelectUtil.getStartTimeLong();
        // The returned strings are not stored here, so startCurrentTime and endCurrentTime stay
        // null until the first selection callback.
        timeSelectUtil.getStartCurrentTime();
        endTimeLong = timeSelectUtil.getEndTimeLong();
        timeSelectUtil.getEndCurrentTime();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View partentView = super.onCreateView(inflater, container, savedInstanceState);
        // Binding runs on the view returned by the superclass, so the @BindView fields are usable
        // from here until onDestroyView.
        unbinder90 = ButterKnife.bind(this,partentView);
        return partentView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder90.unbind();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The title is applied only when it is non-empty and the view is still bound; otherwise
        // the layout's own text is kept.
        if(!TextUtils.isEmpty(leftTitle)&&leftTitleTv!=null){
            leftTitleTv.setText(leftTitle);
        }

        // This fires on every start, including returns to the fragment, so the host can react even
        // if no date was picked.
        if (clickTimeListener!=null){
            clickTimeListener.onClickTime();
        }
    }


}
