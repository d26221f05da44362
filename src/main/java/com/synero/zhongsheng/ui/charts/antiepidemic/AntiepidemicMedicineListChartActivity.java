/*
 * Lists the configured epidemic-prevention medicines, sorted by their order value. Tapping one
 * opens AntiepidemicDateListChartActivity for it. initUI builds the adapter over the medicines
 * list, and initComponent attaches the click handler. initData loads the medicines, sorts them and
 * appends them to that same list.
 */
package com.synero.zhongsheng.ui.charts.antiepidemic;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.synero.zhongsheng.base.BaseActivity;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.model.antiepidemic.MedicineWithBatch;
import com.synero.zhongsheng.model.antiepidemic.MedicineWithBatchListResult;
import com.synero.zhongsheng.ui.antiepidemic.adapter.MedicineViewAdapter;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class AntiepidemicMedicineListChartActivity extends BaseActivity {

    private MedicineViewAdapter adapter;

    @BindView(R.id.aamlc_recycler_view)
    RecyclerView recyclerView;

    /**
     * The adapter receives this exact list in initUI, so items added here become visible after the
     * notify call.
     */
    private List<MedicineWithBatch> medicines = new ArrayList<>();

    @Override
    public int getContentViewId() {
        return R.layout.activity_antiepidemic_medicine_list_chart;
    }

    @Override
    public void initComponent() {
        // adapter is created in initUI, so this must run after initUI or it is still null.
        adapter.setItemClickListener(new MedicineViewAdapter.OnItemClickedListener() {
            @Override
            public void onItemClicked(MedicineWithBatch blockAttendance) {
                Intent intent = new Intent(context, AntiepidemicDateListChartActivity.class);
                // Passes the medicine under "key_object", the key
                // AntiepidemicDateListChartActivity reads.
                intent.putExtra("key_object", blockAttendance);
                startActivity(intent);
            }
        });
    }

    @Override
    public void initData() {
        ProgressSubscriber<MedicineWithBatchListResult> subscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<MedicineWithBatchListResult>() {
            @Override
            public void onNext(MedicineWithBatchListResult result) {
                if (result == null) {
                    showToast("没有配置疫苗");
                    return;
                }
                List<MedicineWithBatch> list = result.getMedicineWithBatchList();
                if (list != null && !list.isEmpty()) {
                    // Medicines without an order value go after those that have one. Order values
                    // 2, null and 1 sort to 1, 2, null.
                    Collections.sort(list, new Comparator<MedicineWithBatch>() {
                        @Override
                        public int compare(MedicineWithBatch o1, MedicineWithBatch o2) {
                            Integer i1 = o1.getOrderBy();
                            Integer i2 = o2.getOrderBy();
                            if (i1 == null) {
                                return 1;
                            } else if (i2 == null) {
                                return -1;
                            }
                            return i1.compareTo(i2);
                        }
                    });

                    medicines.addAll(list);
                    // The range starts at 0 and covers the whole list, which matches the inserted
                    // items only while the list was empty before this add.
                    adapter.notifyItemRangeInserted(0, medicines.size());
                } else {
                    showToast("没有配置疫苗");
                }
            }

            @Override
            public void onError(ApiException e) {
                showToast(e.message);
            }
        }, AntiepidemicMedicineListChartActivity.this.context);
        // This request takes no filter arguments; it fetches the full medicine list.
        HttpMethods.getInstance().selectSheepEpidemicDrug(subscriber);
    }

    @Override
    public void initUI() {
        adapter = new MedicineViewAdapter(context, medicines);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
    }


}
