package com.synero.zhongsheng.ui.experiment;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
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
import com.synero.zhongsheng.model.ExperimentResult;
import com.synero.zhongsheng.ui.experiment.adapter.ExperimentNameRLAdapter;
import com.synero.zhongsheng.ui.home.setting.ConfirmEditDialog;
import com.synero.zhongsheng.util.EmptyListViewUtil;
import com.junmu.zy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 试验列表：菜单添加试验，点“修改”改名称和描述，点状态结束试验，开关启用/停用试验，
 * 点一行进入该试验的分组设定（extra "bean" = Experiment）。
 */
public class ExperimentListActivity extends BaseActivity {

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

    private List<Experiment> experiments = new ArrayList<>();

    private ExperimentNameRLAdapter adapter;

    /**
     * One dialog for adding and editing; editPosition is the edited row, -1 when adding.
     */
    private ConfirmEditDialog confirmDialog;
    private int editPosition = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int getContentViewId() {
        return R.layout.public_refresh_list_empty_view_layout;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.single_add, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.item_single_add) {
            editPosition = -1;
            confirmDialog.setDialogTitle("添加试验");
            confirmDialog.setFirstText("");
            confirmDialog.setSecondText("");
            confirmDialog.show(getSupportFragmentManager(), "addExperimentDialog");
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void initUI() {
        recyclerview.setLayoutManager(new LinearLayoutManager(context));
        recyclerview.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        adapter = new ExperimentNameRLAdapter(experiments, context);
        recyclerview.setAdapter(adapter);
        EmptyListViewUtil.setEmptyViewState(experiments, publicEmptyLayout, "");

        smartRefresh.setEnableLoadMore(false);
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                initData();
            }
        });

        confirmDialog = new ConfirmEditDialog();
        confirmDialog.setSecondInputEnabled(true);
        confirmDialog.setFirstLabel("试验名称：");
        confirmDialog.setSecondLabel("描述：");
        confirmDialog.setDialogTitle("添加试验");
        confirmDialog.setHint("");
    }

    @Override
    public void initData() {
        HttpMethods.getInstance().getExperimentList(new ProgressSubscriber<>(new SubscriberOnNextListener<ExperimentResult>() {
            @Override
            public void onNext(ExperimentResult result) {
                if (smartRefresh != null) {
                    smartRefresh.finishRefresh();
                }
                experiments.clear();
                if (result != null && result.getExperiments() != null) {
                    experiments.addAll(result.getExperiments());
                }
                adapter.notifyDataSetChanged();
                EmptyListViewUtil.setEmptyViewState(experiments, publicEmptyLayout, "");
            }

            @Override
            public void onError(ApiException e) {
                if (smartRefresh != null) {
                    smartRefresh.finishRefresh();
                }
                EmptyListViewUtil.setEmptyViewState(experiments, publicEmptyLayout, "");
                showToast(e.message);
            }
        }, context));
    }

    @Override
    public void initComponent() {
        confirmDialog.setClickListener(new BaseConfirmDialog.ClickLeftRightListner() {
            @Override
            public void leftClick() {
                confirmDialog.dismiss();
            }

            @Override
            public void rightClick() {
                String name = confirmDialog.getFirstText();
                if (TextUtils.isEmpty(name)) {
                    showToast("请输入试验名称");
                    return;
                }
                saveExperiment(name, confirmDialog.getSecondText());
            }
        });

        adapter.setOnItemClickListener(new ExperimentNameRLAdapter.OnItemClickListner() {
            @Override
            public void onItemClick(int index) {
                Intent intent = new Intent(context, ExperimentGroupingSettingActivity.class);
                intent.putExtra("bean", experiments.get(index));
                startActivityForResult(intent, 305);
            }

            @Override
            public void onItemLongClick(int index) {
            }

            @Override
            public void onTowClick(int index) {
                Experiment experiment = experiments.get(index);
                editPosition = index;
                confirmDialog.setDialogTitle("修改试验");
                confirmDialog.setFirstText(experiment.getExperimentName());
                confirmDialog.setSecondText(experiment.getExperimentDescription());
                confirmDialog.show(getSupportFragmentManager(), "updateExperimentDialog");
            }

            @Override
            public void onStateClick(int index) {
                final Experiment experiment = experiments.get(index);
                // Only a running experiment (no end time) can be ended.
                if (experiment.getEndTime() != null) {
                    return;
                }
                new AlertDialog.Builder(context)
                        .setMessage("您确定结束试验“" + experiment.getExperimentName() + "”？")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                endExperiment(experiment.getExperimentId());
                            }
                        })
                        .setNegativeButton("取消", null)
                        .show();
            }

            @Override
            public void onSwitchChanged(int index, boolean isUsed) {
                updateStatus(experiments.get(index), isUsed);
            }
        });
    }

    private void saveExperiment(String name, String remark) {
        final boolean isUpdate = editPosition != -1;
        String experimentId = isUpdate ? experiments.get(editPosition).getExperimentId() : null;
        HttpMethods.getInstance().requestSaveExperiment(experimentId, name, remark, isUpdate,
                new ProgressSubscriber<>(new SubscriberOnNextListener<String>() {
                    @Override
                    public void onNext(String s) {
                        showToast(isUpdate ? "修改成功" : "添加成功");
                        editPosition = -1;
                        if (confirmDialog.isVisible()) {
                            confirmDialog.dismiss();
                        }
                        smartRefresh.autoRefresh();
                    }

                    @Override
                    public void onError(ApiException e) {
                        showToast(e.message);
                    }
                }, context));
    }

    private void endExperiment(String experimentId) {
        HttpMethods.getInstance().endExperiment(experimentId, new ProgressSubscriber<>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String s) {
                showToast("试验已结束");
                smartRefresh.autoRefresh();
            }

            @Override
            public void onError(ApiException e) {
                showToast(e.message);
            }
        }, context));
    }

    /**
     * 启用（1）/停用（0）试验；失败时开关回到原来的状态。
     */
    private void updateStatus(final Experiment experiment, final boolean isUsed) {
        HttpMethods.getInstance().updateExperimentStatus(experiment.getExperimentId(), (byte) (isUsed ? 1 : 0),
                new ProgressSubscriber<>(new SubscriberOnNextListener<String>() {
                    @Override
                    public void onNext(String s) {
                        experiment.setAvailability(isUsed);
                    }

                    @Override
                    public void onError(ApiException e) {
                        showToast(e.message);
                        adapter.notifyDataSetChanged();
                    }
                }, context));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == 305) {
            smartRefresh.autoRefresh();
        }
    }
}
