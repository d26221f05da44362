/*
 * Shows one list of prescriptions, picked by the "id" argument, and lets the user open an entry
 * for editing or move it to the other list's status. initUI builds the adapter over the
 * prescriptions list, and initComponent then attaches listeners to that adapter, so initUI must
 * run first. Every pull-to-refresh goes through loadPrescriptions, which replaces the list
 * contents from the server. A status change removes the entry here and, when the activity holds
 * exactly two fragments, refreshes the sibling list so the entry appears there. Coming back from
 * the edit screen with RESULT_OK also triggers a refresh.
 */
package com.synero.zhongsheng.ui.treatment.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.synero.zhongsheng.base.BaseFragment;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.ui.treatment.AddPrescriptionActivity;
import com.synero.zhongsheng.ui.treatment.adapter.PrescriptionListRecyclerviewAdapter;
import com.synero.zhongsheng.ui.treatment.model.PrescriptionListBean;
import com.synero.zhongsheng.util.EmptyListViewUtil;
import com.junmu.zy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 可用的、不可用的处方列表Fragment
 */
public class AvailablePrescriptionFragment extends BaseFragment {

    /**
     * Public so that another instance of this fragment can call autoRefresh on it after a status
     * change.
     */
    @BindView(R.id.base_refresh)
    public SmartRefreshLayout baseRefresh;
    @BindView(R.id.base_relist)
    RecyclerView baseRelist;
    /**
     * Holds the binding made in onCreateView until onDestroyView releases it.
     */
    Unbinder unbinder83;
    @BindView(R.id.public_empty_layout)
    RelativeLayout publicEmptyLayout;
    @BindView(R.id.public_list_empty_iv)
    ImageView publicListEmptyIv;
    @BindView(R.id.public_list_empty_Tv)
    TextView publicListEmptyTv;
    /**
     * Backing list for the adapter. It is changed in place with clear, addAll and remove, and each
     * change is followed by a notify call.
     */
    private List<PrescriptionListBean.PrescriptionList> prescriptions = new ArrayList<>();
    private PrescriptionListRecyclerviewAdapter adapter;
    /**
     * Read from the "id" argument. The values 1 and 2 are the two statuses the remove action swaps
     * between, and any other value makes that action do nothing.
     */
    private int listType = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the annotated fields against the view returned by the base class and keeps the
        // Unbinder for onDestroyView.
        unbinder83 = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public int getContentViewId() {
        return R.layout.base_list_refresh_more_layout;
    }

    @Override
    public void initUI() {
        // getArguments() must not be null. If "id" is missing, getInt returns 0, so the load sends
        // type 0 and remove clicks are ignored.
        listType = getArguments().getInt("id");
        // Only pull-to-refresh is used, because each load returns the whole list at once.
        baseRefresh.setEnableLoadMore(false);
        adapter = new PrescriptionListRecyclerviewAdapter(prescriptions, context);
        baseRelist.setAdapter(adapter);
        baseRelist.setLayoutManager(new LinearLayoutManager(context));
    }

    @Override
    public void initData() {
        // autoRefresh fires the OnRefreshListener set in initComponent, so the first load also
        // goes through loadPrescriptions.
        baseRefresh.autoRefresh();
    }

