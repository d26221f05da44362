/*
 * Dialog for picking a prescription from a spinner and confirming its title and content. onStart
 * asks SpinnerInitUtils to fill the spinner and stores the loaded list, and choosing an item
 * copies that entry's name, content and note into the form. Confirming dismisses and sends the two
 * text fields, as the user may have edited them, to the listener. A button, shown only with the
 * add-prescription permission, opens AddPrescriptionActivity for a result.
 */
package com.synero.zhongsheng.ui.bind;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.synero.zhongsheng.base.BaseDialogFragment;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.ui.base.util.SpinnerInitUtils;
import com.synero.zhongsheng.ui.treatment.AddPrescriptionActivity;
import com.synero.zhongsheng.ui.treatment.model.PrescriptionListBean;
import com.synero.zhongsheng.util.LogUtils;
import com.synero.zhongsheng.util.ScreenUtil;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.List;

public class SelectPrescriptionDialog extends BaseDialogFragment {
    @BindView(R.id.dialog_add_material_title)
    TextView dialogAddMaterialTitle;
    @BindView(R.id.sp_ps)
    Spinner spPs;
    @BindView(R.id.et_ps_title)
    EditText etPsTitle;
    @BindView(R.id.et_ps_content)
    EditText etPsContent;
    @BindView(R.id.add_prescription)
    TextView addPrescription;
    @BindView(R.id.left_tv_cancle)
    TextView leftTvCancle;
    @BindView(R.id.rioght_tv_cancle)
    TextView rioghtTvCancle;
    @BindView(R.id.dialog_add_material_bottom_layout)
    LinearLayout dialogAddMaterialBottomLayout;
    private Unbinder unbinder;

    private OnCLickDilaogListener prescriptionListener;

    /**
     * Written by the spinner-loading callback in onStart; the item listener reads it by spinner
     * position, so position i must be entry i of this list.
     */
    public List<PrescriptionListBean.PrescriptionList> prescriptions;
    /**
     * The last entry picked in the spinner, null until a first pick.
     */
    private PrescriptionListBean.PrescriptionList selectedPrescription;
    /**
     * Request code for the add-prescription activity; 0 unless setRequestCode is called first.
     */
    private int requestCode;
    @BindView(R.id.treat_form_prescription_note)
    TextView treatFormPrescriptionNote;

    public SelectPrescriptionDialog() {
        new ArrayList<>();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_selelct_prescription;
    }

    @Override
    public void initUI() {

    }

    @Override
    public void initData() {


    }

    @Override
    public void initComponent() {
        setupListeners();
    }

    @Override
    public int getContentViewId() {
        return 0;
    }

    private void setupListeners() {

    }
    @OnClick(R.id.add_prescription)
    public void addPrescription(){
        Intent intent = new Intent(context, AddPrescriptionActivity.class);
        // Started from the fragment, so the result is delivered to this fragment's
        // onActivityResult with the same code.
        startActivityForResult(intent,requestCode);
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
        unbinder = ButterKnife.bind(this, view);
        // The cast assumes the title sits in a LinearLayout. Its width is set to 0.85 of the
        // screen width, truncated: a 1080-pixel screen gives 918.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) dialogAddMaterialTitle.getLayoutParams();
        layoutParams.width = (int) (ScreenUtil.getScreenWidth(context.getApplicationContext())*0.85);
        dialogAddMaterialTitle.setLayoutParams(layoutParams);
        LogUtils.i("--creatView");
        spPs.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                selectedPrescription = prescriptions.get(i);
                // An entry without an id clears all three fields instead of showing its values.
                if(selectedPrescription.getPrescriptionId()!=null){
                    etPsTitle.setText(selectedPrescription.getName());
                    etPsContent.setText(selectedPrescription.getContent());
                    treatFormPrescriptionNote.setText(selectedPrescription.getNote());
                }else{
                    etPsTitle.setText("");
                    etPsContent.setText("");
                    treatFormPrescriptionNote.setText("");
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // Without the permission the button is removed from layout, not just hidden.
        addPrescription.setVisibility(ApiPermission.hasPermission(context, "api:app.addPrescription:add")?View.VISIBLE:View.GONE);
        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the annotated view fields, after which confirmBtn skips its callback.
        unbinder.unbind();
    }

    @OnClick(R.id.left_tv_cancle)
    public void cancel() {
        dismiss();
    }

    @OnClick(R.id.rioght_tv_cancle)
    public void confirmBtn() {
        dismiss();
        // Sends the edited text of the two fields, not the selected entry's values, and sends
        // nothing once unbind has nulled the fields.
        if (prescriptionListener != null && etPsTitle!=null&&etPsContent!=null) {
            prescriptionListener.onPrescriptionConfirmed(etPsTitle.getText().toString(),etPsContent.getText().toString());
        }
    }



    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so the spinner is rebuilt each time and prescriptions is replaced
        // when loading reports back.
        SpinnerInitUtils.initPrescriptionSpinner(context, spPs, new SpinnerInitUtils.OnPrescriptionSpinnerInitedListener() {
            @Override
            public void onPrescriptionsLoaded(List<PrescriptionListBean.PrescriptionList> prescriptionList) {
                prescriptions = prescriptionList;

            }
        });

    }


    /**
     * Reflects the spinner choice, not any edits made to the text fields.
     */
    public PrescriptionListBean.PrescriptionList getSelectedPrescription() {
        return selectedPrescription;
    }

    public void setPrescriptionListener(OnCLickDilaogListener prescriptionListener) {
        this.prescriptionListener = prescriptionListener;
    }

    public void setRequestCode(int requestCode) {
        this.requestCode = requestCode;
    }

    public interface OnCLickDilaogListener {
        void onPrescriptionConfirmed(String title,String content);
    }
}
