/*
 * Shows a dialog where the user picks a shed fold for the sheep given by ear tag, and reports the
 * choice to a listener. Callers should set the listener, the ear tag and the hideFold and
 * allowEmptyShed flags before the dialog shows, because onStart and confirmBtn read them.
 * onCreateView builds a SelectSheepShedDilaog picker, which opens as a child dialog when the fold
 * row is tapped. confirmBtn later reads the picked fold back from that picker, checks it and
 * passes it to onSelected.
 */
package com.synero.zhongsheng.ui.bind;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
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
import com.synero.zhongsheng.model.Fold;
import com.synero.zhongsheng.util.ScreenUtil;
import com.synero.zhongsheng.view.eartag.EarTag;
import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

public class ShortSelectFoldDialog extends BaseDialogFragment {
    @BindView(R.id.dialog_add_material_title)
    TextView dialogAddMaterialTitle;
    @BindView(R.id.sheep_fold_content)
    TextView sheepFoldContent;
    @BindView(R.id.select_shed_fold_layout)
    LinearLayout selectShedFoldLayout;
    @BindView(R.id.left_tv_cancle)
    TextView leftTvCancle;
    @BindView(R.id.rioght_tv_cancle)
    TextView rioghtTvCancle;
    @BindView(R.id.dialog_add_material_bottom_layout)
    LinearLayout dialogAddMaterialBottomLayout;
    @BindView(R.id.sheep_code_ear_tag)
    EarTagView sheepCodeEarTag;
    @BindView(R.id.left_tv)
    TextView leftTv;
    @BindView(R.id.right_tv)
    TextView rightTv;
    @BindView(R.id.fold_layout)
    LinearLayout foldLayout;


    private Unbinder binder;
    private OnCLickDilaogListener listener;
    /**
     * Created in onCreateView and kept so confirmBtn can read the fold picked in it. While it is
     * still null, confirmBtn does nothing.
     */
    private SelectSheepShedDilaog sheepShedDialog;

    private int foldTypeCode = -1;
    private String earTagCode;
    /**
     * Set only after the checks in confirmBtn pass. On the empty-shed path it is passed on
     * unchanged, so it is null unless it was set before.
     */
    private Fold selectedFold;
    private boolean hideFold;
    /**
     * Read only by confirmBtn, where it lets the dialog close with an empty fold id when no fold
     * was picked.
     */
    private boolean allowEmptyShed;

    @OnClick(R.id.left_tv_cancle)
    public void cancel() {
        dismiss();
    }

    @OnClick(R.id.rioght_tv_cancle)
    public void confirmBtn() {
        if (listener != null) {
            String foldId = "";
            if (sheepShedDialog != null) {
                String errorMsg = null;
                if(sheepShedDialog.getFold() != null) {
                    foldId = sheepShedDialog.getFold().getFoldId();
                    // Copies the picker's shed name onto the fold object, so the listener receives
                    // it together with the fold.
                    sheepShedDialog.getFold().setShedName(sheepShedDialog.getShedName());

                    // The checks run in order and only the first failure is shown. The fold id may
                    // be empty only when the fold row is hidden, and the ear tag must be
                    // non-empty. For example, hideFold true, an empty foldId and earTagCode "A1"
                    // passes.
                    if (TextUtils.isEmpty(foldId) && !hideFold) {
                        errorMsg = "栏舍不能为空";
                    } else if (TextUtils.isEmpty(earTagCode)) {
                        errorMsg = "羊只不能为空";
                    } else {
                        if (sheepShedDialog != null && sheepShedDialog.getFold() != null) {
                            selectedFold = sheepShedDialog.getFold();
                        }
                        // A successful confirm closes the dialog, so the listener gets onDismiss
                        // as well as onSelected.
                        dismiss();
                        listener.onSelected(foldId, selectedFold);

                        return;
                    }
                } else if(allowEmptyShed || !TextUtils.isEmpty("")) {
                    dismiss();
                    listener.onSelected(foldId, selectedFold);

                    return;
                } else {
                    errorMsg = "请选择栏舍";
                }

                // Reached only when a check failed; the dialog stays open so the user can correct
                // the choice.
                showToast(errorMsg);
            }
        }
    }

    @Override
    public int getContentViewId() {
        return 0;
    }

    @Override
    public void initComponent() {

    }


    @Override
    public void initUI() {

    }

    @Override
    public void initData() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.shortcut_turn_fold_dialog_layout;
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
        View view = super.onCreateView(inflater, container, savedInstanceState);
        binder = ButterKnife.bind(this, view);

        // Sets the title width to 85% of the screen width, for example 918 px on a 1080 px wide
        // screen. The cast requires the title's parent to be a LinearLayout.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) dialogAddMaterialTitle.getLayoutParams();
        layoutParams.width = (int) (ScreenUtil.getScreenWidth(context.getApplicationContext()) * 0.85);
        dialogAddMaterialTitle.setLayoutParams(layoutParams);
        // A new picker is made each time the view is created and replaces any earlier one, so the
        // picked fold does not carry over to a recreated view.
        sheepShedDialog = new SelectSheepShedDilaog();
        Bundle b = new Bundle();
        b.putInt("foldTypeCode", foldTypeCode);
        sheepFoldContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        // Hands the picker this dialog's fold text view.
        sheepShedDialog.setShedTextView(sheepFoldContent);
        sheepCodeEarTag.setTextClickable();
        dialogAddMaterialTitle.setText("淘汰出栏");
        leftTv.setText("需淘汰出栏羊只");
        rightTv.setText("定位栏舍");

        // Tapping the fold row opens the picker under the child fragment manager with the tag
        // "selectShed".
        selectShedFoldLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sheepShedDialog.show(getChildFragmentManager(), "selectShed");
            }
        });

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears every bound view field, so no view field may be used after this point.
        binder.unbind();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Runs on every close, whether by cancel, by a successful confirm or otherwise, so
        // onDismiss alone does not mean the user cancelled.
        super.onDismiss(dialog);
        if (listener != null) {
            listener.onDismiss();
        }
    }


    @Override
    public void onStart() {
        super.onStart();

        // Refreshes the ear tag display from earTagCode on each start, so setEarTagCode must be
        // called before the dialog starts for its value to show.
        sheepCodeEarTag.setEarTag(EarTag.fromString(earTagCode));

        // hideFold can only hide the fold row; nothing here shows it again within this view.
        if(hideFold) {
            foldLayout.setVisibility(View.GONE);
        }
    }

    public void setListener(OnCLickDilaogListener listener) {
        this.listener = listener;
    }

    public void setHideFold(boolean hideFold) {
        this.hideFold = hideFold;
    }

    public void setAllowEmptyShed(boolean allowEmptyShed) {
        this.allowEmptyShed = allowEmptyShed;
    }

    public void setEarTagCode(String earTagCode) {
        this.earTagCode = earTagCode;
    }

    /**
     * 对话框回调
     */
    public interface OnCLickDilaogListener {
        /**
         * foldId is empty when the dialog closed through the empty-shed path, and fold may then be
         * null.
         */
        void onSelected(String foldId, Fold fold);

        void onDismiss();
    }

}
