/*
 * Shows a RecyclerView of MedicineWithBatch items through MedicineViewAdapter, reusing the layout
 * of WaitAntiepidemicMedicineListActivity. Only initUI does any work; the other setup overrides
 * are empty, so nothing in this code adds to medicineList.
 */
package com.synero.zhongsheng.ui.antiepidemic;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.synero.zhongsheng.base.BaseActivity;
import com.synero.zhongsheng.model.antiepidemic.MedicineWithBatch;
import com.synero.zhongsheng.ui.antiepidemic.adapter.MedicineViewAdapter;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.List;

public class WaitAntiepidemicShedFoldListActivity extends BaseActivity
{

    @BindView(R.id.wait_antiepidemic_medic_recycler_view)
    RecyclerView recyclerView;

    private List<MedicineWithBatch> medicineList = new ArrayList<>();
    private MedicineViewAdapter medicineAdapter;

    @Override
    public void initComponent()
    {
    }

    @Override
    public void initData()
    {
    }

    @Override
    public int getContentViewId()
    {
        return R.layout.activity_wait_antiepidemic_medicine_list;
    }

    @Override
    public void initUI()
    {
        // The adapter is built over medicineList before it is attached, and the default
        // LinearLayoutManager stacks the items vertically.
        medicineAdapter = new MedicineViewAdapter(context, medicineList);
        recyclerView.setAdapter(medicineAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
    }
}
