/*
 * Confirm dialog with two check boxes, the midwifery and caesarean boxes, kept mutually exclusive,
 * with the choice recorded as 1 or 2 in dystociaType. initViews() puts the layout into the base
 * dialog's scroll view and then binds the boxes. Callers read the result through
 * getDystociaType().
 */
package com.synero.zhongsheng.ui.delivery;

import android.os.Bundle;
import android.support.v7.widget.AppCompatCheckBox;
import android.view.View;

import com.synero.zhongsheng.base.BaseConfirmDialog;
import com.junmu.zy.R;

public class DystociaCleaTypeDialog extends BaseConfirmDialog {

    private AppCompatCheckBox midwiferyCheckBox;
    private AppCompatCheckBox caesareanCheckBox;

    /**
     * Starts at 1, the same value a checked midwifery box gives, so the getter returns 1 if
     * neither box is ever clicked.
     */
    private int dystociaType = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    protected void initViews() {
        addLayoutToScrollView(R.layout.dystocia_deal_type_dialog);
        bindViews();
    }

    private void bindViews() {
        midwiferyCheckBox = (AppCompatCheckBox) findView(R.id.midwifery_cbox);
        caesareanCheckBox = (AppCompatCheckBox) findView(R.id.caesarean_birth_cbox);
        // Unchecking one box checks the other, so after any click exactly one box is checked. For
        // example, unchecking midwifery sets type 2 and checks caesarean.
        midwiferyCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (midwiferyCheckBox.isChecked()){
                    dystociaType =1;
                    caesareanCheckBox.setChecked(false);
                }else {
                    dystociaType = 2;
                    caesareanCheckBox.setChecked(true);
                }
            }
        });
        // Mirrors the midwifery listener: a checked caesarean box gives 2 and an unchecked one
        // falls back to 1 with midwifery checked.
        caesareanCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (caesareanCheckBox.isChecked()){
                    dystociaType = 2;
                    midwiferyCheckBox.setChecked(false);
                }else {
                    dystociaType = 1;
                    midwiferyCheckBox.setChecked(true);
                }
            }
        });
    }

    /**
     * This returns the type of the box that is currently checked.
     */
    public int getDystociaType() {
        return dystociaType;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The title is set again on every start, after the base class's onStart has run.
        dialogTitle.setText("难产处理");
    }

    public void resetState() {

    }
}
