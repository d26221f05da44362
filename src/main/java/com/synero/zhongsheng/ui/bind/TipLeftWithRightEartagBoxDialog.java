/*
 * Dialog showing a title, a left label, a right tip text and an ear tag, all taken from setTexts
 * and applied in onStart. onCreateView binds the views and sizes the title to 85% of screen width.
 * The right button dismisses and calls the listener's onConfirm, the left button only dismisses,
 * and every dismissal calls onDismiss.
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

public class TipLeftWithRightEartagBoxDialog extends BaseDialogFragment {


    private Unbinder unbinder;
    @BindView(R.id.dialog_add_material_title)
    TextView dialogAddMaterialTitle;
    @BindView(R.id.left_tv_cancle)
    TextView leftTvCancle;
    @BindView(R.id.rioght_tv_cancle)
    TextView rioghtTvCancle;

    @BindView(R.id.dialog_add_material_bottom_layout)
    LinearLayout dialogAddMaterialBottomLayout;
    @BindView(R.id.tip_right_tv)
    TextView tipRightTv;
    @BindView(R.id.left_tv)
    TextView leftTv;
    /**
     * Optional; when it is null, confirm only dismisses and dismissal reports nothing.
     */
    private OnCLickDilaogListener listener;
    private String title;
    private String leftText;
    private String rightText;
    private String earTagCode;
    @BindView(R.id.sheep_code_ear_tag)
    EarTagView sheepCodeEarTag;

    @Override
    public int getContentViewId() {
        return 0;
    }

    @Override
    public void initComponent() {
    }

    @Override
    public void initData() {

    }

    @Override
    public void initUI() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.tip_left_right_eartag_dialog;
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mView = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, mView);
        LinearLayout.LayoutParams layoutParams= (LinearLayout.LayoutParams) dialogAddMaterialTitle.getLayoutParams();
        // 85% of the screen width, truncated to whole pixels; a 1080-pixel-wide screen gives 918.
        layoutParams.width= (int) ((double)ScreenUtil.getScreenWidth(context.getApplicationContext())*0.85d);
        dialogAddMaterialTitle.setLayoutParams(layoutParams);
        return mView;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Runs on any dismissal, including the one confirmBtn triggers, so a confirm is followed
        // by onDismiss.
        if (listener != null) {
            listener.onDismiss();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The ear tag is refreshed from the stored code on every start, while the three texts
        // below change only when non-empty and otherwise keep the layout's own text.
        if (sheepCodeEarTag != null) {
            sheepCodeEarTag.setEarTag(EarTag.fromString(
                    earTagCode));
        }
        if (dialogAddMaterialTitle != null && !TextUtils.isEmpty(title)) {
            dialogAddMaterialTitle.setText(title);
        }
        if (leftTv != null && !TextUtils.isEmpty(leftText)) {
            leftTv.setText(leftText);
        }
        if (tipRightTv != null && !TextUtils.isEmpty(rightText)) {
            tipRightTv.setText(rightText);
        }
    }


    public interface OnCLickDilaogListener {
        void onConfirm();

        void onDismiss();
    }


    public void setListener(OnCLickDilaogListener listener) {
        this.listener = listener;
    }


    @OnClick(R.id.left_tv_cancle)
    public void cancel() {
        dismiss();
    }

    @OnClick(R.id.rioght_tv_cancle)
    public void confirmBtn() {
        // Dismisses first, then reports the confirmation when a listener is set.
        dismiss();
        if (listener != null) {
            listener.onConfirm();
            dismiss();
        }
    }

    /**
     * Stores the four values for onStart to apply, so they must be set before showing to appear on
     * the first display.
     */
    public void setTexts(String title, String leftText, String rightText, String earTagCode) {
        this.title = title;
        this.leftText = leftText;
        this.rightText = rightText;
        this.earTagCode = earTagCode;
    }
}
