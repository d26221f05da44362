/*
 * Shows a confirmation dialog asking whether to remove this sheep from the core library, with an
 * optional note input. The prompt defaults to a fixed message unless setMessage supplied one, and
 * getNote returns the typed note.
 */
package com.synero.zhongsheng.ui.corelib;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.synero.zhongsheng.base.BaseConfirmDialog;
import com.junmu.zy.R;

public class ConformityIsDeleteCoreDialog extends BaseConfirmDialog {
    private TextView foldText;
    private String message;
    private LinearLayout noteLayout;
    private EditText noteEditText;

    /**
     * name is unused; the dialog is always shown under one fixed tag.
     */
    public void showChangeFoldDialog(FragmentManager fragmentManager, String name){
        show(fragmentManager, "changeFlod");
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Checked in onStart so that a message set before showing is used. If the message is null
        // or empty, the default prompt is used instead.
        if(TextUtils.isEmpty(message)){
            message = "是否从核心库中剔除这只羊";
        }
        foldText.setText(message);
    }
    @Override
    protected void initViews() {
        addLayoutToScrollView(R.layout.change_fold_dialog_layout);

        foldText = (TextView) findView(R.id.change_fold_text);
        noteLayout = (LinearLayout) findView(R.id.note_layout);
        noteEditText = (EditText) findView(R.id.note_et);


        setTexts("提示", "取消", "确定");
        // The note input is only shown when the caller asks for it via the "showNote" argument
        Bundle arguments = getArguments();
        if (arguments != null && arguments.getBoolean("showNote")) {
            noteLayout.setVisibility(View.VISIBLE);
        }

    }

    public String getNote(){
        // Returns the field's text even when the note row is hidden, which is normally an empty
        // string.
        return noteEditText.getText().toString();

    }

    public void setMessage(String message) {
        this.message = message;
    }
}
