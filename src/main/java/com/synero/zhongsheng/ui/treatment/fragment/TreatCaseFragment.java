/*
 * Shows the case logs for one animal, sorted newest first, and opens a log screen when an entry is
 * tapped. Nothing loads by itself: initData and initComponent are empty, so the list stays empty
 * until a caller invokes loadCaseLogs. Each load empties the list, sorts the result by illness
 * time, refills the list, and tells the adapter which ranges changed. loadCaseLogs uses the
 * adapter built in initUI, so it must run after initUI.
 */
package com.synero.zhongsheng.ui.treatment.fragment;

import android.content.Intent;
import android.os.Bundle;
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
import com.synero.zhongsheng.model.IllLog;
import com.synero.zhongsheng.ui.treatment.TreatLogActivity;
import com.synero.zhongsheng.ui.treatment.adapter.TreatCaseRecyclerViewAdapter;
import com.synero.zhongsheng.util.EmptyListViewUtil;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class TreatCaseFragment extends BaseFragment {

    Unbinder unbinder84;
    @BindView(R.id.treat_case_recycler)
    RecyclerView recyclerView;
    @BindView(R.id.public_empty_layout)
    RelativeLayout publicEmptyLayout;
    @BindView(R.id.public_list_empty_iv)
    ImageView publicListEmptyIv;
    @BindView(R.id.public_list_empty_Tv)
    TextView publicListEmptyTv;
    /**
     * Reassigned in initUI just before the adapter is built. After that, loads change this same
     * list in place.
     */
    private ArrayList<IllLog> logs = new ArrayList<>();
    private TreatCaseRecyclerViewAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder84 = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_treat_case;
    }

    @Override
    public void initUI() {
        logs = new ArrayList<>();

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new TreatCaseRecyclerViewAdapter(context, logs);
        recyclerView.setAdapter(adapter);

        // A tap passes the entry's illLogId as "key_id" to TreatLogActivity.
        adapter.setOnItemClickedListener(new TreatCaseRecyclerViewAdapter.OnItemClickedListener() {
            @Override
            public void onItemClicked(IllLog illLog) {
                Intent intent = new Intent(context, TreatLogActivity.class);
                intent.putExtra("key_id", illLog.getIllLogId());
                startActivity(intent);
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void initComponent() {

    }

    public void loadCaseLogs(String faceId, String sheepId) {

        ProgressSubscriber<List<IllLog>> subscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<List<IllLog>>() {
            @Override
            public void onNext(List<IllLog> strings) {
                // The old size is saved before clearing so the removal notice covers every old
                // row. For example, 3 old rows give notifyItemRangeRemoved(0, 3).
                int size = logs.size(); //记录数据源原大小
                logs.clear(); //清空数据源
                adapter.notifyItemRangeRemoved(0, size); //通知Adapter移除数据
                // A null or empty result shows a toast and leaves the list empty.
                if (strings == null || strings.isEmpty()) {
                    showToast("没有病历");
                } else {
                    //对数据源进行排序
                    Collections.sort(strings, new Comparator<IllLog>() {
                        @Override
                        public int compare(IllLog o1, IllLog o2) {
                            // Comparing o2 to o1 sorts in descending order, so the later illTime
                            // comes first. The passed list is sorted in place.
                            return o2.getIllTime().compareTo(o1.getIllTime());
                        }
                    });
                    logs.addAll(strings);
                    // The insert range runs from 0 to the new size, which matches a list that was
                    // empty before.
                    adapter.notifyItemRangeInserted(0, logs.size()); //通知有数据加进来
                }
                // When the list is empty, the empty layout appears with the text "此羊健康！".
                EmptyListViewUtil.setEmptyViewState(logs, publicEmptyLayout, "此羊健康！");
            }

            @Override
            public void onError(ApiException e) {
                // On failure only a toast is shown. The old logs and the empty view stay as they
                // were.
                showToast(e.message);
            }
        }, context);
        // The request starts after the subscriber is built, so results reach the callbacks above.
        HttpMethods.getInstance().selectSheepCase(faceId, sheepId, subscriber);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the four bound views.
        unbinder84.unbind();
    }
}
