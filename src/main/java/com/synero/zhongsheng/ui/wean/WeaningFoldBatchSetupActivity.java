/*
 * Lets the user pick a batch and one or more sheds with folds, then submits that batch-to-fold
 * setup to the server. The batch selector callback records the chosen batch's code, name and lamb
 * count. The fold selector holds the chosen sheds and folds. On submit, the activity first scans
 * those folds for ones already tagged with a different batch. If any exist, a conflict dialog
 * lists them, and its confirm button resubmits with the confirmed flag set; otherwise submission
 * goes straight through, and both paths share the count and batch-code checks in submitBatchSetup.
 */
package com.synero.zhongsheng.ui.wean;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.synero.zhongsheng.base.BaseActivity;
import com.synero.zhongsheng.base.BaseConfirmDialog;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.model.Fold;
import com.synero.zhongsheng.model.weanlamb.ShedAndFoldList;
import com.synero.zhongsheng.ui.bind.ConflictBatchListDialog;
import com.synero.zhongsheng.ui.util.BatchSelectUtil;
import com.synero.zhongsheng.ui.util.SelectNeedFoldByShedMoreUtil;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.List;

public class WeaningFoldBatchSetupActivity extends BaseActivity {

    @BindView(R.id.public_slelct_batch_tag_tv)
    TextView publicSlelctBatchTagTv;
    @BindView(R.id.public_batch_code_tv)
    TextView publicBatchCodeTv;
    @BindView(R.id.public_batch_code_layout)
    LinearLayout publicBatchCodeLayout;
    @BindView(R.id.public_select_batch_code_layout)
    LinearLayout publicSelectBatchCodeLayout;
    @BindView(R.id.num_tag_tv)
    TextView numTagTv;
    @BindView(R.id.num_tv)
    TextView numTv;
    @BindView(R.id.num_unit_tv)
    TextView numUnitTv;

    @BindView(R.id.select_need_fold_more)
    LinearLayout selectNeedFoldMore;
    @BindView(R.id.submit_tn)
    Button submitTn;

    private BatchSelectUtil batchSelector;
    private SelectNeedFoldByShedMoreUtil foldSelector;

    /**
     * Lamb count of the selected batch, shown in numTv and compared against the per-shed counts on
     * submit; it stays 0 until a batch is picked.
     */
    private int lambCount;
    private String batchCode;
    private String batchName;
    private ConflictBatchListDialog conflictDialog;
    /**
     * Recomputed on every submit click; true when at least one chosen fold belongs to a different
     * batch.
     */
    boolean hasConflict = false;
    // Set when the user confirms submitting despite batch conflicts
    boolean confirmed = false;

    @Override
    public int getContentViewId() {
        return R.layout.weaning_batch_fold_set_layout;
    }

    @Override
    public void initComponent() {

        // Relies on initUI having already created batchSelector and conflictDialog, since both are
        // dereferenced here.
        batchSelector.setOnClickItemListener(new BatchSelectUtil.OnClickItemListener() {
            @Override
            public void onItemSelected(int lambCount, String batchCode, String batchName,String batchNum) {
                WeaningFoldBatchSetupActivity.this.lambCount = lambCount;
                numTv.setText("" + lambCount);
                WeaningFoldBatchSetupActivity.this.batchCode = batchCode;
                WeaningFoldBatchSetupActivity.this.batchName = batchName;
            }
        });

        // The left button only closes the dialog; the right button marks the submission as
        // confirmed, so the server receives confirmed=true with the same sheds.
        conflictDialog.setClickListener(new BaseConfirmDialog.ClickLeftRightListner() {
            @Override
            public void leftClick() {
                conflictDialog.dismiss();
            }

            @Override
            public void rightClick() {
                confirmed = true;
                submitBatchSetup();
            }
        });

    }


    @Override
    public void initData() {
        prepareData();
    }

    private void prepareData() {

    }

