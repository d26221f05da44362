/*
 * Lists untreated tasks, filled with ten placeholder groups, each holding one task with count 3
 * and empty text. initUI creates the list and adapter, and initData appends to that same list and
 * refreshes the adapter.
 */
package com.synero.zhongsheng.ui.task;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.base.BaseActivity;
import com.synero.zhongsheng.ui.home.model.WorkTaskVoResult;
import com.synero.zhongsheng.ui.task.adapter.UntreatedTaskAdapter;
import com.junmu.zy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class UntreatedTaskActivity extends BaseActivity {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;

    private UntreatedTaskAdapter adapter;

    /**
     * Replaced in initUI by the list the adapter holds; initData's entries only show because they
     * go into that replacement.
     */
    private List<WorkTaskVoResult> taskList = new ArrayList<>();

    @Override
    public int getContentViewId() {
        return R.layout.list_refresh_layout;
    }

    @Override
    public void initComponent() {

    }

    @Override
    public void initData() {
        // Ten groups, each with an empty time tag and a single task whose count is 3.
        for (int i = 0;i < 10;i++){
            WorkTaskVoResult task = new WorkTaskVoResult();
            task.setTimeTag("");
            List<WorkTaskVoResult.WorkTaskVo> workTaskVoList = new ArrayList<>();
            WorkTaskVoResult.WorkTaskVo vo = new WorkTaskVoResult.WorkTaskVo();
            vo.setTime("");
            vo.setNum(3);
            vo.setName("");
            workTaskVoList.add(vo);
            task.setWorkTaskVoList(workTaskVoList);
            taskList.add(task);
        }
        // Needs initUI to have run first, since adapter is only created there.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void initUI() {
        // Only load-more is turned off here; refresh is left at the layout's own setting.
        smartRefresh.setEnableLoadMore(false);
        taskList = new ArrayList<>();
        recyclerview.setLayoutManager(new LinearLayoutManager(context));
        adapter = new UntreatedTaskAdapter(taskList, context);
        recyclerview.setAdapter(adapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
