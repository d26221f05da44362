/*
 * Shows a list of EpidemicWithMessageVo items fetched from the server and opens a detail screen
 * for the one tapped. initUI creates the adapter over medicineList and attaches it to the
 * RecyclerView. initComponent registers the click listener, which needs that adapter to exist, and
 * initData requests the list and appends the results. A tap opens
 * WaitAntiepidemicSheepListActivity or VaccinationListActivity depending on the "tag" extra,
 * passing the tapped item as "key_object".
 */
package com.synero.zhongsheng.ui.antiepidemic;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import butterknife.BindView;

import com.synero.zhongsheng.base.BaseActivity;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.ui.antiepidemic.adapter.MedicineView2Adapter;
import com.synero.zhongsheng.ui.antiepidemic.model.EpidemicWithMessageVo;
import com.synero.zhongsheng.ui.antiepidemic.model.EpidemicWithMessageVoResult;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.List;

public class WaitAntiepidemicMedicineListActivity extends BaseActivity {

    @BindView(R.id.wait_antiepidemic_medic_recycler_view)
    RecyclerView recyclerView;

    /**
     * Handed to the adapter in initUI; initData adds to this same list and then notifies the
     * adapter.
     */
    private List<EpidemicWithMessageVo> medicineList = new ArrayList<>();
    private MedicineView2Adapter medicineAdapter;

    @Override
    public int getContentViewId() {
        return R.layout.activity_wait_antiepidemic_medicine_list;
    }

    @Override
    public void initComponent() {
        // medicineAdapter is assigned in initUI, so this must run after initUI or it fails with a
        // NullPointerException.
        medicineAdapter.setOnItemClickedListener(new MedicineView2Adapter.OnItemClickedListener() {
            @Override
            public void onItemClicked(EpidemicWithMessageVo medicine) {
                Intent intent = null;
                // the "tag" extra decides whether the sheep list or the vaccination list is opened
                if (TextUtils.equals("api:app.waitAntiepidemicShedFold:list",getIntent().getStringExtra("tag"))) {
                    intent = new Intent(context, WaitAntiepidemicSheepListActivity.class);
                } else {
                    intent = new Intent(context, VaccinationListActivity.class);
                }
                intent.putExtra("key_object", medicine);
                startActivity(intent);
            }
        });

    }

    @Override
    public void initData() {
        // ProgressSubscriber delivers the parsed result to onNext and any ApiException to onError.
        HttpMethods.getInstance().selectEpidemicListPlusRule("0", new ProgressSubscriber<>(new SubscriberOnNextListener<EpidemicWithMessageVoResult>() {
            @Override
            public void onNext(EpidemicWithMessageVoResult epidemicWithMessageVoResult) {
                // A null result and a null or empty list both end with the same toast and leave
                // the list unchanged.
                if (epidemicWithMessageVoResult == null) {
                    showToast("没有配置疫苗");
                    return;
                }
                List<EpidemicWithMessageVo> epidemicMedicineVoList = epidemicWithMessageVoResult.getEpidemicWithMessageVoList();
                if (epidemicMedicineVoList == null || epidemicMedicineVoList.isEmpty()) {
                    showToast("没有配置疫苗");
                    return;
                }
                medicineList.addAll(epidemicMedicineVoList);
                // The list starts empty and only this callback adds to it, so the inserted range
                // starts at 0. Example: 4 results notify positions 0 to 3.
                medicineAdapter.notifyItemRangeInserted(0, medicineList.size());
            }

            @Override
            public void onError(ApiException e) {
                showToast(e.message);
            }
        }, context));
    }


    @Override
    public void initUI()
    {
        medicineAdapter = new MedicineView2Adapter(context,medicineList);
        recyclerView.setAdapter(medicineAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
    }
}
