/*
 * Shows a tip dialog with a title, several text lines and an ear tag view, plus a cancel button
 * and a confirm button. Callers store the texts and the ear tag code through setters before
 * showing the dialog. onCreateView binds the views and widens the title, and each onStart copies
 * the stored values into the views. Both buttons dismiss the dialog and report to the optional
 * OnCLickDilaogListener. onDismiss also calls the listener's onDismiss for every dismissal.
 */
package com.synero.zhongsheng.ui.bind;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.synero.zhongsheng.base.BaseDialogFragment;
import com.synero.zhongsheng.util.ScreenUtil;
import com.synero.zhongsheng.view.eartag.EarTag;
import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

public class TipWithEartagBoxDialog extends BaseDialogFragment {
    @BindView(R.id.dialog_add_material_title)
    TextView dialogAddMaterialTitle;
    @BindView(R.id.left_tv_cancle)
    TextView leftTvCancle;
    @BindView(R.id.rioght_tv_cancle)
    TextView rioghtTvCancle;
    @BindView(R.id.dialog_add_material_bottom_layout)
    LinearLayout dialogAddMaterialBottomLayout;
    @BindView(R.id.sheep_code_ear_tag)
    EarTagView sheepCodeEarTag;
    @BindView(R.id.task_tv)
    TextView taskTv;
    @BindView(R.id.tip_tv)
    TextView tipTv;
    @BindView(R.id.left_tv)
    TextView leftTv;

    /**
     * 耳标号
     */
    private String earTagCode;

    private Unbinder unbinder;

    /**
     * 左侧文字
     */
    private String leftText;
    /**
     * The texts are kept in fields because the views do not exist until onCreateView, and onStart
     * applies them.
     */
    private String tipText;
    private String taskText;
    private String titleText;

    @Override
    public int getContentViewId() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.tip_with_eartag_dialog_layout;
    }

    @Override
    public void initUI() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public void initComponent() {

    }

    @Override
    public void initData() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class supplies the inflated root, and binding must follow it because every
        // @BindView lookup searches that root.
        View inflate = super.onCreateView(inflater, container, savedInstanceState);


        // ButterKnife.bind 方法绑定当前控制器
        unbinder = ButterKnife.bind(this, inflate);

        LinearLayout.LayoutParams layoutParams = null;
        // The cast assumes the title sits in a LinearLayout. Its width becomes 85% of the screen
        // width, so a 1080 px wide screen gives 918.
        layoutParams = (LinearLayout.LayoutParams) dialogAddMaterialTitle.getLayoutParams();
        layoutParams.width = (int) (ScreenUtil.getScreenWidth(context.getApplicationContext()) * (0.85));
        dialogAddMaterialTitle.setLayoutParams(layoutParams);

        return inflate;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // 解绑当前控制器
        unbinder.unbind();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Every dismissal reaches this method, including those from cancel and confirmBtn, so the
        // listener's onDismiss runs after either button as well as after any other close.
        if (confirmListener != null)
            confirmListener.onDismiss();
    }

    @OnClick({R.id.left_tv_cancle})
    public void cancel() {
        dismiss();
    }

    @OnClick(R.id.rioght_tv_cancle)
    public void confirmBtn() {
        // The dialog is dismissed whether or not a listener is set, and onConfirm is called only
        // when a listener is present.
        dismiss();
        if (confirmListener != null) {
            confirmListener.onConfirm();
            dismiss();
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        // An empty code leaves the ear tag view as it was rather than clearing it.
        if (sheepCodeEarTag != null && !TextUtils.isEmpty(earTagCode)) {
            sheepCodeEarTag.setEarTag(EarTag.fromString(earTagCode));
        }

        // A null or empty taskText blanks the view, so showing the dialog again without a text
        // leaves nothing from the last showing.
        if (taskTv != null && !TextUtils.isEmpty(taskText))
            taskTv.setText(taskText);
        else
            taskTv.setText("");

        if (tipTv != null && !TextUtils.isEmpty(tipText))
            tipTv.setText(tipText);
        else
            tipTv.setText("");

        if (leftTv != null && !TextUtils.isEmpty(leftText))
            leftTv.setText(leftText);
        else
            leftTv.setText("");

        // Unlike the other texts, an empty title is not cleared, so the layout's own title stays.
        if (dialogAddMaterialTitle != null && !TextUtils.isEmpty(titleText)) {
            dialogAddMaterialTitle.setText(titleText);
        }
    }

    /**
     * 获取羊的耳标号
     */
    public String getSheepCode() {
        // Returns an empty string when the ear tag view is not bound, that is before onCreateView
        // or after unbind, or when the tag's text is empty.
        if (sheepCodeEarTag != null && !TextUtils.isEmpty(sheepCodeEarTag.getEarTag().toString())) {
            return sheepCodeEarTag.getEarTag().toString();
        } else {
            return "";
        }
    }

    /**
     * onConfirm is reached only from the confirm button, and onDismiss from every dismissal.
     */
    public interface OnCLickDilaogListener {
        void onConfirm();

        void onDismiss();
    }

    private OnCLickDilaogListener confirmListener;

    /**
     * This and the setters below only store values, which onStart reads, so call them before the
     * dialog starts. A change made later appears only at the next onStart.
     */
    public void setConfirmListener(OnCLickDilaogListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    public void setLeftText(String leftText) {
        this.leftText = leftText;
    }

    public void setEarTagCode(String earTagCode) {
        this.earTagCode = earTagCode;
    }

    public void setTitleText(String titleText) {
        this.titleText = titleText;
    }

    public void setTaskText(String taskText) {
        this.taskText = taskText;
    }

    public void setTipText(String tipText) {
        this.tipText = tipText;
    }
}
