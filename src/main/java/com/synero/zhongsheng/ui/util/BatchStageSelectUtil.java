/*
 * Drives a stage-picker row: tapping it opens a SelectBatchCodeDilaog configured from the flags,
 * range and stage list held here, and the chosen stage name is written into the row label and
 * passed to the registered listener. The setters only store values, and show reads them when it
 * builds a new dialog and attaches the handlers. All settings must therefore be applied before
 * show, and later changes take effect only on the next show. Until show runs, the row has no click
 * handler.
 */
package com.synero.zhongsheng.ui.util;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.base.BaseActivity;
import com.synero.zhongsheng.model.util.BatchCodeBean;
import com.synero.zhongsheng.ui.bind.SelectBatchCodeDilaog;
import com.junmu.zy.R;

import java.util.List;

public class BatchStageSelectUtil {
    private Context context;
    private SelectBatchCodeDilaog batchDialog;
    @BindView(R.id.public_slelct_batch_tag_tv)
    TextView publicSlelctBatchTagTv;
    @BindView(R.id.public_batch_code_tv)
    TextView publicBatchCodeTv;
    @BindView(R.id.public_batch_code_layout)
    LinearLayout publicBatchCodeLayout;
    @BindView(R.id.public_select_batch_code_layout)
    LinearLayout publicSelectBatchCodeLayout;
    private OnClickItemListener clickItemListener;
    private String defaultTagText = "选择阶段：";
    /**
     * If no range or list has been set, null bounds and a null stageList are passed on to
     * configure unchanged.
     */
    private Byte stageStart = null;
    private Byte stageEnd;
    private boolean showAll = true;
    private boolean showEmpty = false;
    private boolean showDisabled = false;
    private boolean showHistory = false;
    private String batchTag;
    private List<Byte> stageList;

    public BatchStageSelectUtil(Context context, View view) {
        this.context = context;
        ButterKnife.bind(this, view);
    }

    private void setupListeners() {
        publicBatchCodeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The fragment manager lookup casts the constructor's context to BaseActivity, so
                // that context must be one.
                batchDialog.show(((BaseActivity) context).getSupportFragmentManager(), "batchDialog");
            }
        });
        batchDialog.setItemListener(new SelectBatchCodeDilaog.ClickItemListener() {
            @Override
            public void onBatchSelectedWithNext(BatchCodeBean currentItem, BatchCodeBean previousItem) {
                publicBatchCodeTv.setText(currentItem.getStageName());
                // Here the listener runs before the dialog is dismissed; both dialog callbacks are
                // forwarded, one with the previous item only and one with both neighbours.
                if (clickItemListener != null) {
                    clickItemListener.onStageSelected(currentItem, previousItem);
                }
                batchDialog.dismiss();
            }

            @Override
            public void onBatchSelectedWithNeighbors(BatchCodeBean currentItem, BatchCodeBean previousItem, BatchCodeBean nextItem) {
                publicBatchCodeTv.setText(currentItem.getStageName());
                if (clickItemListener != null) {
                    clickItemListener.onStageSelectedWithDetail(currentItem, previousItem, nextItem);
                }
                batchDialog.dismiss();
            }
        });
    }

    /**
     * The null checks allow this before show; only the code label is reset, since no description
     * label is bound here.
     */
    public void reset() {
        if (batchDialog != null) {
            batchDialog.reset();
        }
        if (publicBatchCodeTv != null) {
            publicBatchCodeTv.setText("点击选择");
        }
    }

    /**
     * The sort value 1 and the empty stage id are fixed here, and every call replaces the previous
     * dialog.
     */
    public void show() {
        batchDialog = new SelectBatchCodeDilaog();
        batchDialog.configure(1, "", stageStart, null, stageEnd, showAll, showEmpty, showDisabled, showHistory, stageList);
        publicSlelctBatchTagTv.setText(TextUtils.isEmpty(batchTag) ? defaultTagText : batchTag);
        setupListeners();
    }


    public interface OnClickItemListener {
        void onStageSelected(BatchCodeBean currentItem, BatchCodeBean previousItem);
        void onStageSelectedWithDetail(BatchCodeBean currentItem, BatchCodeBean previousItem, BatchCodeBean nextItem);
    }

    public void setShowDisabled(boolean showDisabled) {
        this.showDisabled = showDisabled;
    }

    public void setShowAll(boolean showAll) {
        this.showAll = showAll;
    }

    public void setShowEmpty(boolean showEmpty) {
        this.showEmpty = showEmpty;
    }

    public void setShowHistory(boolean showHistory) {
        this.showHistory = showHistory;
    }

    public void setOnClickItemListener(OnClickItemListener clickItemListener) {
        this.clickItemListener = clickItemListener;
    }

    /**
     * Either bound may be null; the values are only stored, so show must be called afterwards for
     * the dialog to use them.
     */
    public void setStageRange(Byte stageStart, Byte stageEnd) {
        this.stageStart = stageStart;
        this.stageEnd = stageEnd;
    }

    public void setStageList(List<Byte> stageList) {
        this.stageList = stageList;
    }

    /**
     * Null-checked so that a cleared label is skipped; the stored tag is applied again the next
     * time show runs.
     */
    public void setBatchTag(String batchTag) {
        this.batchTag = batchTag;
        if (publicSlelctBatchTagTv != null) {
            publicSlelctBatchTagTv.setText(TextUtils.isEmpty(batchTag) ? defaultTagText : batchTag);
        }
    }
}
