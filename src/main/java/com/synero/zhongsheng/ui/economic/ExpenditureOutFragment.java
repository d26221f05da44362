/*
 * Shows one company's economic detail tree for the category given by the "type" argument and lets
 * the user mark it as read. initData triggers a refresh whose listener, set in initComponent,
 * calls loadDetails. The response holds a company entry containing farms, each farm containing
 * types, and each type containing money details. The callback sums the money at every level,
 * writes the sums back onto those entries and puts the company entry into details for
 * CompanyRLAdapter. The read button sends the company id and total to the server and closes the
 * activity on an empty reply.
 */
package com.synero.zhongsheng.ui.economic;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.synero.zhongsheng.base.BaseFragment;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.model.sell.CompanyDetailList;
import com.synero.zhongsheng.model.sell.DetailAndMoneyResult;
import com.synero.zhongsheng.model.sell.DetailList;
import com.synero.zhongsheng.model.sell.FarmDetailList;
import com.synero.zhongsheng.model.sell.TypeDetailList;
import com.synero.zhongsheng.ui.economic.adapter.CompanyRLAdapter;
import com.synero.zhongsheng.util.DoubleUtil;
import com.synero.zhongsheng.util.EmptyListViewUtil;
import com.junmu.zy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class ExpenditureOutFragment extends BaseFragment {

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
    @BindView(R.id.read_btn)
    Button readBtn;
    /**
     * Read from the arguments in both initUI and initData. It is passed to CompanyRLAdapter and,
     * cast to byte, to the list request, so values outside -128 to 127 wrap.
     */
    private int type;
    /**
     * Holds at most one entry, the company from the last successful load, because each load clears
     * it before adding.
     */
    List<CompanyDetailList> details = new ArrayList<>();

    @Override
    public int getContentViewId() {
        return R.layout.economic_fragment_layout;
    }

    @Override
    public void initComponent() {
        // This listener must be set before initData calls autoRefresh; otherwise the first load
        // never starts.
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadDetails();
            }
        });
    }

    @Override
    public void initData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            type = bundle.getInt("type");
        }
        smartRefresh.autoRefresh();
    }

    @Override
    public void initUI() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            type = bundle.getInt("type");
        }
        // loadDetails refreshes by editing details in place and notifying through
        // recyclerview.getAdapter(), so this adapter must remain set on the RecyclerView.
        CompanyRLAdapter detailRLAdapter = new CompanyRLAdapter(context, details, type);
        recyclerview.setAdapter(detailRLAdapter);
        recyclerview.setLayoutManager(new LinearLayoutManager(context));
        EmptyListViewUtil.setEmptyViewState(details, publicEmptyLayout, "");
    }

    private void loadDetails() {
        HttpMethods.getInstance().getCompanyEconomicListByType((byte) type, new ProgressSubscriber<DetailAndMoneyResult>(new SubscriberOnNextListener<DetailAndMoneyResult>() {
            @Override
            public void onNext(DetailAndMoneyResult result) {
                // The refresh indicator is stopped first, so it ends even when the result is null.
                smartRefresh.finishRefresh();
                // Clearing before the null checks means a null result, or one without a company
                // entry, leaves the list empty.
                details.clear();
                if (result != null) {
                    if (result.getCompanyDetailList() != null) {
                        if (result.getCompanyDetailList() != null) {
                            CompanyDetailList details1 = result.getCompanyDetailList();
                            if (details1.getFarmDetailLists() != null) {
                                List<FarmDetailList> farmDetailLists = details1.getFarmDetailLists();
                                // Each money value is added at three levels at once through
                                // DoubleUtil.sum: moneyToal for the company, totalF for the
                                // current farm and sum for the current type. A null money counts
                                // as 0. For example, type A with 10.5 and 4.5 and type B with 5.0
                                // give type sums of 15.0 and 5.0, a farm total of 20.0 and a
                                // company total of 20.0.
                                double moneyToal = 0;
                                for (FarmDetailList detailList : farmDetailLists) {
                                    double totalF = 0;
                                    List<TypeDetailList> types = detailList.getTypeDetailLists();
                                    for (TypeDetailList typeDetail : types) {
                                        double sum = 0;
                                        List<DetailList> dets = typeDetail.getDetailLists();
                                        for (DetailList detailList2 : dets) {
                                            moneyToal = DoubleUtil.sum(moneyToal, detailList2.getMoney() == null ? 0 : detailList2.getMoney().doubleValue());
                                            totalF = DoubleUtil.sum(totalF, detailList2.getMoney() == null ? 0 : detailList2.getMoney().doubleValue());
                                            sum = DoubleUtil.sum(sum, detailList2.getMoney() == null ? 0 : detailList2.getMoney().doubleValue());
                                        }
                                        // The totals are written back onto the response objects,
                                        // and they reach the adapter that way, inside the entry
                                        // added to details.
                                        typeDetail.setTotalTypeMoney(sum);
                                    }
                                    detailList.setTotalFarmMoney(totalF);
                                }
                                // This is set only when the farm list is non-null; otherwise the
                                // company total stays as the response delivered it. The read
                                // button later sends this value.
                                details1.setTotalMoney(moneyToal);
                            }
                        }
                    }
                }
                if (result != null && result.getCompanyDetailList() != null) {
                    details.add(result.getCompanyDetailList());
                }
                // getAdapter() returns the CompanyRLAdapter set in initUI, so initUI must have run
                // before a load returns.
                recyclerview.getAdapter().notifyDataSetChanged();
                EmptyListViewUtil.setEmptyViewState(details, publicEmptyLayout, "");
            }

            @Override
            public void onError(ApiException e) {
                // On failure details keeps its previous content, so the last loaded company stays
                // listed and can still be marked as read.
                smartRefresh.finishRefresh();
                showToast(e.message);
                EmptyListViewUtil.setEmptyViewState(details, publicEmptyLayout, "");
            }
        }, context));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding fills the @BindView fields and wires the read button. unbinder is kept so
        // onDestroyView can release them.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    Unbinder unbinder;

    @OnClick(R.id.read_btn)
    public void onViewClicked() {
        // Takes the id and total from the last entry in details, which holds at most one. With an
        // empty list the id stays empty and nothing is sent.
        double totalMoney = 0;
        String companyId = "";
        for (CompanyDetailList companyDetailList : details) {
            companyId = companyDetailList.getCompanyDetailId();
            totalMoney = companyDetailList.getTotalMoney();
        }
        // This also skips the request when the loaded company's id is null or empty.
        if (TextUtils.isEmpty(companyId)) {
            return;
        }
        submitDetail(companyId, totalMoney);
    }

    private void submitDetail(String id, double totalMoney) {
        // The reply string alone decides whether the read is treated as a success.
        HttpMethods.getInstance().selectCompanyEconomicDetailRead(id, totalMoney, new ProgressSubscriber<String>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String response) {
                smartRefresh.finishRefresh();
                // Only a null or empty reply counts as success and closes the activity. Any other
                // reply leaves the screen as it is, with no message.
                if (TextUtils.isEmpty(response)) {
                    showToast("查阅成功！");
                    finishActivity();
                }
            }

            @Override
            public void onError(ApiException e) {
                showToast(e.message);
            }
        }, context));
    }
}
