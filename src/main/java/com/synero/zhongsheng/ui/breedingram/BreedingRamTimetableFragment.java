/*
 * Lists breeding ram schedule groups, each a pedigree code with its rams, in a single-column
 * RecyclerView with an empty-state layout. loadPedigreeList fills pedigreeCodes from the
 * scheduling request and updates the empty layout, and the adapter reads that same list. Tapping a
 * group title flips the group's show flag and redraws that row. Tapping a ram asks for
 * confirmation first, then deleteSheep removes the ram on the server and afterwards from the local
 * group.
 */
package com.synero.zhongsheng.ui.breedingram;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.synero.zhongsheng.model.breedingram.BreedingRamSchedulResult;
import com.synero.zhongsheng.model.breedingram.V2BreedingPedigreeCodeVo;
import com.synero.zhongsheng.model.breedingram.V2BreedingRamVo;
import com.synero.zhongsheng.ui.breedingram.adapter.PedigreeTagTitleRecyclerviewListAdapter;
import com.synero.zhongsheng.util.EmptyListViewUtil;
import com.junmu.zy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class BreedingRamTimetableFragment  extends BaseFragment {

    @BindView(R.id.public_list_empty_iv)
    ImageView publicListEmptyIv;
    @BindView(R.id.public_list_empty_Tv)
    TextView publicListEmptyTv;
    @BindView(R.id.public_empty_layout)
    RelativeLayout publicEmptyLayout;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;

    /**
     * Built over pedigreeCodes itself, so changing that list and then notifying redraws the rows.
     */
    private PedigreeTagTitleRecyclerviewListAdapter adapter;

    /**
     * Positions come from the click callback; the ram leaves the local list only after the server
     * call succeeds, and then the row at groupPosition is redrawn.
     */
    private void deleteSheep(final int groupPosition, final int ramPosition) {
        // The sheep code is read before the request, using the same indices that onNext later
        // removes at.
        String sheepCode = pedigreeCodes.get(groupPosition).getV2BreedingRamVoList().get(ramPosition).getSheepCode();
        HttpMethods.getInstance().removeRamMessage(null, sheepCode, new ProgressSubscriber<String>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String o) {
                showToast("操作成功");
                pedigreeCodes.get(groupPosition).getV2BreedingRamVoList().
                        remove(ramPosition);
                adapter.notifyItemChanged(groupPosition);
            }

            @Override
            public void onError(ApiException e) {
                showToast(e.message);
            }
        }, context));
    }

    /**
     * Backing list for the adapter; loadPedigreeList clears and refills this instance instead of
     * replacing it.
     */
    private List<V2BreedingPedigreeCodeVo> pedigreeCodes=new ArrayList<>();

    private void loadPedigreeList() {
        // Cleared before the request is sent, so each load starts from an empty list.
        pedigreeCodes.clear();
        HttpMethods.getInstance().getBreedingRamScheduling(new ProgressSubscriber<BreedingRamSchedulResult>(new SubscriberOnNextListener<BreedingRamSchedulResult>() {
            @Override
            public void onNext(BreedingRamSchedulResult o) {
                if (o != null) {
                    // A null result leaves the list empty; otherwise every group in the response
                    // is appended.
                    pedigreeCodes.addAll(o.getV2BreedingPedigreeCodeVoList());
                    adapter.notifyDataSetChanged();
                }
                // Runs on every success, including a null result, so the empty layout matches the
                // final list.
                EmptyListViewUtil.setEmptyViewState(pedigreeCodes, publicEmptyLayout, "");
            }

            @Override
            public void onError(ApiException e) {
                showToast(e.message);
                // On error the list stays empty after the earlier clear, and the empty layout is
                // updated to match.
                EmptyListViewUtil.setEmptyViewState(pedigreeCodes, publicEmptyLayout, "");
            }
        }, context));
    }

    @Override
    public int getContentViewId() {
        return R.layout.public_refresh_list_empty_view_layout;
    }

    @Override
    public void initComponent() {
        adapter.setOnItemClickedListener(new PedigreeTagTitleRecyclerviewListAdapter.OnItemClickedListener() {
            @Override
            public void onTagTitleClicked(int groupPosition) {
                V2BreedingPedigreeCodeVo model = pedigreeCodes.get(groupPosition);
                boolean flag = model.isShow();
                // Flips the group's show flag and redraws only that row; the adapter decides what
                // the flag displays.
                model.setShow(!flag);
                adapter.notifyItemChanged(groupPosition);
            }

            @Override
            public void onItemClicked(final int groupPosition, final int ramPosition) {
                // Deletion runs only from the confirm button; the cancel button has no listener,
                // so it only closes the dialog.
                new AlertDialog.Builder(context).setMessage("您是否需要删除此公羊？").setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        deleteSheep(groupPosition, ramPosition);
                    }
                }).setNegativeButton("取消", null).show();
            }
        });
    }

    @Override
    public void initData() {
        loadPedigreeList();
    }

    @Override
    public void initUI() {
        // Load-more is turned off; one request loads the whole list.
        smartRefresh.setEnableLoadMore(false);
        // Sets the empty layout from the still-empty list before any data arrives.
        EmptyListViewUtil.setEmptyViewState(pedigreeCodes, publicEmptyLayout, "");
        adapter = new PedigreeTagTitleRecyclerviewListAdapter(context, pedigreeCodes);
        recyclerview.setAdapter(adapter);
        recyclerview.setLayoutManager(new LinearLayoutManager(context));
    }

    /**
     * Binding created in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder40;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder40 = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder40.unbind();
    }
}
