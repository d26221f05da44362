/*
 * Shows, for one chosen year and month, measurement totals grouped by date, then by determination
 * type, then by user, with a grand count at the top. initUI builds the adapter and the month
 * picker, initComponent wires the picker, pull-to-refresh and row taps, and initData starts the
 * first refresh. Each refresh reads the picker's year and month, turns them into milliseconds and
 * calls loadMeasureList, which refills dataList and recounts the total. Tapping a type row under a
 * date calls loadMeasureDetail for that date, type and user, which opens a list dialog of per-shed
 * counts.
 */
package com.synero.zhongsheng.p_whole.ui.coreLib;

import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.base.BaseActivity;
import com.synero.zhongsheng.base.BaseConfirmDialog;
import com.synero.zhongsheng.base.BaseListDialog;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.model.corelib.DatePerTotalVo;
import com.synero.zhongsheng.model.corelib.MeasureCountListResult;
import com.synero.zhongsheng.model.corelib.ShedCore;
import com.synero.zhongsheng.model.corelib.TypePerTotalVo;
import com.synero.zhongsheng.model.corelib.UserPerTotalVo;
import com.synero.zhongsheng.p_whole.ui.coreLib.adapter.MeasureCountParentRLAdapter;
import com.synero.zhongsheng.ui.bind.TowNumberPickerConfirmDialog;
import com.synero.zhongsheng.util.EmptyListViewUtil;
import com.junmu.zy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.time.DateFormatUtils;
import org.apache.commons.lang3.time.DateUtils;

/**
 * 测定列表（按月）
 */
