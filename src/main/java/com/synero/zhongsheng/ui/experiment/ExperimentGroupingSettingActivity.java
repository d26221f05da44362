/*
 * Lists the groups of one experiment in a four-column grid and lets the user add, rename or open
 * them. The experiment comes from the "bean" intent extra; initData checks it and loadGroups
 * clears the list, fetches the groups and refreshes the grid and empty view. One ConfirmEditDialog
 * serves both adding and editing, and the editing flag plus selectedPosition tell saveGroup which
 * mode it is in and which group is being changed. Tapping a group opens ExperimentFoldSetActivity
 * under request code 305. A successful save or an OK result from that screen triggers a
 * pull-to-refresh, which reloads the list through initData.
 */
package com.synero.zhongsheng.ui.experiment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.base.BaseActivity;
import com.synero.zhongsheng.base.BaseConfirmDialog;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.model.Experiment;
import com.synero.zhongsheng.model.ExperimentGroup;
import com.synero.zhongsheng.model.ExperimentGroupResult;
import com.synero.zhongsheng.model.User;
import com.synero.zhongsheng.ui.experiment.adapter.ExperimentGroupingRLAdapter;
import com.synero.zhongsheng.ui.home.setting.ConfirmEditDialog;
import com.synero.zhongsheng.util.EmptyListViewUtil;
import com.synero.zhongsheng.util.LoginUtils;
import com.junmu.zy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class ExperimentGroupingSettingActivity extends BaseActivity {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.public_empty_layout)
    RelativeLayout publicEmptyLayout;
    @BindView(R.id.public_list_empty_iv)
    ImageView publicListEmptyIv;
    @BindView(R.id.public_list_empty_Tv)
    TextView publicListEmptyTv;

    private Experiment experiment;

    /**
     * Shared with the adapter, so the list is changed in place and the adapter notified rather
     * than replaced.
     */
    private List<ExperimentGroup> groups = new ArrayList<>();

    private ExperimentGroupingRLAdapter adapter;

    private ConfirmEditDialog confirmDialog;
    /**
     * True while the dialog is editing an existing group and false while it is adding one; passed
     * to saveGroup as isUpdate.
     */
    private boolean editing;
    /**
     * Index in groups of the group picked by a long press. It starts at 0, is set on each long
     * press, and is reset to -1 after a successful save.
     */
    private int selectedPosition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.single_add, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Reopens the shared dialog in add mode with blank fields, undoing any text or title left
        // from an earlier edit.
        if (item.getItemId() == R.id.item_single_add) {
            if (confirmDialog != null) {
                editing = false;
                confirmDialog.setFirstText("");
                confirmDialog.setSecondText("");
                confirmDialog.setFirstLabel("试验组名称：");
                confirmDialog.setSecondLabel("备注：");
                confirmDialog.setDialogTitle("添加验组");
                confirmDialog.show(getSupportFragmentManager(), "addPedigreeDialog");
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void initUI() {
        experiment = (Experiment) getIntent().getSerializableExtra("bean");
        setTitle(experiment != null ? (TextUtils.isEmpty(experiment.getExperimentName()) ? "试验组设定" :
                ("（" + experiment.getExperimentName() + "）划分组")) : "试验划分组");

        // Four groups per row.
        recyclerview.setLayoutManager(new GridLayoutManager(context, 4));
        adapter = new ExperimentGroupingRLAdapter(groups, this);
        recyclerview.setAdapter(adapter);
        // The list is still empty here, so the empty view shows until the first load fills it.
        EmptyListViewUtil.setEmptyViewState(groups, publicEmptyLayout, "");

        smartRefresh.setEnableLoadMore(false);
        // Pulling down reloads the groups; there is no paging, so load-more is turned off above.
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                initData();
            }
        });

        // The dialog is built here, and initComponent sets its click listener, so initUI has to
        // run before initComponent.
        confirmDialog = new ConfirmEditDialog();
        confirmDialog.setSecondInputEnabled(true);
        confirmDialog.setFirstLabel("试验组名称：");
        confirmDialog.setSecondLabel("备注：");
        confirmDialog.setDialogTitle("添加试验组");
        confirmDialog.setHint("");

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 305 is the request code used when a group is opened, so only that screen's OK result
        // reloads the list.
        if (resultCode == Activity.RESULT_OK &&
                requestCode == 305) {
            smartRefresh.autoRefresh();
        }
    }

    @Override
    public void initData() {
        // The experiment is read again from the intent, so this method works even if initUI has
        // not stored it yet.
        experiment = (Experiment) getIntent().getSerializableExtra("bean");
        // With no experiment or no experiment id, a toast is shown, the refresh is finished and no
        // request is sent.
        if (experiment == null || TextUtils.isEmpty(experiment.getExperimentId())) {
            if (smartRefresh != null) {
                smartRefresh.finishRefresh();
            }
            showToast("此试验数据有误");
            return;
        }
        loadGroups(experiment.getExperimentId());
    }

    private void loadGroups(String experimentId) {
        // The old groups are removed and the grid redrawn before the request, so stale entries are
        // not shown while it runs.
        groups.clear();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        HttpMethods.getInstance().getExperimentGroup(experimentId, new ProgressSubscriber<ExperimentGroupResult>(new SubscriberOnNextListener<ExperimentGroupResult>() {
            @Override
            public void onNext(ExperimentGroupResult experimentGroupResult) {
                // 访问成功，关闭刷新状态
                if (smartRefresh != null) {
                    smartRefresh.finishRefresh();
                }
                // A null result leaves the list empty, and the empty view is shown below.
                if (experimentGroupResult != null) {
                    groups.addAll(experimentGroupResult.getExperimentGroups());
                }
                EmptyListViewUtil.setEmptyViewState(groups, publicEmptyLayout, "");
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(ApiException e) {
                // 关闭刷新状态
                if (smartRefresh != null) {
                    smartRefresh.finishRefresh();
                }
                // The list was cleared before the request, so a failed load shows the empty view
                // rather than old data.
                EmptyListViewUtil.setEmptyViewState(groups, publicEmptyLayout, "");
                showToast(e.message);
            }
        }, context));
    }

    @Override
    public int getContentViewId() {
        return R.layout.public_refresh_list_empty_view_layout;
    }

    @Override
    public void initComponent() {
        // Relies on initUI having created the dialog and adapter; otherwise these calls throw a
        // NullPointerException.
        confirmDialog.setClickListener(new BaseConfirmDialog.ClickLeftRightListner() {
            @Override
            public void leftClick() {
                // Cancelling an edit clears the fields, so the next add starts blank rather than
                // showing the edited group's name and remark.
                if (editing) {
                    editing = false;
                    if (confirmDialog != null) {
                        confirmDialog.setFirstText("");
                        confirmDialog.setSecondText("");
                    }
                }
                if (confirmDialog != null && confirmDialog.isVisible()) {
                    confirmDialog.dismiss();
                }
            }

            @Override
            public void rightClick() {
                // Only the name is required; the remark may be empty. The editing flag decides
                // whether saveGroup adds or updates.
                if (confirmDialog != null && !TextUtils.isEmpty(confirmDialog.getFirstText())) {
                    saveGroup(confirmDialog.getFirstText(), confirmDialog.getSecondText(), editing);
                } else {
                    showToast("请输入试验组名称");
                }
            }
        });

        adapter.setOnItemClickListener(new ExperimentGroupingRLAdapter.OnItemClickListner() {
            @Override
            public void onItemClick(int position) {
                Intent intent = new Intent();
                // The group's id and name are passed to the next screen, and its result is handled
                // in onActivityResult.
                intent.putExtra("experimentGroupId", groups.get(position).getGroupId());
                intent.putExtra("experimentGrouName", groups.get(position).getGroupName());
                intent.setClass(context, ExperimentFoldSetActivity.class);
                startActivityForResult(intent, 305);
            }

            @Override
            public void onItemLongClick(int position) {
                // Stored for saveGroup, which uses it both to skip this group in the duplicate
                // check and to find the group id to send.
                selectedPosition = position;
                if (confirmDialog != null) {
                    editing = true;
                    confirmDialog.setFirstLabel("试验组名称：");
                    confirmDialog.setSecondLabel("备注：");
                    confirmDialog.setDialogTitle("修改试验组");
                    confirmDialog.setFirstText(groups.get(position).getGroupName());
                    confirmDialog.setSecondText(groups.get(position).getRemark());
                    confirmDialog.show(getSupportFragmentManager(), "updatePedigreeDialog");
                }
            }
        });
    }


    private void saveGroup(String groupName, String groupRemak, boolean isUpdate) {
        User user = LoginUtils.getUser();
        // A missing user or user id stops the save before any checks or request.
        if (user == null || TextUtils.isEmpty(user.getUserId())) {
            showToast("用户登录状态有误！请重新登录");
            return;
        }
        // Names are stored in upper case, so "a1" is saved as "A1".
        if (!TextUtils.isEmpty(groupName)) {
            groupName = groupName.toUpperCase();
        }

        // The duplicate check compares the upper-cased input with stored names as they are. When
        // editing, the group being edited is skipped by identity: renaming group 2 from "A1" to
        // "a1" gives "A1", which matches only itself and so passes. The selectedPosition >= 0 test
        // keeps groups.get from being called with -1.
        for (ExperimentGroup group : groups) {
            if (isUpdate && selectedPosition >= 0 && group == groups.get(selectedPosition)) {
                continue;
            }
            if (TextUtils.equals(group.getGroupName(), groupName)) {
                showToast("组名已存在！");
                return;
            }
        }

        // Runs after the duplicate loop, so an empty name is reported here rather than matched
        // against the list.
        if (TextUtils.isEmpty(groupName)) {
            showToast("请填写修改组名称");
            return;
        }

        // 修改时为分组id，添加时为试验id
        String experimentId = null;
        if (isUpdate) {
            if (selectedPosition == -1) {
                return;
            }
            // An edit needs the group's id; without one nothing is sent.
            experimentId = groups.get(selectedPosition).getGroupId();
            if (TextUtils.isEmpty(experimentId)) {
                return;
            }
        } else {
            // An add needs the experiment's id; without an experiment nothing is sent.
            if (experiment == null) {
                return;
            }
            experimentId = experiment.getExperimentId();
        }

        HttpMethods.getInstance().requestSaveExperimentGroup(experimentId, groupName, groupRemak, isUpdate,
                new ProgressSubscriber<>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String s) {
                editing = false;
                if (confirmDialog != null) {
                    confirmDialog.setFirstText("");
                    confirmDialog.setSecondText("");
                }
                // The success steps run only when the returned string is empty; otherwise the
                // fields are cleared but the dialog stays open.
                if (TextUtils.isEmpty(s)) {
                    if (isUpdate) {
                        showToast("修改成功");
                    } else {
                        showToast("添加成功");
                    }
                    // Resetting the index makes a later update without a new long press return
                    // early instead of changing the wrong group.
                    selectedPosition = -1;
                    adapter.notifyDataSetChanged();
                    if (smartRefresh != null) {
                        // The refresh reloads the groups through initData, so the grid shows the
                        // saved name as the server holds it.
                        smartRefresh.autoRefresh();
                    }
                    if (confirmDialog != null && confirmDialog.isVisible()) {
                        confirmDialog.dismiss();
                    }
                }
            }

            @Override
            public void onError(ApiException e) {
                // On failure the dialog is also reset and closed, so the user must reopen it to
                // try again.
                editing = false;
                if (confirmDialog != null) {
                    confirmDialog.setFirstText("");
                    confirmDialog.setSecondText("");
                }
                if (confirmDialog != null && confirmDialog.isVisible()) {
                    confirmDialog.dismiss();
                }
                showToast(e.message);
            }
        }, context));
    }

}
