/*
 * Confirmation dialog for a sheep movement. initViews inflates its body into the base dialog's
 * scroll view and finds the message label, and onStart writes the message into that label each
 * time the dialog starts.
 */
package com.synero.zhongsheng.p_whole.ui.sheepflow;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.widget.TextView;

import com.synero.zhongsheng.base.BaseConfirmDialog;
import com.junmu.zy.R;

public class ConformityIsAddDialog extends BaseConfirmDialog {

    private TextView changeFoldText;

    /**
     * 自定义确认提示
     */
    private String message;

    private void setupViews() {
        this.changeFoldText = (TextView) findView(R.id.change_fold_text);
        setTexts("警示", "取消", "确定");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        // A null or empty message falls back to the default text. setMessage is therefore
        // optional, but it must be called before the dialog starts for its text to show.
        if (TextUtils.isEmpty(message))
            message = "请您确认羊只流动信息，添加后不能修改";
        changeFoldText.setText(message);
    }

    @Override
    protected void initViews() {
        addLayoutToScrollView(R.layout.change_fold_dialog_layout);
        setupViews();
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void showConfirm(FragmentManager fragmentManager, String confirm) {
        // Always shows the dialog under the tag "isAdd".
        this.show(fragmentManager, "isAdd");
    }
}