    @Override
    public void initComponent() {
        baseRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                loadPrescriptions(listType);
            }
        });
        adapter.setOnItemClickListener(new PrescriptionListRecyclerviewAdapter.OnItemClickListen() {
            @Override
            public void onUpdateClick(PrescriptionListBean.PrescriptionList prescription) {
                Intent intent = new Intent(getActivity(), AddPrescriptionActivity.class);
                // These extras fill in the edit screen. Request code 250 is the code
                // onActivityResult checks.
                intent.putExtra("title", "修改处方");
                intent.putExtra("id", prescription.getPrescriptionId());
                intent.putExtra("name", prescription.getName());
                intent.putExtra("content", prescription.getContent());
                intent.putExtra("note", prescription.getNote());
                startActivityForResult(intent, 250);
            }

            @Override
            public void onItemClick(PrescriptionListBean.PrescriptionList prescription) {
            }

            @Override
            public void onRemoveClick(PrescriptionListBean.PrescriptionList prescription) {
                if (prescription == null) {
                    return;
                }
                // The entry is sent with the opposite status: an entry in list 1 is sent as 2, and
                // one in list 2 is sent as 1.
                if (listType == 1) {
                    updatePrescriptionStatus(prescription.getPrescriptionId(), 2, prescription);
                } else if (listType == 2) {
                    updatePrescriptionStatus(prescription.getPrescriptionId(), 1, prescription);
                }
            }
        });
    }

    private void loadPrescriptions(int listType) {
        // listType is narrowed to a byte for the request, which holds 0, 1 and 2 without change.
        HttpMethods.getInstance().selectPrescriptionList((byte) listType, new ProgressSubscriber<>(new SubscriberOnNextListener<PrescriptionListBean>() {
            @Override
            public void onNext(PrescriptionListBean prescriptionListBean) {
                // Both callbacks stop the refresh indicator, otherwise the spinner would keep
                // running.
                baseRefresh.finishRefresh();
                // The list is cleared before addAll so a refresh replaces the entries instead of
                // adding to them. A null bean leaves the list empty.
                prescriptions.clear();
                if (prescriptionListBean != null) {
                    prescriptions.addAll(prescriptionListBean.getPrescriptionList());
                }
                adapter.notifyDataSetChanged();
                // Shows or hides the empty layout depending on whether the list has entries.
                EmptyListViewUtil.setEmptyViewState(prescriptions, publicEmptyLayout,"");
            }

            @Override
            public void onError(ApiException e) {
                baseRefresh.finishRefresh();
                // On failure the earlier entries stay on screen, and the empty view is checked
                // again against them.
                showToast(e.message);
                EmptyListViewUtil.setEmptyViewState(prescriptions, publicEmptyLayout,"");
            }
        }, context));
    }

    /**
     * 启用、禁用处方
     */
    private void updatePrescriptionStatus(String id, int prescriptionStatus, PrescriptionListBean.PrescriptionList prescription) {
        HttpMethods.getInstance().removePrescription(id, prescriptionStatus, new ProgressSubscriber<>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String s) {
                // An empty response string counts as success. Any other response leaves the list
                // unchanged.
                if (TextUtils.isEmpty(s)) {
                    List<Fragment> fragments = getActivity().getSupportFragmentManager().getFragments();
                    // The tapped entry is removed right away, without reloading this list.
                    prescriptions.remove(prescription);
                    adapter.notifyDataSetChanged();
                    EmptyListViewUtil.setEmptyViewState(prescriptions, publicEmptyLayout,"");
                    // The sibling is assumed to be the other list at the other index: index 1 when
                    // this is list 1, index 0 when this is list 2. If the fragment count is not
                    // exactly two, no sibling refresh happens.
                    if (listType == 1) {
                        if (fragments.size() != 2) {
                            return;
                        }
                        adapter.notifyDataSetChanged();
                        ((AvailablePrescriptionFragment) fragments.get(1)).baseRefresh.autoRefresh();
                    } else if (listType == 2) {
                        if (fragments.size() != 2) {
                            return;
                        }
                        adapter.notifyDataSetChanged();
                        ((AvailablePrescriptionFragment) fragments.get(0)).baseRefresh.autoRefresh();
                    } else {
                        return;
                    }
                }
            }

            @Override
            public void onError(ApiException e) {
                // On failure the entry stays in the list.
                showToast(e.getMessage());
                EmptyListViewUtil.setEmptyViewState(prescriptions, publicEmptyLayout,"");
            }
        }, context));
    }
    
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the edit request (250) reloads the list. A cancel leaves
        // it as it is.
        if (resultCode == Activity.RESULT_OK && requestCode == 250) {
            baseRefresh.autoRefresh();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets the bound view fields back to null. Running it a second time would throw.
        unbinder83.unbind();
    }
}
