/*
 * Shows the server's experiment list through the superclass's add-and-refresh flow and lets the
 * user add, rename, end, enable or disable an experiment. One ConfirmEditDialog serves both adding
 * and editing. onAddClick and onTowClick fill it and set editPosition, and saveExperiment reads
 * editPosition to choose between create and update, then resets it and reloads. initComponent
 * needs the dialog made in initUI and the adapter made in createAdapter to exist before it runs.
 */
package com.synero.zhongsheng.ui.experiment;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import com.synero.zhongsheng.base.BaseConfirmDialog;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.model.Experiment;
import com.synero.zhongsheng.model.ExperimentResult;
import com.synero.zhongsheng.ui.experiment.adapter.ExperimentNameRLAdapter;
import com.synero.zhongsheng.ui.home.setting.ConfirmEditDialog;

import java.util.List;

/**
 * 试验列表：菜单添加试验，点“修改”改名称和描述，点状态结束试验，开关启用/停用试验，
 * 点一行进入该试验的分组设定（extra "bean" = Experiment）。
 */
public class ExperimentListActivity extends AbstractAddRefreshListActivity<Experiment, ExperimentResult> {

    /**
     * Set by createAdapter. initComponent attaches the row listeners to it, and updateStatus
     * redraws the rows through it.
     */
    private ExperimentNameRLAdapter adapter;

    /**
     * One dialog for adding and editing; editPosition is the edited row, -1 when adding.
     */
    private ConfirmEditDialog confirmDialog;
    private int editPosition = -1;

    @Override
    RecyclerView.Adapter createAdapter() {
        // The adapter is built over the inherited items list itself, so the rows show whatever the
        // superclass loads into that list.
        adapter = new ExperimentNameRLAdapter(items, context);
        return adapter;
    }

    @Override
    void onAddClick() {
        // Reset to -1 first so the next save is sent as a new experiment even when an earlier edit
        // left an index behind. Both texts are cleared because the shared dialog may still hold
        // the last edited values.
        editPosition = -1;
        confirmDialog.setDialogTitle("添加试验");
        confirmDialog.setFirstText("");
        confirmDialog.setSecondText("");
        confirmDialog.show(getSupportFragmentManager(), "addExperimentDialog");
    }

    @Override
    public void initUI() {
        super.initUI();
        // Configured once here; after this only the title and the two texts change between add and
        // edit. setHint("") writes an empty hint, since ConfirmEditDialog skips only a null hint.
        confirmDialog = new ConfirmEditDialog();
        confirmDialog.setSecondInputEnabled(true);
        confirmDialog.setFirstLabel("试验名称：");
        confirmDialog.setSecondLabel("描述：");
        confirmDialog.setDialogTitle("添加试验");
        confirmDialog.setHint("");
    }

    @Override
    void requestItems(ProgressSubscriber<ExperimentResult> subscriber) {
        HttpMethods.getInstance().getExperimentList(subscriber);
    }

    @Override
    List<Experiment> itemsOf(ExperimentResult result) {
        return result == null ? null : result.getExperiments();
    }

    @Override
    public void initComponent() {
        // Cancel just closes the dialog. Confirm with an empty name keeps it open with a toast;
        // otherwise the dialog stays open while saving and is closed only when saveExperiment
        // succeeds.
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
                intent.putExtra("bean", items.get(index));
                startActivityForResult(intent, 305);
            }

            @Override
            public void onItemLongClick(int index) {
            }

            @Override
            public void onTowClick(int index) {
                Experiment experiment = items.get(index);
                // Remembering the row makes the next save an update of this experiment's id rather
                // than a new experiment.
                editPosition = index;
                confirmDialog.setDialogTitle("修改试验");
                confirmDialog.setFirstText(experiment.getExperimentName());
                confirmDialog.setSecondText(experiment.getExperimentDescription());
                confirmDialog.show(getSupportFragmentManager(), "updateExperimentDialog");
            }

            @Override
            public void onStateClick(int index) {
                final Experiment experiment = items.get(index);
                // Only a running experiment (no end time) can be ended.
                if (experiment.getEndTime() != null) {
                    return;
                }
                confirm("您确定结束试验“" + experiment.getExperimentName() + "”？", new Runnable() {
                    @Override
                    public void run() {
                        HttpMethods.getInstance().endExperiment(experiment.getExperimentId(), refreshOnSuccess("试验已结束"));
                    }
                });
            }

            @Override
            public void onSwitchChanged(int index, boolean isUsed) {
                updateStatus(items.get(index), isUsed);
            }
        });
    }

    private void saveExperiment(String name, String remark) {
        // Create or update is decided here. With editPosition 2, the id of items.get(2) is sent
        // with isUpdate true; with -1, the id is null and isUpdate is false.
        final boolean isUpdate = editPosition != -1;
        String experimentId = isUpdate ? items.get(editPosition).getExperimentId() : null;
        HttpMethods.getInstance().requestSaveExperiment(experimentId, name, remark, isUpdate,
                new ProgressSubscriber<>(new SubscriberOnNextListener<String>() {
                    @Override
                    public void onNext(String s) {
                        showToast(isUpdate ? "修改成功" : "添加成功");
                        // Cleared only on success, so after a failure the dialog and the edit
                        // target stay as they were and the user can try again.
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

    /**
     * 启用（1）/停用（0）试验；失败时开关回到原来的状态。
     */
    private void updateStatus(final Experiment experiment, final boolean isUsed) {
        // isUsed is sent as byte 1 or 0. The local flag is written only after success, so on error
        // the redraw shows the value the row held before the switch moved.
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
}
