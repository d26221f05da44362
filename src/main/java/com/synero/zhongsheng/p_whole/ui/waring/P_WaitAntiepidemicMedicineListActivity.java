/*
 * Lists the configured anti-epidemic medicines and opens a detail list for the one tapped. initUI
 * creates the adapter over the shared medicineList, and initComponent attaches the click handler
 * to that adapter. initData fetches the list once through HttpMethods and appends the results.
 * Because initComponent uses the adapter, initUI must have run before it.
 */
package com.synero.zhongsheng.p_whole.ui.waring;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.synero.zhongsheng.base.BaseActivity;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.p_whole.ui.waring.adapter.MedicineViewPAdapter;
import com.synero.zhongsheng.ui.antiepidemic.model.EpidemicWithMessageVo;
import com.synero.zhongsheng.ui.antiepidemic.model.EpidemicWithMessageVoResult;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.List;

public class P_WaitAntiepidemicMedicineListActivity extends BaseActivity {
    @BindView(R.id.wait_antiepidemic_medic_recycler_view)
    RecyclerView recyclerView;
    /**
     * Backing list shared with the adapter. Rows appear by adding to this list and then notifying
     * the adapter.
     */
    private List<EpidemicWithMessageVo> medicineList = new ArrayList<EpidemicWithMessageVo>();
    private MedicineViewPAdapter adapter;

    @Override
    public int getContentViewId() {
        return R.layout.activity_wait_antiepidemic_medicine_list;
    }

    @Override
    public void initComponent() {
        adapter.setOnItemClickedListener(new MedicineViewPAdapter.OnItemClickedListener() {
            @Override
            public void onItemClicked(EpidemicWithMessageVo epidemic) {
                // Passes the medicine name as tag and its id as medicineId to
                // StayingPregnancyListActivity.
                Intent intent = new Intent(context, StayingPregnancyListActivity.class);
                intent.putExtra("tag", epidemic.getMedicineName());
                intent.putExtra("medicineId",epidemic.getMedicineId());
                startActivity(intent);
            }
        });
    }

    @Override
    public void initData() {
        HttpMethods.getInstance().selectEpidemicListPlusRule("0", new ProgressSubscriber<EpidemicWithMessageVoResult>(new SubscriberOnNextListener<EpidemicWithMessageVoResult>() {
            @Override
            public void onNext(EpidemicWithMessageVoResult epidemicWithMessageVoResult) {
                // A null result and a missing or empty list both end in the same toast, and the
                // list is left unchanged.
                if(epidemicWithMessageVoResult == null){
                    showToast("没有配置疫苗");
                    return;
                }
                List<EpidemicWithMessageVo> epidemicWithMessageVoList = epidemicWithMessageVoResult.getEpidemicWithMessageVoList();
                if(epidemicWithMessageVoList != null && !epidemicWithMessageVoList.isEmpty()){
                    medicineList.addAll(epidemicWithMessageVoList);
                    // Notifies positions 0 through size - 1. Starting from an empty list with 4
                    // results, that is positions 0 to 3.
                    adapter.notifyItemRangeInserted(0,medicineList.size());
                }else{
                    showToast("没有配置疫苗");
                }
            }

            @Override
            public void onError(ApiException e) {
                // An error only shows a toast with the exception message; the list stays as it
                // was.
                showToast(e.message);
            }
        },context));
    }

    @Override
    public void initUI() {
        adapter = new MedicineViewPAdapter(context, medicineList);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
    }
}
