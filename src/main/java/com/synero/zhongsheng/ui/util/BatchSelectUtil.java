/*
 * Drives a batch-picker row bound from a given view: tapping the row opens a
 * SelectBatchCodeDilaog, and the picked batch is written into the row's code and description
 * labels and passed to whichever callbacks are registered. The constructor binds the views, and
 * init must then run to create the dialog and attach the click and selection handlers; until it
 * does, the row has no handler. Listeners may be set before or after init, because they are read
 * only when a selection arrives. reset puts the dialog and labels back to their prompt state.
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

public class BatchSelectUtil {
    private Context context;
    private SelectBatchCodeDilaog batchDialog;
    @BindView(R.id.public_slelct_batch_tag_tv)
    TextView publicSlelctBatchTagTv;
    @BindView(R.id.public_batch_code_tv)
    TextView publicBatchCodeTv;
    @BindView(R.id.public_batch_des_tv)
    TextView publicBatchDesTv;
    @BindView(R.id.public_batch_code_layout)
    LinearLayout publicBatchCodeLayout;
    @BindView(R.id.public_select_batch_code_layout)
    LinearLayout publicSelectBatchCodeLayout;
    private OnClickItemListener clickItemListener;
    /**
     * Shown when no custom tag has been set; init and setBatchTag both fall back to it for a null
     * or empty tag.
     */
    private String defaultTagText = "选择批号：";
    private OnClickItemRamEweListener ramEweListener;
    private OnClickItemRamEweDayListener ramEweDayListener;
    private String batchTag;


    public BatchSelectUtil(Context context, View view) {
        this.context = context;
        ButterKnife.bind(this, view);
    }

    /**
     * Needs batchDialog to exist already, which is why init calls it only after building the
     * dialog.
     */
    private void setupListeners() {
        publicBatchCodeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The context is cast to BaseActivity to reach its fragment manager, so the
                // context given to the constructor must be a BaseActivity or the tap fails with a
                // ClassCastException.
                batchDialog.show(((BaseActivity) context).getSupportFragmentManager(), "batchDialog");
            }
        });
        batchDialog.setItemListener(new SelectBatchCodeDilaog.ClickItemListener() {
            @Override
            public void onBatchSelectedWithNext(BatchCodeBean currentItem, BatchCodeBean previousItem) {
                publicBatchCodeTv.setText(currentItem.getBatchName());
                publicBatchDesTv.setText(currentItem.getDesDayStr());
                // The dialog is closed before any callback runs; then each non-null listener is
                // notified in turn, so several listeners can receive the same selection.
                batchDialog.dismiss();
                if (clickItemListener != null) {
                    clickItemListener.onItemSelected(currentItem.getCount(), currentItem.getBatchId(), currentItem.getBatchName(), currentItem.getCustomName());
                }
                if (ramEweListener != null) {
                    ramEweListener.onRamEweSelected(currentItem.getCount(), currentItem.getEweCount(), currentItem.getRamCount(), currentItem.getBatchId(), currentItem.getBatchName());
                }
                // This listener gets two calls per selection, first without and then with the ewe
                // and ram counts.
                if (ramEweDayListener != null) {
                    ramEweDayListener.onBatchSelected(currentItem.getCount(), currentItem.getBatchId(), currentItem.getBatchName(), currentItem.getDesDayStr());
                    ramEweDayListener.onBatchCountSelected(currentItem.getCount(), currentItem.getEweCount(), currentItem.getRamCount(), currentItem.getBatchId(), currentItem.getBatchName(), currentItem.getDesDayStr());
                }
            }

            @Override
            public void onBatchSelectedWithNeighbors(BatchCodeBean currentItem, BatchCodeBean previousItem, BatchCodeBean nextItem) {

            }
        });
    }

    /**
     * The null checks let this run before init; the code label returns to its prompt and the
     * description is emptied.
     */
    public void reset() {
        if (batchDialog != null) {
            batchDialog.reset();
        }
        if (publicBatchCodeTv != null) {
            publicBatchCodeTv.setText("点击选择");
        }
        if (publicBatchDesTv != null) {
            publicBatchDesTv.setText("");
        }
    }

    /**
     * Each call builds a new dialog and re-registers the handlers, replacing any earlier dialog;
     * the sort and stage values go straight to configure, with the remaining flags false and the
     * remaining arguments null.
     */
    public void init(int batchSort, String stageId, Byte stageStart, Byte stageEnd) {
        batchDialog = new SelectBatchCodeDilaog();
        batchDialog.configure(batchSort, stageId, stageStart, stageEnd, null, false, false, false, false, null);
        publicSlelctBatchTagTv.setText(TextUtils.isEmpty(batchTag) ? defaultTagText : batchTag);
        setupListeners();
    }

    public interface OnClickItemListener {
        void onItemSelected(int allCount, String batchId, String batchName, String customName);
    }

    public interface OnClickItemRamEweListener {
        void onRamEweSelected(int allCount, int eweCount, int ramCount, String batchId, String batchName);
    }

    public interface OnClickItemRamEweDayListener {
        void onBatchSelected(int allCount, String batchId, String batchName, String desDayStr);
        void onBatchCountSelected(int allCount, int eweCount, int ramCount, String batchId, String batchName, String desDayStr);
    }

    public void setOnClickItemListener(OnClickItemListener clickItemListener) {
        this.clickItemListener = clickItemListener;
    }

    public void setOnClickItemRamEweListener(OnClickItemRamEweListener ramEweListener) {
        this.ramEweListener = ramEweListener;
    }

    public void setOnClickItemRamEweDayListener(OnClickItemRamEweDayListener ramEweDayListener) {
        this.ramEweDayListener = ramEweDayListener;
    }

    /**
     * Updates the label at once and also stores the tag, so a later init shows it again; a null or
     * empty tag falls back to the default text.
     */
    public void setBatchTag(String batchTag) {
        this.batchTag = batchTag;
        publicSlelctBatchTagTv.setText(TextUtils.isEmpty(batchTag) ? defaultTagText : batchTag);
    }

}
