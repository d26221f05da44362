/*
 * Lists material stock-in records for one material type, filtered by a class chosen in a spinner
 * and a date chosen in a date picker. initTitle sets materialType from the intent. initUI then
 * builds the date helper, the adapter and a spinner helper for that type, and initComponent makes
 * both a class choice and a date change start a refresh. Each refresh runs loadMaterialIn, which
 * sends the selected class key and the date and replaces materialInList with the result. Tapping a
 * record opens NewInMaterialAddSpecsActivity with request code 305, and a successful return
 * refreshes the list again.
 */
package com.synero.zhongsheng.ui.material;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.base.BaseActivity;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.model.base.EnumKeyValue;
import com.synero.zhongsheng.ui.material.adapter.NewInMaterialRlAdapter;
import com.synero.zhongsheng.ui.material.model.MaterialInVo;
import com.synero.zhongsheng.ui.util.PublicSpinnerBySelectBigClassicUtil;
import com.synero.zhongsheng.util.PublicSingelSelectDataUtil;
import com.junmu.zy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 物料入库
 */
public class NewMaterialInActivity extends BaseActivity {

//  --------------------------------------  从上个界面传过来的参数 ---------------------------------------------

    private int materialType; //物料管理字段[1.饲料，2.兽药，3.物品]

//  --------------------------------------  顶部UI ---------------------------------------------
    //物料分类的下拉
    @BindView(R.id.type_sp)
    AppCompatSpinner typeSp;
    //时间选择
    @BindView(R.id.public_single_date_select_contet_time)
    TextView publicSingleDateSelectContetTime;
    @BindView(R.id.public_single_date_select_layout)
    LinearLayout publicSingleDateSelectLayout;

//  --------------------------------------  整个页面 的UI ---------------------------------------------
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.public_list_empty_iv)
    ImageView publicListEmptyIv;
    @BindView(R.id.public_list_empty_Tv)
    TextView publicListEmptyTv;
    @BindView(R.id.public_empty_layout)
    RelativeLayout publicEmptyLayout;

    //工具类 ---控件
    private PublicSingelSelectDataUtil dateUtil;//日期工具，进行选择日期
    private PublicSpinnerBySelectBigClassicUtil spinnerUtil;
    private NewInMaterialRlAdapter adapter;
    /**
     * Handed to the adapter in initUI and afterwards only cleared and refilled by loadMaterialIn.
     */
    private List<MaterialInVo> materialInList = new ArrayList<>();

//  --------------------------------------  生命周期 ---------------------------------------------

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int getContentViewId() {
        return R.layout.new_material_in_layout;
    }

    @Override
    public void initComponent() {
        // Choosing a class triggers a refresh; the data-loaded callback is empty, so filling the
        // spinner's options alone starts no request here.
        spinnerUtil.setOnClickeListener(new PublicSpinnerBySelectBigClassicUtil.OnClickeListener() {
            @Override
            public void onClickSelectListne(EnumKeyValue enumKeyValue) {
                smartRefresh.autoRefresh();
            }

            @Override
            public void onDataAlreadyLoadListener(List<EnumKeyValue> list) {
            }
        });
        dateUtil.setListenerClick(new PublicSingelSelectDataUtil.OnClickListener() {
            @Override
            public void onClickListen() {
                smartRefresh.autoRefresh();
            }
        });
        adapter.setOnItemClickListener(new NewInMaterialRlAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                //打开详情，进行入库
                MaterialInVo vo = materialInList.get(position);
                // The record's ids and name, this screen's materialType under "state", and the
                // date as a long from dateUtil are passed to the detail screen.
                Intent intent = new Intent(context, NewInMaterialAddSpecsActivity.class);
                intent.putExtra("materialId", vo.getMaterialId());
                intent.putExtra("materialBatchId", vo.getMaterialBranchId());
                intent.putExtra("materialName", vo.getMaterialName());
                intent.putExtra("state", materialType);
                intent.putExtra("date", dateUtil.getDateLong());
                // 305 is checked again in onActivityResult to decide whether to refresh after the
                // detail screen closes.
                startActivityForResult(intent, 305);
            }
        });
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadMaterialIn();
            }
        });
    }

    /**
     * Nothing loads here; the first request waits for a spinner selection or a date change.
     */
    @Override
    public void initData() {
    }

    @Override
    public void initUI() {
        // initTitle must come first because the spinner helper below is built with materialType.
        initTitle();
        smartRefresh.setEnableLoadMore(false);
        dateUtil = new PublicSingelSelectDataUtil(context, publicSingleDateSelectLayout
                , publicSingleDateSelectContetTime);
        // The date starts at the current time, so the first query uses today unless the user picks
        // another date.
        dateUtil.setInitTime(System.currentTimeMillis());
        recyclerview.setLayoutManager(new LinearLayoutManager(context));
        adapter = new NewInMaterialRlAdapter(materialInList, context);
        recyclerview.setAdapter(adapter);
        spinnerUtil = new PublicSpinnerBySelectBigClassicUtil(typeSp, context, materialType);
        spinnerUtil.reload();
    }

