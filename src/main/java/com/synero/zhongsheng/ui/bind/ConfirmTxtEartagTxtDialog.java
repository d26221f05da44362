/*
 * Shows a confirmation dialog with a text, an ear tag view and a second text; callers set the
 * three strings before showing it, and onStart copies each non-empty one into its view.
 */
package com.synero.zhongsheng.ui.bind;

import android.text.TextUtils;
import android.widget.TextView;

import com.synero.zhongsheng.base.BaseConfirmDialog;
import com.synero.zhongsheng.view.eartag.EarTag;
import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

public class ConfirmTxtEartagTxtDialog extends BaseConfirmDialog {
    TextView leftText;
    TextView rightText;
    EarTagView earTagView;

    private String leftContent;
    private String rightContent;
    private String earTag;

    /**
     * Must follow addLayoutToScrollView, since these views live in the layout that call inflates.
     */
    private void findDialogViews() {
        earTagView = (EarTagView) findView(R.id.eartag_tv);
        leftText = (TextView) findView(R.id.left_txt);
        rightText = (TextView) findView(R.id.right_txt);
    }


    public void setEarTag(String earTag) {
        this.earTag = earTag;
    }

    /**
     * An empty or null value leaves that view as the layout defines it; the ear tag string is
     * parsed by EarTag.fromString before it is displayed.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (leftText != null && !TextUtils.isEmpty(leftContent)) {
            leftText.setText(leftContent);
        }
        if (rightText != null && !TextUtils.isEmpty(rightContent)) {
            rightText.setText(rightContent);
        }
        if (earTagView != null && !TextUtils.isEmpty(earTag)) {
            earTagView.setEarTag(EarTag.fromString(earTag));
        }
    }

    @Override
    protected void initViews() {
        addLayoutToScrollView(R.layout.txt_eartag_txt_dialog_layout);
        findDialogViews();
    }

    public void setLeftContent(String leftContent) {
        this.leftContent = leftContent;
    }

    public void setRightContent(String rightContent) {
        this.rightContent = rightContent;
    }


}
