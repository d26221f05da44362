/*
 * Moves a number of sheep from one batch to another. Two BatchSelectUtil pickers fill
 * sourceBatchId, sourceCount and turnBatchId through their item listeners. The submit handler
 * validates those fields and the typed count, then sends one AdjustmentVo. A successful submit
 * resets both pickers and every field so the next adjustment starts empty; a failed one keeps the
 * input for a retry.
 */
package com.synero.zhongsheng.p_whole.ui.farm;

import android.text.TextUtils;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.synero.zhongsheng.base.BaseActivity;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.model.weanlamb.AdjustmentVo;
import com.synero.zhongsheng.ui.util.BatchSelectUtil;
import com.junmu.zy.R;

/**
 * 批次羊群调整：从来源批次调出指定数量的羊只并入目标批次
 */
public class SheepGroupStageChangeActivity extends BaseActivity {

    @BindView(R.id.source_batch_layout)
    LinearLayout sourceBatchLayout;
    @BindView(R.id.source_count_tv)
    TextView sourceCountTv;
    @BindView(R.id.turn_batch_layout)
    LinearLayout turnBatchLayout;
    @BindView(R.id.turn_count_tv)
    TextView turnCountTv;
    @BindView(R.id.change_count_et)
    EditText changeCountEt;
    @BindView(R.id.gestation_cb)
    CheckBox gestationCb;
    @BindView(R.id.submit_tn)
    Button submitTn;

    /**
     * Each picker is bound to its own layout, which holds a separate copy of the batch picker
     * views.
     */
    private BatchSelectUtil sourceBatchSelector;
    private BatchSelectUtil turnBatchSelector;

    private String sourceBatchId;
    /**
     * Head count of the selected source batch and the upper bound for the entered count; it is 0
     * until a source batch is picked, and again after a successful submit.
     */
    private int sourceCount;
    private String turnBatchId;

    @Override
    public int getContentViewId() {
        return R.layout.sheep_group_stage_change_activity;
    }

    @Override
    public void initUI() {
        sourceBatchSelector = new BatchSelectUtil(context, sourceBatchLayout);
        sourceBatchSelector.setBatchTag("调出批次");
        sourceBatchSelector.init(0, "", null, null);
        turnBatchSelector = new BatchSelectUtil(context, turnBatchLayout);
        turnBatchSelector.setBatchTag("调入批次");
        turnBatchSelector.init(0, "", null, null);
    }

    @Override
    public void initData() {
    }

    @Override
    public void initComponent() {
        sourceBatchSelector.setOnClickItemListener(new BatchSelectUtil.OnClickItemListener() {
            @Override
            public void onItemSelected(int allCount, String batchId, String batchName, String customName) {
                // Only the source selection records its count, because only the source limits how
                // many sheep can move; the target's count is only displayed.
                sourceBatchId = batchId;
                sourceCount = allCount;
                sourceCountTv.setText(allCount + "只");
            }
        });
        turnBatchSelector.setOnClickItemListener(new BatchSelectUtil.OnClickItemListener() {
            @Override
            public void onItemSelected(int allCount, String batchId, String batchName, String customName) {
                turnBatchId = batchId;
                turnCountTv.setText(allCount + "只");
            }
        });
    }

    @OnClick(R.id.submit_tn)
    public void onViewClicked() {
        // The checks run in a fixed order and stop at the first failure, each with its own toast.
        if (TextUtils.isEmpty(sourceBatchId)) {
            showToast("请选择调出批次");
            return;
        }
        if (TextUtils.isEmpty(turnBatchId)) {
            showToast("请选择调入批次");
            return;
        }
        if (TextUtils.equals(sourceBatchId, turnBatchId)) {
            showToast("调出批次与调入批次不能相同");
            return;
        }
        String countStr = changeCountEt.getText().toString().trim();
        if (TextUtils.isEmpty(countStr)) {
            showToast("请输入调整数量");
            return;
        }
        // Non-numeric text, or a value too large for int such as 99999999999, throws and is
        // reported here; a negative value like -3 parses and is then rejected by the range check.
        int count;
        try {
            count = Integer.parseInt(countStr);
        } catch (NumberFormatException e) {
            showToast("请输入正确的调整数量");
            return;
        }
        // With a source batch of 40 sheep, 0 and 41 are rejected and 1 through 40 pass.
        if (count <= 0 || count > sourceCount) {
            showToast("调整数量须大于0且不超过调出批次羊只数");
            return;
        }

        // The same count is sent as both the source count and the target count.
        AdjustmentVo adjustmentVo = new AdjustmentVo();
        adjustmentVo.setSourceBatchId(sourceBatchId);
        adjustmentVo.setSourceCount(count);
        adjustmentVo.setTurnBatchId(turnBatchId);
        adjustmentVo.setTurnCount(count);
        // The gestation flag is the checkbox state at the moment of submit.
        adjustmentVo.setGestationIs(gestationCb.isChecked());
        HttpMethods.getInstance().batchStageChange(adjustmentVo, new ProgressSubscriber<>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String body) {
                showToast("提交成功");
                sourceBatchId = null;
                turnBatchId = null;
                sourceCount = 0;
                sourceBatchSelector.reset();
                turnBatchSelector.reset();
                sourceCountTv.setText("");
                turnCountTv.setText("");
                changeCountEt.setText("");
            }

            @Override
            public void onError(ApiException e) {
                showToast(e.message);
            }
        }, context));
    }
}