//  --------------------------------------  业务相关 ---------------------------------------------

    /**
     * 加载入库信息
     */
    private void loadMaterialIn() {
        // "-1" is the key for no type chosen. finishRefresh() is still called on this path, as on both
        // response paths, before returning without a request.
        if (TextUtils.equals(spinnerUtil.getSelectedKey(), "-1")) {
            showToast("请选择物料类型！");
            if (smartRefresh != null) {
                smartRefresh.finishRefresh();
            }
            return;
        }
        // The spinner's selected key and the date as a long are sent; the records come back under
        // the response map's materialInVoList entry.
        HttpMethods.getInstance().selectInDataByDataAndType(spinnerUtil.getSelectedKey(), dateUtil.getDateLong(),
                new ProgressSubscriber(new SubscriberOnNextListener<Map<String, List<MaterialInVo>>>() {
                    @Override
                    public void onNext(Map<String, List<MaterialInVo>> listMap) {
                        if (smartRefresh != null) {
                            smartRefresh.finishRefresh();
                        }
                        // Clearing first means a null map, a missing key or an empty list all
                        // leave an empty list on screen rather than stale rows.
                        materialInList.clear();
                        if (listMap != null && listMap.get("materialInVoList") != null && listMap.get("materialInVoList").size() != 0) {
                            materialInList.addAll(listMap.get("materialInVoList"));
                        }
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(ApiException e) {
                        if (smartRefresh != null) {
                            smartRefresh.finishRefresh();
                        }
                        // On error the previous rows stay, because only onNext clears the list.
                        showToast(e.message);
                    }
                }, context));
    }

//  --------------------------------------  内部方法 ---------------------------------------------

    private void initTitle() {
        String v = getIntent().getStringExtra("value");
        String title = "";
        // A null "value" extra throws NullPointerException here. An unmatched value leaves
        // materialType at 0 and an empty title.
        switch (v) {
            // Each case sets materialType to 2, 1 or 3, the same numbering as the field comment,
            // along with the matching title.
            case "api:n_inMaterialVeterinary:insert":
                materialType = 2;
                title = "兽药入库";
                break;
            case "api:n_inMaterialFeed:insert":
                materialType = 1;
                title = "饲料入库";
                break;
            case "api:n_inMaterialDebris:insert":
                materialType = 3;
                title = "物品入库";
                break;
        }

        setTitle(title);
    }

//  --------------------------------------  回调 ---------------------------------------------

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK reply to the 305 request refreshes; a cancelled detail screen leaves
        // the list as it was.
        if (resultCode == RESULT_OK && requestCode == 305) {
            if (smartRefresh != null) {
                smartRefresh.autoRefresh();
            }
        }
    }
}