public class MeasureCountListActivity extends BaseActivity {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.public_list_empty_iv)
    ImageView publicListEmptyIv;
    @BindView(R.id.public_list_empty_Tv)
    TextView publicListEmptyTv;
    @BindView(R.id.public_empty_layout)
    RelativeLayout publicEmptyLayout;
    @BindView(R.id.public_single_date_select_contet_time)
    TextView publicSingleDateSelectContetTime;
    @BindView(R.id.public_single_date_select_layout)
    LinearLayout publicSingleDateSelectLayout;
    @BindView(R.id.total_count_tv)
    TextView totalCountTv;
    //adapter
    private List<Object> dataList = new ArrayList<>();
    /**
     * Built in initUI over dataList, which is filled in place and only with DatePerTotalVo items,
     * so the casts in the click handlers and in loadMeasureList hold.
     */
    private MeasureCountParentRLAdapter adapter;

    /**
     * Year-month picker. Its current year and month, not the label text, decide which month each
     * refresh loads.
     */
    private TowNumberPickerConfirmDialog timePicker;


    /**
     * Dialog that loadMeasureDetail reuses to list per-shed counts. It is created once in
     * initMeasureDialog.
     */
    private BaseListDialog measureDialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int getContentViewId() {
        return R.layout.measure_list_layout;
    }

    @Override
    public void initComponent() {
        // timePicker and adapter are used here without null checks, so initUI must have created
        // them before this runs.
        publicSingleDateSelectLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Pre-fills the picker from the label when the label holds a real value in
                // "year-month" form. An empty label or the placeholder clears both picker fields
                // instead.
                if (!TextUtils.isEmpty(publicSingleDateSelectContetTime.getText().toString()) && !TextUtils.equals(publicSingleDateSelectContetTime.getText().toString(), "选择时间")) {
                    String times = publicSingleDateSelectContetTime.getText().toString();
                    String[] split = times.split("-");
                    // The label is applied only when it splits into exactly two parts, year and
                    // month joined by one dash. Any other shape leaves the picker's previous
                    // values in place.
                    if (split.length == 2) {
                        timePicker.setYearText(split[0]);
                        timePicker.setMonthText(split[1]);
                    }
                } else {
                    timePicker.setYearText("");
                    timePicker.setMonthText("");
                }
                timePicker.show(getSupportFragmentManager(), "selectYM");
            }
        });
        timePicker.setClickListener(new BaseConfirmDialog.ClickLeftRightListner() {
            @Override
            public void leftClick() {
                timePicker.dismiss();
            }

            @Override
            public void rightClick() {
                // Writes the label in the same "year-month" form the click handler splits.
                // autoRefresh then fires onRefresh, which loads the newly picked month.
                timePicker.dismiss();
                publicSingleDateSelectContetTime.setText(timePicker.getYear() + "-" + timePicker.getMonth());
                smartRefresh.autoRefresh();

            }
        });
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A 0 result means the year and month could not be parsed and a toast was already
                // shown, so no request is made.
                long time = getSelectedMonthMillis();
                if (time != 0) {
                    loadMeasureList(getSelectedMonthMillis());
                }
            }
        });

        adapter.setListener(new MeasureCountParentRLAdapter.OnClickListener() {
            @Override
            public void onItemClick(int pos) {

            }

            @Override
            public void onSubItemClick(int pos, int subPos) {
                // pos indexes dataList and subPos the type row inside that date.
                DatePerTotalVo datePerTotalVo = ((DatePerTotalVo) dataList.get(pos));
                if (datePerTotalVo.getTypePerTotalVoList() == null || datePerTotalVo.getTypePerTotalVoList().size() == 0) {
                    return;
                }
                String userId = "";
                // Detail is fetched only when the type has exactly one user. With no users or
                // several, userId stays empty and the tap is ignored.
                if (datePerTotalVo.getTypePerTotalVoList().get(subPos).getUserPerTotalVoList() != null && datePerTotalVo.getTypePerTotalVoList().get(subPos).getUserPerTotalVoList().size() == 1) {
                    userId = datePerTotalVo.getTypePerTotalVoList().get(subPos).getUserPerTotalVoList().get(0).getUserId();
                }
                if (TextUtils.isEmpty(userId)) {
                    return;
                }
                //查询测定舍数据
                loadMeasureDetail(datePerTotalVo.getDate().getTime(), datePerTotalVo.getTypePerTotalVoList().get(subPos).getDeterminationType(), userId);
            }

            @Override
            public void onSubItemChange(int pos, int userPos, int subPos) {

                // Works like onSubItemClick, but the user is picked by userPos from a non-empty
                // user list, so types with several users can also be queried.
                DatePerTotalVo datePerTotalVo = ((DatePerTotalVo) dataList.get(pos));
                if (datePerTotalVo.getTypePerTotalVoList() == null || datePerTotalVo.getTypePerTotalVoList().size() == 0) {
                    return;
                }
                String userId = "";
                if (datePerTotalVo.getTypePerTotalVoList().get(subPos).getUserPerTotalVoList() != null && datePerTotalVo.getTypePerTotalVoList().get(subPos).getUserPerTotalVoList().size() != 0) {
                    userId = datePerTotalVo.getTypePerTotalVoList().get(subPos).getUserPerTotalVoList().get(userPos).getUserId();
                }
                if (TextUtils.isEmpty(userId)) {
                    return;
                }
                //查询测定舍数据
                loadMeasureDetail(datePerTotalVo.getDate().getTime(), datePerTotalVo.getTypePerTotalVoList().get(subPos).getDeterminationType(), userId);
            }
        });

    }


    /**
     * 获取当前选择的年月的毫秒值
     *
     * @return 毫秒值，解析失败时为 0
     */
    private long getSelectedMonthMillis() {
        String year = "";
        String month = "";
        // Falls back to the current year and month only when timePicker is null.
        if (timePicker == null) {
            year = DateFormatUtils.format(System.currentTimeMillis(), "yyyy");
            month = DateFormatUtils.format(System.currentTimeMillis(), "MM");
        } else {
            year = timePicker.getYear();
            month = timePicker.getMonth();
        }

        try {
            // Concatenates the year and month and parses the result with "yyyyMM", which gives
            // midnight on the first day of that month in the default time zone. Input that does
            // not fit the pattern makes parseDate throw, which becomes a toast and a 0 result.
            return DateUtils.parseDate(year + month, "yyyyMM").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            showToast("请选择时间");
        }

        return 0L;
    }

    @Override
    public void initData() {
        // Starts the first load. The refresh listener set in initComponent makes the actual
        // request.
        smartRefresh.autoRefresh();
    }

    @Override
    public void initUI() {
        // The adapter and this activity share the same dataList, so later clear and addAll calls
        // only need a notify.
        adapter = new MeasureCountParentRLAdapter(context, dataList, 1);
        recyclerview.setLayoutManager(new LinearLayoutManager(context));
        recyclerview.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        recyclerview.setAdapter(
                adapter);

        getIntent();
        // 刷新控件初始化参数
        smartRefresh.setEnableLoadMore(false);
        // 初始化时间选择器
        initTimePicker();
        //初始化测定列表信息
        initMeasureDialog();

    }


    /**
     * 初始化日期选择器
     */
    private void initTimePicker() {
        timePicker = new TowNumberPickerConfirmDialog();
        timePicker.setRange(2040, 2010, 12, 1, "选择年月");
        // The label is set from the picker's starting year and month so that it matches what the
        // first refresh loads.
        publicSingleDateSelectContetTime.setText(timePicker.getYear() + "-" + timePicker.getMonth());
    }


    /**
     * 初始化测定列表
     */
    private void initMeasureDialog() {
        measureDialog = new BaseListDialog();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    /**
     * 查询生产测定记录列表
     *
     * @param date
     */
    private void loadMeasureList(long date) {
        // ProgressSubscriber delivers the reply to onNext or onError, and both stop the refresh
        // spinner.
        HttpMethods.getInstance().selectMeasureCount(date, new ProgressSubscriber<MeasureCountListResult>(new SubscriberOnNextListener<MeasureCountListResult>() {
            @Override
            public void onNext(MeasureCountListResult results) {
                //刷新控件收回
                if (smartRefresh != null) {
                    smartRefresh.finishRefresh();
                }
                // Clearing and notifying first drops the old month's rows, so a null or empty
                // reply leaves an empty list and a total of 0.
                dataList.clear();
                adapter.notifyDataSetChanged();
                if (results == null || results.getDatePerTotalVoList() == null || results.getDatePerTotalVoList().size() == 0) {
                    totalCountTv.setText("总共测定：  " + 0 + "只");
                } else {

                    dataList.addAll(results.getDatePerTotalVoList());
                    //统计次数
                    int count = 0;
                    // Sums every UserPerTotalVo count across all dates and types, skipping null
                    // type or user lists. For example, one date with users counting 3 and 4, plus
                    // a date with no type list, gives 7. The raw cast holds because dataList only
                    // ever receives DatePerTotalVo items.
                    for (DatePerTotalVo datePerTotalVo : (List<DatePerTotalVo>) (List) dataList) {
                        if (datePerTotalVo.getTypePerTotalVoList() == null) {
                            continue;
                        }
                        List<TypePerTotalVo> typePerTotalVoList = datePerTotalVo.getTypePerTotalVoList();
                        for (TypePerTotalVo typePerTotalVo : typePerTotalVoList) {
                            if (typePerTotalVo.getUserPerTotalVoList() == null) {
                                continue;
                            }
                            List<UserPerTotalVo> userPerTotalVoList = typePerTotalVo.getUserPerTotalVoList();

                            for (UserPerTotalVo userPerTotalVo : userPerTotalVoList) {
                                count = count + userPerTotalVo.getCount();
                            }
                        }
                    }
                    adapter.notifyDataSetChanged();
                    totalCountTv.setText("总共测定：  " + count + "只");
                }
                // Shows or hides the empty placeholder based on the final size of dataList.
                EmptyListViewUtil.setEmptyViewState(dataList, publicEmptyLayout, "");
            }

            @Override
            public void onError(ApiException e) {
                showToast(e.message);
                // On failure dataList is not cleared, so the previous month's rows and total stay
                // on screen.
                EmptyListViewUtil.setEmptyViewState(dataList, publicEmptyLayout, "");
                //刷新控件收回
                if (smartRefresh != null) {
                    smartRefresh.finishRefresh();
                }
            }
        }, context));
    }

    /**
     * 查询测定舍数据
     *
     * @param date
     * @param detType       类型
     * @param meansureLogId
     */
    private void loadMeasureDetail(long date, int detType, String meansureLogId) {
        HttpMethods.getInstance().selectMeasureShedCountByType(date, detType, meansureLogId, new ProgressSubscriber<Map<String, List<ShedCore>>>(new SubscriberOnNextListener<Map<String, List<ShedCore>>>() {
            @Override
            public void onNext(Map<String, List<ShedCore>> results) {
                // Nothing is shown if the reply, or its "shedCoreList" entry below, is null.
                if (measureDialog == null || results == null) {
                    return;
                }
                List<ShedCore> content = results.get("shedCoreList");
                if (content == null) {
                    return;
                }
                List<String> shedNames = new ArrayList<>();
                int count = 0;
                // Builds one line per shed as its name plus its count, and keeps a running total
                // for the dialog title. For example, counts of 5 and 7 give two lines and a title
                // total of 12. The total is cast to int after each addition.
                for (ShedCore shedCore : content) {
                    count = (int) (count + shedCore.getCount());
                    shedNames.add(shedCore.getShedName() + "  " + shedCore.getCount() + "只");
                }
                measureDialog.setData(shedNames, "测定舍数据(共测定 " + count + "  只）");
                // The dialog is shown only after setData, so it opens with the new rows. A failed
                // request only shows a toast with the message.
                measureDialog.show(getSupportFragmentManager(), "measureDialog");
            }

            @Override
            public void onError(ApiException e) {
                showToast(e.message);
            }
        }, context));
    }
}
