/*
 * A confirm dialog titled "提示" that shows a caller-supplied message above a checkbox from its
 * layout. setContent must be called before the dialog starts, because onStart copies the content
 * into the text view.
 */
package com.synero.zhongsheng.ui.bind;

import android.support.v7.widget.AppCompatCheckBox;
import android.widget.TextView;

import com.synero.zhongsheng.base.BaseConfirmDialog;
import com.junmu.zy.R;

public class ConfirmTipBoxButtonDialog extends BaseConfirmDialog {

    private TextView contentTv;
    private String content;


    private void initContentViews(){
        contentTv = (TextView)findView(R.id.confirm_tip_box_content_tv);
        AppCompatCheckBox checkBox = (AppCompatCheckBox) findView(R.id.cb_btn);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
        // A null content shows an empty text view.
        contentTv.setText(content);
        dialogTitle.setText("提示");
    }

    @Override
    protected void initViews() {
        addLayoutToScrollView(R.layout.confirm_tip_box_btn_dialog);
        initContentViews();
    }

    public void setContent(String content){
        this.content = content;
    }

}
