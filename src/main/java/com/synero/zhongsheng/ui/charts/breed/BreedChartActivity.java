/*
 * Shows two ewe breeding reports on one screen: a list of ewes that can be bred and a list of ewes
 * already bred, each with a summed total. initUI wires a TimeSolitAndSheepVarietyAndCoreFlockUtil
 * to the bound filter views and gives each RecyclerView an adapter over one of the list fields.
 * initComponent registers the util's refresh callback, which reloads both reports. Each loader
 * sends the current filter values through HttpMethods, and its onNext replaces the list contents,
 * notifies the adapter and writes the total label. initComponent needs initUI to have run first,
 * because it uses the util created there.
 */
package com.synero.zhongsheng.ui.charts.breed;

import android.os.Bundle;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.base.BaseActivity;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.model.charts.breed.SheepBreedingReport;
import com.synero.zhongsheng.model.charts.breed.SheepBreedingReportListResult;
import com.synero.zhongsheng.model.charts.breed.SheepCanBreedingReport;
import com.synero.zhongsheng.model.charts.breed.SheepCanBreedingReportListResult;
import com.synero.zhongsheng.ui.charts.breed.adapter.BreedableEweRecyclerViewAdapter;
import com.synero.zhongsheng.ui.charts.breed.adapter.BreededEweRecyclerViewAdapter;
import com.synero.zhongsheng.util.TimeSolitAndSheepVarietyAndCoreFlockUtil;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class BreedChartActivity extends BaseActivity {

    @BindView(R.id.breed_chart_breedable_ewe_total)
    TextView tvEweBreedableTotal;
    @BindView(R.id.breed_chart_breedable_ewe_recycler)
    RecyclerView rvBreedableEwe;
    @BindView(R.id.breed_chart_breeded_ewe_total)
    TextView tvEweBreededTotal;
    @BindView(R.id.breed_chart_breeded_ewe_recycler)
    RecyclerView rvBreededEwe;

    @BindView(R.id.start_time_tv)
    TextView startTimeTv;
    @BindView(R.id.start_time_linear)
    LinearLayout startTimeLinear;
    @BindView(R.id.end_time_tv)
    TextView endTimeTv;
    @BindView(R.id.end_time_linear)
    LinearLayout endTimeLinear;

    @BindView(R.id.sheep_varieties_content)
    TextView sheepVarietiesContent;
    @BindView(R.id.select_varieties_layout)
    LinearLayout selectVarietiesLayout;
    @BindView(R.id.public_timeslot_variety_layout)
    LinearLayout publicTimeslotVarietyLayout;
    @BindView(R.id.public_core_layout_tag)
    TextView publicCoreLayoutTag;
    @BindView(R.id.public_core_layout_sp)
    AppCompatSpinner publicCoreLayoutSp;

    @BindView(R.id.isi_gender_ram)
    RadioButton isiGenderRam;
    @BindView(R.id.isi_gender_ewe)
    RadioButton isiGenderEwe;

    /**
     * Created in initUI from the bound filter views; both loaders read the core-flock value from
     * it at call time, and the bred-ewe loader also reads the start and end time.
     */
    private TimeSolitAndSheepVarietyAndCoreFlockUtil timeFilterUtil;
    private BreedableEweRecyclerViewAdapter breedableAdapter;
    /**
     * Handed to breedableAdapter in initUI; the loader empties and refills this same list object
     * instead of replacing it, then calls the adapter's notify methods for the changed range.
     */
    private List<SheepCanBreedingReport> breedableReports = new ArrayList<>();

    private BreededEweRecyclerViewAdapter breededAdapter;
    private List<SheepBreedingReport> breededReports = new ArrayList<>();

    /**
     * Written only by loadBreededReports and holds the range that was last sent; the breedable
     * request takes no time range.
     */
    private long startTime;
    private long endTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills every @BindView field from the activity's content view, so any code that uses
        // those fields needs this binding done first.
        ButterKnife.bind(this);
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_breed_chart;
    }

    @Override
    public void initUI() {
        // The ewe button is passed before the ram button, and the last two constructor parameters
        // are left null.
        timeFilterUtil = new TimeSolitAndSheepVarietyAndCoreFlockUtil(context,getSupportFragmentManager(),startTimeTv,endTimeTv,sheepVarietiesContent,publicCoreLayoutSp,isiGenderEwe,isiGenderRam,null,null);

        rvBreedableEwe.setLayoutManager(new LinearLayoutManager(context));
        rvBreededEwe.setLayoutManager(new LinearLayoutManager(context));

        breedableAdapter = new BreedableEweRecyclerViewAdapter(context, breedableReports);
        rvBreedableEwe.setAdapter(breedableAdapter);
        rvBreedableEwe.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));

        breededAdapter = new BreededEweRecyclerViewAdapter(context, breededReports);
        rvBreededEwe.setAdapter(breededAdapter);
        rvBreededEwe.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        // Hides publicTimeslotVarietyLayout, so that part of the shared filter bar is not shown on
        // this screen.
        publicTimeslotVarietyLayout.setVisibility(View.GONE);

    }

    @Override
    public void initData() {

    }

    @Override
    public void initComponent() {
        // Each refresh sends both requests, and each response updates only its own list, adapter
        // and total label.
        timeFilterUtil.setOnRefreshListener(new TimeSolitAndSheepVarietyAndCoreFlockUtil.Refresh() {
            @Override
            public void onRefresh() {
                loadBreedableReports();
                loadBreededReports();
            }
        });
    }

    private void loadBreededReports() {
        startTime = timeFilterUtil.getStartTimeLong();
        endTime = timeFilterUtil.getEndTimeLong();
        // Stays null when getCoreInt gives null; otherwise byteValue keeps only the low 8 bits, so
        // 2 stays 2 but 300 would become 44.
        Byte coreFlockType = null;
        if(timeFilterUtil.getCoreInt()!=null){
            coreFlockType = timeFilterUtil.getCoreInt().byteValue();
        }
        // The result comes back through ProgressSubscriber to the listener below: onNext gets the
        // parsed result and onError gets the ApiException.
        HttpMethods.getInstance().getSheepBreedingReport(startTime, endTime,coreFlockType,new ProgressSubscriber<>(new SubscriberOnNextListener<SheepBreedingReportListResult>() {
            @Override
            public void onNext(SheepBreedingReportListResult result) {
                // The size is read before clear so the removal covers the old rows; with 4 old
                // rows this calls notifyItemRangeRemoved(0, 4), while reading it after clear would
                // give 0.
                int size = breededReports.size();
                breededReports.clear();
                breededAdapter.notifyItemRangeRemoved(0, size);

                tvEweBreededTotal.setText("");
                // Stays "-" when the result is null or its list is null or empty, so in those
                // cases the label shows a dash rather than 0.
                String count = "-";
                if (result == null) {
                    showToast("没有配种的母羊");
                } else {
                    List<SheepBreedingReport> breedingReports = result.getBreedingReportList();
                    if (breedingReports == null||breedingReports.isEmpty()) {
                        showToast("没有配种的母羊");
                    } else {
                        breededReports.addAll(breedingReports);
                        breededAdapter.notifyItemRangeInserted(0, breededReports.size());

                        // Sums each report's count and skips null counts: counts of 3, null and 5
                        // give 8, which is shown as "8".
                        int totalEwes = 0;
                        for (SheepBreedingReport breedingReport : breededReports) {
                            Integer num = breedingReport.getCount();
                            if (num != null) {
                                totalEwes += num;
                            }

                        }
                        count = String.format(Locale.CHINA, "%d", totalEwes);
                    }
                }
                tvEweBreededTotal.setText(count);
            }

            @Override
            public void onError(ApiException e) {
                // Only shows the message; the list and total keep whatever the last successful
                // load left there.
                showToast(e.message);
            }
        }, context));
    }

    /*
      获取可配种母羊统计列表
     */
    private void loadBreedableReports() {
        // Converts the core-flock value the same way as loadBreededReports, but this request sends
        // no time range, so changing only the dates fetches the same breedable list again.
        Byte coreFlockType = null;
        if(timeFilterUtil.getCoreInt()!=null){
            coreFlockType = timeFilterUtil.getCoreInt().byteValue();
        }
        HttpMethods.getInstance().getSheepCanBreedingReport(coreFlockType,new ProgressSubscriber<>(new SubscriberOnNextListener<SheepCanBreedingReportListResult>() {
            @Override
            public void onNext(SheepCanBreedingReportListResult breedingReportListResult) {
                // Captured before clear for the same reason as in loadBreededReports, so the
                // removal notice covers every old row.
                int size = breedableReports.size();
                breedableReports.clear();
                breedableAdapter.notifyItemRangeRemoved(0, size);

                tvEweBreedableTotal.setText("");
                String count = "-";
                if (breedingReportListResult == null) {
                    showToast("当前没有可配种母羊");
                } else {
                    List<SheepCanBreedingReport> breedingReports = breedingReportListResult.getSheepCanBreedingReportList();
                    if (breedingReports == null|| breedingReports.isEmpty()) {
                        showToast("当前没有可配种母羊");
                    } else {
                        breedableReports.addAll(breedingReports);
                        breedableAdapter.notifyItemRangeInserted(0, breedableReports.size());

                        // Adds up the non-null counts the same way: counts of 2 and 7 give a total
                        // label of "9".
                        int total = 0;
                        for (SheepCanBreedingReport breedingReport : breedableReports) {
                            Integer num = breedingReport.getCount();
                            if (num != null) {
                                total += num;
                            }

                        }
                        count = String.format(Locale.CHINA, "%d", total);
                    }
                }
                tvEweBreedableTotal.setText(count);
            }

            @Override
            public void onError(ApiException e) {
                showToast(e.message);
            }
        }, context));
    }
}
