/*
 * Lets the user pick a batch, see its head count and any existing custom name, and send an edited
 * name to the server. The selection listener registered in initComponent stores batchId, and
 * submit refuses to call batchSetCustomName until it is set. initComponent depends on
 * batchSelector, which initUI creates, so initUI has to run first. On success the form is cleared
 * and batchId set back to null, so another submit needs a fresh selection.
 */
package com.synero.zhongsheng.p_whole.ui.farm;

import android.text.TextUtils;
import android.widget.Button;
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
import com.synero.zhongsheng.ui.util.BatchSelectUtil;
import com.junmu.zy.R;

/**
 * 批次备注：为选中的批次设定自定义名称
 */
public class BatchCustmoNameActivity extends BaseActivity {

    @BindView(R.id.public_slelct_batch_tag_tv)
    TextView publicSlelctBatchTagTv;
    @BindView(R.id.public_batch_code_tv)
    TextView publicBatchCodeTv;
    @BindView(R.id.public_batch_code_layout)
    LinearLayout publicBatchCodeLayout;
    @BindView(R.id.public_select_batch_code_layout)
    LinearLayout publicSelectBatchCodeLayout;
    @BindView(R.id.num_tv)
    TextView numTv;
    @BindView(R.id.custom_name_et)
    EditText customNameEt;
    @BindView(R.id.submit_tn)
    Button submitTn;

    private BatchSelectUtil batchSelector;
    /**
     * Null until a batch is selected, and null again after a successful submit.
     */
    private String batchId;

    @Override
    public int getContentViewId() {
        return R.layout.batch_custmo_name_activity;
    }

    @Override
    public void initUI() {
        // The selector builds its views inside publicSelectBatchCodeLayout; its listener is
        // attached later, in initComponent.
        batchSelector = new BatchSelectUtil(context, publicSelectBatchCodeLayout);
        batchSelector.init(0, "", null, null);
    }

    @Override
    public void initData() {
    }

    @Override
    public void initComponent() {
        batchSelector.setOnClickItemListener(new BatchSelectUtil.OnClickItemListener() {
            @Override
            public void onItemSelected(int allCount, String batchId, String batchName, String customName) {
                BatchCustmoNameActivity.this.batchId = batchId;
                // For example, allCount 35 is shown as "35只".
                numTv.setText(allCount + "只");
                // 已有备注时带出，便于修改
                customNameEt.setText(customName == null ? "" : customName);
                // Moves the cursor to the end of the prefilled name so the user can keep typing
                // after it.
                customNameEt.setSelection(customNameEt.getText().length());
            }
        });
    }

    @OnClick(R.id.submit_tn)
    public void onViewClicked() {
        if (TextUtils.isEmpty(batchId)) {
            showToast("请选择批次");
            return;
        }
        // Trimmed, so input made only of spaces counts as empty and is rejected below; the trimmed
        // value is the one sent.
        final String customName = customNameEt.getText().toString().trim();
        if (TextUtils.isEmpty(customName)) {
            showToast("请输入批次备注");
            return;
        }
        // The reply body string is not used; onError shows the ApiException message and leaves the
        // form as it was.
        HttpMethods.getInstance().batchSetCustomName(batchId, customName, new ProgressSubscriber<>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String body) {
                showToast("提交成功");
                // Clearing batchId here means a repeated tap cannot resend the same batch until a
                // new one is chosen.
                batchId = null;
                batchSelector.reset();
                numTv.setText("");
                customNameEt.setText("");
            }

            @Override
            public void onError(ApiException e) {
                showToast(e.message);
            }
        }, context));
    }
}
