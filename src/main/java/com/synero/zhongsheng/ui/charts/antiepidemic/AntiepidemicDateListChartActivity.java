/*
 * Lists, by day, the anti-epidemic records for one medicine passed in through the intent, and
 * opens the per-sheep list for a day when it is tapped. All work happens in initUI. It validates
 * the intent, sets up the title and list, installs the tap handler, then requests the day counts
 * for the medicine and appends them to the adapter. The tap handler turns the tapped day into a
 * one-day time window for the next screen.
 */
package com.synero.zhongsheng.ui.charts.antiepidemic;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.synero.zhongsheng.base.BaseActivity;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.model.antiepidemic.MedicineWithBatch;
import com.synero.zhongsheng.model.charts.antiepidemic.AntiepidemicDateCountReport;
import com.synero.zhongsheng.model.charts.antiepidemic.AntiepidemicDateCountReportListResult;
import com.synero.zhongsheng.ui.base.adapter.BaseArrayRecyclerViewAdapter;
import com.synero.zhongsheng.ui.charts.antiepidemic.adapter.AntipidmicDateCountViewAdapter;
import com.junmu.zy.R;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.time.DateUtils;

public class AntiepidemicDateListChartActivity extends BaseActivity {

    /**
     * Read from the "key_object" extra. Both the request and the tap handler depend on it, so the
     * screen closes early if it is missing.
     */
    private MedicineWithBatch medicine;
    private AntipidmicDateCountViewAdapter adapter;

    @BindView(R.id.aadlc_medicine_name)
    TextView tvMedicineName;
    @BindView(R.id.aadlc_recycler)
    RecyclerView recycler;

    @Override
    public int getContentViewId() {
        return R.layout.activity_antiepidemic_date_list_chart;
    }

    @Override
    public void initComponent() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initUI() {
        Intent intent = getIntent();
        // A missing intent or medicine shows an error toast and finishes the screen, and the
        // return stops the setup that follows.
        if (intent == null) {
            showToast("出错了");
            finish();
            return;
        }

        medicine = (MedicineWithBatch) intent.getSerializableExtra("key_object");
        if (medicine == null) {
            showToast("出错了");
            finish();
            return;
        }

        setTitle(medicine.getMedicineName() + "防疫驱虫");
        tvMedicineName.setText(medicine.getMedicineName());

        adapter = new AntipidmicDateCountViewAdapter(context);
        recycler.setAdapter(adapter);
        recycler.setLayoutManager(new LinearLayoutManager(context));
        // Forwards the medicine, the day's window bounds and the raw day value to
        // AntiepidemicSheepListChartActivity as epoch milliseconds.
        adapter.setOnItemSelectedListener(new BaseArrayRecyclerViewAdapter.OnItemSelectedListener<AntiepidemicDateCountReport>() {
            @Override
            public void onItemSelected2(View view, AntiepidemicDateCountReport item) {
                // Truncating to the date gives local midnight, and adding one day gives the next
                // midnight. A day value at 14:30 becomes a window from 00:00 that day to 00:00 the
                // next day.
                Date startTime = DateUtils.truncate(item.getDay(), Calendar.DATE);
                Date endTime = DateUtils.addDays(startTime, 1);

                Intent intent = new Intent(context, AntiepidemicSheepListChartActivity.class);
                intent.putExtra("EXTRA_KEY_MEDICINE", medicine);
                intent.putExtra("EXTRA_KEY_START_TIME", startTime.getTime());
                intent.putExtra("EXTRA_KEY_END_TIME", endTime.getTime());
                // The untruncated day is sent as well. The next screen uses it only for its title,
                // while the window bounds drive its query.
                intent.putExtra("EXTRA_KEY_DAY", item.getDay().getTime());
                startActivity(intent);
            }
        });

        ProgressSubscriber<AntiepidemicDateCountReportListResult> subscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<AntiepidemicDateCountReportListResult>() {
            @Override
            public void onNext(AntiepidemicDateCountReportListResult result) {
                if (result == null) {
                    showToast("暂无数据");
                    return;
                }
                List<AntiepidemicDateCountReport> list = result.getAntiepidemicReportList();
                // A null result, a null list and an empty list all end in the same "no data"
                // toast, and nothing is added to the adapter.
                if (list != null && !list.isEmpty()) {
                    adapter.addAll(list);
                } else {
                    showToast("暂无数据");
                }
            }

            @Override
            public void onError(ApiException e) {
                showToast(e.message);
            }
        }, AntiepidemicDateListChartActivity.this.context);
        // The request depends on medicine being non-null, which the checks above ensure.
        HttpMethods.getInstance().requestAllAntiepidemic(medicine.getMedicineId(), subscriber);
    }
}
