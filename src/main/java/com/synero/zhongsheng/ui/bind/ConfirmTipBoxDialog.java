/*
 * A confirm dialog titled "提示" that shows a caller-supplied message and carries context back to
 * the caller: list positions, an int tag, any data object and an id. The id comes from the "id"
 * argument, read once when the views are built. The positions come from setters or from the
 * arguments, which onStart reads each time the dialog starts.
 */
package com.synero.zhongsheng.ui.bind;

import android.os.Bundle;
import android.widget.TextView;

import com.synero.zhongsheng.base.BaseConfirmDialog;
import com.junmu.zy.R;

public class ConfirmTipBoxDialog extends BaseConfirmDialog {

    private TextView contentTv;
    private String content;
    /**
     * -1 means no position was given.
     */
    private int position = -1;
    private int parentPosition = -1;
    /**
     * Defaults to 0 when setTagValue is never called.
     */
    private int tagValue;
    private Object data;

    private String dialogId;


    private void initContentViews(){
        contentTv = (TextView)findView(R.id.confirm_tip_box_content_tv);
        Bundle arguments = getArguments();
        if(arguments != null){
            // A missing "id" also gives "", so after initViews getDialogId never returns null.
            dialogId = arguments.getString("id","");
        }else{
            dialogId = "";
        }
    }

    public int getTagValue() {
        return tagValue;
    }

    public Object getData() {
        return data;
    }

    public void setContent(String content){
        this.content = content;
    }

    public void setPosition(int position) {
        // Overwritten in onStart when arguments hold a "position" key.
        this.position = position;
    }

    public void setTagValue(int tagValue) {
        this.tagValue = tagValue;
    }

    public void setData(Object data) {
        this.data = data;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
        Bundle arguments = getArguments();
        if(arguments != null){
            // With arguments present but no key, the current value is kept.
            position = arguments.getInt("position", position);
            // parentPosition has no setter, so the arguments are its only source; otherwise it
            // stays -1.
            parentPosition = arguments.getInt("parentPosition", parentPosition);
        }
        contentTv.setText(content);
        dialogTitle.setText("提示");
    }

    @Override
    protected void initViews() {
        addLayoutToScrollView(R.layout.confirm_tip_box_dialog);
        initContentViews();
    }

    public int getParentPosition() {
        return parentPosition;
    }

    public int getPosition() {
        return position;
    }

    public String getDialogId() {
        return dialogId;
    }
}
