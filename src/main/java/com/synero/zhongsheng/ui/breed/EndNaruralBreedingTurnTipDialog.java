/*
 * Confirm dialog for moving a ram to another fold: it shows a description, a tag line and a fold
 * row whose tap opens a nested fold picker. The setters only store text; onStart pushes it into
 * the views, so values should be set before showing, and empty values keep the layout's own text.
 * The fold chosen in the picker is read back through getSelectedFold.
 */
package com.synero.zhongsheng.ui.breed;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.synero.zhongsheng.base.BaseConfirmDialog;
import com.synero.zhongsheng.model.Fold;
import com.synero.zhongsheng.ui.bind.SelectSheepShedDilaog;
import com.junmu.zy.R;

public class EndNaruralBreedingTurnTipDialog extends BaseConfirmDialog {
    private String desValue, tagValue, titleValue, foldName, confirmValue;

    private TextView desText, tagText, foldContentText;
    private LinearLayout selectShedLayout;
    private SelectSheepShedDilaog selectShedDialog; // 选择圈舍dialog
    private FragmentManager fragmentManager;



    /**
     * Finds the content views and creates a new fold picker that writes its selection into
     * foldContentText.
     */
    private void initViews20() {

        desText = (TextView) findView(R.id.end_natural_breeding_des_tv);
        tagText = (TextView) findView(R.id.end_natural_breeding_tag);
        foldContentText= (TextView) findView(R.id.sheep_fold_content);
        selectShedLayout = (LinearLayout)findView(R.id.select_shed_fold_layout);
        selectShedDialog = new SelectSheepShedDilaog();
        selectShedDialog.setShedTextView(foldContentText);

        selectShedLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the manager this dialog is attached to, which is also valid after recreation.
                selectShedDialog.show(getFragmentManager(), "selectShed");

            }
        });


    }

    public void setDesText(String des) {
        this.desValue = des;
    }

    public void setTagText(String tag) {
        this.tagValue = tag;
    }

    public void setTitleText(String title) {
        this.titleValue = title;
    }

    public void setConfirmText(String confirm) {
        this.confirmValue = confirm;
    }


    /**
     * Stores the fold name for onStart and shows the dialog under the tag "changeFlod".
     */
    public void showWithFold(FragmentManager fragmentManager, String foldName) {
        this.foldName = foldName;
        this.fragmentManager=fragmentManager;
        show(fragmentManager, "changeFlod");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        /**
         * 设置数据
         */
        if (!TextUtils.isEmpty(foldName)) {
            foldContentText.setText(foldName);
        }
        if (!TextUtils.isEmpty(tagValue)) {
            tagText.setText(tagValue);
        }
        if (!TextUtils.isEmpty(desValue)) {
            desText.setText(desValue);
        }
        if (!TextUtils.isEmpty(titleValue)) {
            setTexts(titleValue, "取消", TextUtils.isEmpty(confirmValue) ? "确定" : confirmValue);
        } else {
            setTexts("公羊转栏", "取消", TextUtils.isEmpty(confirmValue) ? "确定" : confirmValue);
        }

    }

    @Override
    protected void initViews() {
        // The layout must be added before initViews20 looks up its views.
        addLayoutToScrollView(R.layout.end_natural_breeding_turn_dialog);
        initViews20();
    }

    /**
     * Returns the fold chosen in the nested picker, or null if none has been picked yet.
     */
    public Fold getSelectedFold() {
        if (selectShedDialog != null && selectShedDialog.getFold() != null) {
            selectShedDialog.getFold().getFoldId();
            return selectShedDialog.getFold();
        }
        return null;
    }
}
