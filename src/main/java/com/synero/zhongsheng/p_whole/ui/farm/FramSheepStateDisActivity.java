/*
 * Lists every sheep shed with its head count by category and shows the farm total above the list.
 * initData makes a single request whose result refills shedList, the instance given to the
 * adapter, and the total is summed from the same rows. initComponent registers nothing, so the
 * screen only displays data.
 */
package com.synero.zhongsheng.p_whole.ui.farm;

import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.synero.zhongsheng.base.BaseActivity;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.p_whole.model.FarmSheepStateResult;
import com.synero.zhongsheng.p_whole.model.V2ShedSheepNumberVo;
import com.synero.zhongsheng.p_whole.ui.farm.adapter.SheepStateDisAdapter;
import com.synero.zhongsheng.util.EmptyListViewUtil;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 羊舍数量统计：按羊舍列出各类别羊只的存栏数，顶部显示全场合计
 */
public class FramSheepStateDisActivity extends BaseActivity {

    @BindView(R.id.total_count_tv)
    TextView totalCountTv;
    @BindView(R.id.state_dis_rl)
    RecyclerView stateDisRl;
    @BindView(R.id.public_list_empty_Tv)
    TextView publicListEmptyTv;
    @BindView(R.id.public_empty_layout)
    RelativeLayout publicEmptyLayout;

    private List<V2ShedSheepNumberVo> shedList = new ArrayList<>();
    private SheepStateDisAdapter adapter;

    @Override
    public int getContentViewId() {
        return R.layout.fram_sheep_state_dis_activity;
    }

    @Override
    public void initUI() {
        adapter = new SheepStateDisAdapter(shedList, context);
        stateDisRl.setLayoutManager(new LinearLayoutManager(context));
        stateDisRl.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        stateDisRl.setAdapter(adapter);
    }

    @Override
    public void initData() {
        // Requested once per creation; this screen has no refresh path.
        HttpMethods.getInstance().getFarmSheepStateDistribution(new ProgressSubscriber<FarmSheepStateResult>(new SubscriberOnNextListener<FarmSheepStateResult>() {
            @Override
            public void onNext(FarmSheepStateResult result) {
                shedList.clear();
                if (result != null && result.getV2ShedSheepNumberVoList() != null) {
                    shedList.addAll(result.getV2ShedSheepNumberVoList());
                }
                // The total is the sum of each shed's all-count, with a null count taken as zero:
                // sheds of 120, null and 35 give 155, shown as 总存栏：155只.
                int total = 0;
                for (V2ShedSheepNumberVo vo : shedList) {
                    total += vo.getAllCount() == null ? 0 : vo.getAllCount();
                }
                totalCountTv.setText("总存栏：" + total + "只");
                adapter.notifyDataSetChanged();
                EmptyListViewUtil.setEmptyViewState(shedList, publicEmptyLayout, "暂无羊舍存栏数据");
            }

            @Override
            public void onError(ApiException e) {
                // On error the list and the total label are left as they were, and the empty-view
                // helper gets an empty label.
                showToast(e.message);
                EmptyListViewUtil.setEmptyViewState(shedList, publicEmptyLayout, "");
            }
        }, context));
    }

    @Override
    public void initComponent() {
    }
}
