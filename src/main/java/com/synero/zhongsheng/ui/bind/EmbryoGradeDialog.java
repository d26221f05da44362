/*
 * Shows a dialog for grading a list of embryos. onStart builds one radio button per Grade from
 * setGrades. Picking one of those buttons loads that embryo's stored state into the three grade
 * buttons cbA, cbB and cbC. Tapping a grade button writes 1, 2 or 3 into the selected Grade and
 * notifies the listener at once, so the caller's Grade objects change while the dialog is open.
 * selectedIndex links the two groups and is -1 until an embryo is picked; setGrades must run
 * before onStart for any embryo buttons to appear.
 */
package com.synero.zhongsheng.ui.bind;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.widget.AppCompatRadioButton;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.synero.zhongsheng.base.BaseDialogFragment;
import com.synero.zhongsheng.model.breed.embryo.json.RecipientEwe;
import com.synero.zhongsheng.util.LogUtils;
import com.synero.zhongsheng.util.ScreenUtil;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.List;

public class EmbryoGradeDialog extends BaseDialogFragment {

    @BindView(R.id.left_tv_cancle)
    TextView leftTvCancle;
    @BindView(R.id.rioght_tv_cancle)
    TextView rioghtTvCancle;
    private Unbinder unbinder;

    private void initExtra() {
    }

    /**
     * The generated binding attaches this to the left_tv_cancle view; it closes the dialog without
     * notifying the listener.
     */
    @OnClick
    public void cancel(){
        dismiss();
    }

    /**
     * The generated binding wires this to the rioght_tv_cancle view: it notifies the listener if
     * one is set, then dismisses either way.
     */
    @OnClick
    public void confirmBtn(){
        if (dialogListener != null){
            dialogListener.onConfirm();
        }
        dismiss();
    }

    /**
     * Fired by the confirm view and after every grade-button tap; it carries no data, so the
     * receiver reads the Grade objects it passed to setGrades.
     */
    public interface OnCLickDilaogListener{
        void onConfirm();
    }

    @BindView(R.id.dialog_title)
    TextView dialogTitle;
    @BindView(R.id.cb_a)
    AppCompatRadioButton cbA;
    @BindView(R.id.cb_b)
    AppCompatRadioButton cbB;
    @BindView(R.id.cb_c)
    AppCompatRadioButton cbC;
    @BindView(R.id.embryo_radgroup)
    RadioGroup embryoRadgroup;

    @BindView(R.id.grade_radigroup)
    RadioGroup gradeRadiogroup;

    private OnCLickDilaogListener dialogListener;

    /**
     * Index into grades of the embryo the grade buttons act on; -1 means none, and the grade click
     * handlers check the range before writing.
     */
    private int selectedIndex;
    private List<RecipientEwe.Grade> grades = new ArrayList<>();

    public EmbryoGradeDialog() {
    }

    @Override
    public void initUI() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initComponent() {
        initExtra();
    }

    @Override
    public int getLayoutId() {
        return R.layout.embryo_grade_dialog_layout;
    }

    @Override
    public int getContentViewId() {
        return 0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog=super.onCreateDialog(savedInstanceState);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding has to come before the sizing and listeners below, which use the bound views;
        // the Unbinder is kept for onDestroyView.
        unbinder = ButterKnife.bind(this, view);

        //更改Dialog框的长和宽
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) dialogTitle.getLayoutParams();
        // The title view is widened to 95% of the screen, e.g. a 1080 px screen gives (int)(1080 *
        // 0.95) = 1026 px.
        layoutParams.width = (int) (ScreenUtil.getScreenWidth(context.getApplicationContext()) * 0.95);
        layoutParams.height = RadioGroup.LayoutParams.WRAP_CONTENT;
        dialogTitle.setLayoutParams(layoutParams);

        cbA.setTag(1);
        cbB.setTag(2);
        cbC.setTag(3);
        LogUtils.i("--creatView");

        // Each grade button stores its grade (1..3) on the currently selected embryo
        cbA.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A click can leave the button unchecked, so the state is written only when it is
                // checked and a valid embryo is chosen; the listener is notified in every case.
                if (cbA.isChecked() && selectedIndex >= 0 && selectedIndex < grades.size()){
                    grades.get(selectedIndex).setState(1);
                }
                if (dialogListener != null){
                    dialogListener.onConfirm();
                }
            }
        });
        cbB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cbB.isChecked() && selectedIndex >= 0 && selectedIndex < grades.size()){
                    grades.get(selectedIndex).setState(2);
                }
                if (dialogListener != null){
                    dialogListener.onConfirm();
                }
            }
        });
        cbC.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cbC.isChecked() && selectedIndex >= 0 && selectedIndex < grades.size()){
                    grades.get(selectedIndex).setState(3);
                }
                if (dialogListener != null){
                    dialogListener.onConfirm();
                }
            }
        });



        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Each start clears both groups, so a reopened dialog shows no earlier selection.
        gradeRadiogroup.clearCheck();
        selectedIndex = -1;
        if (cbA != null)cbA.setChecked(false);
        if (cbB != null)cbB.setChecked(false);
        if (cbC != null)cbC.setChecked(false);


        // Old embryo buttons are removed before the rebuild; otherwise each reopening would append
        // another set.
        if (embryoRadgroup.getChildCount() > 0){
            embryoRadgroup.removeAllViews();
        }


        // One button per Grade, labelled with its 1-based position and tagged with its 0-based
        // index, so the third Grade gets tag 2.
        for (int i = 0; i < grades.size(); i++) {
            RadioButton radioButton = new RadioButton(context);
            radioButton.setText("第"+(i+1)+"个");
            radioButton.setTag(i);
            radioButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The index comes from the checked button's tag, so tapping the third button
                    // sets selectedIndex to 2.
                    selectedIndex = (int) embryoRadgroup.findViewById(embryoRadgroup.getCheckedRadioButtonId()).getTag();
                    // The grade buttons are cleared first so only the state stored on this Grade
                    // shows; a state other than 1, 2 or 3 leaves all three unchecked.
                    cbA.setChecked(false);
                    cbB.setChecked(false);
                    cbC.setChecked(false);
                    gradeRadiogroup.clearCheck();
                    if (grades.get(selectedIndex).getState() == 1){
                        cbA.setChecked(true);
                    }
                    if (grades.get(selectedIndex).getState() == 2){
                        cbB.setChecked(true);
                    }
                    if (grades.get(selectedIndex).getState() == 3){
                        cbC.setChecked(true);
                    }
                }
            });
            embryoRadgroup.addView(radioButton);
        }


    }

    public void setDialogListener(OnCLickDilaogListener listener){
        this.dialogListener = listener;
    }

    /**
     * Keeps the caller's list itself, not a copy, and drops any selection; the buttons are rebuilt
     * on the next onStart.
     */
    public void setGrades(List<RecipientEwe.Grade> grades) {
        this.grades = grades;
        selectedIndex = -1;
    }
}
