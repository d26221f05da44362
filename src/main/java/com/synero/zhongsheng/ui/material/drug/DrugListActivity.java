/*
 * Lists the drug-category materials from the server, with the entries nearest to or below their
 * alert level first, and lets each one be removed. initUI builds MaterialListItemViewAdapter and
 * wires its remove button to removeMaterial. initData requests the list through
 * HttpMethods.selectMaterialList, sorts it and hands it to that adapter, so the adapter must exist
 * before a result arrives. Removal calls the server first and drops the row only after success is
 * reported.
 */
package com.synero.zhongsheng.ui.material.drug;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.synero.zhongsheng.base.BaseActivity;
import com.synero.zhongsheng.constant.MaterialCategory;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.model.material.Material;
import com.synero.zhongsheng.model.material.MaterialListResult;
import com.synero.zhongsheng.ui.material.adapter.MaterialListItemViewAdapter;
import com.junmu.zy.R;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 兽药列表
 */
public class DrugListActivity extends BaseActivity {
    @BindView(R.id.drug_list_recycler)
    RecyclerView recycler;

    /**
     * Built in initUI and used by both the list callback and removeMaterial.
     */
    private MaterialListItemViewAdapter adapter;

    @Override
    public int getContentViewId() {
        return R.layout.activity_drug_list;
    }

    @Override
    public void initUI() {
        recycler.setLayoutManager(new LinearLayoutManager(context));
        adapter = new MaterialListItemViewAdapter(context);
        adapter.setOnRemoveBtnClickedListener(new MaterialListItemViewAdapter.OnRemoveBtnClickedListener() {
            @Override
            public void onRemoveClick(final Material material) {
                removeMaterial(material);
            }
        });
        recycler.setAdapter(adapter);
    }

    @Override
    public void initData() {
        HttpMethods.getInstance()
                .selectMaterialList(MaterialCategory.DRUG.getCode(),
                        new ProgressSubscriber<>(new SubscriberOnNextListener<MaterialListResult>() {
                            @Override
                            public void onNext(MaterialListResult result) {
                                // A null result or an empty list shows a toast and leaves the
                                // adapter untouched.
                                if (result == null) {
                                    showToast("没有数据");
                                    return;
                                }
                                List<Material> materialList = result.getMaterialList();
                                if (materialList == null || materialList.isEmpty()) {
                                    showToast("没有兽药信息");
                                    return;
                                }
                                // Sorts ascending by current stock minus alert level, reading a
                                // missing value as 0. For example, current 3 with alert 10 gives
                                // -7 and comes before current 20 with alert 5, which gives 15.
                                Collections.sort(materialList, new Comparator<Material>() {
                                    @Override
                                    public int compare(Material o1, Material o2) {
                                        Float currentNum1 = o1.getCurrentNum();
                                        Float currentNum2 = o2.getCurrentNum();
                                        Float alertNum1 = o1.getAlertNum();
                                        Float alertNum2 = o2.getAlertNum();

                                        currentNum1 = currentNum1 == null ? 0 : currentNum1;
                                        currentNum2 = currentNum2 == null ? 0 : currentNum2;
                                        alertNum1 = alertNum1 == null ? 0 : alertNum1;
                                        alertNum2 = alertNum2 == null ? 0 : alertNum2;

                                        // Float.compare gives a total order and places a NaN
                                        // difference after all others.
                                        return Float.compare(currentNum1 - alertNum1,
                                                currentNum2 - alertNum2);
                                    }
                                });
                                // The result's own list is sorted in place before the adapter
                                // receives it.
                                adapter.addAll(materialList);
                            }

                            @Override
                            public void onError(ApiException e) {
                                showToast(e.message);
                            }
                        }, context));
    }

    @Override
    public void initComponent() {

    }

    /**
     * material is final so the callback can pass the same object to remove2.
     */
    private void removeMaterial(final Material material) {
        HttpMethods.getInstance()
                .removeMaterial(material.getMaterialId(),
                        new ProgressSubscriber<>(new SubscriberOnNextListener<String>() {
                            @Override
                            public void onNext(String result) {
                                showToast("移除成功");
                                // remove2 runs only in onNext, so after a failed request the row
                                // stays and the error message is shown.
                                adapter.remove2(material);
                            }

                            @Override
                            public void onError(ApiException e) {
                                showToast(e.message);
                            }
                        }, context));
    }
}
