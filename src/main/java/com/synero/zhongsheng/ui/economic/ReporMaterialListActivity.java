/*
 * Shows one day's fodder entries in a pull-to-refresh list and lets the user report the whole
 * list. The list is filtered by date and area, and by shed for farm type 4. Every filter change
 * calls loadFodderTypes with the current date, areaId and shedId, and loaded lists are taken from
 * List events delivered on the main thread to getHttpData, which refills fodderList and notifies
 * the adapter. An Integer event only starts the refresh animation, whose listener does the reload.
 * initUI must run before initComponent, because initComponent dereferences the helpers that initUI
 * creates, and the area spinner gets entries only after loadAreas succeeds.
 */
package com.synero.zhongsheng.ui.economic;

import android.os.Bundle;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.synero.zhongsheng.base.BaseActivity;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.model.params.DistrictListResult;
import com.synero.zhongsheng.model.params.V2AreaWithPeople;
import com.synero.zhongsheng.model.sell.FodderTypeOfDay;
import com.synero.zhongsheng.ui.economic.adapter.ReportMaterialListRLAdapter;
import com.synero.zhongsheng.ui.economic.sale_plan.AddSalePlan_Bll;
import com.synero.zhongsheng.util.EmptyListViewUtil;
import com.synero.zhongsheng.util.LoginUtils;
import com.synero.zhongsheng.util.PublicSelectBindShedTimeUtil;
import com.synero.zhongsheng.util.PublicSingelSelectDataUtil;
import com.junmu.zy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ReporMaterialListActivity extends BaseActivity {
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
    @BindView(R.id.submit)
    Button submit;
    @BindView(R.id.filter_title_tv)
    TextView filterTitleTv;
    private AddSalePlan_Bll salePlanBll;
    /**
     * Handed to the adapter in initUI as this same list object; getHttpData refills it in place
     * rather than assigning a new list.
     */
    private List<FodderTypeOfDay> fodderList = new ArrayList<>();
    private ReportMaterialListRLAdapter adapter;
    private PublicSingelSelectDataUtil dateSelectUtil;
    @BindView(R.id.filter_sp)
    AppCompatSpinner filterSp;
    /**
     * Rebuilt from fodderList on each submit and emptied whenever a new list arrives, so it never
     * holds ids from an earlier query.
     */
    private List<String> reportForageIds = new ArrayList<>();
    /**
     * Current filters sent with every load; shedId is reset to null when an area is picked and set
     * by the shed selector's callback.
     */
    private String areaId;
    private String shedId;
    /**
     * Spinner entries: the whole-farm entry first, then the areas from the district request.
     */
    private List<V2AreaWithPeople> areaList = new ArrayList<>();
    @BindView(R.id.public_single_date_select_contet_time)
    TextView publicSingleDateSelectContetTime;
    @BindView(R.id.public_single_date_select_layout)
    LinearLayout publicSingleDateSelectLayout;
    @BindView(R.id.public_selct_bind_shed_layout)
    LinearLayout publicSelectBindShedLayout;
    private PublicSelectBindShedTimeUtil bindShedTimeUtil;

    @Override
    public int getContentViewId() {
        return R.layout.report_material_list_layout;
    }

    /**
     * Any Integer event, whatever its value, only starts the refresh animation; the reload itself
     * runs in the OnRefreshListener set in initComponent, the same path as a pull-down.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getHttpData(Integer b) {
        smartRefresh.autoRefresh();
    }

    /**
     * Stops the refresh indicator, swaps the list contents, clears stale report ids, toggles the
     * empty view and sets the submit button before redrawing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getHttpData(List<FodderTypeOfDay> list) {
        smartRefresh.finishRefresh();
        fodderList.clear();
        reportForageIds.clear();
        fodderList.addAll(list);
        EmptyListViewUtil.setEmptyViewState(fodderList,publicEmptyLayout, "");
        // Only the first entry decides: with isChecked 1 on the first and 0 on the second the
        // button hides, while an empty list, a null flag or any other value keeps it visible; the
        // size check keeps get(0) off an empty list.
        boolean btnVis = fodderList.size() != 0&&fodderList.get(0).getIsChecked() != null && fodderList.get(0).getIsChecked() == 1;
        if (btnVis) {
            submit.setVisibility(View.GONE);
        } else {
            submit.setVisibility(View.VISIBLE);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Wires the pull-down and the three filter controls to the same reload call, each time reading
     * the latest date, areaId and shedId.
     */
    @Override
    public void initComponent() {
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                salePlanBll.loadFodderTypes(dateSelectUtil.getDateLong(),areaId,shedId, context);
            }
        });
        dateSelectUtil.setListenerClick(new PublicSingelSelectDataUtil.OnClickListener() {
            @Override
            public void onClickListen() {
                salePlanBll.loadFodderTypes(dateSelectUtil.getDateLong(),areaId,shedId, context);

            }
        });
        bindShedTimeUtil.setListenerClick(new PublicSelectBindShedTimeUtil.OnClickListener() {
            @Override
            public void onClickListen(String distrIds) {
                // Stores the reported shed ids so later date changes and pull-downs reuse them
                // until another area is chosen.
                shedId = distrIds;
                salePlanBll.loadFodderTypes(dateSelectUtil.getDateLong(),areaId,shedId, context);

            }
        });
        filterSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                V2AreaWithPeople selectedArea = (V2AreaWithPeople) filterSp.getSelectedItem();
                if (selectedArea != null) {
                    areaId =selectedArea.getAreaId();
                    shedId = null;
                    // Refreshes the shed choices for the newly chosen area before the list reload
                    // below.
                    bindShedTimeUtil.initData(2,areaId);
                }
                // Reloads even when no area is selected. A newly selected area drops the shed
                // chosen in the previous area.
                salePlanBll.loadFodderTypes(dateSelectUtil.getDateLong(),areaId,shedId, context);

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    @Override
    public void initData() {
        loadAreas();
    }

    /**
     * On success appends to areaList and sets the spinner adapter; on error only shows the
     * message, leaving the spinner without entries.
     */
    private void loadAreas() {
        HttpMethods.getInstance().requestDistrictList("",new ProgressSubscriber<DistrictListResult>(new SubscriberOnNextListener<DistrictListResult>() {
            @Override
            public void onNext(DistrictListResult districtListResult) {
                // Leading entry without an area id, standing for the whole farm
                V2AreaWithPeople v2AreaWithPeople = new V2AreaWithPeople();
                v2AreaWithPeople.setAreaName("全场区");
                areaList.add(v2AreaWithPeople);
                // A null result still gives a spinner holding only the whole-farm entry.
                if (districtListResult !=null) {
                    List<V2AreaWithPeople> values = districtListResult.getV2AreaWithPeopleList();
                    areaList.addAll(values);
                }
                // Setting the adapter makes the spinner select its first entry, which fires
                // onItemSelected and issues the first list load.
                ArrayAdapter disArrayAdapter = new ArrayAdapter(context, R.layout.spinner_item,areaList);
                filterSp.setAdapter(disArrayAdapter);
            }

            @Override
            public void onError(ApiException e) {
                showToast(e.message);
            }
        },context));
    }


    @Override
    public void initUI() {

        // The adapter must exist before the first List event arrives, since getHttpData calls
        // notifyDataSetChanged on it.
        adapter = new ReportMaterialListRLAdapter(context, fodderList);
        recyclerview.setLayoutManager(new LinearLayoutManager(context));
        recyclerview.setAdapter(adapter);
        getIntent();
        salePlanBll = new AddSalePlan_Bll();
        dateSelectUtil = new PublicSingelSelectDataUtil(context,publicSingleDateSelectLayout,publicSingleDateSelectContetTime);
        // The date filter starts at the current time; getDateLong supplies it to every load and to
        // the upload.
        dateSelectUtil.setInitTime(System.currentTimeMillis());
        // Disables load-more so only the pull-down gesture triggers the refresh listener.
        smartRefresh.setEnableLoadMore(false);
        bindShedTimeUtil = new PublicSelectBindShedTimeUtil(context,publicSelectBindShedLayout);
        bindShedTimeUtil.initUi();
        // The shed filter is shown only for farm type 4 and stays hidden when no user is logged
        // in; shedId is sent with loads either way.
        if(LoginUtils.getUser() != null&& LoginUtils.getUser().getFarmType() == 4) {
            publicSelectBindShedLayout.setVisibility(View.VISIBLE);
        } else {
            publicSelectBindShedLayout.setVisibility(View.GONE);
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are bound before registering with the bus, so events delivered later find
        // smartRefresh, submit and the empty layout set.
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register in onCreate; without it the bus would keep delivering events to
        // the destroyed activity and keep holding it.
        EventBus.getDefault().unregister(this);
    }
    /**
     * Reports every loaded entry for the selected date: ids are rebuilt from the current
     * fodderList each time, and an empty list shows a toast instead of uploading.
     */
    @OnClick(R.id.submit)
    public void onViewClicked() {
        long date = dateSelectUtil.getDateLong();
        reportForageIds.clear();
        for (FodderTypeOfDay fodderTypeDetail :
                fodderList) {
            reportForageIds.add(fodderTypeDetail.getReportForageId());
        }
        if (reportForageIds.size() == 0) {
            showToast("没有数据可上报");
            return;
        }
        salePlanBll.uploadSaleDataIds(date,reportForageIds,context);
    }
}
