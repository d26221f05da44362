/*
 * Shows the sheep eliminated within a chosen start-to-end time range, and reloads the list
 * whenever either end of the range is picked. initComponent connects both time-picker callbacks to
 * loadReports and makes the first request. initUI gives the adapter the same reports list that the
 * activity fills. Each response empties that shared list and reports the removal, then refills it
 * and reports the insertion, so the RecyclerView always draws from that one list.
 */
package com.synero.zhongsheng.ui.charts.eliminate;

import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;

import com.synero.zhongsheng.base.BaseActivity;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.model.charts.eliminate.EliminateReport;
import com.synero.zhongsheng.model.charts.eliminate.EliminateReportListResult;
import com.synero.zhongsheng.ui.charts.eliminate.adapter.EliminateSheepRecyclerViewAdapter;
import com.synero.zhongsheng.util.SelectStart2EndTimeUtil;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.List;

public class EliminateChartActivity extends BaseActivity {

    @BindView(R.id.eliminate_chart_recycler)
    RecyclerView recyclerView;
    @BindView(R.id.start_time_tv)
    TextView startTimeTv;
    @BindView(R.id.end_time_tv)
    TextView endTimeTv;

    private EliminateSheepRecyclerViewAdapter adapter;
    /**
     * The adapter built in initUI holds this same list by reference. It must be changed in place,
     * and each change must be followed by a notify call rather than replacing the list.
     */
    private List<EliminateReport> reports = new ArrayList<>();

    private SelectStart2EndTimeUtil timeSelector;

    @Override
    public int getContentViewId() {
        return R.layout.activity_eliminate_chart;
    }

    @Override
    public void initComponent() {
        timeSelector = new SelectStart2EndTimeUtil();
        // 开始时间回调
        timeSelector.setOnStartTimeListen(new SelectStart2EndTimeUtil.OnStartTimeListener() {
            @Override
            public void onClickSelectStartListne() {
                loadReports();
            }
        });
        // 结束时间回调
        timeSelector.setOnEndtTimeListen(new SelectStart2EndTimeUtil.OnEndTimeListener() {
            @Override
            public void onClickSelectEndtListne() {
                loadReports();
            }
        });
        timeSelector.initData(context, startTimeTv, endTimeTv);

        // This is the only load that happens on open; every later load comes from the two time
        // callbacks.
        loadReports();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initUI() {
        recyclerView.setLayoutManager(new LinearLayoutManager(context));

        adapter = new EliminateSheepRecyclerViewAdapter(context, reports);
        recyclerView.setAdapter(adapter);

        RecyclerView.ItemDecoration itemDecoration = new DividerItemDecoration(context,
                DividerItemDecoration.VERTICAL);
        recyclerView.addItemDecoration(itemDecoration);

        setTitle("淘汰报表");
    }

    private void loadReports() {
        // No request is sent until initComponent has created the selector.
        if (timeSelector==null){
            return;
        }
        HttpMethods.getInstance().eliminateReport(timeSelector.getStartTimeLong(), timeSelector.getEndTimeLong(), new ProgressSubscriber<>(new SubscriberOnNextListener<EliminateReportListResult>() {
            @Override
            public void onNext(EliminateReportListResult result) {
                // The old size is read before clearing because after clear() it is 0, and the
                // removal notice would then cover no rows.
                int remSize = reports.size();
                reports.clear();
                adapter.notifyItemRangeRemoved(0, remSize);
                // The title is reset before the checks, so a null or empty response does not keep
                // the count from an earlier range.
                setTitle("淘汰报表");

                if (result == null) {
                    showToast("没有查到数据");
                    return;
                }

                List<EliminateReport> items = result.getEliminateReports();
                if (items == null || items.isEmpty()) {
                    showToast("没有淘汰的羊");
                    return;
                }

                reports.addAll(items);
                int newSize = reports.size();
                if (newSize != 0) {
                    // With 3 reports, for example, the title becomes 淘汰报表 (淘汰3只).
                    setTitle("淘汰报表" + " (淘汰" + newSize + "只" + ")");
                }
                // Rows are inserted starting at position 0 because the list was emptied above.
                adapter.notifyItemRangeInserted(0, reports.size());
            }

            @Override
            public void onError(ApiException e) {
                // On an error only a toast is shown; the list and title are not touched, so the
                // previous results stay on screen.
                showToast(e.message);
            }
        }, context));
    }
}
