/*
 * Shows a confirmation dialog whose title marks a tag binding error, with a message text and an
 * ear tag view filled from values set before the dialog starts. initViews adds the layout to the
 * base dialog's scroll view and then finds the views. onStart copies message and earTagCode into
 * them, skipping empty values so the layout's own content stays.
 */
package com.synero.zhongsheng.p_whole.ui.pregnancy;

import android.text.TextUtils;
import android.widget.TextView;

import com.synero.zhongsheng.base.BaseConfirmDialog;
import com.synero.zhongsheng.view.eartag.EarTag;
import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.List;

public class ConfirmEartagTipDialog extends BaseConfirmDialog {

    TextView tipTv;
    private EarTagView earTagView;
    private String message,earTagCode;
    List<String> stringList = new ArrayList<>();

    private void initViews6() {

        if (dialogTitle != null) {
            dialogTitle.setText("标签绑定错误提示！");
        }

        tipTv = findView(R.id.tip_tv);
        earTagView = findView(R.id.sheep_code_eartag);
        earTagView.setTextClickable();
    }


    /**
     * Carried for the caller through the getter; nothing in this dialog reads it.
     */
    private String extraInfo;

    public void setExtraInfo(String info) {
        this.extraInfo = info;
    }

    public String getExtraInfo() {
        return extraInfo;
    }

    public void setMessage(String message){
        this.message = message;
    }
    @Override
    public void onStart() {
        super.onStart();
        if(!TextUtils.isEmpty(message) && tipTv!=null){
            tipTv.setText(message);
        }

        if(!TextUtils.isEmpty(earTagCode) && earTagView!=null){
            earTagView.setEarTag(EarTag.fromString(earTagCode));
        }
    }

    @Override
    protected void initViews() {
        addLayoutToScrollView(R.layout.eartag_tip_dialog_layout);
        initViews6();
    }

    public void setEarTagCode(String earTagCode) {
        this.earTagCode = earTagCode;
    }
}
