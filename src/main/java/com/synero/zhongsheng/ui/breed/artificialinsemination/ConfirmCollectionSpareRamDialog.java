/*
 * A dialog that lists spare rams waiting for semen collection, opens the collection screen for a
 * chosen ram, and totals the collected millilitres. setSpareRams keeps only rams in state 2 and
 * wraps each in a SpermGroup with an empty SemenCollectionLog. onStart copies that list into the
 * adapter, so setSpareRams has to be called before the dialog starts. Tapping a row starts
 * CollectSheepSpermActivity with request code 305. The returned group is matched back by sheep
 * code, the adapter is refilled, and calculateTotalMl updates the shown total, which callers can
 * also read through getTotalMl.
 */
package com.synero.zhongsheng.ui.breed.artificialinsemination;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.synero.zhongsheng.base.BaseConfirmDialog;
import com.synero.zhongsheng.model.breed.SemenCollectionLog;
import com.synero.zhongsheng.ui.base.adapter.BaseOneSelectRecyclerViewAdapter;
import com.synero.zhongsheng.ui.breed.artificialinsemination.adapter.WaitingSpareRamSpermRecyclerViewAdapter;
import com.synero.zhongsheng.ui.breed.artificialinsemination.model.MainSpareRam;
import com.synero.zhongsheng.ui.breed.artificialinsemination.model.SpermGroup;
import com.synero.zhongsheng.util.DoubleUtil;
import com.synero.zhongsheng.view.MyRecyclerview;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.List;

public class ConfirmCollectionSpareRamDialog extends BaseConfirmDialog {
    private TextView spareRamNumTv;
    private TextView spareRamTotalMlTv;
    private MyRecyclerview spareRamRl;
    private WaitingSpareRamSpermRecyclerViewAdapter adapter;
    /**
     * Result of the last calculateTotalMl call; stays 0 until a collection result has come back.
     */
    private float totalMl = 0;
    /**
     * The dialog's own row list; results are written here first and the adapter is refilled from
     * it.
     */
    private List<SpermGroup> spermGroups = new ArrayList<>();

    @Override
    protected void initViews() {
        addLayoutToScrollView(R.layout.confirm_collection_spare_ram_dialog);
        initContentViews();
    }

    private void initContentViews() {
        dialogTitle.setText("备用公羊采精");

        spareRamNumTv = (TextView) findView(R.id.spare_ram_num);
        spareRamTotalMlTv = (TextView) findView(R.id.spare_ram_total_ml);

        spareRamRl = (MyRecyclerview) findView(R.id.spare_ram_rl);
        adapter = new WaitingSpareRamSpermRecyclerViewAdapter(context);
        spareRamRl.setLayoutManager(new LinearLayoutManager(context));
        spareRamRl.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        spareRamRl.setAdapter(adapter);
        // Request code 305 must match the check in onActivityResult; "only" is passed as 2 along
        // with the ram's sheep code.
        adapter.setOnItemSelectedListener(new BaseOneSelectRecyclerViewAdapter.OnItemSelectedListener<SpermGroup>() {
            @Override
            public void onItemSelected(View view, SpermGroup bean) {
                Intent intent = new Intent(getActivity(), CollectSheepSpermActivity.class);
                intent.putExtra("sheepCode", bean.getSheepCode());
                intent.putExtra("only", 2);
                startActivityForResult(intent, 305);
            }
        });
    }

    public void setSpareRams(List<MainSpareRam> spareRams) {
        spermGroups.clear();
        for (MainSpareRam mainSpareRam : spareRams) {
            // Only rams whose state is 2 become rows; for example, states [1, 2, 2] give two rows.
            if (mainSpareRam.getState() == 2) {
                SpermGroup spermGroup = new SpermGroup();
                // An empty log is set up front so calculateTotalMl can call getTotal() on every
                // row without a null log.
                spermGroup.setSemenCollectionLog(new SemenCollectionLog());
                spermGroup.setSheepCode(mainSpareRam.getSheepCode());
                spermGroups.add(spermGroup);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode == Activity.RESULT_OK && requestCode == 305){
            if(null != data) {
                // Expects a SpermGroup under "bean"; every row with the same sheep code takes its
                // log, so duplicate codes are all updated.
                SpermGroup semenCollectionLog = (SpermGroup) data.getSerializableExtra("bean");
                for (SpermGroup spermGroup : spermGroups) {
                    if (TextUtils.equals(spermGroup.getSheepCode(), semenCollectionLog.getSheepCode())) {
                        spermGroup.setSemenCollectionLog(semenCollectionLog.getSemenCollectionLog());
                    }
                }
                if (null != adapter) {
                    adapter.clear();
                    adapter.addAll(spermGroups);
                }
            }
            // Runs even when data is null, and then just shows the unchanged total again, e.g.
            // "(3.5ml)".
            spareRamTotalMlTv.setText("(" + calculateTotalMl() + "ml)");
        }
    }

    Unbinder unbinder;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View dv = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, dv);
        return dv;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Sums getTotal() across the adapter's rows through DoubleUtil.sum and skips null totals; rows
     * with totals 1.5, null and 2.0 give 3.5. An empty adapter returns 0 at once.
     */
    public float calculateTotalMl() {
        totalMl = 0;
        if (adapter.getItemCount() == 0) {
            totalMl = 0;
            return totalMl;
        }
        // Local list shadows the field and reads the adapter's items, so the sum reflects what was
        // last added to the adapter.
        List<SpermGroup> spermGroups = adapter.getItems();
        for (int i = 0; i < spermGroups.size(); i++) {
            if (null == spermGroups.get(i).getSemenCollectionLog().getTotal()) {
                continue;
            }
            totalMl = (float) DoubleUtil.sum(totalMl,
                    spermGroups.get(i).getSemenCollectionLog().getTotal().floatValue());

        }
        return totalMl;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Refilled on every start so rows and count reflect any setSpareRams call made since the
        // last showing.
        adapter.clear();
        adapter.addAll(spermGroups);
        spareRamNumTv.setText(adapter.getItemCount() + "只");
        spareRamNumTv.setText(adapter.getItemCount() + "只");
    }

    /**
     * Returns the live list itself, so callers see the logs written by onActivityResult.
     */
    public List<SpermGroup> getSpermGroups() {
        return spermGroups;
    }

    public float getTotalMl() {
        return totalMl;
    }
}
