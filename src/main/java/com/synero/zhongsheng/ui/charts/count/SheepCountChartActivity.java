/*
 * Shows a sheep count report for the farm category picked in the spinner. Each selection calls
 * loadData, which asks the server for a growth-status report over a time range ending now. onNext
 * writes the total to the top text view and sums the ram and ewe lists into per-gender totals and
 * one per-status total. It then inflates a row for each known status whose total is positive. The
 * row container is cleared at the start of each response, so only the latest selection's rows
 * remain.
 */
package com.synero.zhongsheng.ui.charts.count;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;

import com.synero.zhongsheng.base.BaseActivity;
import com.synero.zhongsheng.constant.SheepGrowthStatus;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.model.charts.sheepgrowthstatus.GrowthStatusCount;
import com.synero.zhongsheng.model.charts.sheepgrowthstatus.GrowthStatusCountByGender;
import com.synero.zhongsheng.model.charts.sheepgrowthstatus.SheepCountChartResult;
import com.synero.zhongsheng.ui.base.util.SpinnerInitUtils;
import com.synero.zhongsheng.vo.category.FarmCategory;
import com.junmu.zy.R;

import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.time.DateUtils;

/**
 * 羊只统计页面
 */

public class SheepCountChartActivity extends BaseActivity {

    @BindView(R.id.sheep_count_view_group)
    LinearLayout layout;

    @BindView(R.id.sheep_count_total)
    TextView total;

    @BindView(R.id.sheep_count_total_except_sell_death)
    TextView totalExceptSellDeath;

    @BindView(R.id.sheep_count_ram)
    TextView countRam;

    @BindView(R.id.sheep_count_ewe)
    TextView countEwe;

    /**
     * The selected item is read as a FarmCategory in loadData, so the adapter installed by
     * SpinnerInitUtils must hold FarmCategory items.
     */
    @BindView(R.id.sheep_count_category)
    Spinner spCategory;


    @Override
    public int getContentViewId() {
        return R.layout.activity_sheep_count_chart;
    }

    @Override
    public void initComponent() {
        // initData is empty, so the report is fetched only from this listener, once per selection
        // the spinner reports.
        spCategory.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                loadData();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void initUI() {
        SpinnerInitUtils.initSheepCategorySpinner(context, spCategory, null);
    }

    /**
     * With nothing selected the category code stays null and is still sent. The end time is the
     * current instant, and the start time is that instant truncated by DateUtils with field 1.
     */
    private void loadData() {
        long startTime = 0;
        long endTime = 0;
        FarmCategory category = (FarmCategory) spCategory.getSelectedItem();
        String categoryCode = null;
        if (category != null) {
            categoryCode = category.getCategoryId();
        }
        Date endDate = new Date();
        startTime = DateUtils.truncate(endDate, 1).getTime();
        endTime = endDate.getTime();
        HttpMethods.getInstance().getSheepGrowthStatusReport(startTime, endTime, categoryCode
                , new ProgressSubscriber<>(new SubscriberOnNextListener<SheepCountChartResult>() {

                    @Override
                    public void onNext(SheepCountChartResult result) {

                        // Rows are removed before the null check, so an empty response leaves no
                        // stale rows. The text views keep whatever values the previous response
                        // set.
                        layout.removeAllViews();

                        if (result == null) {
                            showToast("没有数据");
                            return;
                        }

                        Long profileTotal = result.getIncreaseSheepCount();
                        // The total field is left unchanged when the server omits the count.
                        if (profileTotal != null) {
                            total.setText(String.valueOf(profileTotal));
                        }

                        // 汇总的数据
                        SparseArray<Long> totalProfileData = new SparseArray<>();

                        // 处理并加入其余子视图
                        GrowthStatusCountByGender liveSheepCountRam = result.getLiveUnSaleSheep();

                        // The ram and ewe lists both come from the live, unsold sheep object.
                        // Their sums fill countRam and countEwe, and both lists add into the same
                        // totalProfileData keys.
                        List<GrowthStatusCount> reportList = liveSheepCountRam.getRamReportList();
                        long count = 0;
                        if (reportList != null && !reportList.isEmpty()) {
                            for (GrowthStatusCount reportListBean : reportList) {
                                Byte status = reportListBean.getStatus();
                                Integer d = reportListBean.getCounts();
                                // Entries with a null count are skipped and add nothing to either
                                // the gender total or the status total.
                                if (d == null) {
                                    continue;
                                }
                                count += d;
                                // Counts for a status already seen are added to the stored value.
                                // For example, rams with status 3 and count 5, then ewes with
                                // status 3 and count 7, leave key 3 at 12.
                                if (totalProfileData.indexOfKey(status.byteValue()) >= 0) {
                                    long currentValue = totalProfileData.get(status.byteValue());
                                    totalProfileData.put(status.byteValue(), d + currentValue);
                                } else {
                                    totalProfileData.put(status.byteValue(), Long.valueOf(d.longValue()));
                                }
                            }
                        }
                        countRam.setText(String.valueOf(count));


                        long countEweNum = 0;
                        // The ewe list is summed the same way into its own counter while still
                        // merging into the shared status totals.
                        List<GrowthStatusCount> liveSheepCountEweList = liveSheepCountRam.getEweReportList();
                        if (liveSheepCountEweList != null && !liveSheepCountEweList.isEmpty()) {
                            for (GrowthStatusCount reportListBean : liveSheepCountEweList) {
                                Byte status = reportListBean.getStatus();
                                Integer d = reportListBean.getCounts();
                                if (d == null) {
                                    continue;
                                }
                                countEweNum += d;
                                if (totalProfileData.indexOfKey(status.byteValue()) >= 0) {
                                    long currentValue = totalProfileData.get(status.byteValue());
                                    totalProfileData.put(status.byteValue(), d + currentValue);
                                } else {
                                    totalProfileData.put(status.byteValue(), Long.valueOf(d.longValue()));
                                }
                            }
                        }
                        countEwe.setText(String.valueOf(countEweNum));

                        // Shows the ram total plus the ewe total. With the example above, 5 + 7
                        // gives 12.
                        totalExceptSellDeath.setText(String.valueOf(countEweNum + count));

                        LayoutInflater inflater = LayoutInflater.from(context);
                        // The outer loop runs over the enum, so rows appear in SheepGrowthStatus
                        // declaration order rather than key order. Status codes with no matching
                        // enum constant are counted in the totals but get no row.
                        for (SheepGrowthStatus status : SheepGrowthStatus.values()) {
                            for (int i = 0; i < totalProfileData.size(); i++) {
                                int key = totalProfileData.keyAt(i);
                                long value = totalProfileData.valueAt(i).longValue();
                                if (status.getCode() == key) {
                                    // Statuses whose total is zero or negative are matched but
                                    // produce no row.
                                    if (value > 0) {
                                        View view = inflater.inflate(R.layout.item_sheep_status_count, layout, false);
                                        TextView itemStatus = (TextView) view.findViewById(R.id.sheep_count_item_status);
                                        TextView itemCount = (TextView) view.findViewById(R.id.sheep_count_item_count);
                                        itemStatus.setText(status.getDescription());
                                        itemCount.setText(String.valueOf(value));
                                        layout.addView(view);
                                    }
                                    // The break stops the scan once the status's key is found.
                                    // SparseArray keys are unique, so at most one row is added per
                                    // status.
                                    break;
                                }
                            }
                        }

                    }

                    @Override
                    public void onError(ApiException e) {
                        // Errors are shown with the message as given, with no empty check.
                        showToast(e.message);
                    }
                },
                context));
    }
}