    @Override
    public void initUI() {
        conflictDialog = new ConflictBatchListDialog();

        batchSelector = new BatchSelectUtil(context, publicSelectBatchCodeLayout);
        batchSelector.init(0, "", null, (byte) 0);

        foldSelector = new SelectNeedFoldByShedMoreUtil(context, selectNeedFoldMore, false, false);
        foldSelector.setMode(1);
        foldSelector.initView();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and attaches the submit click handler from the activity's
        // current view.
        ButterKnife.bind(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @OnClick(R.id.submit_tn)
    public void onViewClicked() {

        // Rejects the click when no shed has been chosen, before any conflict scan.
        if (foldSelector == null || foldSelector.getShedAndFoldList() == null || foldSelector.getShedAndFoldList().size() == 0) {
            showToast("请选择设定栏舍");
            return;
        }
        // Both flags are reset so a confirmation from an earlier click does not carry over to a
        // new submission.
        hasConflict = false;
        confirmed = false;
        // Collect folds that already belong to another batch
        List<Fold> list = new ArrayList<>();
        for (ShedAndFoldList sf : foldSelector.getShedAndFoldList()) {
            if (sf.getFoldList() != null) {
                for (Fold f : sf.getFoldList()) {
                    // A fold is skipped when it carries the selected batch name or no batch name;
                    // e.g. with batch "A" chosen, folds tagged "A" or "" pass and a fold tagged
                    // "B" is listed. If no batch is chosen yet, batchName is null, so every fold
                    // with a non-empty name is listed.
                    if (TextUtils.equals(f.getBatchName(), batchName) || TextUtils.isEmpty(f.getBatchName())) {
                        continue;
                    }
                    list.add(f);
                    hasConflict = true;
                }
            }
        }

        if (hasConflict) {
            if (conflictDialog != null) {
                conflictDialog.setData(list, "批次冲突");
                conflictDialog.show(getSupportFragmentManager(), "conflictDialog");
            }
        } else {
            submitBatchSetup();
        }
    }

    private void submitBatchSetup() {
        // The check is repeated here because the dialog's confirm button calls this method
        // directly, without going through onViewClicked.
        if (foldSelector == null || foldSelector.getShedAndFoldList() == null || foldSelector.getShedAndFoldList().size() == 0) {
            showToast("请选择设定栏舍");
            return;
        }

        List<ShedAndFoldList> list = foldSelector.getShedAndFoldList();

        // With a single shed, the whole batch count is assigned to it and no fold-list check is
        // made.
        if( list!=null && list.size() ==1){
            ShedAndFoldList shedAndFoldList = list.get(0);
            shedAndFoldList.setLambCount(lambCount);
        }else{
            // With several sheds, the per-shed counts must add up to the batch count; e.g. a batch
            // of 30 split as 10 and 20 passes, while 10 and 15 stops with a mismatch prompt.
            int tmp = 0;
            for (ShedAndFoldList shedAndFoldList : list) {
                tmp += shedAndFoldList.getLambCount();
                // The braceless if makes the fold-list check apply only to sheds given a non-zero
                // count, so a shed with 0 lambs may have no target folds.
                if(shedAndFoldList.getLambCount()!=0)
                if(shedAndFoldList.getFoldIdList() ==null || shedAndFoldList.getFoldIdList().size() == 0){
                    showToast("请选择转入栏舍");
                    return;
                }
            }
            if (tmp != lambCount) {
                showToast("设定羊只数与批次羊只数不符！");
                return;
            }
        }

        // The batch code is checked only after the count checks, so a count prompt can appear
        // before the choose-a-batch prompt.
        if (TextUtils.isEmpty(batchCode)) {
            showToast("请选择批次");
            return;
        }

        // confirmed is false on the direct path and true after the dialog's confirm button,
        // telling the server whether the listed conflicts were accepted.
        HttpMethods.getInstance().weaningLambSet(confirmed, batchCode, list, new ProgressSubscriber<>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String body) {
                // An empty body means success. A non-empty body is shown as a message and leaves
                // the dialog open.
                if (TextUtils.isEmpty(body)) {
                    showToast("提交成功");
                    if (conflictDialog != null) {
                        conflictDialog.dismiss();
                    }
                } else {
                    showToast(body);
                }
            }

            @Override
            public void onError(ApiException e) {
                showToast(e.message);
            }
        }, context));
    }
}
