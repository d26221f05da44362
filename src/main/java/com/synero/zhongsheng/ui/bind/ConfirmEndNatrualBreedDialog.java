/*
 * A confirm dialog titled "选择栏舍" that lets the user pick a shed through a nested
 * SelectSheepShedDilaog and reports that pick through getSelectedShed. initViews first adds this
 * dialog's layout into the base dialog's scroll area. Only then does setupViews look up views in
 * that layout and create the nested dialog. The nested dialog is given this dialog's fold text
 * view and told to skip folds.
 */
package com.synero.zhongsheng.ui.bind;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.synero.zhongsheng.base.BaseConfirmDialog;
import com.synero.zhongsheng.model.Shed;
import com.junmu.zy.R;

public class ConfirmEndNatrualBreedDialog extends BaseConfirmDialog {
    private LinearLayout selectFoldLayout;
    private SelectSheepShedDilaog shedDialog;
    private TextView foldContentTv;

    private void setupViews(){
        setTexts("选择栏舍", "取消", "确定");
        selectFoldLayout = (LinearLayout) findView(R.id.select_shed_fold_layout);
        foldContentTv = (TextView) findView(R.id.sheep_fold_content);
        shedDialog = new SelectSheepShedDilaog();
        shedDialog.setShedTextView(foldContentTv);
        shedDialog.setSkipFold(true);
        selectFoldLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shedDialog.show(getFragmentManager(),
                        "selecDialog");
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Assigned before super.onCreateView runs, so the value is already set while the base
        // class creates its view.
        confirmMarginRatio = 0.98f;
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected void initViews() {
        // The layout must be added first, because setupViews finds its views by id inside it.
        addLayoutToScrollView(R.layout.end_natrual_breed_dialog);
        setupViews();
    }

    public Shed getSelectedShed(){
        // Returns null until initViews has run, since shedDialog is created only in setupViews.
        return shedDialog != null ? shedDialog.getShed() : null;
    }
}
