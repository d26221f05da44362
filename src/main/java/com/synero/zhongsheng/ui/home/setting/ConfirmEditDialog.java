/*
 * Keeps every setting in fields so setters work before the dialog has views, and pushes them onto
 * the views through applyLabels whenever views exist. Texts follow the same pattern: setFirstText
 * and setSecondText store the text and, if the views are shown, write it to the inputs. The
 * getters read the live inputs and otherwise fall back to the stored values. onDestroyView copies
 * the inputs back into the fields, so the next initViews refills the inputs with that text.
 */
package com.synero.zhongsheng.ui.home.setting;

import android.text.TextUtils;
import android.text.method.DigitsKeyListener;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.synero.zhongsheng.base.BaseConfirmDialog;
import com.junmu.zy.R;

/**
 * 带一到两个输入框的确认弹窗。
 * Labels, texts and switches may be set before the dialog is shown; they are applied when its
 * views are created and at every start. The second row shows when it is enabled or has a label.
 */
public class ConfirmEditDialog extends BaseConfirmDialog {

    private String dialogTitleText;
    private String firstLabel;
    private String secondLabel;
    private String firstText;
    private String secondText;
    private String hint;
    private String inputDigits;
    /**
     * Defaults to true, so the first row shows unless setShowEdit(false) is called.
     */
    private boolean showEdit = true;
    private boolean secondInputEnabled;

    private LinearLayout oneLayout;
    private LinearLayout towLayout;
    private TextView editTitleTv;
    private EditText editContentEt;
    private TextView editTitleTowTv;
    private EditText editContentEtTow;

    @Override
    protected void initViews() {
        addLayoutToScrollView(R.layout.confirm_edit_dialog);
        oneLayout = findView(R.id.one_layout);
        towLayout = findView(R.id.tow_layout);
        editTitleTv = findView(R.id.edit_title_tv);
        editContentEt = findView(R.id.edit_content_et);
        editTitleTowTv = findView(R.id.edit_title_tv_tow);
        editContentEtTow = findView(R.id.edit_content_et_tow);
        // Labels are applied before the texts are written into the inputs.
        applyLabels();
        editContentEt.setText(firstText);
        editContentEtTow.setText(secondText);
    }

    @Override
    public void onStart() {
        super.onStart();
        applyLabels();
    }

    @Override
    public void onDestroyView() {
        // The typed text is kept, so getFirstText and getSecondText still answer after dismiss.
        firstText = getFirstText();
        secondText = getSecondText();
        // The fields are nulled after super.onDestroyView; from then on applyLabels returns at
        // once and the getters use the stored texts.
        super.onDestroyView();
        oneLayout = null;
        towLayout = null;
        editTitleTv = null;
        editContentEt = null;
        editTitleTowTv = null;
        editContentEtTow = null;
    }

    private void applyLabels() {
        // editTitleTv stands for all six views, since they are assigned and cleared together.
        if (editTitleTv == null) {
            return;
        }
        setTexts(dialogTitleText, "", "");
        oneLayout.setVisibility(showEdit ? View.VISIBLE : View.GONE);
        editTitleTv.setText(firstLabel);
        // For example, with the switch off but the label "描述：" set, the second row still shows.
        towLayout.setVisibility(secondInputEnabled || !TextUtils.isEmpty(secondLabel) ? View.VISIBLE : View.GONE);
        editTitleTowTv.setText(secondLabel);
        // A null hint leaves the current hint in place; an empty one clears it.
        if (hint != null) {
            editContentEt.setHint(hint);
        }
        // An empty or null value leaves the input's key listener unchanged.
        if (!TextUtils.isEmpty(inputDigits)) {
            editContentEt.setKeyListener(DigitsKeyListener.getInstance(inputDigits));
        }
    }

    public void setDialogTitle(String title) {
        this.dialogTitleText = title;
        applyLabels();
    }

    public void setFirstLabel(String label) {
        this.firstLabel = label;
        applyLabels();
    }

    public void setSecondLabel(String label) {
        this.secondLabel = label;
        applyLabels();
    }

    public void setHint(String hint) {
        this.hint = hint;
        applyLabels();
    }

    public void setShowEdit(boolean showEdit) {
        this.showEdit = showEdit;
        applyLabels();
    }

    public void setSecondInputEnabled(boolean enabled) {
        this.secondInputEnabled = enabled;
        applyLabels();
    }

    /**
     * Only these characters can be typed into the first field.
     */
    public void setInputDigits(String digits) {
        this.inputDigits = digits;
        applyLabels();
    }

    /**
     * Unlike the label setters, this writes only the input and does not go through applyLabels.
     */
    public void setFirstText(String text) {
        this.firstText = text;
        if (editContentEt != null) {
            editContentEt.setText(text);
        }
    }

    public void setSecondText(String text) {
        this.secondText = text;
        if (editContentEtTow != null) {
            editContentEtTow.setText(text);
        }
    }

    public String getFirstText() {
        if (editContentEt != null) {
            return editContentEt.getText().toString();
        }
        // Never returns null: with no views and no stored text, the result is an empty string.
        return firstText == null ? "" : firstText;
    }

    public String getSecondText() {
        if (editContentEtTow != null) {
            return editContentEtTow.getText().toString();
        }
        return secondText == null ? "" : secondText;
    }

    /**
     * The first input, or null while the dialog has no views.
     */
    public EditText getFirstEdit() {
        return editContentEt;
    }
}
