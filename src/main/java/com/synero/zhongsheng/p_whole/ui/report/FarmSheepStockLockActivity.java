/*
 * Lets the user pick a date, shows the companies and their farms for that date from the server,
 * and reports a lock for the farms the user checks. initUI builds the date helper and the list
 * adapter. initComponent wires the select-all toggle, the date change, single-farm taps and
 * submit, and initData makes the first load; both rely on objects created in initUI. Every handler
 * reads or mutates the shared companyVos list and each FarmVo's check flag, and the adapter
 * redraws from that list.
 */
package com.synero.zhongsheng.p_whole.ui.report;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.base.BaseActivity;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.model.CompanyVo;
import com.synero.zhongsheng.model.FarmVo;
import com.synero.zhongsheng.p_whole.ui.report.adapter.LockStockFarmOutAdapter;
import com.synero.zhongsheng.util.PublicSingelSelectDataUtil;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class FarmSheepStockLockActivity extends BaseActivity {


    @BindView(R.id.public_single_date_select_layout)
    LinearLayout publicSingleDateSelectLayout;
    @BindView(R.id.all_select_tv)
    TextView allSelectTv;
    @BindView(R.id.public_single_date_select_contet_time)
    TextView publicSingleDateSelectContetTime;
    @BindView(R.id.submit)
    Button submit;
    @BindView(R.id.record_rl)
    RecyclerView recordRl;
    private LockStockFarmOutAdapter adapter;
    /**
     * Rows for the adapter; each CompanyVo holds FarmVo children whose check flags record the
     * user's selection.
     */
    private List<CompanyVo> companyVos = new ArrayList<>();

    @Override
    public int getContentViewId() {
        return R.layout.farm_sheep_stock_lock_layout;
    }

    private PublicSingelSelectDataUtil dateSelectUtil;

    /**
     * Whether the last select-all tap checked the farms; it is flipped only by allSelectTv, not by
     * single farm taps.
     */
    private boolean allSelected = false;

    /**
     * 加载公司数据
     */
    private void loadCompanyVoList() {
        // Loads the list for the selected date and refills companyVos from the map's companyVoList
        // entry. A null map or a missing entry leaves the list empty, and the adapter is still
        // notified so stale rows vanish. On error only the message is shown and the old list
        // stays.
        HttpMethods.getInstance().getFarmLockList(dateSelectUtil.getDateLong(), new ProgressSubscriber<Map<String, List<CompanyVo>>>(new SubscriberOnNextListener<Map<String, List<CompanyVo>>>() {
            @Override
            public void onNext(Map<String, List<CompanyVo>> stringListMap) {
                companyVos.clear();
                if (stringListMap != null && stringListMap.get("companyVoList") != null) {
                    companyVos.addAll(stringListMap.get("companyVoList"));
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(ApiException e) {
                showToast(e.message);
            }
        }, context));
    }


    /**
     * 锁定所选日期的羊场数据
     *
     * @param farmIdList 要锁定的羊场 id
     */
    private void lockStock(List<String> farmIdList) {
        // Sends the chosen ids with the same date used for loading. An empty reply string counts
        // as success and triggers the toast and a reload; a non-empty reply does neither.
        HttpMethods.getInstance().insertFarmLock(farmIdList, dateSelectUtil.getDateLong(), new ProgressSubscriber<String>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String s) {
                if (TextUtils.isEmpty(s)) {
                    showToast("上报锁定成功！");
                    loadCompanyVoList();
                }
            }

            @Override
            public void onError(ApiException e) {
                showToast(e.message);
            }
        }, context));
    }

    @Override
    public void initComponent() {
        allSelectTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Locked farms are skipped, so their flags never change here. Example: with one
                // locked and two unlocked farms and allSelected false, a tap checks the two
                // unlocked farms and sets allSelected to true; the next tap unchecks those two.
                for (CompanyVo companyVo : companyVos) {
                    if (companyVo.getFarmVoList() != null) {
                        for (FarmVo farmVo : companyVo.getFarmVoList()) {
                            if (farmVo.isLockingIs()) {
                                continue;
                            } else {
                                if (!allSelected) {
                                    farmVo.setCheck(true);
                                } else {
                                    farmVo.setCheck(false);
                                }
                            }
                        }
                    }
                }
                allSelected = !allSelected;
                // After select-all, the label offers clearing in red; otherwise it offers
                // select-all in the primary colour.
                if (allSelected) {
                    allSelectTv.setTextColor(ContextCompat.getColor(context,R.color.red_D43030));
                    allSelectTv.setText("全删");
                } else {
                    allSelectTv.setText("全选");
                    allSelectTv.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
                }
                adapter.notifyDataSetChanged();
            }
        });
        dateSelectUtil.setListenerClick(new PublicSingelSelectDataUtil.OnClickListener() {
            @Override
            public void onClickListen() {
                loadCompanyVoList();
            }
        });
        adapter.setOnItemClickListener(new LockStockFarmOutAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {

            }

            @Override
            public void onChildItemClick(int parentPosition, int childItemPosition) {
                // parentPosition indexes companyVos and childItemPosition that company's farm
                // list. A locked farm is not toggled, and the change is notified at the company
                // position, not at the farm.
                FarmVo child = companyVos.get(parentPosition).getFarmVoList().get(childItemPosition);
                if (child.isLockingIs()) {
                    //如果已经锁定,不能重复锁定
                    showToast("此羊场已锁定,不能重复锁定");
                } else {
                    child.setCheck(!child.isCheck());
                    adapter.notifyItemChanged(parentPosition);
                }
            }
        });

        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Collects the ids of every checked farm across all companies, skipping companies
                // with no farm list; with none checked, no request is sent.
                List<String> lockingFarm = new ArrayList<>();
                for (CompanyVo companyVo : companyVos) {
                    if (companyVo.getFarmVoList() != null) {
                        for (FarmVo farmVo : companyVo.getFarmVoList()) {
                            if (farmVo.isCheck()) {
                                lockingFarm.add(farmVo.getFarmId());
                            }
                        }
                    }
                }

                if (lockingFarm.size() == 0) {
                    showToast("请选择锁定羊场");
                } else {
                    lockStock(lockingFarm);
                }
            }
        });
    }

    @Override
    public void initData() {

        loadCompanyVoList();
    }

    @Override
    public void initUI() {
        // Must exist before the listeners and the first load, which all use it; it starts at the
        // current time.
        dateSelectUtil = new PublicSingelSelectDataUtil(context, publicSingleDateSelectLayout,publicSingleDateSelectContetTime);
        dateSelectUtil.setInitTime(System.currentTimeMillis());
        // The adapter is given companyVos itself, which is why loads clear and refill that same
        // instance.
        adapter = new LockStockFarmOutAdapter(companyVos, context);
        recordRl.setAdapter(adapter);
        recordRl.setLayoutManager(new LinearLayoutManager(context));
        recordRl.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
