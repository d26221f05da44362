/*
 * Lets the user split sheds between the unassigned sheds and those of one area or group, then
 * saves the selection. initUI reads areaId, areaName and a group flag from the launching intent,
 * derives shedType from the flag and builds two five-column grid adapters. initData loads both
 * lists from the server, and taps set up in initComponent move a shed to the end of the other
 * list. Submitting sends the selected shed keys and returns RESULT_OK to the caller.
 */
package com.synero.zhongsheng.ui.setting;

import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.synero.zhongsheng.base.BaseActivity;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.model.base.EnumKeyValue;
import com.synero.zhongsheng.model.params.DistrictShedResult;
import com.synero.zhongsheng.ui.setting.adapter.DistrictShedFoldRecyclerviewAdapter;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 场区棚舍划分页面
 */
public class DistrictShedFoldActivity extends BaseActivity {
    @BindView(R.id.district_tv)
    TextView districtTv;
    @BindView(R.id.district_recyclerview)
    RecyclerView districtRecyclerview;
    @BindView(R.id.district_submit)
    Button districtSubmit;
    @BindView(R.id.all_recyclerview)
    RecyclerView allRecyclerview;
    private DistrictShedFoldRecyclerviewAdapter allAdapter;
    private DistrictShedFoldRecyclerviewAdapter districtAdapter;
    /**
     * Sheds with no area for this shedType, handed to allAdapter.
     */
    private List<EnumKeyValue> allSheds = new ArrayList<>();
    /**
     * Sheds of areaId, handed to districtAdapter; its keys are what submitShedFold sends.
     */
    private List<EnumKeyValue> selectedSheds = new ArrayList<>();
    private String areaId;
    private String areaName;
    private boolean isGroup;
    /**
     * 2 when the group flag is false, 1 when it is true; set in initUI and passed with each of the
     * three requests.
     */
    private int shedType;

    /**
     * Sends the whole selected list as keys, so the request carries the full set for the area,
     * possibly as an empty array.
     */
    private void submitShedFold() {
        String[] shedIds = new String[selectedSheds.size()];
        for (int i = 0; i < selectedSheds.size(); i++) {
            shedIds[i] = selectedSheds.get(i).getKey();
        }
        HttpMethods.getInstance().setDistrictShed(areaId, shedIds, shedType, new ProgressSubscriber<>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String s) {
                if (TextUtils.isEmpty(s)) {
                    showToast("提交成功！");
                }
                // Runs on any successful response, even when a non-empty message suppresses the
                // toast, so the caller always gets RESULT_OK and the page closes.
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onError(ApiException e) {
                showToast(e.message);
            }
        }, context));
    }

    private void loadSelectedSheds() {
        // Appends without clearing; runs alongside loadAllSheds, and each refreshes only its own
        // adapter.
        HttpMethods.getInstance().requestDistrictShed(areaId, shedType, new ProgressSubscriber<>(new SubscriberOnNextListener<DistrictShedResult>() {
            @Override
            public void onNext(DistrictShedResult districtShedResult) {
                if (districtShedResult != null && districtShedResult.getShedList() != null) {
                    selectedSheds.addAll(districtShedResult.getShedList());
                }
                if (districtAdapter != null) {
                    districtAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(ApiException e) {
                showToast(e.message);
            }
        }, context));
    }

    private void loadAllSheds() {
        HttpMethods.getInstance().getNoDistrictList(shedType, new ProgressSubscriber<>(new SubscriberOnNextListener<DistrictShedResult>() {
            @Override
            public void onNext(DistrictShedResult districtShedResult) {
                if (districtShedResult != null && districtShedResult.getShedList() != null) {
                    allSheds.addAll(districtShedResult.getShedList());
                }
                if (allAdapter != null) {
                    allAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(ApiException e) {
                showToast(e.message);
            }
        }, context));
    }

    @Override
    public int getContentViewId() {
        return R.layout.district_she_fold_layout;
    }

    @Override
    public void initComponent() {
        allAdapter.setOnItemClickListener(new DistrictShedFoldRecyclerviewAdapter.OnItemClickListner() {
            @Override
            public void onItemClick(int position) {
                // The same EnumKeyValue object moves to the end of the other list; the size check
                // only guards an empty list.
                if (allSheds.size() != 0 && allSheds.get(position) != null) {
                    selectedSheds.add(allSheds.get(position));
                    allSheds.remove(position);
                }
                if (allAdapter != null) {
                    allAdapter.notifyDataSetChanged();
                }
                if (districtAdapter != null) {
                    districtAdapter.notifyDataSetChanged();
                }
            }
        });
        districtAdapter.setOnItemClickListener(new DistrictShedFoldRecyclerviewAdapter.OnItemClickListner() {
            @Override
            public void onItemClick(int position) {
                // Reverse move: the tapped selected shed goes back to the end of the unassigned
                // list.
                if (selectedSheds.size() != 0 && selectedSheds.get(position) != null) {
                    allSheds.add(selectedSheds.get(position));
                    selectedSheds.remove(position);
                }
                if (allAdapter != null) {
                    allAdapter.notifyDataSetChanged();
                }
                if (districtAdapter != null) {
                    districtAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public void initData() {
        loadAllSheds();
        loadSelectedSheds();
    }

    @Override
    public void initUI() {
        // The caller supplies areaId, areaName and the groupBoole flag; a missing flag defaults to
        // false, which selects area mode with shedType 2.
        areaId = getIntent().getStringExtra("areaId");
        areaName = getIntent().getStringExtra("areaName");
        isGroup = getIntent().getBooleanExtra("groupBoole", false);
        setTitle(areaName + "栏舍划分");
        if (!isGroup) {
            districtTv.setText("场区栏舍");
            shedType = 2;
        } else {
            shedType = 1;
            districtTv.setText("组栏舍");
        }
        allAdapter = new DistrictShedFoldRecyclerviewAdapter(allSheds, context);
        // Five columns, with both horizontal and vertical dividers added to draw grid lines.
        allRecyclerview.setLayoutManager(new GridLayoutManager(context, 5));
        allRecyclerview.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.HORIZONTAL));
        allRecyclerview.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        allRecyclerview.setAdapter(allAdapter);
        districtAdapter = new DistrictShedFoldRecyclerviewAdapter(selectedSheds, context);
        districtRecyclerview.setLayoutManager(new GridLayoutManager(context, 5));
        districtRecyclerview.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.HORIZONTAL));
        districtRecyclerview.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        districtRecyclerview.setAdapter(districtAdapter);
    }

    @OnClick
    public void onClick() {
        // Submits when either list has items, so an empty selection is still sent as long as
        // unassigned sheds exist; the toast appears only when both lists are empty.
        if (selectedSheds.size() != 0 || allSheds.size() != 0) {
            submitShedFold();
        } else {
            showToast(!isGroup ? "场区舍列表不能为空" : "组舍列表不能为空");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
