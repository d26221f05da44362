/*
 * Confirmation dialog with one editable value. initViews adds the confirm_edit_dialog layout to
 * the base dialog, then reads the title, label, value and two positions from the arguments into
 * the first row and hides the second row. onStart writes the same texts again each time the dialog
 * starts. Callers read the typed text through getEditContent, together with the positions passed
 * in.
 */
package com.synero.zhongsheng.ui.material;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.synero.zhongsheng.base.BaseConfirmDialog;
import com.junmu.zy.R;

//物料入库的确认
public class AddMaterialConfirmEditDialog extends BaseConfirmDialog {
    private String title;
    private String oneTitle;
    private String oneValue;
    private String valueTow;
    private TextView editTitleTv;
    private EditText editContentEt;
    private EditText editContentEtTow;
    private int parentPosition;
    /**
     * parentPosition and position are handed back unchanged so a caller can match the edit to its
     * entry. Both default to 0.
     */
    private int position;
    private LinearLayout towLayout;

    private void initViews30() {
        LinearLayout oneLayout = (LinearLayout) findView(R.id.one_layout);
        towLayout = (LinearLayout) findView(R.id.tow_layout);
        editTitleTv = (TextView) findView(R.id.edit_title_tv);
        editContentEt = (EditText) findView(R.id.edit_content_et);
        TextView editTitleTowTv = (TextView) findView(R.id.edit_title_tv_tow);
        editContentEtTow = (EditText) findView(R.id.edit_content_et_tow);

        // The second row is hidden here, though onStart still sets its text.
        towLayout.setVisibility(View.GONE);
        // Arguments must be set before the views are built, because the bundle is used without a
        // null check.
        Bundle bundle = getArguments();
        title = bundle.getString("title", "");
        oneTitle = bundle.getString("oneTitle", "");
        oneValue = bundle.getString("oneValue", "");
        parentPosition = bundle.getInt("parentPosition", 0);
        position = bundle.getInt("position", 0);
        editTitleTv.setText(oneTitle);
        editContentEt.setText(oneValue);
        setTexts(title,"","");
    }

    public int getPosition() {
        return position;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Texts are reapplied on every start, so anything typed before a stop and restart is
        // replaced by oneValue.
        editTitleTv.setText(oneTitle);
        setTexts(title,"","");
        editContentEt.setText(oneValue);
        editContentEtTow.setText(valueTow);
    }

    @Override
    protected void initViews() {
        addLayoutToScrollView(R.layout.confirm_edit_dialog);
        initViews30();
    }

    public String getEditContent() {
        // Returns an empty string when the views have not been built yet.
        if (editContentEt != null) {
            return editContentEt.getText().toString();
        }
        return "";
    }

    public String getOneValue() {
        return oneValue;
    }

    public int getParentPosition() {
        return parentPosition;
    }
}
