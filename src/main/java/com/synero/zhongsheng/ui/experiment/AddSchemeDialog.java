/*
 * Confirm dialog with one text field, shared by create and rename: its arguments hold an optional
 * id and name, which prefill the field and tell the caller which mode it is in.
 */
package com.synero.zhongsheng.ui.experiment;

import android.os.Bundle;
import android.widget.EditText;

import com.synero.zhongsheng.base.BaseConfirmDialog;
import com.junmu.zy.R;

/**
 * 新建检测项目和修改方案名称弹窗
 */
public class AddSchemeDialog extends BaseConfirmDialog {

    private EditText editText;
    private String   title;
    private String schemeId;
    private String schemeName;
    private void bindViews() {
        editText = (EditText) findView(R.id.add_scheme_et);
    }


    public void setTitle(String title) {
        this.title = title;
    }

    public String getSchemeId() {
        return schemeId;
    }


    /**
     * Title and prefilled name are applied on every start, so changing arguments between shows
     * also changes what appears. The null check covers a start before initViews has bound the
     * field.
     */
    @Override
    public void onStart() {

        super.onStart();
        setTexts(title,"","");
        if (editText!=null){
            editText.setText(schemeName);
        }

    }

    @Override
    protected void initViews() {
        addLayoutToScrollView(R.layout.add_scheme_dialog_layout);
        // With no arguments both values become "", so getSchemeId returns "" and callers treat the
        // dialog as "add".
        Bundle bundle = getArguments();
        if (bundle!=null){
            schemeId = bundle.getString("id","");
            schemeName = bundle.getString("name","");
        }else{
            schemeId="";
            schemeName="";
        }
        bindViews();
    }

    /**
     * Returns "" rather than null when the field is not bound, so TextUtils.isEmpty checks in
     * callers take the empty path.
     */
    public String getInputText(){
        if (editText!=null){
            return editText.getText().toString();
        }else{
            return "";
        }

    }
}
